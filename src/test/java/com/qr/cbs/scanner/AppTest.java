package com.qr.cbs.scanner;

import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;

import api.ApiClientHolder;
import app.advert.AdvertLoader;
import app.advert.AdvertSinkRegistry;
import app.advert.store.ActivityStack;
import app.advert.store.AppLookup;
import app.advert.store.ConfigManager;
import configserver.ConfigServer;
import prefs.AppPrefs;

/**
 * A test of the running app. The app's singletons outlive a Robolectric test, so each test starts
 * the next one with fresh ones, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Relative to the test's working directory.
     */
    public static final Path CONFIG = Paths.get("stubs/config.json");

    public ConfigServer server;

    /**
     * Starts the config server stand-in on the port the app's setting names.
     */
    public void startServer(Path config) throws IOException {
        server = new ConfigServer(config, 8765);
    }

    /**
     * Runs after each test: activities close first, then the server stops and every singleton is
     * dropped, so the next getInstance builds anew.
     */
    @After
    public void newProcess() throws Exception {
        TestApp.closeAll();
        TestApp.realTime = false;
        if (server != null) {
            server.stop();
        }
        AdvertLoader.instance = null;
        // The sink map is static, so it is cleared rather than nulled.
        AdvertSinkRegistry.sinks.clear();
        ConfigManager.instance = null;
        AppLookup.instance = null;
        ActivityStack.instance = null;
        AppPrefs.instance = null;
        ApiClientHolder.instance = null;
        HistoryManager.instance = null;
        // EventBus offers no reset, so its default instance is cleared by reflection; the next
        // getDefault builds a new bus.
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
