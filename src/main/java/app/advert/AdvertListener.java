package app.advert;

/**
 * Told of a sink's load and show results.
 */
public interface AdvertListener {
    void notifyLoaded(AdvertSink<?> adPoint);

    void notifyFailed(AdvertSink adPoint);

    void notifyShown(AdvertSink<?> adPoint);
}
