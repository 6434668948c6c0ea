package app.advert;

import android.os.SystemClock;

import com.google.android.gms.ads.nativead.NativeAd;

import app.advert.model.AdAction;

/**
 * Holds the sink to be updated when a native ad loads.
 */
public final class NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdvertSink advert;

    public NativeLoadListener(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Same as the other load callbacks: the time is stamped with the ad for the expiry check.
        this.advert.status = AdAction.LOAD_SUCCESS;
        this.advert.loadTime = SystemClock.elapsedRealtime();
        this.advert.ad = nativeAd;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyLoaded(this.advert);
    }
}
