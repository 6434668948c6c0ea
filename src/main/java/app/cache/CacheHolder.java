/*
 * Lazily builds one AppCache that every caller shares, creating it from the application context
 * when there is one and from the given context otherwise.
 */
package app.cache;

import android.content.Context;

public final class CacheHolder {
    public static CacheHolder instance = new CacheHolder();
    public AppCache cache = null;

    /**
     * 获取缓存对象（全局单例）
     *
     * @param context 上下文
     * @return 缓存对象
     */
    public static AppCache getCache(Context context) {
        // Locking the holder makes the null check and the creation one step, so two threads
        // calling at once still build only one cache.
        synchronized (instance) {
            if (instance.cache == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance.cache = new AppCache(app);
            }
            return instance.cache;
        }
    }
}
