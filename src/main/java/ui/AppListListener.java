package ui;

import com.qr.cbs.scanner.module.activity.create.AppCreateActivity;

import java.util.ArrayList;

import adapter.AppListAdapter;
import app.advert.store.AppLookup;
import model.InstalledAppBean;

/**
 * Shows the loaded apps in the app QR screen's list, on the main thread.
 */
public final class AppListListener implements AppLookup.AppListCallback {
    public final AppCreateActivity activity;

    public AppListListener(AppCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * The rows are built on the calling thread; only setItems runs on the main thread through
     * uiHandler.
     */
    @Override
    public void onAppListLoaded(ArrayList<InstalledAppBean> apps) {
        ArrayList<AppListAdapter.Item> items = new ArrayList<>();
        for (InstalledAppBean app : apps) {
            items.add(new AppListAdapter.Item(app.packageName, app.label, app.icon));
        }
        // Each call posts its own new list; an empty result shows an empty list.
        activity.uiHandler.post(() -> activity.adapter.setItems(items));
    }
}
