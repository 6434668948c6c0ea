package app.remote;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: builds the ad manager of an interstitial.
 */
public final class zn {
    public final mn size;
    public final String adUnitId;

    public zn(fo factory, Context context, mn size, String adUnitId, r10 adapterCreator) {
        this.size = size;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new cp();
    }
}
