/*
 * Holds the remote app configuration and keeps it fresh through a timed loop. scheduleRefresh
 * posts a message to RefreshHandler on the main looper, and the handler sends the config request.
 * ConfigFetchCallback then passes the result to applyConfig, which calls scheduleRefresh again. A
 * received config is stored encrypted in preferences and announced through EventBus. When a
 * request yields nothing, the manager reads the stored copy, or the copy SecureLibrary provides
 * natively. The advert lookups all read the site list of whichever config getConfig returns.
 */
package app.advert.store;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.tasks.JsonUtils;

import com.qr.cbs.scanner.module.bean.AdvertSiteBean;
import com.qr.cbs.scanner.module.bean.ConfigInfoBean;
import com.qr.cbs.scanner.module.bean.RequestBean;
import com.qr.cbs.scanner.module.event.bean.AppUpgradeEvent;
import com.qr.cbs.scanner.module.event.bean.ConfigUpdateEvent;
import com.qr.cbs.scanner.module.library.SecureLibrary;

import app.util.EventBus;

import prefs.AppPrefs;

import app.advert.model.AdvertKey;
import app.advert.model.AdvertType;

import api.ApiClientHolder;

import java.util.List;

public final class ConfigManager {

    public static volatile ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * On null input the stored config is used instead, and it may itself be null. No events are
     * posted in that case.
     */
    public static void applyConfig(ConfigManager manager, ConfigInfoBean config) {
        if (config == null) {
            manager.config = loadCachedConfig();
        } else {
            String configJson = JsonUtils.toJson(config);
            if (!TextUtils.isEmpty(configJson)) {
                configJson = SecureLibrary.encrypt(configJson);
                AppPrefs.getInstance().preferences.edit().putString(KEY_CONFIG_CACHE, configJson).apply();
            }
            manager.config = config;
            EventBus.postInBackground(new ConfigUpdateEvent(config), false);
            // Sticky, so a main screen created later still receives the upgrade notice.
            if (config.getUpgradeInfoBean() != null) {
                EventBus.post(new AppUpgradeEvent(config.getUpgradeInfoBean()), true);
            }
        }
        // Runs on both paths, so every fetch outcome schedules the next fetch. The delay comes
        // from the config just set.
        manager.scheduleRefresh(false);
    }

    public static ConfigInfoBean loadCachedConfig() {
        String configJson = AppPrefs.getInstance().preferences.getString(KEY_CONFIG_CACHE, "");
        ConfigInfoBean config = null;
        if (!TextUtils.isEmpty(configJson)) {
            // Decryption mirrors the encrypt step in applyConfig. If nothing is stored or the
            // parsed result is null, the natively held config is used.
            config = (ConfigInfoBean) JsonUtils.fromJson(SecureLibrary.decrypt(configJson));
        }
        if (config == null) {
            config = (ConfigInfoBean) JsonUtils.fromJson(SecureLibrary.nativeRetrieveConfig());
        }
        return config;
    }

    public final RefreshHandler handler = new RefreshHandler();

    public ConfigInfoBean config;

    public ConfigInfoBean getConfig() {
        if (config == null) {
            config = loadCachedConfig();
        }
        return config;
    }

    public List<AdvertSiteBean> getAdvertSiteBeans() {
        ConfigInfoBean config = getConfig();
        return (config == null ? null : config.getAdvertSiteBeans());
    }

    public AdvertType getAdvertType(AdvertKey key) {
        List<AdvertSiteBean> beans = getAdvertSiteBeans();
        AdvertType result = null;
        if (beans != null && beans.size() > 0) {
            for (AdvertSiteBean bean : beans) {
                // The first bean for the site that has a type bean decides, and beans for the site
                // without one are skipped. Returns null when none match.
                if (key.site.equals(bean.getSite()) && bean.getAdvertTypeBean() != null) {
                    result = AdvertType.fromType(bean.getAdvertTypeBean().getType());
                    break;
                }
            }
        }
        return result;
    }

    public AdvertSiteBean findEnabledAdvertSite(AdvertKey key) {
        List<AdvertSiteBean> beans = getAdvertSiteBeans();
        if (beans != null && beans.size() > 0) {
            for (AdvertSiteBean bean : beans) {
                if (key.site.equals(bean.getSite())) {
                    // Disabled beans are skipped, so a later enabled bean for the same site can
                    // still be returned.
                    if (!bean.isEnable()) {
                        continue;
                    }
                    return bean;
                }
            }
        }
        return null;
    }

    public boolean isAdvertSiteEnabled(AdvertKey key) {
        boolean result = false;
        List<AdvertSiteBean> beans = getAdvertSiteBeans();
        if (beans != null && beans.size() > 0) {
            for (AdvertSiteBean bean : beans) {
                // Unlike findEnabledAdvertSite, only the first bean for the site counts. If it is
                // disabled, the result is false even when a later bean is enabled.
                if (key.site.equals(bean.getSite())) {
                    result = bean.isEnable();
                    break;
                }
            }
        }
        return result;
    }

    /**
     * configTime is read as minutes, and zero, a negative value or no config means 60. For
     * configTime 30 the delay is 1000 × 30 × 60 = 1,800,000 ms, while immediate sends the message
     * at once. Any pending refresh is removed first, so at most one is queued.
     */
    public void scheduleRefresh(boolean immediate) {
        long configTime = (this.config == null ? 0 : this.config.getConfigTime());
        if (configTime <= 0) {
            configTime = 60;
        }
        if (handler.hasMessages(MSG_WHAT_REFRESH)) {
            handler.removeMessages(MSG_WHAT_REFRESH);
        }
        handler.sendEmptyMessageDelayed(MSG_WHAT_REFRESH, (immediate ? 0 : (1000 * configTime * 60)));
    }

    private static final int MSG_WHAT_REFRESH = 10001;

    public final class RefreshHandler extends Handler {

        public RefreshHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // Each refresh builds a new callback and request. The response arrives asynchronously
            // through ConfigFetchCallback.
            if (msg.what == MSG_WHAT_REFRESH) {
                // Lazily create the shared API client.
                if (ApiClientHolder.instance == null) {
                    synchronized (ApiClientHolder.class) {
                        if (ApiClientHolder.instance == null) {
                            ApiClientHolder.instance = new ApiClientHolder();
                        }
                    }
                }
                ApiClientHolder holder = ApiClientHolder.instance;
                ConfigFetchCallback callback = new ConfigFetchCallback(ConfigManager.this);
                RequestBean request = new RequestBean();
                holder.serviceProvider.get().fetchConfig(request).enqueue(callback);
            }
        }
    }

    private static final String KEY_CONFIG_CACHE = "_config_cache";
}
