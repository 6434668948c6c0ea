/*
 * Coordinates ad loading per placement site. requestAdvert turns enabled config entries into
 * AdvertSink objects, starts each load on a cached thread pool and records the sink in
 * AdvertSinkRegistry under its site. Load callbacks report back through the AdvertListener
 * methods, which post follow-up work to a main-looper Handler. findAdvert is the read side: it
 * returns a loaded sink for a site, a fresh banner sink for banner sites, or a loaded ad of the
 * same type borrowed from another site, and it starts loads for what it does not find.
 */
package app.advert;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qr.cbs.scanner.module.bean.AdvertSiteBean;
import com.qr.cbs.scanner.module.bean.AdvertTypeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.advert.model.AdAction;
import app.advert.model.AdvertKey;
import app.advert.model.AdvertType;

import app.advert.store.ConfigManager;

public final class AdvertLoader implements AdvertListener {
    public final ExecutorService executor;
    public final Handler handler;

    /**
     * volatile makes a fully built instance visible to other threads in the double-checked
     * getInstance, which locks only while instance is still null.
     */
    public static volatile AdvertLoader instance;
    public static AdvertLoader getInstance() {
        if (instance == null) {
            synchronized (AdvertLoader.class) { if (instance == null) { instance = new AdvertLoader(); } }
        }
        return instance;
    }

    public AdvertLoader() {
        // A cached pool makes a new thread when none is idle, so concurrent loads do not queue
        // behind each other.
        executor = Executors.newCachedThreadPool();
        // Bound to the main looper, so runnables posted from load or SDK callbacks run on the main
        // thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public void loadForSite(AdvertKey site) {
        AdvertSiteBean siteBean = ConfigManager.getInstance().findEnabledAdvertSite(site);
        if (siteBean != null && siteBean.getAdvertTypeBean() != null)
            requestAdvert(siteBean, siteBean.getAdvertTypeBean());
    }

    public void loadAll() {
        List<AdvertSiteBean> advertSiteBeans = ConfigManager.getInstance().getAdvertSiteBeans();
        if (advertSiteBeans == null || advertSiteBeans.size() <= 0) return;
        for (AdvertSiteBean siteBean : advertSiteBeans) {
            if (!siteBean.isEnable()) continue;
            if (siteBean.getAdvertTypeBean() == null) continue;
            requestAdvert(siteBean, siteBean.getAdvertTypeBean());
        }
    }

    public void requestAdvert(AdvertSiteBean siteBean, AdvertTypeBean typeBean) {
        AdvertKey site = AdvertKey.fromSite(siteBean.getSite());
        AdvertType adType = AdvertType.fromType(typeBean.getType());
        // An empty ad unit id, or a type string that fromType does not map, stops here without
        // creating a sink.
        if (TextUtils.isEmpty(typeBean.getId()) || adType == null) {
            return;
        }
        // Banners are not preloaded; findAdvert builds a banner sink on demand instead.
        if (adType == AdvertType.BAN) return;
        AdvertSink readyAdvertSink = AdvertSinkRegistry.findSink(site, AdAction.READY);
        AdvertSink loadingAdvertSink = AdvertSinkRegistry.findSink(site, AdAction.LOADING);
        AdvertSink loaded = AdvertSinkRegistry.findSink(site, AdAction.LOAD_SUCCESS);
        // Only one sink per site may be ready, loading or loaded at a time
        if (readyAdvertSink != null || loadingAdvertSink != null || loaded != null) return;

        // The three cases build the same sink; any type outside them leaves it null and nothing is
        // submitted.
        AdvertSink advertSink = null;
        switch (adType) {
            case INT: advertSink = new AdvertSink<>(siteBean, typeBean, this); break;
            case VIDEO: advertSink = new AdvertSink<>(siteBean, typeBean, this); break;
            case START: advertSink = new AdvertSink<>(siteBean, typeBean, this); break;
        }
        if (advertSink != null) {
            // The load is submitted before the sink is added to the registry. A site's list is
            // created on first use and sinks are appended, so the newest is last.
            executor.execute(new LoadAdRunnable(advertSink));
            synchronized (AdvertSinkRegistry.class) {
                ConcurrentHashMap<AdvertKey, List<AdvertSink<?>>> sinks = AdvertSinkRegistry.sinks;
                List<AdvertSink<?>> adSinks = sinks.get(site);
                if (adSinks == null) {
                    adSinks = new ArrayList<>();
                    sinks.put(site, adSinks);
                }
                adSinks.add(advertSink);
            }
        }
    }

