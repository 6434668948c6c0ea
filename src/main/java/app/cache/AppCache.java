package app.cache;

import android.content.Context;

/**
 * The app-wide cache, bound to the application context.
 */
public final class AppCache {
    /**
     * Callers pass the application context; the reference is stored as given.
     */
    public final Context context;

    public AppCache(Context context) {
        this.context = context;
    }
}
