package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the app set id client's owner.
 */
public final class AppSetIdClient {
    public final AppSetIdService client;
    public final AppSetSettings settings;

    public AppSetIdClient(AppSetIdService client, AppSetSettings settings) {
        this.client = client;
        this.settings = settings;
    }
}
