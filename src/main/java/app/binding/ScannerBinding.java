/*
 * Binds the scanner layout to its base fields. mapBindings gathers ten views, and the private
 * constructor casts them in the base constructor's order, clears the tags of the four tag-found
 * icons and schedules a first pass. setListener and invalidateAll raise bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the object lock and
 * attaches one forwarder to the gallery, zoom-out, zoom-in and bottom icons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.module.zxing.ViewfinderView;

public final class ScannerBinding extends ScannerBaseBinding {
	/**
	 * Slots 5 to 9 are keyed by id, including lightIcon at slot 8; slots 1 to 4 come from view
	 * tags.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public ScannerClickForwarder clickForwarder;
	public long dirtyFlags;

	public ScannerBinding(View rootView) {
		this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, null, VIEW_IDS));
	}

	private ScannerBinding(View rootView, Object[] bindings) {
		// The arguments follow the base constructor's order, so slot 8 becomes lightIcon and slot
		// 1 becomes zoomOutIcon.
		super(rootView, (ImageView) bindings[8],
				(ImageView) bindings[3],
				(ImageView) bindings[1],
				(ImageView) bindings[4],
				(ImageView) bindings[2],
				(SeekBar) bindings[9],
				(View) bindings[7],
				(SurfaceView) bindings[5],
				(ViewfinderView) bindings[6]);
		this.dirtyFlags = -1L;

		this.galleryIcon.setTag(null);
		this.zoomOutIcon.setTag(null);
		this.zoomInIcon.setTag(null);
		this.bottomIcon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		rootView.setTag(com.qr.cbs.scanner.R.id.dataBinding, this);
		synchronized (this) {
			// Bit 1 forces the first executeBindings() pass to wire the four icons.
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
		// Example: a setListener call leaves the flags at 1, and 3 & 1 = 1, so the forwarder is
		// made once and afterwards only retargeted.
		if (l != 0L && listener != null) {
			ScannerClickForwarder mListenerListener = this.clickForwarder;
			if (mListenerListener == null) {
				mListenerListener = new ScannerClickForwarder();
				this.clickForwarder = mListenerListener;
			}

			mListenerListener.listener = listener;
			mListenerListener2 = mListenerListener;
		}

		// lightIcon and seekBar get no listener in this pass.
		if (l != 0L) {
			this.galleryIcon.setOnClickListener(mListenerListener2);
			this.zoomOutIcon.setOnClickListener(mListenerListener2);
			this.zoomInIcon.setOnClickListener(mListenerListener2);
			this.bottomIcon.setOnClickListener(mListenerListener2);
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
			// Assigning 2 drops a pending bit 0, but bit 1 passes the mask and rewires the four
			// icons with the stored listener.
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

		// The flag is raised before the rebind request so executeBindings() applies the listener.
		this.notifyChange();
		this.requestRebind();
	}

	static {
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.surfaceView, 5);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.viewfinderView, 6);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.stub_menu, 7);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.iv_light, 8);
		VIEW_IDS.put(com.qr.cbs.scanner.R.id.seekbar, 9);
	}

	public static final class ScannerClickForwarder implements View.OnClickListener {
		public View.OnClickListener listener;

		@Override
		public final void onClick(View view) {
			this.listener.onClick(view);
		}
	}
}
