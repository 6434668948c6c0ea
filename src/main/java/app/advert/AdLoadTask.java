/*
 * Runs one deferred job on whatever thread executes it. With kind 0 it starts loading the ad held
 * by an AdvertSink, choosing interstitial, rewarded or native loading by the AdvertType in arg.
 * With any other kind it saves a history entry. Each ad branch first marks the sink LOADING and
 * hands it to a load callback, which later moves it to LOAD_SUCCESS or LOAD_FAILED and tells the
 * sink's listener. Some remote-call failures are written to the sink directly instead of arriving
 * through a callback.
 */
package app.advert;

import android.content.Context;
import android.os.RemoteException;

import com.qr.cbs.scanner.module.QRApplication;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.internal.Preconditions;

import app.remote.AdListenerWrapper;
import app.remote.AdManager;
import app.remote.ClientFactory;
import app.remote.ClientSingletons;
import app.remote.AdRequestParcel;
import app.remote.NativeAdLoadedListenerWrapper;
import app.remote.AdSizeParcel;
import app.remote.InterstitialLoadCallbackWrapper;
import app.remote.VideoOptionsParcel;
import app.remote.NativeAdOptionsParcel;
import app.remote.AdapterCreator;
import app.remote.AdManagerOption;
import app.remote.RequestBuilder;
import app.remote.RequestData;
import app.remote.AdManagerCreator;

import logging.RemoteLog;

import app.advert.model.AdAction;
import app.advert.model.AdvertType;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run: 0 loads an ad, and every other value saves history.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Target and arg are cast according to kind in run.
     */
    public AdLoadTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // These casts throw ClassCastException if target is not an AdvertSink or arg is
                // not an AdvertType, and a null arg makes the enum switch below throw
                // NullPointerException.
                AdvertSink sink = (AdvertSink) this.target;
                AdvertType type = (AdvertType) this.arg;
                // Only INT, VIDEO and START are handled; any other type, such as BAN, falls
                // through with the sink status left unchanged.
                switch (type) {
                    case INT: {
                        // LOADING is set before the request, so a later requestAdvert for the same
                        // site finds this sink in flight and does not start another load.
                        sink.status = AdAction.LOADING;
                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
                        RequestData request = new RequestData(requestBuilder);
                        QRApplication context = QRApplication.instance;
                        String id = sink.advertTypeBean.getId();
                        InterstitialLoadCallback callback = new InterstitialLoadCallback(sink);
                        // Each check throws NullPointerException with its message when the
                        // application instance or the ad unit id is null; they sit outside the
                        // try, so the exception leaves run instead of being logged.
                        Preconditions.checkNotNull(context, "Context cannot be null.");
                        Preconditions.checkNotNull(id, "adUnitId cannot be null.");
                        AdapterCreator adapterCreator = new AdapterCreator();
                        try {
                            AdSizeParcel adSize = new AdSizeParcel("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false,
                                    true, false, false, false);
                            ClientFactory clientFactory = ClientSingletons.INSTANCE.clientFactory;
                            // create may return null, which the branch below treats as a failed
                            // load; the cast assumes any non-null result is an AdManager.
                            AdManager adManager = (AdManager) new AdManagerCreator(clientFactory, context, adSize, id, adapterCreator).create(context, false);
                            AdManagerOption option = new AdManagerOption(1);
                            // A null manager or a failed remote call marks the sink LOAD_FAILED, so
                            // the site can be loaded again.
                            if (adManager != null) {
                                adManager.setOption(option);
                                // The wrapper pairs the callback with the ad unit id, and it is
                                // installed before loadAd so the load result is delivered to the
                                // sink's callback.
                                adManager.setLoadCallback(new InterstitialLoadCallbackWrapper(callback, id));
                                adManager.loadAd(AdRequestParcel.from(context, request));
                            } else {
                                sink.status = AdAction.LOAD_FAILED;
                            }
                        } catch (RemoteException e) {
                            RemoteLog.warn("#007 Could not call remote method.", e);
                            sink.status = AdAction.LOAD_FAILED;
                        }
                        break;
                    }
                    case VIDEO: {
                        sink.status = AdAction.LOADING;
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest request = new AdRequest(requestBuilder);
                        // No status is written here after the call: success or failure reaches the
                        // sink only through RewardedLoadCallback. This request is built without
                        // the test device the other two branches add.
                        RewardedAd.load(QRApplication.instance, sink.advertTypeBean.getId(), request, new RewardedLoadCallback(sink));
                        break;
                    }
                    case START: {
                        sink.status = AdAction.LOADING;
                        AdLoader.Builder loaderBuilder = new AdLoader.Builder(QRApplication.instance, sink.advertTypeBean.getId());
                        NativeLoadListener nativeListener = new NativeLoadListener(sink);
                        try {
                            // A failure to attach this listener, or the options and ad listener
                            // below, is only logged and loading still goes ahead, so the ad may
                            // load without that piece in place.
                            loaderBuilder.loader.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeListener));
                        } catch (RemoteException e) {
                            RemoteLog.warn("Failed to add google native ad listener", e);
                        }
                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        // Native video ads start muted.
                        videoOptionsBuilder.startMuted = true;
                        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                        try {
                            loaderBuilder.loader.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0));
                        } catch (RemoteException e) {
                            RemoteLog.warn("Failed to specify native ad options", e);
                        }
                        // The native loader's listener; its failure path marks the sink LOAD_FAILED.
                        NativeAdListener adListener = new NativeAdListener(sink);
                        try {
                            loaderBuilder.loader.setAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            RemoteLog.warn("Failed to set AdListener.", e);
                        }
                        // build runs only after every listener and option is attached, and the
                        // request is then sent through the loader's remote interface using the
                        // loader's own context.
                        AdLoader adLoader = loaderBuilder.build();
                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
                        RequestData request = new RequestData(requestBuilder);
                        try {
                            Context adContext = adLoader.context;
                            adLoader.loader.loadAd(AdRequestParcel.from(adContext, request));
                        } catch (RemoteException e) {
                            // Only a failure of the load call itself marks the sink LOAD_FAILED
                            // here; the setter failures above leave it LOADING.
                            RemoteLog.error("Failed to load ad.", e);
                            sink.status = AdAction.LOAD_FAILED;
                        }
                        break;
                    }
                }
                break;
            default:
                // Every kind other than 0 ends here and calls the static saveHistory, passing the
                // manager from target as its first argument and the entry from arg.
                HistoryManager.saveHistory((HistoryManager) this.target, (HistoryEntity) this.arg);
        }
    }
}
