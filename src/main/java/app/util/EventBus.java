package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one wrapper of greenrobot's event bus.
 */
public final class EventBus {
    /**
     * There is one thread, so events from postInBackground are posted in the order they were
     * submitted.
     */
    public static final ExecutorService background = Executors.newSingleThreadExecutor();

    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        // greenrobot's bus throws when a subscriber registers twice; this check makes repeated
        // calls harmless.
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }

    /**
     * A sticky event is also kept for subscribers that register later.
     */
    public static void post(Object event, boolean sticky) {
        if (sticky) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    public static void postInBackground(Object event, boolean sticky) {
        background.execute(() -> post(event, sticky));
    }
}
