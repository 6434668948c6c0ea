package m6;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: its precondition check.
 */
public final class l_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
