package app.remote;

import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad manager. It keeps the options and
 * the load listener it is given and loads through the listener.
 */
public class AdManager {
    public AdManagerOption option;
    public InterstitialLoadCallbackWrapper listener;
    public boolean paused;
    public boolean destroyed;

    public void setOption(AdManagerOption option) throws RemoteException {
        this.option = option;
    }

    public void setLoadCallback(InterstitialLoadCallbackWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        if (listener != null) {
            request.deliver(listener::load);
        }
    }

    public void destroy() throws RemoteException {
        destroyed = true;
        Log.i("Ads", "ad destroyed");
    }

    public void resume() throws RemoteException {
        paused = false;
    }

    public void pause() throws RemoteException {
        paused = true;
    }
}
