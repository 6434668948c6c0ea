package app.remote;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: builds the ad manager of an interstitial.
 */
public final class AdManagerCreator {
    public final AdSizeParcel size;
    public final String adUnitId;

    public AdManagerCreator(ClientFactory factory, Context context, AdSizeParcel size, String adUnitId, AdapterCreator adapterCreator) {
        this.size = size;
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdManager();
    }
}
