package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the options of a native ad.
 */
public final class qu {
    public final int version;
    public final qr videoOptions;

    public qu(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, qr videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
