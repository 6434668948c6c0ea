package app.screen;

import com.qr.cbs.scanner.module.view.FastProgressbar;

/**
 * Holds the progress host for the progress bar's listener callbacks.
 */
public final class ProgressListenerHolder implements FastProgressbar.FastProgressListener {
    public final ProgressHost target;

    public ProgressListenerHolder(ProgressHost target) {
        this.target = target;
    }
}
