package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the client's singletons.
 */
public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final ClientFactory clientFactory = new ClientFactory();
}
