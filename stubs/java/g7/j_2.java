package g7;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the source of a pending task a.
 */
public class j_2<T> {
    public final i_2<T> a = new i_2<>();
}
