/*
 * Keeps the guide's button label in step with the pager: onPageSelected() shows "start" on the
 * last page, index GUIDE_IMAGES.length - 1, and "next" on every other page; the scroll callbacks
 * do nothing.
 */
package app.screen;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qr.cbs.scanner.R;

public final class GuidePageListener implements ViewPager.OnPageChangeListener {
    public final GuideFragment guideFragment;

    public GuidePageListener(GuideFragment fragment) {
        guideFragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int guideImageCount = GuideFragment.GUIDE_IMAGES.length;
        guideFragment.binding.nextButton.setText(position == guideImageCount - 1 ? R.string.start : R.string.next_step);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
