/*
 * Asks the fragment to show an ad again for its recorded site and container, with no native layout
 * template.
 */
package app.advert;

public final class ShowAdFragmentRunnable implements Runnable {
    public final BaseAdFragment fragment;
    
    public ShowAdFragmentRunnable(BaseAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showAd(fragment.currentSite, fragment.adContainer, BaseAdFragment.DEFAULT_INDEX);
    }
}
