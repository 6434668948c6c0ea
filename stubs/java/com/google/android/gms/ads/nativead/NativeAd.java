package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a placeholder native ad with a plain
 * headline, body, call to action and a solid icon.
 */
public class NativeAd {
    public boolean destroyed;

    /**
     * Only sets a flag; the SDK also releases the ad's resources.
     */
    public void destroy() {
        destroyed = true;
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Ad";
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(Color.parseColor("#FF4A90D9")));
    }

    /**
     * An image of a native ad.
     */
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /**
     * Told when a native ad has loaded.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
