package listeners;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: told the picked time; hour is as the wheel shows it, and isAnteMeridiem tells AM from PM.
 */
public interface TimeListener {
    void onTimeSelected(int hour, int minute, boolean isAnteMeridiem);
}
