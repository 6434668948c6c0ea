package app.advert;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.advert.model.AdAction;

/**
 * The native ad loader's listener: closed, failed and shown; the three empty overrides ignore
 * their events.
 */
public final class NativeAdListener extends AdListener {
    /**
     * The sink's listener is cast to AdvertLoader, so any other listener type throws
     * ClassCastException.
     */
    public final AdvertSink advert;

    public NativeAdListener(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void onAdClosed() {
        // The dismiss notice is posted to the main thread, and the status changes before it is
        // queued.
        advert.status = AdAction.DISMISS;
        if (advert.listener != null) {
            ((AdvertLoader) advert.listener).handler.post(new NotifyDismissRunnable((AdvertLoader) advert.listener, advert));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failure here reuses LOAD_FAILED, which lets requestAdvert load this site again.
        this.advert.status = AdAction.LOAD_FAILED;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyFailed(this.advert);
    }

    @Override
    public final void onAdImpression() {
        // Shown is called on the callback's own thread, not posted.
        this.advert.status = AdAction.SHOW;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyShown(this.advert);
    }

    /**
     * A load success sets no status or loadTime here.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }
}
