package com.qr.cbs.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qr.cbs.scanner.module.activity.GuideActivity;
import com.qr.cbs.scanner.module.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher would and follows it through the launch: prints the activity then
 * on screen and saves its window as target/start.png. With the config server running it lands on
 * the guide, without it on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The launcher activity is looked up from the manifest, so the test follows any change of
        // entry screen. With no MAIN/LAUNCHER activity, found.get(0) throws.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // The looper clock follows wall time, so the app's timers and background work behave as
        // they would on a device.
        TestApp.realTime = true;
        Activity current = TestApp.start(launcher.setClassName(context, found.get(0).activityInfo.name));
        // 40 steps of 100 ms follow the launch for 4 seconds. Each step takes at most one started
        // activity, so a second one started in the same step is picked up in the next step.
        for (int step = 0; step < 40; step++) {
            TestApp.run(100);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = TestApp.start(next);
            }
        }
        System.out.println("On screen: " + current.getClass().getName());
        View window = current.getWindow().getDecorView();
        // Size comes from the qualifiers: 360 × 640 dp at xxhdpi (3×) gives 1080 × 1920 pixels.
        // The target folder must already exist, or the stream throws.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The check comes after the picture is written, so the screen is saved even when the check
        // fails.
        assertTrue(current instanceof GuideActivity || current instanceof MainActivity);
    }
}
