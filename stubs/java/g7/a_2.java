package g7;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a continuation of a task.
 */
public interface a_2 {
    Object b(i_2 task);
}
