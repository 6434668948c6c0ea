/*
 * Holds the views of a scanner screen (five icons, a SeekBar, a menu stub, a SurfaceView and a
 * ViewfinderView) as final fields set once, and leaves attaching the click listener to a subclass.
 */
package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;


import com.qr.cbs.scanner.module.zxing.ViewfinderView;

public abstract class ScannerBaseBinding extends AppBinding {
	public final ImageView lightIcon;
	public final ImageView galleryIcon;
	public final ImageView zoomOutIcon;
	public final ImageView zoomInIcon;
	public final ImageView bottomIcon;
	public final SeekBar seekBar;
	public final View menuStub;
	public final SurfaceView surfaceView;
	public final ViewfinderView viewfinder;

	public ScannerBaseBinding(View rootView, ImageView lightIcon, ImageView galleryIcon,
			ImageView zoomOutIcon, ImageView zoomInIcon, ImageView bottomIcon,
			SeekBar seekBar, View menuStub, SurfaceView surfaceView,
			ViewfinderView viewfinder) {
		super(rootView);
		this.lightIcon = lightIcon;
		this.galleryIcon = galleryIcon;
		this.zoomOutIcon = zoomOutIcon;
		this.zoomInIcon = zoomInIcon;
		this.bottomIcon = bottomIcon;
		this.seekBar = seekBar;
		this.menuStub = menuStub;
		this.surfaceView = surfaceView;
		this.viewfinder = viewfinder;
	}

	/**
	 * Stored by setListener and read by the subclass on its next rebind, so clicks use the new
	 * value only after that pass.
	 */
	public View.OnClickListener clickListener;

	public abstract void setListener(View.OnClickListener clickListener);
}
