package ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.qr.cbs.scanner.module.activity.create.WebsiteCreateActivity;

/**
 * Keeps the website screen's address as typed.
 */
public final class WebsiteInputWatcher implements TextWatcher {
    public final WebsiteCreateActivity activity;

    public WebsiteInputWatcher(WebsiteCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.uri = s.toString();
    }
}
