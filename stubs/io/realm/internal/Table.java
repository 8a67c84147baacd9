// Stand-in for the Realm library's Table, written from this app's calls.
package io.realm.internal;

import h.b.g0.h_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table: named columns and rows keyed by increasing row keys. Writes are only allowed inside
 * the store's write transaction.
 */
public class Table {
    /** The handle of this table. */
    public final long a_4;
    /** The context of this table. */
    public final h_2 b;

    private final OsSharedRealm sharedRealm;
    private final String name;
    private final String[] columns;
    private final Map<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey;
    private long version;

    public Table(OsSharedRealm sharedRealm, String name, String[] columns) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        this.columns = columns.clone();
        b = new h_2();
        a_4 = h_2.register(this);
    }

    /**
     * Writes the table's name, columns, next row key and rows.
     */
    synchronized void write(ObjectOutputStream out) throws IOException {
        out.writeUTF(name);
        out.writeObject(columns);
        out.writeLong(nextKey);
        out.writeObject(rows);
    }

    /**
     * Reads a table written by write.
     */
    @SuppressWarnings("unchecked")
    static Table read(OsSharedRealm sharedRealm, ObjectInputStream in) throws IOException, ClassNotFoundException {
        Table table = new Table(sharedRealm, in.readUTF(), (String[]) in.readObject());
        table.nextKey = in.readLong();
        table.rows.putAll((Map<Long, Object[]>) in.readObject());
        return table;
    }

    /**
     * Starts a query over every row of the table of the given handle; returns the query's handle.
     */
    public long nativeWhere(long tableHandle) {
        return h_2.register(h_2.lookup(tableHandle, Table.class));
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the index of a column; throws IllegalArgumentException for an unknown column.
     */
    public int columnIndex(String column) {
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Field '" + column + "' does not exist in table '" + name + "'.");
    }

    /**
     * Adds a row holding the given values, one per column; returns its row key.
     */
    public synchronized long addRow(Object[] values) {
        checkWrite();
        if (values.length != columns.length) {
            throw new IllegalArgumentException("Expected " + columns.length + " values, got " + values.length);
        }
        long key = nextKey++;
        rows.put(key, values.clone());
        version++;
        return key;
    }

    /**
     * Removes every row.
     */
    public synchronized void clear() {
        checkWrite();
        rows.clear();
        version++;
    }

    /**
     * Returns the keys of the current rows, oldest first.
     */
    public synchronized List<Long> rowKeys() {
        return new ArrayList<>(rows.keySet());
    }

    /**
     * Returns the value of a column in a row; throws IllegalStateException for a removed row.
     */
    public synchronized Object get(long key, int column) {
        Object[] values = rows.get(key);
        if (values == null) {
            throw new IllegalStateException("Row " + key + " of table '" + name + "' no longer exists.");
        }
        return values[column];
    }

    /**
     * Returns a number that changes with every write.
     */
    public synchronized long version() {
        return version;
    }

    @Override
    public String toString() {
        return "Table " + name + " " + Arrays.toString(columns);
    }

    private void checkWrite() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
