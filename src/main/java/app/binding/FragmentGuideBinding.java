package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

/**
 * Holder for the guide: the pager with its indicator, the next button and the two policy links.
 */
public abstract class FragmentGuideBinding extends AppBinding {
	public final PageIndicatorView pageIndicator;
	public final TextView nextButton;
	public final TextView privacyLink;
	public final TextView serviceLink;
	public final ViewPager viewPager;

	/**
	 * Holds the last listener given; setting this field alone changes no view.
	 */
	public View.OnClickListener clickListener;

	/**
	 * nextButton and the two links are all TextViews, so passing them in the wrong order still
	 * compiles.
	 */
	public FragmentGuideBinding(View rootView, PageIndicatorView pageIndicator, TextView nextButton,
			TextView privacyLink, TextView serviceLink, ViewPager viewPager) {
		super(rootView);
		this.pageIndicator = pageIndicator;
		this.nextButton = nextButton;
		this.privacyLink = privacyLink;
		this.serviceLink = serviceLink;
		this.viewPager = viewPager;
	}

	/**
	 * Implementations store the listener and request a rebind.
	 */
	public abstract void setClickListener(View.OnClickListener clickListener);
}
