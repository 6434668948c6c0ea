package ui;

import android.webkit.WebViewClient;

import com.qr.cbs.scanner.module.activity.create.LocationCreateActivity;

/**
 * Keeps the map's pages inside the location screen's web view instead of a browser.
 */
public final class LocationWebViewClient extends WebViewClient {
    /**
     * Setting any WebViewClient makes the web view load links itself; no override is needed for
     * that.
     */
    public final LocationCreateActivity activity;

    public LocationWebViewClient(LocationCreateActivity activity) {
        this.activity = activity;
    }
}
