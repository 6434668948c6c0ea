/*
 * Handles the later button: it stores the current time under _upgrade_next_time and dismisses.
 * apply() writes the preference in the background. The dismissal sets no flag, so onDismissed
 * fires. In the forced case this button is hidden, so the activity shutdown never starts from
 * here.
 */
package app.dialog;

import android.view.View;

import prefs.AppPrefs;

public final class UpgradeLaterClickListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public UpgradeLaterClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppPrefs appPrefs = AppPrefs.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        appPrefs.preferences.edit().putLong("_upgrade_next_time", currentTimeMillis).apply();
        dialog.dismiss();
    }
}
