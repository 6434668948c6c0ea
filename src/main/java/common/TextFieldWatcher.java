package common;

import android.text.Editable;
import android.text.TextWatcher;

import com.qr.cbs.scanner.module.activity.create.BarcodeCreateActivity;

/**
 * Keeps the barcode screen's text as typed in its text field.
 */
public final class TextFieldWatcher implements TextWatcher {
    public final BarcodeCreateActivity activity;

    public TextFieldWatcher(BarcodeCreateActivity activity) {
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
