package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the app QR screen: a back button over the list of installed apps.
 */
public abstract class AppCreateBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final View rootView;

    public View.OnClickListener clickListener;

    public AppCreateBinding(View root, ImageView backButton, RecyclerView recyclerView, View rootView) {
        super(null, root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setListener(View.OnClickListener clickListener);
}
