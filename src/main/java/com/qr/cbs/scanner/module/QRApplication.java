package com.qr.cbs.scanner.module;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import app.advert.AdvertLoader;
import app.advert.store.AppLookup;
import app.advert.store.CachedAppListUpdater;
import app.advert.store.ConfigManager;

/**
 * The application: starts the utilities, the first config fetch, the ads and the app-list cache.
 */
public class QRApplication extends Application {
    public static QRApplication instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static fields are set before any of the calls below, so code those calls start can
        // read them.
        instance = this;
        context = getApplicationContext();
        Utils.init(this);

        ConfigManager.getInstance().scheduleRefresh(true);
        AdvertLoader.getInstance().loadAll();
        AppLookup appLookup = AppLookup.getInstance();
        // The installed-app list is loaded as a task on AppLookup's executor rather than inline in
        // onCreate.
        appLookup.executor.execute(new AppLookup.LoadInstalledAppsTask(new CachedAppListUpdater(appLookup)));
    }
}
