package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.R;

/**
 * About binding: the listener goes to the back button.
 */
public final class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    /**
     * Gives slots to views found by id. Slots 0 and 1, the root and the back button, are found by
     * their binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_stub, 2);
        VIEW_IDS.put(R.id.tv_app_name, 3);
        VIEW_IDS.put(R.id.tv_version, 4);
    }

    public ActivityAboutUsBindingImpl(View root) {
        // 5 is the slot count: the highest slot used plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private ActivityAboutUsBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[3], (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags served only the lookup. Clearing them frees the views' tags for other uses.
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
