package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: holds the SDK's utilities in b.
 */
public final class aa0 {
    public static final it1 b = new it1();
}
