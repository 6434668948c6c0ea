/*
 * Binds an intro pager layout of six views to FragmentGuideBinding. The private constructor casts
 * the page indicator, three text views and the ViewPager into the base constructor, clears the
 * tags used to find the text views and schedules a first pass. setClickListener and invalidateAll
 * raise bits and request a rebind. executeBindings then attaches one shared forwarder to the next
 * button and both link views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qr.cbs.scanner.R;
import com.rd.PageIndicatorView;

public final class IntroPagerBinding extends FragmentGuideBinding {
	/**
	 * Only the pager (slot 4) and the indicator (slot 5) are keyed by id; slots 1 to 3 come from
	 * view tags.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public PagerClickForwarder clickForwarder;
	public long dirtyFlags;

	public IntroPagerBinding(View rootView) {
		this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, VIEW_IDS));
	}

	private IntroPagerBinding(View rootView, Object[] bindings) {
		super(rootView, (PageIndicatorView) bindings[5],
				(TextView) bindings[1],
				(TextView) bindings[2],
				(TextView) bindings[3],
				(ViewPager) bindings[4]);
		this.dirtyFlags = -1L;

		((ConstraintLayout) bindings[0]).setTag(null);
		this.nextButton.setTag(null);
		this.privacyLink.setTag(null);
		this.serviceLink.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 1 alone forces the first executeBindings() pass to wire the text views even if no listener was
			// set.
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
			// Taking and clearing the flags in one locked step keeps a listener set mid-pass from
			// being lost.
			this.dirtyFlags = 0L;
		}

		listener = this.clickListener;
		View.OnClickListener mListenerListener2 = null;
		// bit 0: listener changed, bit 1: initial binding
		long l =  3L & dirtyFlags;
		if (l != 0L && listener != null) {
			PagerClickForwarder mListenerListener = this.clickForwarder;
			if (mListenerListener == null) {
				mListenerListener = new PagerClickForwarder();
				this.clickForwarder = mListenerListener;
			}
			mListenerListener.listener = listener;
			mListenerListener2 = mListenerListener;
		}

		// A null listener reaches all three views as null, which detaches the forwarder.
		if (l != 0L) {
			this.nextButton.setOnClickListener(mListenerListener2);
			this.privacyLink.setOnClickListener(mListenerListener2);
			this.serviceLink.setOnClickListener(mListenerListener2);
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
			// Assigning 2 discards a pending bit 0, yet 3 & 2 = 2 still rewires the views with the
			// stored listener.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void setClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		// The listener flag is raised before requesting a rebind so executeBindings() sees it.
		this.notifyChange();
		this.requestRebind();
	}

	static {
		VIEW_IDS.put(R.id.viewpager, 4);
		VIEW_IDS.put(R.id.indicator, 5);
	}

	public static final class PagerClickForwarder implements View.OnClickListener {
		public View.OnClickListener listener;

		@Override
		public final void onClick(View view) {
			// executeBindings attaches this forwarder only after storing a non-null listener in
			// it.
			this.listener.onClick(view);
		}
	}
}
