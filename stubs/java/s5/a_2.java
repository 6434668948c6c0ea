package s5;

import android.app.Activity;

import q5.k_2;
import q5.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a placeholder interstitial ad; a show
 * reports shown, then dismissed.
 */
public class a_2 {
    public k_2 callback;

    public void a(k_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        z5.a_2.showFullScreen(activity, callback);
    }

    /**
     * The load callback of an interstitial ad.
     */
    public abstract static class a_3 {
        public void a(l_2 error) {
        }

        public void b(a_2 ad) {
        }
    }
}
