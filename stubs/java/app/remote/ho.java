package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the client's singletons; f.b is the client factory.
 */
public final class ho {
    public static final ho f = new ho();

    public final fo b = new fo();
}
