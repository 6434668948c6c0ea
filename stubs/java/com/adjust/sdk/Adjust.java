package com.adjust.sdk;

import android.util.Log;

/**
 * Stand-in for the Adjust SDK, which no registry serves here: events are accepted and logged.
 */
public final class Adjust {
    public static void trackEvent(AdjustEvent event) {
        // Only logs the event here; the Adjust SDK sends it to its servers.
        Log.i("Adjust", "event " + event.eventToken + " order " + event.orderId);
    }
}
