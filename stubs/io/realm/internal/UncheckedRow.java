// Stand-in for the Realm library's UncheckedRow, written from this app's calls.
package io.realm.internal;

import h.b.g0.h_2;

/**
 * A live view of one row of a table, by row key.
 */
public class UncheckedRow {
    private final Table table;
    private final long key;

    public UncheckedRow(h_2 context, Table table, long key) {
        this.table = table;
        this.key = key;
    }

    /**
     * Returns the current value of the named column.
     */
    public Object get(String column) {
        return table.get(key, table.columnIndex(column));
    }
}
