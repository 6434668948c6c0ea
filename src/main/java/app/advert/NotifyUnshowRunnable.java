/*
 * Handles an ad that failed to show: it removes its site's sinks under the UNSHOW action, asks the
 * loader to load that site again, and then posts EVENT_AD_UNSHOW, so the reload is requested
 * before listeners hear of the failure.
 */
package app.advert;

import com.qr.cbs.scanner.module.event.bean.AdvertEvent;

import app.advert.model.AdAction;
import app.advert.model.AdvertKey;
import app.util.EventBus;

public final class NotifyUnshowRunnable implements Runnable {
    public final AdvertLoader manager;
    public final AdvertSink advert;

    /**
     * The error code and message are accepted but not stored.
     */
    public NotifyUnshowRunnable(AdvertLoader manager, AdvertSink advert, int errorCode, String errorMessage) {
        this.manager = manager;
        this.advert = advert;
    }
    @Override
    public void run() {
        AdvertKey site = AdvertKey.fromSite(advert.advertSiteBean.getSite());
        AdvertSinkRegistry.removeSinks(site, AdAction.UNSHOW);
        manager.loadForSite(site);
        EventBus.post(new AdvertEvent(advert, AdvertEvent.Type.EVENT_AD_UNSHOW), false);
    }
}
