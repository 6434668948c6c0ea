package app.advert;

/**
 * Told of a sink's load and show results.
 */
public interface AdvertListener {
    /**
     * The listeners shown set the sink's status before making any of these calls.
     */
    void notifyLoaded(AdvertSink<?> sink);

    void notifyFailed(AdvertSink sink);

    void notifyShown(AdvertSink<?> sink);
}
