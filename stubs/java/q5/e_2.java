package q5;

import android.content.Context;

import app.remote.cn;
import app.remote.ln;
import app.remote.m40;
import app.remote.qu;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the native ad loader and its builder; a
 * request with a unit id delivers a placeholder native ad to the loaded listener.
 */
public class e_2 {
    public final Context b;
    public final Loader c;

    public e_2(Context context, Loader loader) {
        this.b = context;
        this.c = loader;
    }

    public static class a_2 {
        public final Context a;
        public final Loader b;

        public a_2(Context context, String adUnitId) {
            this.a = context;
            this.b = new Loader(adUnitId);
        }

        public e_2 a() {
            return new e_2(a, b);
        }
    }

    /**
     * The loader behind the builder: it keeps the listeners and options it is given.
     */
    public static class Loader {
        public final String adUnitId;
        public m40 loadedListener;
        public qu options;
        public cn adListener;

        public Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void C0(m40 listener) {
            this.loadedListener = listener;
        }

        public void u3(qu options) {
            this.options = options;
        }

        public void p2(cn listener) {
            this.adListener = listener;
        }

        public void K0(ln request) {
            request.deliver(() -> {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.listener.d(new l_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
                    }
                } else if (loadedListener != null) {
                    loadedListener.listener.a(new d6.c_2());
                }
            });
        }
    }
}
