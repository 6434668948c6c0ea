/*
 * Handles the confirm button of ConfirmScanDialog: it sets confirmed before calling onConfirm and
 * dismissing, so BaseDialog.onDismiss does not also send onDismissed.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmScanDialog dialog;

    public ConfirmClickListener(ConfirmScanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.confirmed = true;
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
