/*
 * A ViewPager that neither intercepts nor consumes touches, so users cannot swipe between pages,
 * and page changes must come from code such as setCurrentItem.
 */
package com.qr.cbs.scanner.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class UnSlipViewPager extends ViewPager {
    public UnSlipViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
