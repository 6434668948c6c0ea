/*
 * Holds shared analytics handles and sends named events to the Adjust SDK.
 */
package app.advert.store;

import com.google.firebase.analytics.FirebaseAnalytics;

import tracking.Tracker;

/**
 * app analytics tool
 */
public final class AnalyticsTracker {

    public static Tracker tracker;
    public static FirebaseAnalytics firebaseAnalytics;
    public static String eventName;

    /**
     * Use Adjust to track the event.
     */
    public static void trackAdjustEvent(String eventKey, boolean isRevenue) {
        com.adjust.sdk.AdjustEvent revenueEvent = new com.adjust.sdk.AdjustEvent(eventKey);
        // For revenue events the event key also serves as the order ID, so repeated sends of one
        // key carry the same ID.
        if (isRevenue) {
            revenueEvent.setOrderId(eventKey);
        }
        com.adjust.sdk.Adjust.trackEvent(revenueEvent);
    }
}
