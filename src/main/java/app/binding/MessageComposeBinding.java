/*
 * Binds the message compose layout and sends clicks on its two icons to one listener. The
 * constructor fills nine slots with mapBindings and passes the message field (slot 8), the phone
 * field (slot 7), the icons (slots 1 and 2) and the stubs to MessageComposeBaseBinding. It then
 * clears the root's and icons' tags and queues a first bind with bit 0x2. setClickHandler adds bit
 * 0x1, and executeBindings consumes both bits under the object lock and puts one reused forwarder,
 * or null, on both icons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.R;

public final class MessageComposeBinding extends MessageComposeBaseBinding {

    /**
     * Slots 3 to 8 are found by id. Slots 0 to 2 (the root and the two icons) are found through
     * their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_stub, 3);
        VIEW_IDS.put(R.id.stub_top_nav, 4);
        VIEW_IDS.put(R.id.tv_detail_title, 5);
        VIEW_IDS.put(R.id.iv_logo, 6);
        VIEW_IDS.put(R.id.et_phone, 7);
        VIEW_IDS.put(R.id.et_msg, 8);
    }

    public MessageComposeClickForwarder clickHandler;

    public long dirtyFlags = -1L;

    public MessageComposeBinding(View root) {
        // 9 is one more than the highest slot, 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
    }

    private MessageComposeBinding(View root, Object[] bindings) {
        super(root,
                (EditText) bindings[8],
                (EditText) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[4],
                (View) bindings[3]);

        // Views this binding does not keep; the casts only check their types
        ImageView logo = (ImageView) bindings[6];
        TextView detailTitle = (TextView) bindings[5];

        this.backIcon.setTag(null);
        this.createIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a bit set during the pass is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        MessageComposeClickForwarder forwarder = null;

        // The block runs for bit 0x1 (new handler) or bit 0x2 (full rebind). A null handler leaves
        // forwarder null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                forwarder = this.clickHandler;
                if (forwarder == null) {
                    forwarder = new MessageComposeClickForwarder();
                    this.clickHandler = forwarder;
                }
                forwarder.target = listener;
            }
        }
        // A null forwarder clears both icons' listeners, so setClickHandler(null) turns off their
        // clicks at the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(forwarder);
            this.createIcon.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough for executeBindings to redo the listener block.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            // Set after the field is written, so the pass this bit triggers sees the new handler.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    /**
     * Reused across passes; only target changes. It is attached only after target has been set to
     * a non-null handler.
     */
    public static final class MessageComposeClickForwarder implements View.OnClickListener {
        public View.OnClickListener target;

        @Override
        public final void onClick(View view) {
            this.target.onClick(view);
        }
    }
}
