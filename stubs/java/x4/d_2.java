package x4;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a connection failure listener.
 */
public interface d_2 {
}
