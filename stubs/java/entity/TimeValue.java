package entity;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: a time of day.
 */
public final class TimeValue {
    public final int hour;
    public final int minute;
    public final int second;

    public TimeValue(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public static TimeValue of(int hour, int minute, int second) {
        return new TimeValue(hour, minute, second);
    }
}
