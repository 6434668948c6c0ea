package app.advert.store;

import callbacks.Listener;

/**
 * A {@link Listener} that ignores events and does nothing.
 */
public final class NoOpListener implements Listener {
    /**
     * Intentionally empty.
     */
    @Override public void onEvent() {
    }
}
