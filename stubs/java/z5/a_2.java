package z5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import q5.f_2;
import q5.k_2;
import q5.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a placeholder rewarded ad; a load with a
 * unit id succeeds, a show reports shown, then dismissed.
 */
public class a_2 {
    public k_2 callback;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        Log.i("Ads", "rewarded load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.a(new l_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        showFullScreen(activity, callback);
    }

    /**
     * A full-screen placeholder is shown and closed at once: shown, then dismissed, on the main thread.
     */
    public static void showFullScreen(Activity activity, k_2 callback) {
        Log.i("Ads", "full-screen ad shown over " + activity.getClass().getSimpleName());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.c();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }
}
