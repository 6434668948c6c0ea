package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a queued retry of a client
 * call, which the stand-in only logs.
 */
public final class RetryTask implements Runnable {
    public final int kind;
    public final Object client;
    public final Object source;

    public RetryTask(int kind, Object client, Object source) {
        this.kind = kind;
        this.client = client;
        this.source = source;
    }

    @Override
    public void run() {
        android.util.Log.i("Ads", "retry " + kind + " of " + client);
    }
}
