package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Activity helpers: whether an activity can still be used, and opening a web page.
 */
public final class ActivityUtils {

    public static boolean isActivityAlive(Activity activity) {
        // Null, finishing and destroyed activities all count as not alive.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Opens the page in the browser; does nothing without a live activity or a browser.
     */
    public static void openUrl(Activity activity, String url) {
        if (!isActivityAlive(activity)) {
            return;
        }
        try {
            // Uri.parse does not validate; an address no app can open ends in the caught exception
            // and nothing opens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
