/*
 * Binds the coordinates layout and sends clicks on its two icons to one listener given through
 * setListener. The public constructor fills 13 view slots with ViewDataBinding.mapBindings and
 * passes the latitude and longitude fields, the FrameLayouts, the icons, the stubs and the
 * RoundWebView to WebViewBaseBinding. It then clears the binding tags, sets dirty bit 0x2 and
 * requests a first bind. setListener adds bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the object lock and puts one reused CoordinatesClickForwarder, or null, on
 * both icons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.view.RoundWebView;

public final class CoordinatesBinding extends WebViewBaseBinding {

    /**
     * Maps view ids to slots in the mapBindings array. Slots 4 to 12 are found by id; slots 0 to 3
     * are not listed, so they are found through their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_stub, 4);
        VIEW_IDS.put(R.id.stub_top_nav, 5);
        VIEW_IDS.put(R.id.tv_detail_title, 6);
        VIEW_IDS.put(R.id.iv_logo, 7);
        VIEW_IDS.put(R.id.et_lat, 8);
        VIEW_IDS.put(R.id.et_lon, 9);
        VIEW_IDS.put(R.id.fl_webview_container, 10);
        VIEW_IDS.put(R.id.webview, 11);
        VIEW_IDS.put(R.id.nav_root, 12);
    }

    public CoordinatesClickForwarder clickHandler;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full rebind. After construction every read and
     * write of this field happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public CoordinatesBinding(View root) {
        // 13 is one more than the highest slot (12) in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, VIEW_IDS));
    }

    private CoordinatesBinding(View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 are ImageViews and slot 3 is a
        // FrameLayout; the other slots follow VIEW_IDS, for example 8 for et_lat and 11 for
        // webview.
        super(root,
                (EditText) bindings[8],
                (EditText) bindings[9],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[10],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (FrameLayout) bindings[12],
                (View) bindings[5],
                (View) bindings[4],
                (RoundWebView) bindings[11]);

        // Views this binding does not keep; the casts only check their types
        ImageView logo = (ImageView) bindings[7];
        TextView detailTitle = (TextView) bindings[6];

        this.adContainer.setTag(null);
        this.backIcon.setTag(null);
        this.createIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on its root view so the data binding library can find it from that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Requests the first bind; with only 0x2 set, executeBindings() still attaches the listener state to
        // both icons.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the bits in one locked step, so a bit that setListener sets during
            // this pass is kept and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        CoordinatesClickForwarder forwarder = null;

        // Example: the constructor leaves 0x2 and setListener(h) makes it 0x3. Since 0x3 & 0x3 is
        // non-zero, a forwarder is created once and its target is set to h.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                forwarder = this.clickHandler;
                if (forwarder == null) {
                    // One forwarder lasts for the life of the binding; later passes only swap its
                    // target.
                    forwarder = new CoordinatesClickForwarder();
                    this.clickHandler = forwarder;
                }
                forwarder.target = listener;
            }
        }
        // When the listener is null, forwarder stays null and both icons get null, which removes
        // any listener set by an earlier pass.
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
            // Assigns instead of ORing, because 0x2 alone already makes executeBindings redo the
            // listener block.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setListener(View.OnClickListener clickHandler) {
        // The listener is stored before the bit is set, so the pass that the bit triggers reads
        // the new value.
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    /**
     * Gives both icons one stable listener object and passes each click, with the clicked view, to
     * target. It is attached only after target has been set to a non-null listener.
     */
    public static final class CoordinatesClickForwarder implements View.OnClickListener {
        public View.OnClickListener target;

        @Override
        public final void onClick(View view) {
            this.target.onClick(view);
        }
    }
}
