package com.google.android.gms.common.internal;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: its precondition check.
 */
public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
