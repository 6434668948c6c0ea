/*
 * Replaces AppLookup's cached app list with each newly loaded list. An empty result is ignored, so
 * an empty scan does not wipe earlier data.
 */
package app.advert.store;

import java.util.ArrayList;

import model.InstalledAppBean;

/**
 * Internal callback to update in-memory cache.
 */
public final class CachedAppListUpdater implements AppLookup.AppListCallback {

    public final AppLookup appLookup;

    public CachedAppListUpdater(AppLookup appLookup) {
        this.appLookup = appLookup;
    }

    @Override
    public void onAppListLoaded(ArrayList<InstalledAppBean> applications) {
        if (applications.isEmpty()) {
            return;
        }
        appLookup.apps.clear();
        appLookup.apps.addAll(applications);
    }
}
