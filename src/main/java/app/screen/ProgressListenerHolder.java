/*
 * Holds the LaunchFragment given at construction; it implements FastProgressListener but overrides
 * no callbacks here.
 */
package app.screen;

import com.qr.cbs.scanner.module.view.FastProgressbar;

import launch.LaunchFragment;

public final class ProgressListenerHolder implements FastProgressbar.FastProgressListener {
    public final LaunchFragment target;

    public ProgressListenerHolder(LaunchFragment target) {
        this.target = target;
    }
}
