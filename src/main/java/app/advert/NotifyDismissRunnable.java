/*
 * Handles a dismissed ad: it removes the sinks of the ad's site under the DISMISS action, then
 * posts EVENT_AD_DISMISS, which BaseAdActivity uses to clear a matching pending reference.
 */
package app.advert;

import com.qr.cbs.scanner.module.event.bean.AdvertEvent;

import app.advert.model.AdAction;
import app.advert.model.AdvertKey;
import app.util.EventBus;

public final class NotifyDismissRunnable implements Runnable {
    public final AdvertLoader manager;
    public final AdvertSink advert;

    public NotifyDismissRunnable(AdvertLoader manager, AdvertSink advert) {
        this.manager = manager;
        this.advert = advert;
    }
    @Override
    public void run() {
        AdvertSinkRegistry.removeSinks(AdvertKey.fromSite(advert.advertSiteBean.getSite()), AdAction.DISMISS);
        EventBus.post(new AdvertEvent(advert, AdvertEvent.Type.EVENT_AD_DISMISS), false);
    }
}
