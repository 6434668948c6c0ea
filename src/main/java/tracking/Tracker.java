package tracking;

/**
 * An analytics tracker.
 */
public interface Tracker {
}
