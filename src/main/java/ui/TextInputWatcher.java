package ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.qr.cbs.scanner.module.activity.create.TextCreateActivity;

/**
 * Keeps the text screen's text as typed.
 */
public final class TextInputWatcher implements TextWatcher {
    public final TextCreateActivity activity;

    public TextInputWatcher(TextCreateActivity activity) {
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
        activity.text = s.toString();
    }
}
