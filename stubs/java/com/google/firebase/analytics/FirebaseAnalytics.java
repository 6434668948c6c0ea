package com.google.firebase.analytics;

/**
 * Stand-in for Firebase, which no registry serves here: the analytics client.
 */
public final class FirebaseAnalytics {
}
