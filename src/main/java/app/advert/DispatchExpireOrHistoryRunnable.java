/*
 * Runnable whose kind picks one of two jobs. Kind 0 treats target as an AdvertLoader and payload
 * as an expired ad. It removes that ad's site sinks under the EXPIRED action, then asks the loader
 * to load the site again. Any other kind hands target and payload to
 * HistoryManager.applyHistoryList.
 */
package app.advert;

import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.advert.model.AdAction;
import app.advert.model.AdvertKey;

import java.util.List;

public final class DispatchExpireOrHistoryRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchExpireOrHistoryRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AdvertLoader loader = (AdvertLoader) target;
                AdvertSink advert = (AdvertSink) payload;
                AdvertKey site = AdvertKey.fromSite(advert.advertSiteBean.getSite());
                AdvertSinkRegistry.removeSinks(site, AdAction.EXPIRED);
                loader.loadForSite(site);
                break;
            default:
                HistoryManager.applyHistoryList((HistoryManager) target, (List)payload);
                break;
        }
    }
}
