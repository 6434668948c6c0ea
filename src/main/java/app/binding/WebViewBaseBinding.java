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
	public final ImageView backIcon;
	public final View firstDivider;
	public final ImageView createIcon;
	public final View secondDivider;
	public final FrameLayout thirdFrame;
	public final RoundWebView webView;

	public WebViewBaseBinding(View rootView, EditText primaryField, EditText secondaryField,
			FrameLayout adContainer, FrameLayout secondFrame, ImageView backIcon,
			ImageView createIcon, FrameLayout thirdFrame, View firstDivider,
			View secondDivider, RoundWebView webView) {
		super(rootView);
		this.primaryField = primaryField;
		this.secondaryField = secondaryField;
		this.adContainer = adContainer;
		this.secondFrame = secondFrame;
		this.backIcon = backIcon;
		this.firstDivider = firstDivider;
		this.createIcon = createIcon;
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
