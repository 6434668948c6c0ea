package y5;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: its logger.
 */
public final class g1_2 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
