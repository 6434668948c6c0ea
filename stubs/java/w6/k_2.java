package w6;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the app set id retrier, with its client b.
 */
public final class k_2 {
    public final g_2 b = new g_2();
}
