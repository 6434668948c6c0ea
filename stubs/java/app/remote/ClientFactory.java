package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the client factory.
 */
public final class ClientFactory {
}
