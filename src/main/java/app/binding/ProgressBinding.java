package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.view.FastProgressbar;

/**
 * Progress binding with no bound expressions; executeBindings() only clears the flags.
 */
public final class ProgressBinding extends ProgressBaseBinding {
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags;

	public ProgressBinding(View rootView) {
		// Four slots: root, logo, text and progress bar.
		this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, VIEW_IDS));
	}

	private ProgressBinding(View rootView, Object[] bindings) {
		super(rootView, (FastProgressbar) bindings[3],
				(TextView) bindings[2]);
		// type check for a bound view that has no field
		LottieAnimationView logoView = (LottieAnimationView) bindings[1];
		this.dirtyFlags = -1L;

		((ConstraintLayout) bindings[0]).setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 1 marks the initial binding as pending until executeBindings() runs.
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing to bind, so clearing the flags is enough for hasPendingBindings() to report clean.
			this.dirtyFlags = 0L;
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

	static {
		VIEW_IDS.put(R.id.iv_logo, 1);
		VIEW_IDS.put(R.id.text_progress, 2);
		VIEW_IDS.put(R.id.fast_progressbar, 3);
	}
}
