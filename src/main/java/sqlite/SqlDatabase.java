package sqlite;

/**
 * Marks a handle on the history database.
 */
public interface SqlDatabase {
}
