/*
 * Hides the activity's current ad, using the site and container it last passed to showAd, when the
 * handler runs it.
 */
package app.advert;

public final class ClearAdActivityRunnable implements Runnable {
    public final BaseAdActivity activity;
    public ClearAdActivityRunnable(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideAd(activity.currentSite, activity.adContainer);
    }
}
