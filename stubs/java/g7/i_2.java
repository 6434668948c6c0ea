package g7;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a task: l is cancelled, j successful, h its failure.
 */
public class i_2<T> {
    public boolean cancelled;
    public boolean successful;
    public Exception failure;
    public T result;

    public boolean l() {
        return cancelled;
    }

    public boolean j() {
        return successful;
    }

    public Exception h() {
        return failure;
    }
}
