package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.R;

/**
 * Detail binding: the code image, its format and time, its fields, and the back and favourite
 * buttons, which take the listener.
 */
public final class ActivityDetailBindingImpl extends AppBinding {
    /**
     * Slots 3 to 7 are found by id. The root and the back and favourite buttons, slots 0 to 2, are
     * found by their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.status_bar, 3);
        VIEW_IDS.put(R.id.iv_code, 4);
        VIEW_IDS.put(R.id.tv_format, 5);
        VIEW_IDS.put(R.id.tv_time, 6);
        VIEW_IDS.put(R.id.ll_items, 7);
    }

    /**
     * Views are fixed for the life of the binding.
     */
    public final ImageView backButton;
    public final ImageView codeImage;
    public final ImageView favButton;
    public final TextView formatText;
    public final LinearLayout itemsLayout;
    public final View statusBarView;
    public final TextView timeText;
    /**
     * Holds the last listener given; nothing reads it to update the views.
     */
    public View.OnClickListener clickListener;

    public ActivityDetailBindingImpl(View root) {
        // Eight slots: the root, the two buttons and the five id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    /**
     * Each cast must match the view type in the layout, or it throws ClassCastException.
     */
    private ActivityDetailBindingImpl(View root, Object[] bindings) {
        super(root);
        this.backButton = (ImageView) bindings[1];
        this.favButton = (ImageView) bindings[2];
        this.statusBarView = (View) bindings[3];
        this.codeImage = (ImageView) bindings[4];
        this.formatText = (TextView) bindings[5];
        this.timeText = (TextView) bindings[6];
        this.itemsLayout = (LinearLayout) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags served only the lookup, so they are cleared.
        this.backButton.setTag(null);
        this.favButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Replaces any earlier listener on both buttons. Passing null removes their click handling.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.backButton.setOnClickListener(clickListener);
        this.favButton.setOnClickListener(clickListener);
    }
}
