package common;

import android.text.Editable;

import com.qr.cbs.scanner.module.activity.create.BarcodeCreateActivity;

import ui.AfterTextWatcher;

/**
 * Keeps the barcode screen's text as typed in its text field.
 */
public final class TextFieldWatcher extends AfterTextWatcher {
    public final BarcodeCreateActivity activity;

    public TextFieldWatcher(BarcodeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unlike the digits field, no counter is kept here; the text follows every edit.
        activity.text = s.toString();
    }
}
