package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.qr.cbs.scanner.module.view.RoundWebView;

/**
 * Abstract holder for the web view screen's views; subclasses wire the listener.
 */
public abstract class WebViewBaseBinding extends AppBinding {
	public final EditText primaryField;
	public final EditText secondaryField;
	public final FrameLayout adContainer;
	public final FrameLayout secondFrame;
	public final ImageView firstIcon;
	public final View firstDivider;
	public final ImageView secondIcon;
	public final View secondDivider;
	public final FrameLayout thirdFrame;
	public final RoundWebView webView;

	public WebViewBaseBinding(View rootView, EditText primaryField, EditText secondaryField,
			FrameLayout adContainer, FrameLayout secondFrame, ImageView firstIcon,
			ImageView secondIcon, FrameLayout thirdFrame, View firstDivider,
			View secondDivider, RoundWebView webView) {
		// No observable fields, so zero is passed and no component is given.
		super(rootView);
		this.primaryField = primaryField;
		this.secondaryField = secondaryField;
		this.adContainer = adContainer;
		this.secondFrame = secondFrame;
		this.firstIcon = firstIcon;
		this.firstDivider = firstDivider;
		this.secondIcon = secondIcon;
		this.secondDivider = secondDivider;
		this.thirdFrame = thirdFrame;
		this.webView = webView;
	}

	public View.OnClickListener clickListener;
	/**
	 * Implementations store the listener and request a rebind.
	 */
	public abstract void setListener(View.OnClickListener clickListener);
}
