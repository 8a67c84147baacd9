// Stand-in for the Realm library's OsSharedRealm, written from this app's calls.
package io.realm.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The database of one store: its tables and its write transaction. With a file, the tables are
 * read from it when the store opens and written to it at each commit.
 */
public class OsSharedRealm {
    private final Map<String, Table> tables = new HashMap<>();
    private final File file;
    private boolean inTransaction;
    private boolean closed;

    /**
     * Opens a store kept in the given file, or in memory only for null; throws
     * IllegalStateException when the file can't be read.
     */
    public OsSharedRealm(File file) {
        this.file = file;
        if (file == null || !file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            for (int count = in.readInt(); count > 0; count--) {
                Table table = Table.read(this, in);
                tables.put(table.getName(), table);
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new IllegalStateException("Cannot read the Realm file " + file, e);
        }
    }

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
     * Ends the running write transaction and writes the tables to the file, if any; throws
     * IllegalStateException if no transaction is running or the file can't be written.
     */
    public synchronized void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        inTransaction = false;
        if (file == null) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeInt(tables.size());
            for (Table table : tables.values()) {
                table.write(out);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the Realm file " + file, e);
        }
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
