package com.google.android.gms.ads;

import android.content.Context;

import app.remote.BannerManager;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the banner view, with its manager.
 */
public class AdView extends BaseAdView {
    public final BannerManager manager = new BannerManager();

    public AdView(Context context) {
        super(context);
    }
}
