/*
 * Runs a three-page guide with a page indicator, a next button, and underlined privacy and service
 * links. initViews() inflates one page per GUIDE_IMAGES entry and attaches GuidePageListener,
 * which switches the button label as pages change. onClick() either advances the pager or, on the
 * last page, records policy agreement, starts MainActivity when none of the listed screens is in
 * the activity stack, and finishes the host. Clicks arrive because createContentView() sets this
 * fragment as the binding's click listener.
 */
package app.screen;

import android.content.Intent;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.advert.store.ActivityStack;
import app.advert.store.AnalyticsTracker;
import app.binding.FragmentGuideBinding;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.AboutUsActivity;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.activity.FavActivity;
import com.qr.cbs.scanner.module.activity.HistoryActivity;
import com.qr.cbs.scanner.module.activity.MainActivity;

import utils.ActivityUtils;

import animation.AnimationType;
import indicator.Orientation;
import indicator.RtlMode;

import pager.BasePagerAdapter;

import prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseFragment implements View.OnClickListener {

    /**
     * GUIDE_PROMPTS is read with the same index as GUIDE_IMAGES, so both arrays must keep the same
     * length; GUIDE_IMAGES.length also fixes the last page for onClick() and GuidePageListener.
     */
    public static final int[] GUIDE_IMAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    public static final int[] GUIDE_PROMPTS = {R.string.guide_prompt_1, R.string.guide_prompt_2, R.string.guide_prompt_3};

    public FragmentGuideBinding binding;

    @Override
    public final void initViews() {
        // The underline is laid over whatever text the layout already set, so the wording is
        // defined in the layout, not here.
        CharSequence privacyText = binding.privacyLink.getText();
        SpannableStringBuilder privacySpanBuilder = new SpannableStringBuilder(privacyText);
        // Covers the whole text.
        privacySpanBuilder.setSpan(new UnderlineSpan(), 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.privacyLink.setText(privacySpanBuilder);

        CharSequence serviceText = binding.serviceLink.getText();
        SpannableStringBuilder serviceSpanBuilder = new SpannableStringBuilder(serviceText);
        serviceSpanBuilder.setSpan(new UnderlineSpan(), 0, serviceText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.serviceLink.setText(serviceSpanBuilder);

        binding.pageIndicator.setAnimationType(AnimationType.THIN_WORM);
        binding.pageIndicator.setOrientation(Orientation.HORIZONTAL);
        binding.pageIndicator.setRtlMode(RtlMode.Off);
        binding.pageIndicator.setInteractiveAnimation(true);
        binding.pageIndicator.setAutoVisibility(true);
        binding.pageIndicator.setFadeOnIdle(false);

        ViewPager viewPager = binding.viewPager;
        ArrayList<View> pageViews = new ArrayList<>();
        // Each page view is built once here and kept; the adapter adds and removes these same
        // instances instead of inflating new ones.
        for (int index = 0; index < GUIDE_IMAGES.length; index++) {
            int imageResId = GUIDE_IMAGES[index];
            int promptResId = GUIDE_PROMPTS[index];
            // Inflated with no parent because GuidePagerAdapter adds the view to the pager
            // container later.
            View pageView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_guide, null);
            ((ImageView) pageView.findViewById(R.id.iv_icon))
                .setImageResource(imageResId);
            ((TextView) pageView.findViewById(R.id.tv_prompt))
                .setText(promptResId);
            pageViews.add(pageView);
        }

        viewPager.setAdapter(new GuidePagerAdapter(pageViews));
        viewPager.addOnPageChangeListener(new GuidePageListener(this));
        // Starts on page 0 with the "next" label; GuidePageListener swaps it to "start" on the
        // last page.
        binding.viewPager.setCurrentItem(0);
        binding.nextButton.setText(R.string.next_step);

        AnalyticsTracker.trackAdjustEvent("fy9iuy", true);
    }

    @Override
    public final void onClick(View view) {
        Intent intent;

        if (view == binding.nextButton) {
            int itemPosition = binding.viewPager.getCurrentItem();
            // With three images the last index is 2: taps on pages 0 and 1 move forward one page,
            // and a tap on page 2 completes the guide.
            boolean shouldStart = itemPosition == GUIDE_IMAGES.length - 1;

            if (shouldStart) {
                // Saved before the host finishes; apply() commits to memory at once and writes to
                // disk in the background.
                AppPrefs.getInstance().preferences.edit().putBoolean("_agree_policy", true).apply();

                // MainActivity is started only if neither it nor any of the four listed screens is
                // already in the stack, so no second main screen is stacked on an existing one.
                boolean needsNavigation =
                    !ActivityStack.getInstance().hasMainActivity()
                        && !ActivityStack.getInstance().containsActivityOfClass(AboutUsActivity.class)
                        && !ActivityStack.getInstance().containsActivityOfClass(DetailActivity.class)
                        && !ActivityStack.getInstance().containsActivityOfClass(FavActivity.class)
                        && !ActivityStack.getInstance().containsActivityOfClass(HistoryActivity.class);

                if (needsNavigation) {
                    intent = new Intent(hostActivity, MainActivity.class);
                    hostActivity.startActivity(intent);
                }

                // The host closes whether or not MainActivity was started.
                hostActivity.finish();

            } else {
                binding.viewPager.setCurrentItem(itemPosition + 1);
            }

        } else {
            // Both links go through ActivityUtils.openUrl() with baseActivity, which is set only
            // when the host is a BaseActivity.
            if (view == binding.privacyLink) {
                ActivityUtils.openUrl(baseActivity, "https://www.appvendor.example/privacy");

            } else if (view == binding.serviceLink) {
                ActivityUtils.openUrl(baseActivity, "https://www.appvendor.example/service");
            }
        }
    }

    @Override
    public final void onHandleMessage(Message msg) {

    }

    @Override
    public final String getFragmentName() {
        return "GuideFragment";
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false);
        // This is how onClick() receives taps on the next button and both links.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * Serves the prebuilt page views without inflating any, so the page count is always the size
     * of the list given at construction.
     */
    public static final class GuidePagerAdapter extends BasePagerAdapter {

        public final List<View> pages;

        public GuidePagerAdapter(ArrayList<View> pages) {
            this.pages = pages;
        }

        @Override
        public final void destroyPage(ViewGroup container, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public final int getPageCount() {
            return pages.size();
        }

        @Override
        public final Object instantiatePage(ViewGroup container, int position) {
            // Adds the stored view for this position and returns it as the page key, which
            // isViewFromPage() then matches by identity.
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public final boolean isViewFromPage(View view, Object object) {
            return view == object;
        }
    }
}
