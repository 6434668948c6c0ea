package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter whose pages are plain views, named as pages.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract int getPageCount();

    public abstract Object instantiatePage(ViewGroup container, int position);

    public abstract void destroyPage(ViewGroup container, Object object);

    public abstract boolean isViewFromPage(View view, Object object);

    /**
     * The PagerAdapter methods are final and only forward, so subclasses implement the page
     * methods instead.
     */
    @Override
    public final int getCount() {
        return getPageCount();
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        return instantiatePage(container, position);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The position is dropped here; destroyPage gets only the container and the page object.
        destroyPage(container, object);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return isViewFromPage(view, object);
    }
}
