package com.qr.cbs.scanner.module.event.bean;

import app.advert.AdvertSink;

/**
 * Tells that an ad was prepared, shown, dismissed or could not be shown.
 */
public class AdvertEvent extends BaseEvent<AdvertSink<?>> {
    public enum Type { EVENT_AD_PREPARED, EVENT_AD_SHOW, EVENT_AD_DISMISS, EVENT_AD_UNSHOW }

    public final Type type;

    /**
     * The sink becomes BaseEvent's payload. type is stored without checks, so it may be null.
     */
    public AdvertEvent(AdvertSink<?> bean, Type type) {
        super(bean);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
