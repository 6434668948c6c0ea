package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.R;

/**
 * Launch screen binding: the launch fragment goes into its frame, and the guide into
 * containerGuide over it.
 */
public final class ActivityGuideBindingImpl extends AppBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only containerGuide gets a slot of its own; slot 0 is the root frame.
        VIEW_IDS.put(R.id.container_guide, 1);
    }

    public final FrameLayout containerGuide;

    public ActivityGuideBindingImpl(View root) {
        // Two slots: the root at 0 and containerGuide at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_IDS));
    }

    private ActivityGuideBindingImpl(View root, Object[] bindings) {
        super(root);
        this.containerGuide = (FrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }
}
