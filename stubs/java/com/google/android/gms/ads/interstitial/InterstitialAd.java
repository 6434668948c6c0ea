package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a placeholder interstitial ad; a show
 * reports shown, then dismissed.
 */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        RewardedAd.showFullScreen(activity, callback);
    }
}
