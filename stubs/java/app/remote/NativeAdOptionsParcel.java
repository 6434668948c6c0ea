package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the options of a native ad.
 */
public final class NativeAdOptionsParcel {
    public final int version;
    public final VideoOptionsParcel videoOptions;

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
