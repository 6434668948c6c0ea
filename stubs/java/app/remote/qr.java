package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: wraps the video options of a native ad.
 */
public final class qr {
    public final q5.r_2 videoOptions;

    public qr(q5.r_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}
