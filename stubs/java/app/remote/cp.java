package app.remote;

import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad manager. It keeps the options and
 * the load listener it is given; h1 loads through the listener; B, D and H destroy, resume and
 * pause.
 */
public class cp {
    public sn option;
    public oi listener;
    public boolean paused;
    public boolean destroyed;

    public void M1(sn option) {
        this.option = option;
    }

    public void t2(oi listener) {
        this.listener = listener;
    }

    public void h1(ln request) {
        if (listener != null) {
            request.deliver(listener::load);
        }
    }

    public void B() throws RemoteException {
        destroyed = true;
        Log.i("Ads", "ad destroyed");
    }

    public void D() throws RemoteException {
        paused = false;
    }

    public void H() throws RemoteException {
        paused = true;
    }
}