    @Override
    public void notifyLoaded(final AdvertSink<?> sink) {
        // Success and failure post the same NotifyPreparedRunnable, which receives only the loader
        // and not the sink.
        handler.post(new NotifyPreparedRunnable(this));
    }

    @Override
    public void notifyFailed(final AdvertSink sink) {
        handler.post(new NotifyPreparedRunnable(this));
    }

    @Override
    public void notifyShown(final AdvertSink<?> sink) {
        // The shown sink is passed with kind 0 to the posted runnable.
        handler.post(new DispatchShowOrHistoryRunnable(0, this, sink));
    }

    /**
     * Example: site X is INT with nothing loaded, but site Y holds a loaded INT. loadForSite(X)
     * starts X's load in the background and the call returns Y's sink now. For QRSTART with type
     * START, a loaded INT from another site is the second choice.
     */
    public synchronized AdvertSink<?> findAdvert(AdvertKey site) {
        AdvertType adType = ConfigManager.getInstance().getAdvertType(site);
        boolean siteEnabled = ConfigManager.getInstance().isAdvertSiteEnabled(site);

        if (!siteEnabled) return null;

        if (adType == AdvertType.BAN) {
            AdvertSiteBean siteBean = ConfigManager.getInstance().findEnabledAdvertSite(site);
            return siteBean != null && siteBean.getAdvertTypeBean() != null
                    ? new AdvertSink<>(siteBean, siteBean.getAdvertTypeBean(), this)
                    : null;
        } else {
            AdvertSink loaded = AdvertSinkRegistry.findSink(site, AdAction.LOAD_SUCCESS);
            if (loaded != null) {
                return loaded;
            }
            loadForSite(site);
            AdvertSink<?> loadedAdSink = findLoadedAdvert(adType, site);
            if (loadedAdSink != null) return loadedAdSink;
            else if (adType == AdvertType.START && site == AdvertKey.QRSTART)
                return findLoadedAdvert(AdvertType.INT, site);
            return null;
        }
    }

    /**
     * True when the start site is disabled or any of the start, connect or finish sites already
     * has a loaded ad. For example, QRSTART enabled with only QRFINISH loaded gives true.
     */
    public static boolean canSkipLoad() {
        boolean siteEnabled = ConfigManager.getInstance().isAdvertSiteEnabled(AdvertKey.QRSTART);
        AdvertSink start = AdvertSinkRegistry.findSink(AdvertKey.QRSTART, AdAction.LOAD_SUCCESS);
        AdvertSink connect = AdvertSinkRegistry.findSink(AdvertKey.QRCONNECT, AdAction.LOAD_SUCCESS);
        AdvertSink finish = AdvertSinkRegistry.findSink(AdvertKey.QRFINISH, AdAction.LOAD_SUCCESS);
        return !siteEnabled || (start != null || connect != null || finish != null);
    }

    /**
     * excluded is the caller's own site. Each list is read from the end, so the most recently
     * added matching sink is checked first. A sink of the right type that is not loaded triggers
     * loadForSite for its site, which requestAdvert ignores while that site already has a ready,
     * loading or loaded sink.
     */
    public synchronized AdvertSink<?> findLoadedAdvert(final AdvertType adType, final AdvertKey excluded) {
        Set<Map.Entry<AdvertKey, List<AdvertSink<?>>>> entries;
        // The lock only guards fetching the entry set. That set is a live view of the
        // ConcurrentHashMap, so the loop outside the lock sees a weakly consistent view and does
        // not throw ConcurrentModificationException.
        synchronized (AdvertSinkRegistry.class) { entries = AdvertSinkRegistry.sinks.entrySet(); }
        for (Map.Entry<AdvertKey, List<AdvertSink<?>>> entry : entries) {
            AdvertKey site = entry.getKey();
            if (site == excluded) continue;
            List<AdvertSink<?>> adSinks = entry.getValue();
            if (adSinks == null || adSinks.size() <= 0) continue;
            for (int i = adSinks.size() - 1; i >= 0; i--) {
                AdvertSink loadedAdSink = adSinks.get(i);
                AdvertType type = AdvertType.fromType(loadedAdSink.advertTypeBean.getType());
                AdAction status = loadedAdSink.status;
                if (type != adType) continue;
                if (status == AdAction.LOAD_SUCCESS) {
                    return loadedAdSink;
                } else {
                    loadForSite(site);
                }
            }
        }
        return null;
    }
}
