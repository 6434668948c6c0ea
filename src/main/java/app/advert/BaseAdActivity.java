/*
 * Base activity that keeps at most one ad in a container, passes pause and resume on to it, and
 * reacts to bus events. onCreate registers an ad-event listener and a config listener, and
 * onDestroy unregisters both. showAd records the site and container, which the config listener
 * reads later. When a config update finds that "ban" site disabled, the listener posts
 * ClearAdActivityRunnable to uiHandler, which calls hideAd. When the site is enabled and the
 * current ad is of type "ban", it posts ShowAdActivityRunnable, which calls showAd. Ad events
 * clear the pending references or set adReady.
 */
package app.advert;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.qr.cbs.scanner.module.activity.BaseActivity;
import com.qr.cbs.scanner.module.event.bean.AdvertEvent;
import com.qr.cbs.scanner.module.event.bean.ConfigUpdateEvent;

import app.advert.model.AdvertKey;
import app.advert.model.AdvertType;
import app.advert.store.ConfigManager;
import app.event.EventSubscriber;
import org.greenrobot.eventbus.Subscribe;
import app.util.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 :	管理广告展示相关行为的Activity基类
 */
public abstract class BaseAdActivity extends BaseActivity {

    /**
     * ShowAdActivityRunnable passes this as showAd's layoutRes; by showAd's docs, 0 means no
     * native layout template.
     */
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Both pending fields are cleared by removeFinishedAd when a dismiss or unshow event carries
     * this same instance, compared by reference.
     */
    public AdvertSink<?> pendingInterstitial;
    public AdvertSink<?> pendingBanner;

    /**
     * Set only by a successful showAd and cleared by hideAd; while it is non-null, showAd loads
     * nothing new and returns false.
     */
    public AdvertSink<?> currentAd;
    /**
     * The last container and site handed to showAd; hideAd does not reset them, so config updates
     * keep acting on them afterwards.
     */
    public ViewGroup adContainer;
    public AdvertKey currentSite;

    /**
     * Whether the ads are prepared: the condition the prepared event is posted on holds at
     * creation, or the event arrived since.
     */
    public boolean adReady;


    /**
     * 事件监听类
     */
    public ActivityAdEventListener adEventListener;
    public ActivityConfigListener configListener;

    public final class ActivityAdEventListener implements EventSubscriber<AdvertEvent> {

        @Subscribe(threadMode = ThreadMode.MAIN)
        @Override
        public void onEventReceived(AdvertEvent event) {
            removeFinishedAd(event);
        }
    }
    public final class ActivityConfigListener implements EventSubscriber<ConfigUpdateEvent> {

        @Subscribe(threadMode = ThreadMode.MAIN)
        @Override
        public void onEventReceived(ConfigUpdateEvent event) {
            // There is nothing to refresh until showAd has recorded a site and a container.
            if (currentSite == null || adContainer == null) {
                return;
            }
            // 只处理Banner类型的广告位, 以配置为准
            AdvertType type = ConfigManager.getInstance().getAdvertType(currentSite);
            if (type == null || !"ban".equals(type.code)) {
                return;
            }

            boolean enabled = ConfigManager.getInstance().isAdvertSiteEnabled(currentSite);
            // Both branches post to uiHandler instead of touching views here, so hideAd or showAd
            // runs later on that handler's thread.
            if (!enabled) {
                // 广告位被关闭时在UI线程移除广告
                uiHandler.post(new ClearAdActivityRunnable(BaseAdActivity.this));
            } else {
                // 当前没有广告或当前广告不是Banner时不处理
                if (currentAd == null || !"ban".equals(currentAd.advertTypeBean.getType())) {
                    return;
                }
                uiHandler.post(new ShowAdActivityRunnable(BaseAdActivity.this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // canSkipLoad is the same check NotifyPreparedRunnable makes before posting
        // EVENT_AD_PREPARED, so an activity created after that post still starts ready.
        adReady = AdvertLoader.canSkipLoad();
        if (adEventListener == null) {
            adEventListener = new ActivityAdEventListener();
        }
        EventBus.register(adEventListener);
        if (configListener == null) {
            configListener = new ActivityConfigListener();
        }
        EventBus.register(configListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentAd != null) {
            currentAd.resume();
        }
    }

    /**
     * Final, like onStop and onDestroy, so subclasses cannot skip pausing the current ad or
     * unregistering the listeners.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (currentAd != null) {
            currentAd.pause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adEventListener != null) {
            EventBus.unregister(adEventListener);
            adEventListener = null;
        }
        if (configListener != null) {
            EventBus.unregister(configListener);
            configListener = null;
        }
    }

    /**
     * 从相应的容器移除, 并执行广告的Destroy()。
     */

    public final void hideAd(AdvertKey site, ViewGroup adContainer) {
        // Destroying and dropping the current ad lets a following showAd load a new one; a null
        // container only skips the view cleanup.
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }

    public void removeFinishedAd(AdvertEvent event) {
        switch (event.getType()) {
            case EVENT_AD_DISMISS:
            case EVENT_AD_UNSHOW:
                // The check is by reference: an event for a different ad object leaves the pending
                // fields untouched.
                if (pendingInterstitial != null && pendingInterstitial == event.getBean()) {
                    pendingInterstitial = null;
                }
                if (pendingBanner != null && pendingBanner == event.getBean()) {
                    pendingBanner = null;
                }
                break;
            case EVENT_AD_PREPARED:
                adReady = true;
                break;
            default:
                break;
        }
    }

    /**
     * 在相应的容器中显示广告内容。
     *
     * @param site          广告的位置
     * @param adContainer   要显示的广告容器。
     * @param layoutRes     原生广告的布局模板（0 表示没有）
     */

    public final boolean showAd(AdvertKey site, ViewGroup adContainer, int layoutRes) {
        // Site and container are recorded before the check, even when the call returns false.
        currentSite = site;
        this.adContainer = adContainer;
        if (currentAd == null) {
            AdvertSink<?> advert = AdvertLoader.getInstance().findAdvert(site);
            // The ad becomes current only if show succeeds. It returns false when no ad is
            // available for the site.
            if (advert != null && advert.show(this, adContainer, layoutRes)) {
                currentAd = advert;
                adContainer.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

}
