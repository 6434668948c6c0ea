/*
 * Calls the fragment's hideAd with its recorded site and container, destroying the current ad and
 * hiding the container.
 */
package app.advert;

public final class ClearAdFragmentRunnable implements Runnable {
    public final BaseAdFragment fragment;
    
    public ClearAdFragmentRunnable(BaseAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideAd(fragment.currentSite, fragment.adContainer);
    }
}
