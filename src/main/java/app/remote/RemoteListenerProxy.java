/*
 * Forwards each event to the remote listener currently held in an atomic reference, skipping it
 * when none is set and logging remote-call or null-pointer failures instead of rethrowing them.
 */
package app.remote;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

import logging.RemoteLog;

@ParametersAreNonnullByDefault
public final class RemoteListenerProxy implements RemoteEventListener {

    public final AtomicReference<RemoteListener> remoteRef = new AtomicReference<>();

    @Override
    public final void forwardCallback(RemoteEvent notification) {
        // Reads the reference once, so the null check and the call use the same listener even if
        // another thread swaps it.
        RemoteListener remote = remoteRef.get();
        if (remote != null) {
            try {
                remote.onEvent(notification);
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
}
