/*
 * Binds the event detail layout to its base fields. mapBindings gathers fourteen views, and the
 * private constructor casts them in the base constructor's order, clears the tags used to find six
 * of them and schedules a first pass. setListener and invalidateAll raise bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the object lock and
 * attaches one forwarder to both icons and the four date and time views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class EventDetailBinding extends EventDetailBaseBinding {
	/**
	 * Slots 7 to 13 are keyed by id; slots 1 to 6 have no entry here and come from view tags.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public EventClickForwarder clickForwarder;
	public long dirtyFlags;

	public EventDetailBinding(View rootView) {
		// 14 is the array size: the highest slot, 13, plus one.
		this(rootView, ViewDataBinding.mapBindings(null, rootView, 14, null, VIEW_IDS));
	}

	private EventDetailBinding(View rootView, Object[] bindings) {
		// Order follows the base constructor: slots 5 and 6 are the end date and time, 3 and 4 the
		// start date and time.
		super(rootView, (EditText) bindings[13],
				(EditText) bindings[12],
				(EditText) bindings[11],
				(ImageView) bindings[1],
				(ImageView) bindings[2],
				(View) bindings[8],
				(View) bindings[7],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(TextView) bindings[3],
				(TextView) bindings[4]);
		// type checks for bound views that have no field
		ImageView logoView = (ImageView) bindings[10];
		TextView titleView = (TextView) bindings[9];
		this.dirtyFlags = -1L;

		this.backIcon.setTag(null);
		this.createIcon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// The date and time views were also found by tag, so their tags are cleared like the
		// icons' tags.
		this.endDateText.setTag(null);
		this.endTimeText.setTag(null);
		this.startDateText.setTag(null);
		this.startTimeText.setTag(null);
		rootView.setTag(com.qr.cbs.scanner.R.id.dataBinding, this);
		synchronized (this) {
			// Bit 1 forces the first executeBindings() pass to wire all six clickable views.
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		View.OnClickListener listener;
		synchronized (this) {
			// Reading and zeroing under one lock means a bit raised during the pass schedules
			// another pass rather than vanishing.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		listener = this.clickListener;
		View.OnClickListener mListenerListener2 = null;
		// bit 0: listener changed, bit 1: initial binding
		long l =  3L & dirtyFlags;
		if (l != 0L && listener != null) {
			EventClickForwarder mListenerListener = this.clickForwarder;
			if (mListenerListener == null) {
				mListenerListener = new EventClickForwarder();
				this.clickForwarder = mListenerListener;
			}

			mListenerListener.listener = listener;
			mListenerListener2 = mListenerListener;
		}

		// All six views share one forwarder, so the listener has to tell them apart by the View
		// passed to onClick.
		if (l != 0L) {
			this.backIcon.setOnClickListener(mListenerListener2);
			this.createIcon.setOnClickListener(mListenerListener2);
			this.endDateText.setOnClickListener(mListenerListener2);
			this.endTimeText.setOnClickListener(mListenerListener2);
			this.startDateText.setOnClickListener(mListenerListener2);
			this.startTimeText.setOnClickListener(mListenerListener2);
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
			// Replaces the flags with 2, and since 3 & 2 = 2 this still rewires every clickable
			// view with whatever listener is stored.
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
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.top_stub, 7);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.stub_top_nav, 8);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.tv_detail_title, 9);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.iv_logo, 10);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_title, 11);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_location, 12);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.et_desc, 13);
	}

	public static final class EventClickForwarder implements View.OnClickListener {
		public View.OnClickListener listener;

		@Override
		public final void onClick(View view) {
			this.listener.onClick(view);
		}
	}
}
