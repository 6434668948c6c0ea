package app.event;

/**
 * A subscriber of the event bus; implementations annotate onEventReceived with greenrobot's @Subscribe.
 */
public interface EventSubscriber<T> {
    void onEventReceived(T event);
}
