package d6;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import app.remote.k40;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a placeholder native ad with a plain
 * headline, body, call to action and a solid icon.
 */
public class c_2 {
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }

    public String b() {
        return "Placeholder ad";
    }

    public String c() {
        return "Open";
    }

    public String d() {
        return "Ad";
    }

    public k40 e() {
        return new k40(new ColorDrawable(Color.parseColor("#FF4A90D9")));
    }

    /**
     * Told when a native ad has loaded.
     */
    public interface c_3 {
        void a(c_2 nativeAd);
    }
}
