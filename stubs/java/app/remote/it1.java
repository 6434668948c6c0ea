package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the SDK's utilities.
 */
public final class it1 {
}
