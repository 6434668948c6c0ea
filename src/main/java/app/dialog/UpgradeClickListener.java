/*
 * Handles the upgrade button. It opens this app's store listing through a market URI, but only
 * when upgradeInfo is set and the host is a BaseActivity. The dialog stays open after the launch.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UpgradeClickListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public UpgradeClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.upgradeInfo != null) {
            if (dialog.scannerActivity != null) {
                // The URI is built from the host's package name, so it always points at the
                // running app's own listing.
                Uri uri = Uri.parse("market://details?id=" + dialog.scannerActivity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no installed app handles market links, and in
                // that case nothing is started instead of startActivity throwing.
                if (intent.resolveActivity(dialog.scannerActivity.getPackageManager()) != null) {
                    if (dialog.scannerActivity.tryAcquireClick()) {
                        dialog.scannerActivity.startActivity(intent);
                    }
                }
            }
        }
    }
}
