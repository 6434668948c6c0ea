/*
 * Handles the cancel button of ConfirmScanDialog: it sets cancelled before calling onCancel and
 * dismissing, so BaseDialog.onDismiss does not also send onDismissed.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ConfirmScanDialog dialog;

    public CancelClickListener(ConfirmScanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancelled = true;
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
        dialog.dismiss();
    }
}
