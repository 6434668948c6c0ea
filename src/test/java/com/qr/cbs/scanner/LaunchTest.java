package com.qr.cbs.scanner;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qr.cbs.scanner.module.activity.AboutUsActivity;
import com.qr.cbs.scanner.module.activity.GuideActivity;
import com.qr.cbs.scanner.module.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.advert.AdvertSink;
import app.advert.AdvertSinkRegistry;
import app.advert.model.AdAction;
import app.advert.model.AdvertKey;
import app.dialog.UpgradeDialog;
import app.screen.GuideFragment;
import fragment.SettingsFragment;
import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app, its guide and main screen, the settings, about us and the upgrade prompt.
 */
public class LaunchTest extends AppTest {

    public static GuideActivity launch() {
        // Started like the home screen starts it, with the main action and launcher category.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GuideActivity.class.getName());
        return (GuideActivity) TestApp.start(launcher);
    }

    @Test
    public void firstStartRunsThroughTheGuideAndASecondStartGoesToTheMainScreen() throws Exception {
        // The config comes over the network while the launch screen's progress runs, as on a device.
        TestApp.realTime = true;
        startServer(CONFIG);
        GuideActivity guideActivity = launch();
        TestApp.until(() -> guideActivity.getSupportFragmentManager().findFragmentById(com.qr.cbs.scanner.R.id.container_guide) != null);
        // The guide appears only once the progress has reached 100%.
        assertEquals("100%", ((TextView) guideActivity.findViewById(com.qr.cbs.scanner.R.id.text_progress)).getText().toString());
        GuideFragment guide = (GuideFragment) guideActivity.getSupportFragmentManager().findFragmentById(com.qr.cbs.scanner.R.id.container_guide);
        // Two Next taps move to pages 1 and 2; the 500 ms run lets each page change finish.
        for (int page = 0; page < 2; page++) {
            assertEquals("Next", guide.binding.nextButton.getText().toString());
            guide.binding.nextButton.performClick();
            TestApp.run(500);
        }
        assertEquals(2, guide.binding.viewPager.getCurrentItem());
        // On the last page, index 2, the button reads Start.
        assertEquals("Start", guide.binding.nextButton.getText().toString());
        guide.binding.nextButton.performClick();
        // Start stores the policy agreement, which decides whether the guide shows on later
        // starts.
        assertTrue(AppPrefs.getInstance().preferences.getBoolean("_agree_policy", false));
        assertTrue(guideActivity.isFinishing());
        assertTrue(TestApp.next(guideActivity) instanceof MainActivity);

        TestApp.closeAll();
        // The first launch asked for the start ad, so this one shows it before it goes on.
        AdvertSink<?> startAd = AdvertSinkRegistry.findSink(AdvertKey.QRSTART, AdAction.LOAD_SUCCESS);
        assertNotNull(startAd);
        GuideActivity secondStart = launch();
        // The second start shows the ad and then goes straight on, without the guide.
        TestApp.until(() -> secondStart.isFinishing());
        assertEquals(AdAction.DISMISS, startAd.status);
        assertNull(secondStart.getSupportFragmentManager().findFragmentById(com.qr.cbs.scanner.R.id.container_guide));
        assertTrue(TestApp.next(secondStart) instanceof MainActivity);
    }

    @Test
    public void eachTabShowsItsPageAndTitle() {
        MainActivity main = TestApp.start(MainActivity.class);
        // The main screen opens on the middle page, Scan; Settings is page 0 and Create page 2.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals("Scan", main.binding.titleText.getText().toString());
        main.binding.createTab.performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        assertEquals("Create", main.binding.titleText.getText().toString());
        assertTrue(main.binding.createTab.isSelected());
        assertFalse(main.binding.scanTab.isSelected());
        assertTrue(main.createFragment.isResumed());
        main.binding.settingsTab.performClick();
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals("Settings", main.binding.titleText.getText().toString());
        assertTrue(main.settingsFragment.isResumed());
        // Leaving a tab pauses its fragment, so only the shown tab is resumed.
        assertFalse(main.scanFragment.isResumed());
    }

