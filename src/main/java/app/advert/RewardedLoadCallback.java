package app.advert;

import android.os.SystemClock;

import java.util.Locale;

import app.advert.model.AdAction;

public final class RewardedLoadCallback extends z5.b_2 {
    public final AdvertSink advert;

    public RewardedLoadCallback(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void a(q5.l_2 error) {
        // Status is set before notifying so listeners see LOAD_FAILED and a reload becomes
        // possible.
        this.advert.status = AdAction.LOAD_FAILED;
        // The formatted message is built but never used.
        String.format(Locale.getDefault(), "domain: %s, code: %d, message: %s", error.c, error.a, error.b);
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyFailed(this.advert);
    }

    @Override
    public final void b(z5.a_2 loadedAd) {
        // The load time is recorded with the ad so later code can judge the cached ad's age.
        this.advert.status = AdAction.LOAD_SUCCESS;
        this.advert.loadTime = SystemClock.elapsedRealtime();
        this.advert.ad = loadedAd;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyLoaded(this.advert);
    }
}
