/*
 * Starts loading one ad. It stops if the ad is unavailable or its type string maps to no
 * AdvertType. For non-BAN types with a listener set, it posts removal of failed sinks to the
 * loader's handler. It then posts an AdLoadTask to the ad's own handler.
 */
package app.advert;

import android.util.Log;

import app.advert.model.AdvertType;

public final class LoadAdRunnable implements Runnable {
    public final AdvertSink advert;
    
    public LoadAdRunnable(AdvertSink advert) {
        this.advert = advert;
    }
    
    @Override 
    public void run() {
        if (advert.isUnavailable()) {
            return;
        }

        AdvertType advertType = AdvertType.fromType(advert.advertTypeBean.getType());
        if (advertType == null) {
            Log.e("AdvertSink", "-->  load()  faild !!! because of a null AdvertType");
            return;
        }
        if (advert.listener != null && advertType != AdvertType.BAN) {
            ((AdvertLoader) advert.listener).handler.post(new RemoveFailedSinksRunnable(advert));
        }
        advert.handler.post(new AdLoadTask(0, advert, advertType));
    }
}
