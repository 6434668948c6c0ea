package common;

import android.text.Editable;

import com.qr.cbs.scanner.module.activity.create.BarcodeCreateActivity;

import ui.AfterTextWatcher;

/**
 * Keeps the barcode screen's text as typed in its digits field, and counts the digits against a
 * fixed length.
 */
public final class DigitsFieldWatcher extends AfterTextWatcher {
    public final BarcodeCreateActivity activity;

    public DigitsFieldWatcher(BarcodeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.text = s.toString();
        // The counter changes only when a fixed length is set; zero or less leaves it as it was.
        if (activity.maxLength > 0) {
            // For example, 5 digits typed against a length of 8 read "5/8".
            activity.binding.counterView.setText(s.length() + "/" + activity.maxLength);
        }
    }
}
