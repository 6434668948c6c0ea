package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import app.remote.AdListenerWrapper;
import app.remote.AdRequestParcel;
import app.remote.NativeAdLoadedListenerWrapper;
import app.remote.NativeAdOptionsParcel;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the native ad loader and its builder; a
 * request with a unit id delivers a placeholder native ad to the loaded listener.
 */
public class AdLoader {
    public final Context context;
    public final Loader loader;

    public AdLoader(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    public static class Builder {
        public final Context context;
        public final Loader loader;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.loader = new Loader(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(context, loader);
        }
    }

    /**
     * The loader behind the builder: it keeps the listeners and options it is given.
     */
    public static class Loader {
        public final String adUnitId;
        public NativeAdLoadedListenerWrapper loadedListener;
        public NativeAdOptionsParcel options;
        public AdListenerWrapper adListener;

        public Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setNativeAdLoadedListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
            this.loadedListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            this.options = options;
        }

        public void setAdListener(AdListenerWrapper listener) throws RemoteException {
            this.adListener = listener;
        }

        public void loadAd(AdRequestParcel request) throws RemoteException {
            request.deliver(() -> {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
                    }
                } else if (loadedListener != null) {
                    // Any non-empty unit id gives this placeholder ad, unlike the SDK, which
                    // requests one over the network.
                    loadedListener.listener.onNativeAdLoaded(new NativeAd());
                }
            });
        }
    }
}
