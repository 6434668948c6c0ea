package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.AppCreateBinding;

import com.qr.cbs.scanner.R;

/**
 * App QR binding: the listener goes to the back button.
 */
public final class ActivityCreateAppBindingImpl extends AppCreateBinding {
    /**
     * Gives slots to views found by id. The root and the back button, slots 0 and 1, are found by
     * their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_stub, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public ActivityCreateAppBindingImpl(View root) {
        // Four slots: the root, the back button, the top stub and the list.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
    }

    private ActivityCreateAppBindingImpl(View root, Object[] bindings) {
        // Slot order is not argument order; the back button is slot 1 but comes first here.
        super(root, (ImageView) bindings[1], (RecyclerView) bindings[3], (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags served only the lookup, so they are cleared.
        this.backButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void setListener(View.OnClickListener clickListener) {
        // The listener is set at once, because executeBindings does nothing.
        this.clickListener = clickListener;
        this.backButton.setOnClickListener(clickListener);
    }
}
