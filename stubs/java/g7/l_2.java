package g7;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: task helpers; d gives a failed task.
 */
public final class l_2 {
    public static <T> i_2<T> d(Exception failure) {
        i_2<T> task = new i_2<>();
        task.failure = failure;
        return task;
    }
}
