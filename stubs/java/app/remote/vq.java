package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a banner's manager, holding its ad manager in i.
 */
public final class vq {
    public final cp i = new cp();
}
