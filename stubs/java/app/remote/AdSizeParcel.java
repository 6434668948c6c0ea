package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the size of an ad slot.
 */
public final class AdSizeParcel {
    public final String format;
    public final int width;
    public final int height;

    public AdSizeParcel(String format, int height, int heightPixels, boolean isFluid, int width, int widthPixels,
            AdSizeParcel[] supportedSizes, boolean a, boolean b, boolean c, boolean d, boolean e, boolean f,
            boolean g, boolean h) {
        this.format = format;
        this.width = width;
        this.height = height;
    }
}
