package ui;

import android.text.Editable;

import com.qr.cbs.scanner.module.activity.create.LocationCreateActivity;

/**
 * Reads the longitude as typed; text that is not a longitude leaves it unset.
 */
public final class LongitudeWatcher extends AfterTextWatcher {
    public final LocationCreateActivity activity;

    public LongitudeWatcher(LocationCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Same parsing with a 180 limit, e.g. "200" gives Double.MAX_VALUE; the latitude comes
        // from the activity.
        activity.loadMap(activity.latitude, LatitudeWatcher.parseCoordinate(s.toString(), 180));
    }
}
