package app.advert;

/**
 * Holds the sink to be updated when a native ad loads.
 */
public final class NativeLoadListener implements d6.c_2.c_3 {
    public final AdvertSink advert;

    public NativeLoadListener(AdvertSink advert) {
        this.advert = advert;
    }
}
