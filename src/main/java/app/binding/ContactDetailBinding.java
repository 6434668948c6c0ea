/*
 * Binds the contact detail layout to the base fields. The public constructor lets mapBindings
 * gather thirteen views, and the private one casts them into the base fields and schedules a first
 * pass. setListener and invalidateAll only raise bits in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock and attaches one shared
 * forwarder to the back and create icons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ContactDetailBinding extends ContactDetailBaseBinding {
	/**
	 * Slots 0 to 2 are not keyed here; mapBindings fills such slots from view tags, which the
	 * constructor clears afterwards.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public ContactClickForwarder clickForwarder;
	/**
	 * Bit 0 means the listener changed and bit 1 means a full rebind; any nonzero value means a
	 * pass is pending.
	 */
	public long dirtyFlags;

	public ContactDetailBinding(View rootView) {
		this(rootView, ViewDataBinding.mapBindings(null, rootView, 13, null, VIEW_IDS));
	}

	private ContactDetailBinding(View rootView, Object[] bindings) {
		super(rootView, (EditText) bindings[9],
				(EditText) bindings[8],
				(EditText) bindings[11],
				(EditText) bindings[7],
				(EditText) bindings[12],
				(EditText) bindings[10],
				(ImageView) bindings[1],
				(ImageView) bindings[2],
				(View) bindings[4],
				(View) bindings[3]);
		// type checks for bound views that have no field
		ImageView logoView = (ImageView) bindings[6];
		TextView titleView = (TextView) bindings[5];
		this.dirtyFlags = -1L;

		this.backIcon.setTag(null);
		this.createIcon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		rootView.setTag(com.qr.cbs.scanner.R.id.dataBinding, this);
		synchronized (this) {
			// Worked value: 3 & 2 = 2, so the first pass wires both icons, passing null if
			// setListener was never called.
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		View.OnClickListener listener;
		synchronized (this) {
			// Copy and clear happen in one locked step, so a setListener call during the pass
			// raises a fresh bit instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		listener = this.clickListener;
		View.OnClickListener mListenerListener2 = null;
		// bit 0: listener changed, bit 1: initial binding
		long l =  3L & dirtyFlags;
		if (l != 0L && listener != null) {
			ContactClickForwarder mListenerListener = this.clickForwarder;
			if (mListenerListener == null) {
				mListenerListener = new ContactClickForwarder();
				this.clickForwarder = mListenerListener;
			}

			mListenerListener.listener = listener;
			mListenerListener2 = mListenerListener;
		}

		// With a null listener both icons get null, which drops any forwarder attached before.
		if (l != 0L) {
			this.backIcon.setOnClickListener(mListenerListener2);
			this.createIcon.setOnClickListener(mListenerListener2);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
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
	public final void setListener(View.OnClickListener listener) {
		this.clickListener = listener;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		// The flag is raised before requesting a rebind so executeBindings() picks up the new listener.
		this.notifyChange();
		this.requestRebind();
	}

	static {
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.top_stub, 3);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.stub_top_nav, 4);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.tv_detail_title, 5);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.iv_logo, 6);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_name, 7);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_company, 8);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_address, 9);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_phone, 10);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_email, 11);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_notes, 12);
	}

	public static final class ContactClickForwarder implements View.OnClickListener {
		public View.OnClickListener listener;

		@Override
		public final void onClick(View view) {
			// executeBindings attaches this forwarder only after storing a non-null listener in
			// it.
			this.listener.onClick(view);
		}
	}
}
