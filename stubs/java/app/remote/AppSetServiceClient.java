package app.remote;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the app set id client, with its executor.
 */
public final class AppSetServiceClient {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
