package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;


import com.qr.cbs.scanner.module.zxing.ViewfinderView;

/**
 * Abstract holder for the scanner screen's views; four direction icons share one click listener.
 */
public abstract class ScannerBaseBinding extends AppBinding {
	public final ImageView lightIcon;
	public final ImageView topIcon;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final ImageView bottomIcon;
	public final SeekBar seekBar;
	public final View menuStub;
	public final SurfaceView surfaceView;
	public final ViewfinderView viewfinder;

	public ScannerBaseBinding(View rootView, ImageView lightIcon, ImageView topIcon,
			ImageView leftIcon, ImageView rightIcon, ImageView bottomIcon,
			SeekBar seekBar, View menuStub, SurfaceView surfaceView,
			ViewfinderView viewfinder) {
		// No observable fields, so zero is passed and no component is given.
		super(rootView);
		this.lightIcon = lightIcon;
		this.topIcon = topIcon;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.bottomIcon = bottomIcon;
		this.seekBar = seekBar;
		this.menuStub = menuStub;
		this.surfaceView = surfaceView;
		this.viewfinder = viewfinder;
	}

	public View.OnClickListener clickListener;

	/**
	 * Implementations store the listener and request a rebind.
	 */
	public abstract void setListener(View.OnClickListener clickListener);
}
