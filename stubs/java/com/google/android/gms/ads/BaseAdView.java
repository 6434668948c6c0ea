package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a banner is a plain grey placeholder box
 * labelled "Ad"; a load with a unit id reports loaded, without one it reports a failed load.
 */
public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#FFDDDDDD"));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.parseColor("#FF333333"));
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(adSize.getHeight() * density));
    }

    /**
     * Runs with no ad size set, unlike the SDK, which then throws IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
