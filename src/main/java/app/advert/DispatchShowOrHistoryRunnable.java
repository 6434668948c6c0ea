/*
 * Runnable whose kind selects the job. Kind 0 takes target as an AdvertLoader and payload as the
 * shown ad, calls loadAll, then posts EVENT_AD_SHOW for that ad on the event bus. Any other kind
 * passes target as a query callback and payload as a list to HistoryManager.deliverQueryResult.
 */
package app.advert;

import com.qr.cbs.scanner.module.event.bean.AdvertEvent;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.advert.model.AdvertKey;
import app.util.EventBus;

import java.util.List;

public final class DispatchShowOrHistoryRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchShowOrHistoryRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Kind 0 is the only ad case; every other value, not just 1, takes the history branch.
        switch (kind) {
            case 0:
                AdvertLoader loader = (AdvertLoader) target;
                AdvertSink advert = (AdvertSink) payload;
                AdvertKey.fromSite(advert.advertSiteBean.getSite());
                loader.loadAll();
                // The sites are loaded again before the show event is posted.
                EventBus.post(new AdvertEvent(advert, AdvertEvent.Type.EVENT_AD_SHOW), false);
                break;
            default:
                HistoryManager.deliverQueryResult((HistoryManager.QueryHistoryCallback) target, (List)payload);
                break;
        }
    }
}
