package app.dialog;

import android.view.View;

/**
 * Set on the body so taps inside it stop here and never reach the outer listeners that close the
 * dialog.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // consume the click to avoid dismissing the dialog
    }
}
