package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the app set id settings.
 */
public final class AppSetSettings {
}
