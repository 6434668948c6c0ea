package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text, and the picked dates and times as calendars.
 */
public final class DateFormatUtil {

    public static String format(Date date, String pattern) {
        // A fresh formatter per call, since SimpleDateFormat is not thread-safe; Locale.US keeps
        // digits and AM/PM device-independent.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * The day at midnight, month 1 to 12.
     */
    public static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time fields; set takes a 0-based month, so 2 becomes 1 for February.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * A time of today from the 12-hour clock: 12 AM is midnight and 12 PM noon.
     */
    public static Calendar timeOf(int hour, int minute, boolean isAnteMeridiem) {
        Calendar calendar = Calendar.getInstance();
        // 12 % 12 is 0, so 12 AM gives 0 and 12 PM gives 12; 9 PM gives 21.
        calendar.set(Calendar.HOUR_OF_DAY, hour % 12 + (isAnteMeridiem ? 0 : 12));
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
