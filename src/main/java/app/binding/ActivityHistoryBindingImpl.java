package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.cbs.scanner.R;

/**
 * History binding: the listener goes to the back and delete buttons and the two toolbar views.
 */
public final class ActivityHistoryBindingImpl extends ActivityHistoryBinding {
    /**
     * Slots 5 to 7 are found by id. Slots 1 to 4, the two buttons and the two toolbar views, are
     * found by their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.status_bar, 5);
        VIEW_IDS.put(R.id.tv_title, 6);
        VIEW_IDS.put(R.id.rv_history, 7);
    }

    public ActivityHistoryBindingImpl(View root) {
        // Eight slots, from the root at 0 to the list at 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private ActivityHistoryBindingImpl(View root, Object[] bindings) {
        // deleteButton is slot 4 and the toolbar views are slots 2 and 3, so the slots do not
        // follow the parameter order.
        super(root, (ImageView) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[7], (View) bindings[5],
                (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags served only the lookup, so they are cleared on all four clickable views.
        this.backButton.setTag(null);
        this.toolbarButton.setTag(null);
        this.toolbarIcon.setTag(null);
        this.deleteButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // All four views share one listener, which must tell them apart by view or id.
        this.clickListener = clickListener;
        this.backButton.setOnClickListener(clickListener);
        this.toolbarButton.setOnClickListener(clickListener);
        this.toolbarIcon.setOnClickListener(clickListener);
        this.deleteButton.setOnClickListener(clickListener);
    }
}
