/*
 * For kinds other than 0, reaches a LaunchFragment through the target progress bar's listener. It
 * then looks up the start ad and stores it on the fragment before trying to show it. If no ad
 * exists or show returns false, launch continues at once with continueLaunch(0).
 */
package app.tasks;

import com.qr.cbs.scanner.module.view.FastProgressbar;

import app.advert.AdvertLoader;
import app.advert.AdvertSink;
import app.advert.model.AdvertKey;
import launch.LaunchFragment;
import app.screen.ProgressListenerHolder;

public final class ScanStartTask implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        LaunchFragment fragment;
        switch (kind) {
            case 0:
                QueryResultHolder q = (QueryResultHolder) target;
                q.getClass();
                throw null;
            default:
                // Target must be a FastProgressbar whose listener is a ProgressListenerHolder, or
                // a ClassCastException is thrown.
                fragment = ((ProgressListenerHolder) ((FastProgressbar) target).listener).target;
                AdvertSink advert = AdvertLoader.getInstance().findAdvert(AdvertKey.QRSTART);
                // Stored even when null, so the field always holds the latest lookup.
                fragment.advertSink = advert;
                // Short-circuit keeps show from being called on null. When show returns true,
                // continueLaunch is not called here.
                boolean skipAd = advert == null || !advert.show(fragment.hostActivity, null, 0);
                if (skipAd) {
                    fragment.continueLaunch(0);
                }
                return;
        }
    }

    public ScanStartTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;

	}
}
