package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK, which no registry serves here: an event with its token and order id.
 */
public class AdjustEvent {
    public final String eventToken;
    public String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
