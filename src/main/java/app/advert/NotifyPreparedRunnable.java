/*
 * Posts EVENT_AD_PREPARED with no ad attached, and only when AdvertLoader.canSkipLoad holds;
 * BaseAdActivity sets adReady when it receives the event.
 */
package app.advert;

import com.qr.cbs.scanner.module.event.bean.AdvertEvent;

import app.util.EventBus;

public final class NotifyPreparedRunnable implements Runnable {
    public final AdvertLoader manager;
    public NotifyPreparedRunnable(AdvertLoader manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        if (AdvertLoader.canSkipLoad()) {
            EventBus.post(new AdvertEvent(null, AdvertEvent.Type.EVENT_AD_PREPARED), false);
        }
    }
}
