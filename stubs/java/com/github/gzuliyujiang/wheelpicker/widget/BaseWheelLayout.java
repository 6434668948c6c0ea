package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelView;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: a row of wheels that
 * share one text style; the platform wheel draws its items in the selected colour and size.
 */
public class BaseWheelLayout extends LinearLayout {
    public final List<WheelView> wheels = new ArrayList<>();
    public boolean indicatorEnabled = true;
    public int itemSpace;
    public boolean selectedTextBold;
    public int selectedTextColor;
    public int selectedTextSize;
    public int textColor;
    public int textSize;

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        wheels.add(wheel);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        for (WheelView wheel : wheels) {
            wheel.setSelectionDividerHeight(enabled ? 2 : 0);
        }
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        for (WheelView wheel : wheels) {
            wheel.setPadding(0, space, 0, space);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        applySelectedStyle();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        applySelectedStyle();
    }

    public void setSelectedTextSize(int size) {
        selectedTextSize = size;
        applySelectedStyle();
    }

    public void setTextColor(int color) {
        // Only stores the colour here, unlike the library, which sets it on every wheel.
        textColor = color;
    }

    public void setTextSize(int size) {
        // Only stores the size here, unlike the library, which sets it on every wheel.
        textSize = size;
    }

    public void applySelectedStyle() {
        for (WheelView wheel : wheels) {
            if (selectedTextColor != 0) {
                wheel.setTextColor(selectedTextColor);
            }
            if (selectedTextSize > 0) {
                wheel.setTextSize(selectedTextSize);
            }
        }
    }
}
