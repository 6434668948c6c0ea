package com.qr.cbs.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Vibrator;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.activity.MainActivity;
import com.qr.cbs.scanner.module.zxing.CodeDecoder;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import detail.DetailSource;
import fragment.ScanFragment;
import fragment.SettingsFragment;
import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Scan tab: frames given to Robolectric's camera, and a picture picked from the gallery.
 */
public class ScanTest extends AppTest {
    public static final String URL = "https://example.com/scan";

    public MainActivity main;
    public ScanFragment scan;

    /**
     * The main screen on its Scan tab, with the preview's surface made, as the device makes it.
     */
    public void openScanTab() {
        main = TestApp.start(MainActivity.class);
        scan = main.scanFragment;
        // Robolectric makes no surface, so the callbacks are called by hand; the camera opens in
        // answer.
        SurfaceHolder holder = scan.binding.surfaceView.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(scan.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertNotNull(scan.camera);
    }

    /**
     * A 640x480 preview frame (NV21) showing the code, or a blank one for null text.
     */
    public static byte[] frame(String text, BarcodeFormat format) throws Exception {
        // NV21 at 640x480: a 307200-byte luma plane, then 153600 bytes of interleaved chroma,
        // 460800 bytes in all.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Luma 0xFF is white; chroma 0x80 is neutral, leaving a plain grey-scale frame.
        Arrays.fill(frame, (byte) 0xFF);
        Arrays.fill(frame, 640 * 480, frame.length, (byte) 0x80);
        if (text != null) {
            // A QR code is drawn 400x400, a linear code 400x200.
            BitMatrix code = new MultiFormatWriter().encode(text, format, 400, format == BarcodeFormat.QR_CODE ? 400 : 200);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        // Black modules go to luma 0, offset by 120 across and 40 down: a 400x400
                        // code spans x 120-519 and y 40-439, inside the frame.
                        frame[(y + 40) * 640 + x + 120] = 0;
                    }
                }
            }
        }
        return frame;
    }

    /**
     * Gives the camera a frame and waits until the app has read it: scanning goes on, a screen was
     * opened, or the confirm dialog shows.
     */
    public void show(String text, BarcodeFormat format) throws Exception {
        shadowOf(scan.camera).invokePreviewCallback(frame(text, format));
        // Any of the three shows the frame was handled; the short run after lets what follows
        // settle.
        TestApp.until(() -> !scan.busy || shadowOf(main).peekNextStartedActivity() != null
                || (scan.confirmDialog != null && scan.confirmDialog.isAdded()));
        TestApp.run(100);
    }

    public Intent started() {
        // Takes the started intent off the queue, so each call sees the next start.
        TestApp.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    public static void setting(String key, boolean on) {
        // apply updates the in-memory preferences at once, so the next read sees the value.
        AppPrefs.getInstance().preferences.edit().putBoolean(key, on).apply();
    }

    @Test
    public void aFrameWithACodeIsSavedAndShownAndAFrameWithoutOneGivesNothing() throws Exception {
        openScanTab();
        // A blank frame opens nothing and leaves the scanner free for the next.
        show(null, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(scan.busy);

        show(URL, BarcodeFormat.QR_CODE);
        DetailActivity detail = (DetailActivity) TestApp.start(started());
        assertEquals(DetailSource.SCAN, detail.getIntent().getSerializableExtra("_detail_from"));
        assertEquals(URL, detail.entity.rawText);
        assertEquals("QR_CODE", detail.entity.barcodeFormat);
        assertFalse(ShadowToneGenerator.getPlayedTones().isEmpty());
        // A found code vibrates for 200 ms.
        assertEquals(200, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        TestApp.comeBack(main);
        // The EAN-13 writer rejects a wrong check digit, so all thirteen digits must stay as they
        // are.
        show("5901234123457", BarcodeFormat.EAN_13);
        HistoryEntity ean = ((DetailActivity) TestApp.start(started())).entity;
        assertEquals(List.of("5901234123457", "EAN_13"), List.of(ean.rawText, ean.barcodeFormat));
        List<HistoryEntity> history = CreateTest.history();
        // History is newest first: the EAN entry ahead of the URL.
        assertEquals(List.of("5901234123457", URL), List.of(history.get(0).rawText, history.get(1).rawText));
    }

    @Test
    public void withConfirmOnTheDialogComesFirstAndItsCancelKeepsScanning() throws Exception {
        // Set before the tab opens.
        setting(SettingsFragment.KEY_CONFIRM_SCAN, true);
        openScanTab();
        show(URL, BarcodeFormat.QR_CODE);
        assertTrue(scan.confirmDialog.isAdded());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Cancel saves nothing and frees the scanner for the next frame.
        scan.confirmDialog.findView(R.id.tv_cancel).performClick();
        TestApp.run(100);
        assertFalse(scan.busy);
        assertTrue(CreateTest.history().isEmpty());

        show(URL, BarcodeFormat.QR_CODE);
        scan.confirmDialog.findView(R.id.tv_confirm).performClick();
        assertEquals(URL, ((HistoryEntity) started().getSerializableExtra("_detail_entity")).rawText);
    }

    @Test
    public void theScanSettingsDecideWhatAFoundCodeDoes() throws Exception {
        // With continuous scan the text is toasted instead of a screen opening.
        setting(SettingsFragment.KEY_CONTINUOUS_SCAN, true);
        setting(SettingsFragment.KEY_PLAY_SOUND, false);
        openScanTab();
        show(URL, BarcodeFormat.QR_CODE);
        assertEquals(URL, TestApp.latestToast());
        // The same code again is not stored while duplicate scans are off.
        show(URL, BarcodeFormat.QR_CODE);
        assertEquals(1, CreateTest.history().size());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());

        setting(SettingsFragment.KEY_DUPLICATE_SCAN, true);
        show(URL, BarcodeFormat.QR_CODE);
        assertEquals(2, CreateTest.history().size());

        // With open web on, a scanned link opens as a view intent instead of the detail screen.
        setting(SettingsFragment.KEY_OPEN_WEB, true);
        show("https://example.com/open", BarcodeFormat.QR_CODE);
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/open", web.getDataString());
    }

    @Test
    public void theLightAndTheZoomActOnTheCamera() throws Exception {
        openScanTab();
        Camera.Parameters parameters = scan.camera.getParameters();
        // The default parameters offer no torch or zoom, so both are declared before the icons are
        // tapped.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "10");
        scan.camera.setParameters(parameters);
        scan.binding.lightIcon.performClick();
        assertTrue(scan.binding.lightIcon.isSelected());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, scan.camera.getParameters().getFlashMode());
        scan.binding.zoomInIcon.performClick();
        scan.binding.zoomInIcon.performClick();
        // Two zoom-in taps give zoom 2: one step per tap.
        assertEquals(2, scan.camera.getParameters().getZoom());

        // Pausing releases the camera.
        TestApp.controllerOf(main).pause();
        assertNull(scan.camera);
    }

    public static Uri picture(String text) throws Exception {
        // The null case is a blank 300x300 picture, holding no code.
        Bitmap bitmap = text == null ? Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888) : CodeDecoder.encode(text, BarcodeFormat.QR_CODE);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality value is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * The gallery icon asks for a picture with request 3001; the picture comes back as its result.
     */
    public Intent pick(Uri picture) {
        scan.binding.galleryIcon.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The chosen picture comes back as the result of the pick.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        return started();
    }

    @Test
    public void aPickedPictureIsDecodedAndShownOrToldToHoldNoCode() throws Exception {
        openScanTab();
        DetailActivity detail = (DetailActivity) TestApp.start(pick(picture("picture code")));
        assertEquals("picture code", detail.entity.rawText);
        assertEquals("picture code", HistoryDetailTest.decodeShown(detail).getText());
        assertEquals("picture code", CreateTest.history().get(0).rawText);

        DetailActivity nothing = (DetailActivity) TestApp.start(pick(picture(null)));
        // A picture with no code closes the detail screen with a toast and stores nothing, so
        // history keeps one entry.
        assertTrue(nothing.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_code_found), TestApp.latestToast());
        assertEquals(1, CreateTest.history().size());
    }
}
