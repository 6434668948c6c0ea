/*
 * Clears an ad's site from the sink registry twice, first for the LOAD_FAILED action and then for
 * DESTROY; LoadAdRunnable posts it before loading non-BAN ads.
 */
package app.advert;

import app.advert.model.AdAction;
import app.advert.model.AdvertKey;

public final class RemoveFailedSinksRunnable implements Runnable {
    public final AdvertSink advert;
    
    public RemoveFailedSinksRunnable(AdvertSink advert) {
        this.advert = advert;
    }
    
    @Override
    public void run() {
        AdvertKey site = AdvertKey.fromSite(advert.advertSiteBean.getSite());
        AdvertSinkRegistry.removeSinks(site, AdAction.LOAD_FAILED);
        AdvertSinkRegistry.removeSinks(site, AdAction.DESTROY);
    }
}
