package app.advert;

import java.util.Locale;

import app.advert.model.AdAction;

/**
 * Show-side callbacks for a full-screen ad; the three empty overrides deliberately ignore their
 * events.
 */
public final class InterstitialShowCallback extends q5.c_2 {
    public final AdvertSink advert;

    public InterstitialShowCallback(AdvertSink advert) {
        this.advert = advert;
    }

    @Override
    public final void c() {
        // The dismiss notice is posted to the main thread, and the status changes before it is
        // queued.
        advert.status = AdAction.DISMISS;
        if (advert.listener != null) {
            ((AdvertLoader) advert.listener).handler.post(new NotifyDismissRunnable((AdvertLoader) advert.listener, advert));
        }
    }

    @Override
    public final void d(q5.l_2 error) {
        // A failure here reuses LOAD_FAILED, which lets requestAdvert load this site again.
        this.advert.status = AdAction.LOAD_FAILED;
        String.format(Locale.getDefault(), "domain: %s, code: %d, message: %s", error.c, error.a, error.b);
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyFailed(this.advert);
    }

    @Override
    public final void e() {
        this.advert.status = AdAction.SHOW;
        if (this.advert.listener != null) ((AdvertLoader) this.advert.listener).notifyShown(this.advert);
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void s0() {
    }
}
