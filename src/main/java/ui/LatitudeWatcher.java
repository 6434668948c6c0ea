package ui;

import android.text.Editable;

import com.qr.cbs.scanner.module.activity.create.LocationCreateActivity;

/**
 * Reads the latitude as typed; text that is not a latitude leaves it unset.
 */
public final class LatitudeWatcher extends AfterTextWatcher {
    public final LocationCreateActivity activity;

    public LatitudeWatcher(LocationCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the longitude the activity holds and redraws with the new latitude.
        activity.loadMap(parseCoordinate(s.toString(), 90), activity.longitude);
    }

    /**
     * The number, or Double.MAX_VALUE ("not set") for text that is not a number within the limit.
     */
    public static double parseCoordinate(String text, double limit) {
        try {
            // Blank text throws too and counts as unset; "-90" passes, "90.1" does not.
            double value = Double.parseDouble(text.trim());
            // NaN fails this comparison, so "NaN" is also unset.
            return Math.abs(value) <= limit ? value : Double.MAX_VALUE;
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }
}
