package app.remote;

import android.text.TextUtils;

import q5.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: wraps the load callback of an
 * interstitial ad; a unit id gives a placeholder interstitial, none a failed load.
 */
public final class oi {
    public final s5.a_2.a_3 callback;
    public final String adUnitId;

    public oi(s5.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void load() {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.a(new l_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
        } else {
            callback.b(new s5.a_2());
        }
    }
}
