/*
 * Keeps ad sinks per AdvertKey in a shared concurrent map and finds or removes those in a given
 * status. Both methods synchronize on the class, so their scans do not interleave with each other.
 */
package app.advert;

import androidx.annotation.Nullable;

import app.advert.model.AdAction;
import app.advert.model.AdvertKey;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AdvertSinkRegistry {
    public static final ConcurrentHashMap<AdvertKey, List<AdvertSink<?>>> sinks = new ConcurrentHashMap<>();

    @Nullable
    public static synchronized AdvertSink<?> findSink(AdvertKey key, AdAction action) {
        List<AdvertSink<?>> sinks = AdvertSinkRegistry.sinks.get(key);
        if (sinks != null && sinks.size() > 0) {
            for (int i = sinks.size(); --i >= 0; ) {
                AdvertSink sink = sinks.get(i);
                if (sink.status == action) {
                    return sink;
                }
            }
        }
        return null;
    }

    public static synchronized void removeSinks(AdvertKey key, AdAction action) {
        List<AdvertSink<?>> sinks = AdvertSinkRegistry.sinks.get(key);
        if (sinks != null && sinks.size() > 0) {
            // Walking backwards keeps removals from shifting indices not yet visited.
            for (int i = sinks.size(); --i >= 0; ) {
                AdvertSink sink = sinks.get(i);
                if (sink.status == action) {
                    sinks.remove(sink);
                }
            }
        }
    }
}
