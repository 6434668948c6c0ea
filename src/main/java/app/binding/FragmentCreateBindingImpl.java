package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.cbs.scanner.R;

/**
 * Create tab binding, with no bound expressions.
 */
public final class FragmentCreateBindingImpl extends FragmentCreateBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The list is the only view found by id; the root is slot 0.
        VIEW_IDS.put(R.id.recycler_view, 1);
    }

    public FragmentCreateBindingImpl(View root) {
        // Two slots: the root at 0 and the list at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_IDS));
    }

    private FragmentCreateBindingImpl(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }
}
