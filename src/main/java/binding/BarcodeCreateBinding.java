package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.AppBinding;

/**
 * Holder for the barcode screen: a text field and a digits field in one place, a digit counter and
 * an ad container.
 */
public abstract class BarcodeCreateBinding extends AppBinding {
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final TextView counterView;
    public final ImageView createButton;
    public final EditText digitsField;
    public final ImageView logoView;
    public final View rootView;
    public final EditText textField;
    public final TextView titleView;

    /**
     * Setting this field directly does not trigger a rebind; setListener is the path that does.
     */
    public View.OnClickListener clickListener;

    /**
     * This constructor only stores the views. The three ImageViews, the two EditTexts and the two
     * TextViews share types, so swapped arguments, such as the text and digits fields, still
     * compile.
     */
    public BarcodeCreateBinding(View root, FrameLayout adContainer, ImageView backButton, TextView counterView,
            ImageView createButton, EditText digitsField, ImageView logoView, View rootView, EditText textField,
            TextView titleView) {
        super(root);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.counterView = counterView;
        this.createButton = createButton;
        this.digitsField = digitsField;
        this.logoView = logoView;
        this.rootView = rootView;
        this.textField = textField;
        this.titleView = titleView;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setListener(View.OnClickListener clickListener);
}
