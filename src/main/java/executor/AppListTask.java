package executor;

import app.advert.store.AppLookup;
import app.advert.store.ForwardingAppListCallback;
import ui.AppListListener;

/**
 * Loads the launcher's apps into the app cache and hands them to the listener.
 */
public final class AppListTask implements Runnable {
    public final TaskExecutor taskExecutor;
    public final AppListListener callback;

    public AppListTask(TaskExecutor taskExecutor, AppListListener callback) {
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppLookup appLookup = AppLookup.getInstance();
        // The load runs on the calling thread; the forwarding callback fills the shared AppLookup
        // and passes the apps on.
        new AppLookup.LoadInstalledAppsTask(new ForwardingAppListCallback(appLookup, callback)).run();
    }
}
