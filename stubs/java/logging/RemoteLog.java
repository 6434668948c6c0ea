package logging;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the log of remote calls.
 */
public final class RemoteLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
