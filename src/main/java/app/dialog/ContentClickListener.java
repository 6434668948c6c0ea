/*
 * Dismisses the dialog when the content area outside the body is tapped, except for UpgradeDialog,
 * which stays open.
 */
package app.dialog;

import android.view.View;

public final class ContentClickListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public ContentClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!(dialog instanceof UpgradeDialog)) {
            dialog.dismiss();
        }
    }
}
