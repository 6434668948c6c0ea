/*
 * Runs one of several deferred actions, chosen by kind, against target, which is cast to the type
 * that branch expects. For kind 1, a location-creation screen shows a report ad and queues a
 * follow-up runnable, but only while that screen is resumed and its ad is ready. Any other kind
 * acts as the launch step for a LaunchFragment. It shows a guide fragment when the policy is not
 * yet agreed and the stored config asks for a guide. Otherwise it opens MainActivity if needed and
 * finishes the host activity.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.AboutUsActivity;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.activity.FavActivity;
import com.qr.cbs.scanner.module.activity.HistoryActivity;
import com.qr.cbs.scanner.module.activity.MainActivity;
import com.qr.cbs.scanner.module.activity.create.LocationCreateActivity;
import com.qr.cbs.scanner.module.bean.ConfigInfoBean;

import java.util.Collections;

import app.advert.BaseAdActivity;
import app.advert.ShowAdActivityRunnable;
import app.screen.GuideFragment;
import launch.LaunchFragment;
import app.advert.store.ActivityStack;
import app.advert.store.ConfigManager;
import prefs.AppPrefs;
import util.FragmentHelper;

public final class ActivityLaunchTask implements Runnable {

    /**
     * Selects the branch in run, and so decides which type target must have.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        LaunchFragment fragment;
        Context context;
        switch (kind) {
            case 0:
                QueryCancelHandler q = (QueryCancelHandler) target;
                q.getClass();
                Collections.emptyList();
                throw null;
            case 1: {
                LocationCreateActivity activity = (LocationCreateActivity) target;
                boolean resumed = activity.resumed;
                boolean adReady = activity.adReady;
                // Both flags must hold. If either is false, this run does nothing and does not try
                // again.
                if (resumed && adReady) {
                    activity.showAd(app.advert.model.AdvertKey.QRREPORT, activity.binding.adContainer, BaseAdActivity.DEFAULT_INDEX);
                    // Queued on the activity's own handler to run 50 ms after showAd has been
                    // called.
                    activity.uiHandler.postDelayed(new ShowAdActivityRunnable(activity), 50);
                }
                return;
            }
            default: {
                fragment = (LaunchFragment) target;
                SharedPreferences value = AppPrefs.getInstance().preferences;
                String policyKey = "_agree_policy";
                // A missing key reads as false, so a fresh install counts as not agreed.
                boolean isAgreed = value.getBoolean(policyKey, false);
                ConfigInfoBean stored = ConfigManager.getInstance().getConfig();
                boolean isGuideRequired;
                // With no config loaded, the guide is never shown, and control falls to the launch
                // path even if the policy is unagreed.
                if (stored == null) {
                    isGuideRequired = false;
                } else {
                    isGuideRequired = stored.isShowGuide();
                }
                // Example: not agreed and config says show guide gives the guide. If agreed, the
                // launch path runs whatever the config says.
                if (!isAgreed && isGuideRequired) {
                    GuideFragment guide = new GuideFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.hostActivity.getSupportFragmentManager();
                    String fragmentKey = guide.getInstanceTag();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    int containerId = R.id.container_guide;
                    Bundle bundle;
                    // Reuses an existing arguments bundle so the keys below are added to it rather
                    // than replacing it.
                    if (guide.getArguments() == null) {
                        bundle = new Bundle();
                        guide.setArguments(bundle);
                    } else {
                        bundle = guide.getArguments();
                    }
                    // Records the target container, visibility, back-stack choice and tag in the
                    // fragment's arguments before the replace commit.
                    bundle.putInt("args_id", containerId);
                    bundle.putBoolean("args_is_hide", false);
                    bundle.putBoolean("args_is_add_stack", false);
                    bundle.putString("args_tag", fragmentKey);
                    FragmentHelper.commit(FragmentHelper.TYPE_REPLACE, fragmentManager, transaction, guide);
                } else {
                    boolean mainOpen = ActivityStack.getInstance().hasMainActivity();
                    // When MainActivity or any of the About, Detail, Fav or History screens is on
                    // the stack, nothing is started. Only when none is present is MainActivity
                    // launched.
                    if (mainOpen || ActivityStack.getInstance().containsActivityOfClass(AboutUsActivity.class) || ActivityStack.getInstance().containsActivityOfClass(DetailActivity.class) || ActivityStack.getInstance().containsActivityOfClass(FavActivity.class) || ActivityStack.getInstance().containsActivityOfClass(HistoryActivity.class)) {
                    } else {
                        context = fragment.hostActivity;
                        Intent intent = new Intent(context, MainActivity.class);
                        fragment.hostActivity.startActivity(intent);
                    }
                    // Reached in both sub-cases, so the host activity closes whether or not
                    // MainActivity was started.
                    fragment.hostActivity.finish();
                }
                return;
            }
        }
    }

    /**
     * Stores both values unchecked, so a kind/target mismatch only surfaces when run casts.
     */
    public ActivityLaunchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;

	}
}
