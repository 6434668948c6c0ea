package app.advert;

import android.os.SystemClock;

import app.advert.model.AdAction;

/**
 * Holds the sink to be updated when a native ad loads.
 */
public final class NativeLoadListener implements d6.c_2.c_3 {
    public final AdvertSink advert;

    public NativeLoadListener(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void a(d6.c_2 nativeAd) {
        // Same as the other load callbacks: the time is stamped with the ad for the expiry check.
        this.advert.status = AdAction.LOAD_SUCCESS;
        this.advert.loadTime = SystemClock.elapsedRealtime();
        this.advert.ad = nativeAd;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyLoaded(this.advert);
    }
}
