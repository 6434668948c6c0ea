package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: wraps the ad listener of a native ad loader.
 */
public final class cn {
    public final q5.c_2 listener;

    public cn(q5.c_2 listener) {
        this.listener = listener;
    }
}
