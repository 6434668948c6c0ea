package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ShadowLayout library (com.lihang), which no registry serves here: a white card
 * with round corners that casts a shadow under its content.
 */
public class ShadowLayout extends FrameLayout {
    /**
     * Ignores shadow attributes; these values are fixed.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(12 * density);
        setBackground(card);
        setElevation(4 * density);
    }
}
