/*
 * Empty SqlDatabase implementation. The kind-0 branches of the task classes cast their target to
 * it.
 */
package app.tasks;

import sqlite.SqlDatabase;

public final class QueryCancelHandler implements SqlDatabase {
}
