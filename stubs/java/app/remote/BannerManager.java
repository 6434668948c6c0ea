package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a banner's manager, holding its ad manager.
 */
public final class BannerManager {
    public final AdManager adManager = new AdManager();
}
