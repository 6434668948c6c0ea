package wheel;

import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import entity.DateValue;
import format.PickerDateFormatter;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: year, month and day
 * wheels. Mode 0 shows all three, 1 year and month, 2 month and day. The days follow the chosen
 * year and month; on such a change the day goes back to the first unless that reset is off.
 */
public class DateLayout extends BaseWheelLayout {
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    public PickerDateFormatter formatter = new PickerDateFormatter();
    public boolean resetWhenLinkage = true;

    public DateLayout(Context context) {
        super(context);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> refreshDays(null));
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) -> refreshDays(null));
        DateValue today = DateValue.yearOffset(0);
        setDateRange(DateValue.yearOffset(-10), DateValue.yearOffset(10), today);
    }

    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(PickerDateFormatter formatter) {
        this.formatter = formatter;
        setDefaultValue(new DateValue(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
    }

    public void setDateRange(DateValue start, DateValue end, DateValue defaultValue) {
        List<Integer> years = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int year = start.year; year <= end.year; year++) {
            years.add(year);
            labels.add(formatter.formatYear(year));
        }
        yearWheel.setData(years, labels, defaultValue == null ? null : defaultValue.year);
        List<Integer> months = new ArrayList<>();
        List<String> monthLabels = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
            monthLabels.add(formatter.formatMonth(month));
        }
        monthWheel.setData(months, monthLabels, defaultValue == null ? null : defaultValue.month);
        refreshDays(defaultValue == null ? null : defaultValue.day);
    }

    public void setDefaultValue(DateValue value) {
        setDateRange(new DateValue((Integer) yearWheel.items.get(0), 1, 1),
                new DateValue((Integer) yearWheel.items.get(yearWheel.items.size() - 1), 12, 31), value);
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    /**
     * Fills the day wheel for the chosen year and month, selecting the given day, else the first
     * day or, without the reset, the same day as far as the month has it.
     */
    public void refreshDays(Integer selectedDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), getSelectedMonth() - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Integer day = selectedDay;
        if (day == null) {
            day = resetWhenLinkage || dayWheel.items.isEmpty() ? 1 : Math.min(getSelectedDay(), lastDay);
        }
        List<Integer> days = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int d = 1; d <= lastDay; d++) {
            days.add(d);
            labels.add(formatter.formatDay(d));
        }
        dayWheel.setData(days, labels, day);
    }

    public int getSelectedYear() {
        return (Integer) yearWheel.getCurrentItem();
    }

    public int getSelectedMonth() {
        return (Integer) monthWheel.getCurrentItem();
    }

    public int getSelectedDay() {
        return (Integer) dayWheel.getCurrentItem();
    }
}
