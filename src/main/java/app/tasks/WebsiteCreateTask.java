/*
 * Runnable for the website-creation screen. For any kind other than 0, it casts target to
 * WebsiteCreateActivity. When that activity is resumed and its ad is ready, it shows the report ad
 * in its ad container and queues a ShowAdActivityRunnable 50 ms later.
 */
package app.tasks;

import com.qr.cbs.scanner.module.activity.create.WebsiteCreateActivity;

import app.advert.BaseAdActivity;
import app.advert.ShowAdActivityRunnable;

import java.util.Collections;

public final class WebsiteCreateTask implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                QueryCancelHandler q = (QueryCancelHandler) target;
                q.getClass();
                Collections.emptyList();
                throw null;
            default: {
                WebsiteCreateActivity activity = (WebsiteCreateActivity) target;
                boolean resumed = activity.resumed;
                boolean adReady = activity.adReady;
                // Checked only once, at run time. If the screen is paused or the ad is not ready
                // yet, nothing is shown or queued.
                if (resumed && adReady) {
                    activity.showAd(app.advert.model.AdvertKey.QRREPORT, activity.binding.adContainer, BaseAdActivity.DEFAULT_INDEX);
                    activity.uiHandler.postDelayed(new ShowAdActivityRunnable(activity), 50);
                }
                return;
            }
        }
    }

    /**
     * No validation here, so a target of the wrong type fails only when run casts it.
     */
    public WebsiteCreateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;

	}
}
