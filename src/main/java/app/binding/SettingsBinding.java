/*
 * Binds the settings layout and sends clicks on ten row views to one listener, which can tell the
 * rows apart by the view passed to onClick. The constructor fills 33 slots with mapBindings and
 * hands 18 of them to SettingsBaseBinding. It casts 14 more only to check their types, clears the
 * tags of the root, the container and the rows, and queues a first bind. setClickHandler sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * object lock and, when either is set, puts one shared SettingsClickForwarder, or null, on all ten
 * rows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.qr.cbs.scanner.R;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * Slots 12 to 32 are found by id. Slots 0 to 11 are not listed here, so mapBindings finds them
     * through their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cl_scan_title, 12);
        VIEW_IDS.put(R.id.tv_scan_title, 13);
        VIEW_IDS.put(R.id.sl_root_scan, 14);
        VIEW_IDS.put(R.id.iv_opne_web, 15);
        VIEW_IDS.put(R.id.tv_dupli_scan, 16);
        VIEW_IDS.put(R.id.tv_dupli_scan_prompt, 17);
        VIEW_IDS.put(R.id.iv_dupli_scan, 18);
        VIEW_IDS.put(R.id.iv_continue_scan, 19);
        VIEW_IDS.put(R.id.tv_confirm_scan, 20);
        VIEW_IDS.put(R.id.tv_confirm_scan_prompt, 21);
        VIEW_IDS.put(R.id.iv_confirm_scan, 22);
        VIEW_IDS.put(R.id.iv_play_sound, 23);
        VIEW_IDS.put(R.id.iv_vibrate, 24);
        VIEW_IDS.put(R.id.nav_root, 25);
        VIEW_IDS.put(R.id.cl_general_title, 26);
        VIEW_IDS.put(R.id.tv_general_title, 27);
        VIEW_IDS.put(R.id.sl_root_general, 28);
        VIEW_IDS.put(R.id.iv_about_us, 29);
        VIEW_IDS.put(R.id.iv_tutorials, 30);
        VIEW_IDS.put(R.id.iv_privacy_policy, 31);
        VIEW_IDS.put(R.id.iv_terms_of_service, 32);
    }

    public SettingsClickForwarder clickHandler;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind. After construction the field is only
     * touched inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(View root) {
        // 33 is one more than the highest slot (32) in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 33, null, VIEW_IDS));
    }

    private SettingsBinding(View root, Object[] bindings) {
        // Slot 7 is the container FrameLayout and slot 25 the nav_root frame. Six ImageView slots
        // and the ten plain View slots (1 to 6 and 8 to 11) are also passed.
        super(root,
                (FrameLayout) bindings[7],
                (ImageView) bindings[22],
                (ImageView) bindings[19],
                (ImageView) bindings[18],
                (ImageView) bindings[15],
                (ImageView) bindings[23],
                (ImageView) bindings[24],
                (FrameLayout) bindings[25],
                (View) bindings[8],
                (View) bindings[4],
                (View) bindings[3],
                (View) bindings[2],
                (View) bindings[1],
                (View) bindings[5],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[9],
                (View) bindings[6]);

        // Views this binding does not keep; the casts only check their types
        ConstraintLayout generalTitleLayout = (ConstraintLayout) bindings[26];
        ConstraintLayout scanTitleLayout = (ConstraintLayout) bindings[12];
        ImageView aboutUsIcon = (ImageView) bindings[29];
        ImageView privacyPolicyIcon = (ImageView) bindings[31];
        ImageView termsOfServiceIcon = (ImageView) bindings[32];
        ImageView tutorialsIcon = (ImageView) bindings[30];
        ShadowLayout generalShadow = (ShadowLayout) bindings[28];
        ShadowLayout scanShadow = (ShadowLayout) bindings[14];
        TextView confirmScanText = (TextView) bindings[20];
        TextView confirmScanPrompt = (TextView) bindings[21];
        TextView dupliScanText = (TextView) bindings[16];
        TextView dupliScanPrompt = (TextView) bindings[17];
        TextView generalTitle = (TextView) bindings[27];
        TextView scanTitle = (TextView) bindings[13];

        // The container (slot 7) and the root (slot 0) lie below slot 12, so they were found by
        // binding tag and not by id. Their tags are cleared here together with the rows' tags.
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.aboutUsRow.setTag(null);
        this.confirmScanRow.setTag(null);
        this.continueScanRow.setTag(null);
        this.dupliScanRow.setTag(null);
        this.openWebRow.setTag(null);
        this.playSoundRow.setTag(null);
        this.privacyPolicyRow.setTag(null);
        this.termsOfServiceRow.setTag(null);
        this.tutorialsRow.setTag(null);
        this.vibrateRow.setTag(null);

        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial-bind bit stays set, so the first executeBindings() runs the listener block once
            // even if no handler was ever given.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the bits in one locked step, so a setClickHandler call made during
            // the pass leaves a fresh bit and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        SettingsClickForwarder forwarder = null;

        // Example: setClickHandler(h) right after construction gives 0x2 | 0x1 = 0x3. This block
        // then creates the forwarder once and points it at h, and the next block installs it on
        // every row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                forwarder = this.clickHandler;
                if (forwarder == null) {
                    forwarder = new SettingsClickForwarder();
                    this.clickHandler = forwarder;
                }
                forwarder.target = listener;
            }
        }
        // All ten rows share the same forwarder. With no handler they all get null, which removes
        // any listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutUsRow.setOnClickListener(forwarder);
            this.confirmScanRow.setOnClickListener(forwarder);
            this.continueScanRow.setOnClickListener(forwarder);
            this.dupliScanRow.setOnClickListener(forwarder);
            this.openWebRow.setOnClickListener(forwarder);
            this.playSoundRow.setOnClickListener(forwarder);
            this.privacyPolicyRow.setOnClickListener(forwarder);
            this.termsOfServiceRow.setOnClickListener(forwarder);
            this.tutorialsRow.setOnClickListener(forwarder);
            this.vibrateRow.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set, from a setter or invalidateAll until the next
        // executeBindings.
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
            // Overwrites instead of ORing, because 0x2 already makes executeBindings redo the
            // listener block.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        // The handler is stored before the bit is set, so the pass that follows reads it.
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    /**
     * Keeps one listener object on the rows and passes each click, with the clicked row, to
     * target.
     */
    public static final class SettingsClickForwarder implements View.OnClickListener {
        public View.OnClickListener target;

        @Override
        public final void onClick(View view) {
            this.target.onClick(view);
        }
    }
}
