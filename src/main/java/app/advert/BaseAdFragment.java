/*
 * Fragment counterpart of the activity ad base: it keeps one current ad in a container, forwards
 * pause and resume to it, and registers an ad-event listener and a config listener in onCreate,
 * which onDestroy unregisters. showAd records the site and container and shows the ad through
 * hostActivity. On a config update for that "ban" site, the config listener posts
 * ClearAdFragmentRunnable to handler when the site is disabled, which calls hideAd. When the site
 * is enabled and the current ad is of type "ban", it posts ShowAdFragmentRunnable, which calls
 * showAd. Unlike the activity, it keeps no readiness flag.
 */
package app.advert;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.qr.cbs.scanner.module.event.bean.AdvertEvent;
import com.qr.cbs.scanner.module.event.bean.ConfigUpdateEvent;

import app.advert.model.AdvertKey;
import app.advert.model.AdvertType;
import app.advert.store.ConfigManager;
import app.event.EventSubscriber;
import org.greenrobot.eventbus.Subscribe;
import app.screen.BaseFragment;
import app.util.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 :	管理广告展示相关行为的Fragment基类
 */
public abstract class BaseAdFragment extends BaseFragment {

    /**
     * ShowAdFragmentRunnable uses this as showAd's layoutRes; 0 means no native layout template.
     */
    public static final int DEFAULT_INDEX = 0;
    public FragmentAdEventListener adEventListener;
    public FragmentConfigListener configListener;

    public final class FragmentAdEventListener implements EventSubscriber<AdvertEvent> {

        @Subscribe(threadMode = ThreadMode.MAIN)
        @Override
        public void onEventReceived(AdvertEvent event) {
            switch (event.getType()) {
                case EVENT_AD_DISMISS:
                case EVENT_AD_UNSHOW:
                    break;
                default:
                    break;
            }
        }
    }
    
    public final class FragmentConfigListener implements EventSubscriber<ConfigUpdateEvent> {

        @Subscribe(threadMode = ThreadMode.MAIN)
        @Override
        public void onEventReceived(ConfigUpdateEvent event) {
            // Without a site and a container from an earlier showAd call, there is nothing to
            // clear or show.
            if (currentSite == null || adContainer == null) {
                return;
            }
            // 只处理Banner类型的广告位, 以配置为准
            AdvertType type = ConfigManager.getInstance().getAdvertType(currentSite);
            if (type == null || !"ban".equals(type.code)) {
                return;
            }
            
            boolean enabled = ConfigManager.getInstance().isAdvertSiteEnabled(currentSite);
            // The work is posted to handler, so hideAd or showAd touch the views from that
            // handler's thread and not during event delivery.
            if (!enabled) {
                // 广告位被关闭时在UI线程移除广告
                handler.post(new ClearAdFragmentRunnable(BaseAdFragment.this));
            } else {
                // 当前没有广告或当前广告不是Banner时不处理
                if (currentAd == null || !"ban".equals(currentAd.advertTypeBean.getType())) {
                    return;
                }
                handler.post(new ShowAdFragmentRunnable(BaseAdFragment.this));
            }
        }
    }

    /**
     * Final, so subclasses cannot drop the listener registration that onDestroy undoes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (adEventListener == null) {
            adEventListener = new FragmentAdEventListener();
        }
        EventBus.register(adEventListener);
        if (configListener == null) {
            configListener = new FragmentConfigListener();
        }
        EventBus.register(configListener);
    }

    /**
     * banner广告相关Lifecycle
     */
    public AdvertSink<?> currentAd;
    /**
     * Container and site from the last showAd; hideAd leaves them set, so later config updates
     * still use them.
     */
    public ViewGroup adContainer;
    public AdvertKey currentSite;
    
    /**
     * Pause and resume reach only an ad that showAd made current.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (currentAd != null) {
            currentAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentAd != null) {
            currentAd.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Listeners are set to null after unregistering, so onCreate creates fresh ones next time.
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
     * @param site 广告的位置。
     * @param adContainer 要显示的广告容器。
     */
    public final void hideAd(AdvertKey site, ViewGroup adContainer) {
        // Destroying and nulling currentAd lets the next showAd fetch a fresh ad; with a null
        // container, only the ad is released.
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 在相应的容器中显示广告内容。已有展示中的广告则直接返回
     * @param site          广告的位置。
     * @param adContainer   要显示的广告容器。
     * @param layoutRes     原生广告的布局模板（0 表示没有）
     */

    public final boolean showAd(AdvertKey site, ViewGroup adContainer, int layoutRes) {
        // These are recorded first, so even a call that returns false updates what the config
        // listener acts on.
        currentSite = site;
        this.adContainer = adContainer;
        // With an ad already current, nothing is loaded and the method returns false.
        if (currentAd == null) {
            AdvertSink<?> advert = AdvertLoader.getInstance().findAdvert(site);
            // The ad is shown in the host activity, not in the fragment. It is kept only if show
            // succeeds.
            if (advert != null && advert.show(hostActivity, adContainer, layoutRes)) {
                currentAd = advert;
                adContainer.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

}
