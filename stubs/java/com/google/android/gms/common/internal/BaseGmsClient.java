package com.google.android.gms.common.internal;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the client of a Google Play service, with its connection callbacks and failure listener.
 */
public abstract class BaseGmsClient {
    public interface BaseConnectionCallbacks {
    }

    public interface BaseOnConnectionFailedListener {
    }
}
