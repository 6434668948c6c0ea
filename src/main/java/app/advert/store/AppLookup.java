/*
 * Maps app store links to the label of an installed app and loads the list of user-installed
 * launcher apps. LoadInstalledAppsTask queries the package manager and hands the result to a
 * callback. CachedAppListUpdater or ForwardingAppListCallback then refill the shared apps list
 * that findAppName reads. Until that list is filled, findAppName falls back to the bare package
 * name.
 */
package app.advert.store;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.qr.cbs.scanner.module.QRApplication;

import model.InstalledAppBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppLookup {

    public static volatile AppLookup instance;

    public static AppLookup getInstance() {
        if (instance == null) {
            synchronized (AppLookup.class) {
                if (instance == null) {
                    instance = new AppLookup();
                }
            }
        }
        return instance;
    }

    /**
     * Unbounded cached pool: idle threads are reused, otherwise a new thread is started for each
     * task.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public final ArrayList<InstalledAppBean> apps = new ArrayList<>();

    public CharSequence findAppName(final String url) {
        String packageName = null;
        if (url.startsWith("market://details?id=")) {
            packageName = url.substring(url.indexOf("market://details?id=") + 20);
        }
        if (url.startsWith("https://play.google.com/store/apps/details?id=")) {
            packageName = url.substring(url.indexOf("https://play.google.com/store/apps/details?id=") + 46);
        }
        if (packageName == null) {
            return null;
        }
        if (packageName.contains("&")) {
            packageName = packageName.substring(0, packageName.indexOf("&"));
        }
        if (packageName.contains("#")) {
            packageName = packageName.substring(0, packageName.indexOf("#"));
        }
        for (InstalledAppBean app : apps) {
            if (app.packageName.equals(packageName)) {
                return app.label;
            }
        }
        return packageName;
    }

    public interface AppListCallback {

        void onAppListLoaded(ArrayList<InstalledAppBean> apps);
    }

    public static final class LoadInstalledAppsTask implements Runnable {

        public final AppListCallback callback;

        public LoadInstalledAppsTask(AppListCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            final ArrayList<InstalledAppBean> installedApps = new ArrayList<>();
            PackageManager pm = QRApplication.context.getPackageManager();
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo info : apps) {
                ApplicationInfo app = info.activityInfo.applicationInfo;
                // Keeps only apps without FLAG_SYSTEM. An app with several launcher activities is
                // added once per activity.
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    CharSequence label = app.loadLabel(pm);
                    installedApps.add(new InstalledAppBean(info.activityInfo.packageName, label, info.loadIcon(pm)));
                }
            }
            // The callback runs on whatever thread executes this task, not necessarily the main
            // thread.
            if (this.callback != null) {
                this.callback.onAppListLoaded(installedApps);
            }
        }
    }
}
