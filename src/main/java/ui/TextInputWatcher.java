package ui;

import android.text.Editable;

import com.qr.cbs.scanner.module.activity.create.TextCreateActivity;

/**
 * Keeps the text screen's text as typed.
 */
public final class TextInputWatcher extends AfterTextWatcher {
    public final TextCreateActivity activity;

    public TextInputWatcher(TextCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stored untrimmed; each edit replaces the whole value, so blank text is kept as typed.
        activity.text = s.toString();
    }
}
