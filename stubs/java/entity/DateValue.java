package entity;

import java.util.Calendar;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: a date (month 1 to 12).
 */
public final class DateValue {
    public final int year;
    public final int month;
    public final int day;

    public DateValue(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateValue fromCalendar(Calendar calendar) {
        return new DateValue(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Today, moved by the given number of years.
     */
    public static DateValue yearOffset(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return fromCalendar(calendar);
    }
}
