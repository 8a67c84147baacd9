// Stand-in for the Realm library's OsSharedRealm, written from this app's calls.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-memory database of one store: its tables and its write transaction.
 */
public class OsSharedRealm {
    private final Map<String, Table> tables = new HashMap<>();
    private boolean inTransaction;
    private boolean closed;

    /**
     * Starts a write transaction; throws IllegalStateException if one is already running.
     */
    public synchronized void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    /**
     * Ends the running write transaction; throws IllegalStateException if none is running.
     */
    public synchronized void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        inTransaction = false;
    }

    public synchronized boolean isInTransaction() {
        return inTransaction;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized void close() {
        closed = true;
        inTransaction = false;
    }

    /**
     * Returns the named table, creating it with the given columns on first use. The schema is
     * fixed, so creating a table needs no transaction here.
     */
    public synchronized Table getOrCreateTable(String name, String[] columns) {
        checkOpen();
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name, columns);
            tables.put(name, table);
        }
        return table;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
