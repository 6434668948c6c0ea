package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.qr.cbs.scanner.module.QRApplication;

/**
 * The app's preferences: the cached config, the policy consent, the upgrade and scan settings.
 */
public final class AppPrefs {
    /**
     * Volatile for the double-checked lock in getInstance; public so a test can drop it.
     */
    public static volatile AppPrefs instance;

    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Needs QRApplication.context set before the first getInstance call.
     */
    public final SharedPreferences preferences = QRApplication.context.getSharedPreferences("qr_scanner", Context.MODE_PRIVATE);
}
