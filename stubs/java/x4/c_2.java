package x4;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a connection callback.
 */
public interface c_2 {
}
