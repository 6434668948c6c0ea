package sqlite;

/**
 * Marks a statement on the history database.
 */
public interface SqlStatement {
}
