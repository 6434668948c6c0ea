package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: wraps the loaded listener of a native ad.
 */
public final class m40 {
    public final d6.c_2.c_3 listener;

    public m40(d6.c_2.c_3 listener) {
        this.listener = listener;
    }
}
