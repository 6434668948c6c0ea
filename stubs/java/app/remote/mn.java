package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the size of an ad slot.
 */
public final class mn {
    public final String format;
    public final int width;
    public final int height;

    public mn(String format, int height, int heightPixels, boolean isFluid, int width, int widthPixels,
            mn[] supportedSizes, boolean a, boolean b, boolean c, boolean d, boolean e, boolean f,
            boolean g, boolean h) {
        this.format = format;
        this.width = width;
        this.height = height;
    }
}
