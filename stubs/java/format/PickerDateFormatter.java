package format;

import java.util.Locale;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: shows years in four digits and months and days in two.
 */
public class PickerDateFormatter {
    public String formatYear(int year) {
        return String.format(Locale.US, "%04d", year);
    }

    public String formatMonth(int month) {
        return String.format(Locale.US, "%02d", month);
    }

    public String formatDay(int day) {
        return String.format(Locale.US, "%02d", day);
    }
}
