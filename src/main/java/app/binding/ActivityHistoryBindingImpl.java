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
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.status_bar, 5);
        VIEW_IDS.put(R.id.tv_title, 6);
        VIEW_IDS.put(R.id.rv_history, 7);
    }

    public long dirtyFlags = -1L;

    public ActivityHistoryBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private ActivityHistoryBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[7], (View) bindings[5],
                (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        this.toolbarButton.setTag(null);
        this.toolbarIcon.setTag(null);
        this.deleteButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener listener = this.clickListener;
            this.backButton.setOnClickListener(listener);
            this.toolbarButton.setOnClickListener(listener);
            this.toolbarIcon.setOnClickListener(listener);
            this.deleteButton.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
