package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.BarcodeCreateBinding;

import com.qr.cbs.scanner.R;

/**
 * Barcode binding: the listener goes to the back and create buttons.
 */
public final class ActivityCreateBarcodeBindingImpl extends BarcodeCreateBinding {
    /**
     * Slots 3 to 9 are found by id. Slots 0 to 2, the root and the back and create buttons, are
     * found by their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_stub, 3);
        VIEW_IDS.put(R.id.tv_detail_title, 4);
        VIEW_IDS.put(R.id.iv_logo, 5);
        VIEW_IDS.put(R.id.et_text, 6);
        VIEW_IDS.put(R.id.et_digits, 7);
        VIEW_IDS.put(R.id.tv_counter, 8);
        VIEW_IDS.put(R.id.fl_ad, 9);
    }

    public ActivityCreateBarcodeBindingImpl(View root) {
        // Ten slots: the highest slot used, 9, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_IDS));
    }

    private ActivityCreateBarcodeBindingImpl(View root, Object[] bindings) {
        // The arguments follow the superclass's parameters, not slot order. Slot 9, the ad frame,
        // comes first.
        super(root, (FrameLayout) bindings[9], (ImageView) bindings[1], (TextView) bindings[8], (ImageView) bindings[2],
                (EditText) bindings[7], (ImageView) bindings[5], (View) bindings[3], (EditText) bindings[6],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        // The tags served only the lookup, so they are cleared on both buttons.
        this.createButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void setListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.backButton.setOnClickListener(clickListener);
        // Both buttons share one listener, which must tell them apart by view or id.
        this.createButton.setOnClickListener(clickListener);
    }
}
