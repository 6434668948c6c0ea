/*
 * Maps the interstitial's full-screen events onto its sink's status and forwards each event to the
 * loader when the sink has one.
 */
package app.advert;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Locale;

import app.advert.model.AdAction;

/**
 * Show callbacks for an interstitial ad; show failures become UNSHOW rather than LOAD_FAILED.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final AdvertSink advert;

    public InterstitialShowCallback(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        advert.status = AdAction.DISMISS;
        if (advert.listener != null) {
            ((AdvertLoader) advert.listener).handler.post(new NotifyDismissRunnable((AdvertLoader) advert.listener, advert));
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Status is set before the null check, so a sink with no listener still records the
        // outcome.
        this.advert.status = AdAction.UNSHOW;
        // Formatting with the default locale means the %d code may appear in locale digits, so the
        // numeric code is also passed on its own.
        String error = String.format(Locale.getDefault(),
                "domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage());
        if (this.advert.listener != null) {
            NotifyUnshowRunnable runnable = new NotifyUnshowRunnable((AdvertLoader) this.advert.listener, this.advert, adError.getCode(), error);
            ((AdvertLoader) this.advert.listener).handler.post(runnable);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.advert.status = AdAction.SHOW;
        // notifyShown does its own posting, so unlike the other two events this call is made
        // directly.
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyShown(this.advert);
    }
}
