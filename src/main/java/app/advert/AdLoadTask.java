package app.advert;

import android.content.Context;
import android.os.RemoteException;

import com.qr.cbs.scanner.module.QRApplication;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.remote.cn;
import app.remote.cp;
import app.remote.fo;
import app.remote.ho;
import app.remote.ln;
import app.remote.m40;
import app.remote.mn;
import app.remote.oi;
import app.remote.qr;
import app.remote.qu;
import app.remote.r10;
import app.remote.sn;
import app.remote.sq;
import app.remote.tq;
import app.remote.zn;

import y5.g1_2;

import app.advert.model.AdAction;
import app.advert.model.AdvertType;

/**
 * Runnable that selects its work by kind: 0 loads an ad for a sink, any other value saves a
 * history entry.
 */
public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The parameter names do not match the fields; target and arg are cast according to kind in
     * run.
     */
    public AdLoadTask(int plotId, Object lowY, Object highY) {
        this.kind = plotId;
        this.target = lowY;
        this.arg = highY;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdvertSink initPoint = (AdvertSink) this.target;
                AdvertType initAdType = (AdvertType) this.arg;
                // Each branch marks the sink LOADING before starting the request, which blocks
                // requestAdvert from queuing a second load for the same site.
                AdAction loading = AdAction.LOADING;
                switch (initAdType) {
                    case INT: {
                        initPoint.status = loading;
                        sq requestBuilder = new sq();
                        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                        tq request = new tq(requestBuilder);
                        QRApplication context = QRApplication.instance;
                        String id = initPoint.advertTypeBean.getId();
                        InterstitialLoadCallback callback = new InterstitialLoadCallback(initPoint);
                        m6.l_2.i(context, "Context cannot be null.");
                        m6.l_2.i(id, "adUnitId cannot be null.");
                        r10 adapterCreator = new r10();
                        try {
                            // The always-false throw only keeps RemoteException declared so the
                            // catch below compiles; the calls inside may still throw it.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            mn adSize = new mn("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false,
                                    true, false, false, false);
                            fo clientFactory = ho.f.b;
                            cp adManager = (cp) new zn(clientFactory, context, adSize, id, adapterCreator).d(context, false);
                            sn option = new sn(1);
                            // A null manager or a failed remote call marks the sink LOAD_FAILED, so
                            // the site can be loaded again.
                            if (adManager != null) {
                                adManager.M1(option);
                                adManager.t2(new oi(callback, id));
                                adManager.h1(ln.a(context, request));
                            } else {
                                initPoint.status = AdAction.LOAD_FAILED;
                            }
                        } catch (RemoteException e) {
                            g1_2.l("#007 Could not call remote method.", e);
                            initPoint.status = AdAction.LOAD_FAILED;
                        }
                        break;
                    }
                    case VIDEO: {
                        initPoint.status = loading;
                        q5.f_2.a_2 requestBuilder = new q5.f_2.a_2();
                        q5.f_2 request = new q5.f_2(requestBuilder);
                        z5.a_2.a(QRApplication.instance, initPoint.advertTypeBean.getId(), request, new RewardedLoadCallback(initPoint));
                        break;
                    }
                    case START: {
                        initPoint.status = loading;
                        q5.e_2.a_2 loaderBuilder = new q5.e_2.a_2(QRApplication.instance, initPoint.advertTypeBean.getId());
                        NativeLoadListener nativeListener = new NativeLoadListener(initPoint);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderBuilder.b.C0(new m40(nativeListener));
                        } catch (RemoteException e) {
                            g1_2.k("Failed to add google native ad listener", e);
                        }
                        q5.r_2.a_2 videoOptionsBuilder = new q5.r_2.a_2();
                        // Sets the first flag on the video options for native ads.
                        videoOptionsBuilder.a = true;
                        q5.r_2 videoOptions = new q5.r_2(videoOptionsBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderBuilder.b.u3(new qu(4, false, -1, false, 1, new qr(videoOptions), false, 0));
                        } catch (RemoteException e) {
                            g1_2.k("Failed to specify native ad options", e);
                        }
                        // Show and failure events for the native loader go through the
                        // interstitial show callback; its failure path marks the sink LOAD_FAILED.
                        InterstitialShowCallback adListener = new InterstitialShowCallback(initPoint);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderBuilder.b.p2(new cn(adListener));
                        } catch (RemoteException e) {
                            g1_2.k("Failed to set AdListener.", e);
                        }
                        q5.e_2 adLoader = loaderBuilder.a();
                        sq requestBuilder = new sq();
                        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                        tq request = new tq(requestBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            Context adContext = adLoader.b;
                            adLoader.c.K0(ln.a(adContext, request));
                        } catch (RemoteException e) {
                            g1_2.h("Failed to load ad.", e);
                            initPoint.status = AdAction.LOAD_FAILED;
                        }
                        break;
                    }
                }
                break;
            default:
                // Any kind other than 0 expects a HistoryManager in target and a HistoryEntity in
                // arg.
                HistoryManager.saveHistory((HistoryManager) this.target, (HistoryEntity) this.arg);
        }
    }
}
