package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the mediation adapter creator.
 */
public final class AdapterCreator {
}