    @Test
    public void eachSettingIsStoredAndShownAfterARestart() {
        MainActivity main = TestApp.start(MainActivity.class);
        main.binding.settingsTab.performClick();
        SettingsFragment settings = main.settingsFragment;
        // Defaults: sound on, open web off.
        assertTrue(settings.binding.playSoundSwitch.isSelected());
        assertFalse(settings.binding.openWebSwitch.isSelected());
        for (android.view.View row : new android.view.View[]{settings.binding.openWebRow, settings.binding.dupliScanRow,
                settings.binding.continueScanRow, settings.binding.confirmScanRow, settings.binding.playSoundRow,
                settings.binding.vibrateRow}) {
            // Each row tap flips its switch, so the stored values become the reverse of the
            // defaults checked after the restart.
            row.performClick();
        }
        TestApp.closeAll();
        // Dropping the singleton makes the restarted screen read the stored values, not ones in
        // memory.
        AppPrefs.instance = null;

        SettingsFragment restarted = TestApp.start(MainActivity.class).settingsFragment;
        assertTrue(restarted.binding.openWebSwitch.isSelected());
        assertTrue(restarted.binding.dupliScanSwitch.isSelected());
        assertTrue(restarted.binding.continueScanSwitch.isSelected());
        assertTrue(restarted.binding.confirmScanSwitch.isSelected());
        assertFalse(restarted.binding.playSoundSwitch.isSelected());
        assertFalse(restarted.binding.vibrateSwitch.isSelected());
    }

    @Test
    public void aboutUsShowsTheLabelAndVersion() {
        MainActivity main = TestApp.start(MainActivity.class);
        main.binding.settingsTab.performClick();
        main.settingsFragment.binding.aboutUsRow.performClick();
        AboutUsActivity about = (AboutUsActivity) TestApp.next(main);
        assertEquals("QR Scanner", about.binding.appNameText.getText().toString());
        // The colon here is the full-width one (U+FF1A), not ':'.
        assertEquals("version number：1.0.0", about.binding.versionText.getText().toString());
        about.binding.backButton.performClick();
        assertTrue(about.isFinishing());
    }

    public UpgradeDialog upgradeFromServer(boolean force) throws Exception {
        Path config = Files.createTempFile("config", ".json");
        String json = new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8)
                .replace("\"forceMsg\": {\"force\": false}", "\"forceMsg\": {\"force\": " + force + "}");
        Files.write(config, json.getBytes(StandardCharsets.UTF_8));
        startServer(config);
        MainActivity main = TestApp.start(MainActivity.class);
        // Wait until the dialog is added; the further run lets it show.
        TestApp.until(() -> main.upgradeDialog != null && main.upgradeDialog.isAdded());
        TestApp.run(300);
        return main.upgradeDialog;
    }

    @Test
    public void aForcedUpgradeCannotBeDismissedAndClosesTheAppWhenDismissed() throws Exception {
        UpgradeDialog dialog = upgradeFromServer(true);
        // A forced upgrade hides Later.
        assertEquals(android.view.View.GONE, dialog.findView(com.qr.cbs.scanner.R.id.tv_cancel).getVisibility());
        // Back does not close a forced upgrade.
        ShadowDialog.getLatestDialog().onBackPressed();
        TestApp.run(300);
        assertTrue(dialog.getDialog().isShowing());

        Activity main = dialog.requireActivity();
        // Dismissing it anyway closes the screen under it.
        dialog.dismiss();
        TestApp.run(300);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOptionalUpgradeClosesOnLaterAndUpgradeAsksForTheStorePage() throws Exception {
        UpgradeDialog dialog = upgradeFromServer(false);
        Activity main = dialog.requireActivity();
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        store.addCategory(Intent.CATEGORY_DEFAULT);
        // A store activity with a market: filter gives the view intent something to resolve to.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName("store.app", "store.app.Details"));
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName("store.app", "store.app.Details"), store);

        dialog.findView(com.qr.cbs.scanner.R.id.tv_confirm).performClick();
        Intent storeIntent = shadowOf(main).getNextStartedActivity();
        assertNotNull(storeIntent);
        // The store page is asked for by the app's package id.
        assertEquals("market://details?id=com.qr.cbs.scanner", storeIntent.getDataString());

        long before = System.currentTimeMillis();
        dialog.findView(com.qr.cbs.scanner.R.id.tv_cancel).performClick();
        TestApp.run(300);
        assertFalse(dialog.isAdded());
        assertFalse(main.isFinishing());
        // Later stores a next-prompt time taken no earlier than the tap.
        assertTrue(AppPrefs.getInstance().preferences.getLong("_upgrade_next_time", 0) >= before);
    }
}
