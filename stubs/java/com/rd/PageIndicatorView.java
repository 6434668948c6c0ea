package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import animation.AnimationType;
import indicator.Orientation;
import indicator.RtlMode;

/**
 * Stand-in for the PageIndicatorView library (com.rd), which no registry serves here: a dot for
 * each page of the ViewPager beside it, the current page's dot filled. With auto visibility it
 * hides when there is only one page.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public AnimationType animationType = AnimationType.NONE;
    public Orientation orientation = Orientation.HORIZONTAL;
    public RtlMode rtlMode = RtlMode.Off;
    public boolean interactiveAnimation;
    public boolean autoVisibility = true;
    public boolean fadeOnIdle;
    public ViewPager viewPager;
    public int count;
    public int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stored only; dots change without animation here, unlike the library.
     */
    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setRtlMode(RtlMode mode) {
        rtlMode = mode;
        invalidate();
    }

    public void setInteractiveAnimation(boolean interactive) {
        interactiveAnimation = interactive;
    }

    public void setAutoVisibility(boolean auto) {
        autoVisibility = auto;
        updateState();
    }

    public void setFadeOnIdle(boolean fade) {
        fadeOnIdle = fade;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (viewPager == null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewPager) {
                    viewPager = (ViewPager) group.getChildAt(i);
                    viewPager.addOnPageChangeListener(this);
                    viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> updateState());
                }
            }
        }
        updateState();
    }

    public void updateState() {
        if (viewPager != null) {
            count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            selection = viewPager.getCurrentItem();
        }
        setVisibility(autoVisibility && count <= 1 ? INVISIBLE : VISIBLE);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        // Auto counts as off here, while the library follows the layout direction.
        boolean rtl = rtlMode == RtlMode.On;
        for (int i = 0; i < count; i++) {
            int index = rtl ? count - 1 - i : i;
            paint.setColor(index == selection ? Color.parseColor("#FFF47611") : Color.parseColor("#FFCCCCCC"));
            float offset = radius * 2 + i * step;
            canvas.drawCircle(horizontal ? offset : getWidth() / 2f, horizontal ? getHeight() / 2f : offset, radius, paint);
        }
    }
}
