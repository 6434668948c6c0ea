/*
 * Asks the activity to show an ad again for its recorded site and container, with no native layout
 * template.
 */
package app.advert;

public final class ShowAdActivityRunnable implements Runnable {
    public final BaseAdActivity activity;
    
    public ShowAdActivityRunnable(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showAd(activity.currentSite, activity.adContainer, BaseAdActivity.DEFAULT_INDEX);
    }
}
