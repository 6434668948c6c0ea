package w6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the app set id client, with its executor c.
 */
public final class g_2 {
    public final Executor c = Executors.newSingleThreadExecutor();
}
