package app.remote;

import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: wraps the load callback of an
 * interstitial ad; a unit id gives a placeholder interstitial, none a failed load.
 */
public final class InterstitialLoadCallbackWrapper {
    public final InterstitialAdLoadCallback callback;
    public final String adUnitId;

    public InterstitialLoadCallbackWrapper(InterstitialAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void load() {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
        } else {
            callback.onAdLoaded(new InterstitialAd());
        }
    }
}
