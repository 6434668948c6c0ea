package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import entity.TimeValue;
import wheel.WheelView;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: hour, minute and
 * second wheels with their labels, and the AM/PM wheel. Modes 0 and 1 count hours 0 to 23, modes 2
 * and 3 count 1 to 12 with AM/PM; modes 1 and 3 show seconds. anteMeridiem is whether the time is
 * before noon where no AM/PM wheel tells.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    public final WheelView hourWheel;
    public final WheelView minuteWheel;
    public final WheelView secondWheel;
    public final WheelView meridiemWheel;
    public final TextView hourLabel;
    public final TextView minuteLabel;
    public final TextView secondLabel;
    public TimeValue minTime;
    public TimeValue maxTime;
    public TimeValue defaultTime;
    public int hourStep = 1;
    public int minuteStep = 1;
    public int secondStep = 1;
    public int timeMode;
    public boolean anteMeridiem = true;

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheel = addWheel();
        hourLabel = addLabel("H");
        minuteWheel = addWheel();
        minuteLabel = addLabel("M");
        secondWheel = addWheel();
        secondLabel = addLabel("S");
        meridiemWheel = addWheel();
        setTimeRange(TimeValue.of(0, 0, 0), TimeValue.of(23, 59, 59), TimeValue.of(0, 0, 0));
    }

    public TextView addLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        addView(label);
        return label;
    }

    public void setTimeMode(int mode) {
        timeMode = mode;
        setTimeRange(minTime, maxTime, defaultTime);
    }

    public boolean isHour12() {
        return timeMode == 2 || timeMode == 3;
    }

    public void setTimeRange(TimeValue min, TimeValue max, TimeValue defaultValue) {
        minTime = min;
        maxTime = max;
        boolean hasSecond = timeMode == 1 || timeMode == 3;
        if (isHour12()) {
            fill(hourWheel, 1, 12, hourStep);
            meridiemWheel.setData(Arrays.asList("AM", "PM"), Arrays.asList("AM", "PM"), null);
        } else {
            fill(hourWheel, min.hour, Math.min(max.hour, 23), hourStep);
            meridiemWheel.setData(Collections.emptyList(), Collections.emptyList(), null);
        }
        fill(minuteWheel, 0, 59, minuteStep);
        fill(secondWheel, 0, 59, secondStep);
        meridiemWheel.setVisibility(isHour12() ? View.VISIBLE : View.GONE);
        secondWheel.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
        secondLabel.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        }
    }

    public void fill(WheelView wheel, int from, int to, int step) {
        List<Integer> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int value = from; value <= to; value += Math.max(1, step)) {
            values.add(value);
            labels.add(String.format(Locale.US, "%02d", value));
        }
        wheel.setData(values, labels, null);
    }

    public void setDefaultValue(TimeValue value) {
        defaultTime = value;
        anteMeridiem = value.hour < 12;
        int hour = value.hour;
        if (isHour12()) {
            hour = hour % 12 == 0 ? 12 : hour % 12;
            meridiemWheel.setData(meridiemWheel.items, Arrays.asList("AM", "PM"), anteMeridiem ? "AM" : "PM");
        }
        hourWheel.setData(hourWheel.items, labels(hourWheel), hour);
        minuteWheel.setData(minuteWheel.items, labels(minuteWheel), value.minute);
        secondWheel.setData(secondWheel.items, labels(secondWheel), value.second);
    }

    public List<String> labels(WheelView wheel) {
        List<String> labels = new ArrayList<>();
        for (Object item : wheel.items) {
            labels.add(String.format(Locale.US, "%02d", (Integer) item));
        }
        return labels;
    }

    public int getSelectedHour() {
        return (Integer) hourWheel.getCurrentItem();
    }

    public int getSelectedMinute() {
        return (Integer) minuteWheel.getCurrentItem();
    }

    public int getSelectedSecond() {
        return (Integer) secondWheel.getCurrentItem();
    }
}
