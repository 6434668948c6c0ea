package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppBinding;

/**
 * Holder for the app QR screen: a back button over the list of installed apps.
 */
public abstract class AppCreateBinding extends AppBinding {
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final View rootView;

    /**
     * Setting this field directly does not trigger a rebind; setListener is the path that does.
     */
    public View.OnClickListener clickListener;

    /**
     * rootView is stored separately from the root handed to AppBinding.
     */
    public AppCreateBinding(View root, ImageView backButton, RecyclerView recyclerView, View rootView) {
        super(root);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setListener(View.OnClickListener clickListener);
}
