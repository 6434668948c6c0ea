/*
 * Holds the views of a web view screen (latitude and longitude fields, the adContainer,
 * webViewContainer and navRoot FrameLayouts, a RoundWebView, the back and create icons and two
 * stubs) as final fields set once, and leaves attaching the click listener to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.qr.cbs.scanner.module.view.RoundWebView;

public abstract class WebViewBaseBinding extends AppBinding {
	public final EditText latitudeField;
	public final EditText longitudeField;
	public final FrameLayout adContainer;
	public final FrameLayout webViewContainer;
	public final ImageView backIcon;
	public final View topNavStub;
	public final ImageView createIcon;
	public final View topStub;
	public final FrameLayout navRoot;
	public final RoundWebView webView;

	public WebViewBaseBinding(View rootView, EditText latitudeField, EditText longitudeField,
			FrameLayout adContainer, FrameLayout webViewContainer, ImageView backIcon,
			ImageView createIcon, FrameLayout navRoot, View topNavStub,
			View topStub, RoundWebView webView) {
		super(rootView);
		this.latitudeField = latitudeField;
		this.longitudeField = longitudeField;
		this.adContainer = adContainer;
		this.webViewContainer = webViewContainer;
		this.backIcon = backIcon;
		this.topNavStub = topNavStub;
		this.createIcon = createIcon;
		this.topStub = topStub;
		this.navRoot = navRoot;
		this.webView = webView;
	}

	/**
	 * Stored for the subclass's setListener; assigning this field by itself changes no view.
	 */
	public View.OnClickListener clickListener;
	public abstract void setListener(View.OnClickListener clickListener);
}
