package app.remote;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: wraps the video options of a native ad.
 */
public final class VideoOptionsParcel {
    public final VideoOptions videoOptions;

    public VideoOptionsParcel(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }
}
