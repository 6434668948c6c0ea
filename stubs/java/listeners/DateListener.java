package listeners;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: told the picked date (month 1 to 12).
 */
public interface DateListener {
    void onDateSelected(int year, int month, int day);
}
