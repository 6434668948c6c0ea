package app.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a request as sent; its result arrives
 * on the main thread.
 */
public final class AdRequestParcel {
    public final RequestData request;

    public AdRequestParcel(RequestData request) {
        this.request = request;
    }

    public static AdRequestParcel from(Context context, RequestData request) {
        return new AdRequestParcel(request);
    }

    public void deliver(Runnable result) {
        Log.i("Ads", "ad request sent");
        new Handler(Looper.getMainLooper()).post(result);
    }
}
