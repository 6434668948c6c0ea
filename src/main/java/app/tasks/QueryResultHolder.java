/*
 * Empty SqlStatement implementation. The kind-0 branch of ScanStartTask casts its target to it.
 */
package app.tasks;

import sqlite.SqlStatement;

public final class QueryResultHolder implements SqlStatement {
}
