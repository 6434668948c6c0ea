package com.qr.cbs.scanner;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.zxing.BarcodeFormat;
import com.qr.cbs.scanner.module.activity.AboutUsActivity;
import com.qr.cbs.scanner.module.activity.create.BarcodeCreateActivity;
import com.qr.cbs.scanner.module.activity.create.LocationCreateActivity;
import com.qr.cbs.scanner.module.activity.create.WebsiteCreateActivity;
import com.qr.cbs.scanner.module.bean.ConfigInfoBean;
import com.qr.cbs.scanner.module.event.bean.AdvertEvent;
import com.qr.cbs.scanner.module.event.bean.ConfigUpdateEvent;
import com.qr.cbs.scanner.module.library.SecureLibrary;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.advert.AdvertLoader;
import app.advert.BaseAdActivity;
import app.advert.AdvertSink;
import app.advert.AdvertSinkRegistry;
import app.advert.model.AdAction;
import app.advert.model.AdvertKey;
import app.advert.store.ConfigManager;
import app.event.EventSubscriber;
import app.tasks.JsonUtils;
import app.util.EventBus;
import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The remote config and the ads it names.
 */
public class ConfigAdsTest extends AppTest {

    /**
     * Both subscriptions run on the main thread and append to one list in arrival order.
     */
    public static final class Recorder implements EventSubscriber<Object> {
        public final List<Object> events = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onConfig(ConfigUpdateEvent event) {
            onEventReceived(event);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAdvert(AdvertEvent event) {
            onEventReceived(event);
        }

        @Override
        public void onEventReceived(Object event) {
            events.add(event);
        }
    }

    @Test
    public void aFirstStartFetchesAndCachesTheConfigEncryptedAndALaterStartReadsItBack() throws Exception {
        Recorder recorder = new Recorder();
        // Registered before the server starts so the first update cannot be missed.
        EventBus.register(recorder);
        startServer(CONFIG);
        // Waits for both: the field and the posted event need not arrive together.
        TestApp.until(() -> ConfigManager.getInstance().config != null);
        TestApp.until(() -> recorder.events.stream().anyMatch(event -> event instanceof ConfigUpdateEvent));
        ConfigInfoBean fetched = ConfigManager.getInstance().config;
        assertTrue(fetched.isShowGuide());
        assertEquals(30, fetched.getConfigTime());
        // The event carries the very object the manager holds.
        assertTrue(recorder.events.stream().anyMatch(event -> event instanceof ConfigUpdateEvent
                && ((ConfigUpdateEvent) event).getBean() == fetched));

        String cached = AppPrefs.getInstance().preferences.getString("_config_cache", "");
        // The cache holds no plain JSON: the ad list's key must not appear, yet decrypting gives
        // the fetched config's JSON exactly.
        assertFalse(cached.contains("adList"));
        assertEquals(JsonUtils.toJson(fetched), SecureLibrary.decrypt(cached));

        server.stop();
        // Nulled so newProcess does not stop it twice; with the server gone and the manager reset,
        // the config below comes from the cached copy.
        server = null;
        ConfigManager.instance = null;
        ConfigManager.getInstance().scheduleRefresh(true);
        // One second of looper time for the refresh to settle.
        TestApp.run(1000);
        ConfigInfoBean later = ConfigManager.getInstance().getConfig();
        assertEquals(JsonUtils.toJson(fetched), JsonUtils.toJson(later));
        // In the stub config the third site is QRFINISH's.
        assertEquals(AdvertKey.QRFINISH.site, later.getAdvertSiteBeans().get(2).getSite());
    }

    @Test
    public void withoutAnyConfigNoSiteIsEnabled() {
        // With no server started no config exists, so every site reads as disabled and no advert
        // is found.
        assertNull(ConfigManager.getInstance().getConfig());
        assertFalse(ConfigManager.getInstance().isAdvertSiteEnabled(AdvertKey.QRSTART));
        assertNull(AdvertLoader.getInstance().findAdvert(AdvertKey.QRSTART));
    }

    @Test
    public void anAdSiteLoadsAndShowsFromReadyToDismiss() throws Exception {
        startServer(CONFIG);
        TestApp.until(() -> ConfigManager.getInstance().config != null);
        Recorder recorder = new Recorder();
        EventBus.register(recorder);
        AdvertLoader.getInstance().loadAll();
        AdvertSink<?> sink = AdvertSinkRegistry.sinks.get(AdvertKey.QRFINISH).get(0);
        // Right after loadAll the sink exists in READY; loading finishes later.
        assertEquals(AdAction.READY, sink.status);
        TestApp.until(() -> sink.status == AdAction.LOAD_SUCCESS);
        assertNotNull(sink.ad);
        assertEquals(sink, AdvertLoader.getInstance().findAdvert(AdvertKey.QRFINISH));

        AboutUsActivity activity = TestApp.start(AboutUsActivity.class);
        // Showing needs a live activity; it moves the sink to SHOW at once.
        assertTrue(sink.show(activity, null, 0));
        assertEquals(AdAction.SHOW, sink.status);
        TestApp.until(() -> sink.status == AdAction.DISMISS);
        List<AdvertEvent.Type> told = new ArrayList<>();
        // Events arrive on the main thread, so the list is rebuilt until both show and dismiss for
        // this sink are in.
        TestApp.until(() -> {
            told.clear();
            for (Object event : recorder.events) {
                if (event instanceof AdvertEvent && ((AdvertEvent) event).getBean() == sink) {
                    told.add(((AdvertEvent) event).getType());
                }
            }
            return told.size() == 2;
        });
        assertEquals(List.of(AdvertEvent.Type.EVENT_AD_SHOW, AdvertEvent.Type.EVENT_AD_DISMISS), told);
        // A dismissed sink is not shown again.
        assertFalse(sink.show(activity, null, 0));
    }

    @Test
    public void theReportBannerLoadsAsTheCreateScreensShowIt() throws Exception {
        startServer(CONFIG);
        TestApp.until(() -> ConfigManager.getInstance().config != null);
        AdvertLoader.getInstance().loadAll();
        // The banner screens open only after the QRSTART sink has loaded.
        TestApp.until(() -> AdvertSinkRegistry.findSink(AdvertKey.QRSTART, AdAction.LOAD_SUCCESS) != null);
        // The barcode screen is given its format as an extra.
        BarcodeCreateActivity screen = (BarcodeCreateActivity) TestApp.start(new Intent(RuntimeEnvironment.getApplication(),
                BarcodeCreateActivity.class).putExtra("_barcodeformat", BarcodeFormat.EAN_13));
        assertBanner(screen, screen.binding.adContainer);
        WebsiteCreateActivity website = TestApp.start(WebsiteCreateActivity.class);
        assertBanner(website, website.binding.adContainer);
        LocationCreateActivity location = TestApp.start(LocationCreateActivity.class);
        assertBanner(location, location.binding.adContainer);
    }

    public static void assertBanner(BaseAdActivity screen, ViewGroup container) {
        // adReady is already set once the screen has started.
        assertTrue(screen.adReady);
        TestApp.until(() -> screen.currentAd != null && screen.currentAd.status == AdAction.LOAD_SUCCESS);
        // A further 100 ms lets the container take the loaded ad.
        TestApp.run(100);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Exactly one child, and it is the AdView.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
