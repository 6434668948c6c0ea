/*
 * Dismisses on taps of the full-screen root around the content, except for UpgradeDialog, which
 * ignores these taps.
 */
package app.dialog;

import android.view.View;

public final class OutsideClickListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public OutsideClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!(dialog instanceof UpgradeDialog)) {
            dialog.dismiss();
        }
    }
}
