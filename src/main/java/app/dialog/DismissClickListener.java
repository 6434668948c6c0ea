/*
 * Closes a DeleteDialog without setting any flag, so onDismiss sends the listener onDismissed.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DeleteDialog dialog;

    public DismissClickListener(DeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
