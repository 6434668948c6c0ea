/*
 * Refills AppLookup's cached app list and then passes the same list to the given callback, if
 * there is one. An empty list changes nothing and is not forwarded, so the next callback only ever
 * sees non-empty results.
 */
package app.advert.store;

import java.util.ArrayList;

import model.InstalledAppBean;
import ui.AppListListener;

/**
 * Internal callback that updates the cache and forwards to the provided callback.
 */
public final class ForwardingAppListCallback implements AppLookup.AppListCallback {

    public final AppLookup appLookup;
    public final AppLookup.AppListCallback next;

    public ForwardingAppListCallback(AppLookup appLookup, AppListListener callback) {
        this.appLookup = appLookup;
        this.next = callback;
    }

    @Override
    public void onAppListLoaded(ArrayList<InstalledAppBean> applications) {
        if (applications.isEmpty()) {
            return;
        }
        appLookup.apps.clear();
        appLookup.apps.addAll(applications);
        if (next != null) {
            next.onAppListLoaded(applications);
        }
    }
}
