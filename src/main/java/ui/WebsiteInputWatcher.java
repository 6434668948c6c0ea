package ui;

import android.text.Editable;

import com.qr.cbs.scanner.module.activity.create.WebsiteCreateActivity;

/**
 * Keeps the website screen's address as typed.
 */
public final class WebsiteInputWatcher extends AfterTextWatcher {
    public final WebsiteCreateActivity activity;

    public WebsiteInputWatcher(WebsiteCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The address is kept exactly as typed, untrimmed and unchecked; each edit replaces it.
        activity.uri = s.toString();
    }
}
