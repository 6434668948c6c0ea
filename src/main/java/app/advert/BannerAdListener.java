/*
 * Translates banner AdListener events into sink status changes and loader notifications. Load
 * success stamps loadTime, an impression counts as shown, and close is posted to the loader's
 * main-thread handler.
 */
package app.advert;

import android.os.SystemClock;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.advert.model.AdAction;

/**
 * The banner's listener: unlike the show callbacks, it also reports a load success.
 */
public final class BannerAdListener extends AdListener {

    /**
     * Every callback casts the sink's listener to AdvertLoader, so it must be an AdvertLoader or
     * null.
     */
    public final AdvertSink advert;

    public BannerAdListener(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void onAdClosed() {
        this.advert.status = AdAction.DISMISS;
        if (this.advert.listener != null)
            ((AdvertLoader) this.advert.listener).handler.post(new NotifyDismissRunnable((AdvertLoader) this.advert.listener, advert));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.advert.status = AdAction.LOAD_FAILED;
        if (advert.listener != null) ((AdvertLoader) advert.listener).notifyFailed(advert);
    }

    @Override
    public final void onAdImpression() {
        // An impression, not onAdOpened, is what marks a banner SHOW; opened and clicked events
        // are ignored.
        this.advert.status = AdAction.SHOW;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyShown(this.advert);
    }

    @Override
    public final void onAdLoaded() {
        this.advert.status = AdAction.LOAD_SUCCESS;
        this.advert.loadTime = SystemClock.elapsedRealtime();
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyLoaded(this.advert);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }
}
