/*
 * Receives the rewarded-ad load result started by AdLoadTask's VIDEO branch; this is the only
 * place that branch's sink leaves LOADING.
 */
package app.advert;

import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.advert.model.AdAction;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdvertSink advert;

    public RewardedLoadCallback(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.advert.status = AdAction.LOAD_FAILED;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyFailed(this.advert);
    }

    @Override
    public final void onAdLoaded(RewardedAd loadedAd) {
        this.advert.status = AdAction.LOAD_SUCCESS;
        this.advert.loadTime = SystemClock.elapsedRealtime();
        // The RewardedAd is stored on the sink before notifying, so listeners reached through the
        // loader can already read it.
        this.advert.ad = loadedAd;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyLoaded(this.advert);
    }
}
