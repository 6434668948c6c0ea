package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the app set id retrier, with its client.
 */
public final class AppSetIdRetrier {
    public final AppSetServiceClient client = new AppSetServiceClient();
}
