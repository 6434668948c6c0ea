/*
 * Binds the email compose layout to its base fields. mapBindings gathers ten views, and the
 * private constructor casts them in base order, clears the tags used to find them and schedules a
 * first pass. Each setListener or invalidateAll call raises a bit and requests a rebind.
 * executeBindings then attaches one reused forwarder, or null, to the back and create icons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class EmailComposeBinding extends EmailComposeBaseBinding {
	/**
	 * Only slots 3 to 9 are keyed by id; slots 0 to 2 (the root and both icons) are found by tag,
	 * and their tags are cleared in the constructor.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public EmailClickForwarder clickForwarder;
	public long dirtyFlags;

	public EmailComposeBinding(View rootView) {
		this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, null, VIEW_IDS));
	}

	private EmailComposeBinding(View rootView, Object[] bindings) {
		// Slot 9 feeds bodyField and slot 7 feeds emailField, because the arguments follow the
		// base constructor's order, not the slot order.
		super(rootView, (EditText) bindings[9],
				(EditText) bindings[7],
				(EditText) bindings[8],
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
			// Bit 1 forces the first executeBindings() pass to wire the icons.
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		View.OnClickListener listener;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		listener = this.clickListener;
		View.OnClickListener mListenerListener2 = null;
		// bit 0: listener changed, bit 1: initial binding
		long l = 3L & dirtyFlags;
		// Example: after setListener alone the flags are 1 and 3 & 1 = 1, so the forwarder is
		// created once and afterwards only retargeted.
		if (l != 0L && listener != null) {
			EmailClickForwarder mListenerListener = this.clickForwarder;
			if (mListenerListener == null) {
				mListenerListener = new EmailClickForwarder();
				this.clickForwarder = mListenerListener;
			}

			mListenerListener.listener = listener;
			mListenerListener2 = mListenerListener;
		}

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
			// Assigns rather than ORs, so a pending bit 0 is dropped, but bit 1 still passes the
			// mask and rewires the icons with the current listener.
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

		this.notifyChange();
		this.requestRebind();
	}

	static {
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.top_stub, 3);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.stub_top_nav, 4);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.tv_detail_title, 5);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.iv_logo, 6);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_email, 7);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_subject, 8);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_body, 9);
	}

	public static final class EmailClickForwarder implements View.OnClickListener {
		public View.OnClickListener listener;

		@Override
		public final void onClick(View view) {
			this.listener.onClick(view);
		}
	}
}
