package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.view.UnSlipViewPager;

import databinding.ActivityMainBinding;

/**
 * Main binding: the listener goes to the history and favourites buttons and the three tabs.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Slots 6 to 8 are found by id. Slots 1 to 5, the two buttons and the three tabs, are found by
     * their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.status_bar, 6);
        VIEW_IDS.put(R.id.tv_title, 7);
        VIEW_IDS.put(R.id.view_pager, 8);
    }

    public ActivityMainBindingImpl(View root) {
        // Nine slots: the highest slot used, 8, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
    }

    private ActivityMainBindingImpl(View root, Object[] bindings) {
        // The superclass takes these in its own parameter order, not slot order; keep each cast
        // paired with its slot.
        super(root, (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (View) bindings[6], (TextView) bindings[7], (UnSlipViewPager) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags served only the lookup, so they are cleared on the five clickable views.
        this.historyButton.setTag(null);
        this.favButton.setTag(null);
        this.settingsTab.setTag(null);
        this.scanTab.setTag(null);
        this.createTab.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // The two buttons and three tabs share one listener, which must tell them apart by view or
        // id.
        this.clickListener = clickListener;
        this.historyButton.setOnClickListener(clickListener);
        this.favButton.setOnClickListener(clickListener);
        this.settingsTab.setOnClickListener(clickListener);
        this.scanTab.setOnClickListener(clickListener);
        this.createTab.setOnClickListener(clickListener);
    }
}
