/*
 * Handles confirm on DeleteDialog by calling onConfirm and then dismissing. It leaves confirmed
 * unset, so onDismiss reports onDismissed afterwards too.
 */
package app.dialog;

import android.view.View;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DeleteDialog dialog;

    public DeleteConfirmClickListener(DeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
