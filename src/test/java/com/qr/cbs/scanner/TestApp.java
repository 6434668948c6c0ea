package com.qr.cbs.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a device would: the main looper's clock moves with real time, so the app's
 * background work (network, database, decoding) answers within it.
 */
public final class TestApp {
    /**
     * Every activity started through start() is kept here for controllerOf and closeAll. The list
     * is static, so it outlives a test until closeAll clears it.
     */
    public static final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /**
     * Whether the main looper's clock moves as fast as real time; otherwise four times as fast.
     */
    public static boolean realTime;

    /**
     * Lets the given span of time pass.
     */
    public static void run(long millis) {
        // The looper clock moves in 20 ms steps, so the span is rounded up: run(30) idles 40 ms
        // and run(0) idles nothing. Sleeping 5 ms per step makes the clock run four times as fast
        // as wall time.
        for (long passed = 0; passed < millis; passed += 20) {
            sleep(realTime ? 20 : 5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Lets time pass until the condition holds, for at most 20 seconds.
     */
    public static void until(BooleanSupplier condition) {
        // 2000 steps of 20 ms give 40 s of looper time. That takes 40 s of wall time with realTime
        // set, 10 s without.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            run(20);
        }
        // The condition is checked again here, so one reached on the last step still passes.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * The activity that the given one started, created and shown as Android would.
     */
    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the
        // following one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name its component; for an implicit intent getComponent() is null
            // and this throws.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            // setup() takes the activity through create, start, postCreate, resume and visible.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return type.cast(start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /**
     * The activity started here that is this one.
     */
    public static ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            // Compares identity, not equals.
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /**
     * The activity comes back to the front, as after the screen above it closed.
     */
    public static void comeBack(Activity activity) {
        controllerOf(activity).pause().stop().restart().start().resume();
    }

    /**
     * Closes every activity started here, as leaving the app does.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : controllers) {
            // Activities that already finished and were destroyed are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        controllers.clear();
    }

    /**
     * The text of the last toast shown, or null when none was.
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a view gives null, because textIn returns null for a null view.
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Searches depth-first and returns the first TextView's text, even an empty one.
     */
    public static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, so the caller can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
