// Stand-in for the Realm library's QueryDescriptor, written from this app's calls.
package io.realm.internal.core;

import h.b.b0;
import h.b.c0;
import io.realm.internal.Table;

import java.util.Comparator;

/**
 * A sort over columns of a table, each ascending or descending. Null values come first in
 * ascending order.
 */
public class QueryDescriptor {
    private final Table table;
    private final int[] columns;
    private final boolean[] ascending;

    private QueryDescriptor(Table table, int[] columns, boolean[] ascending) {
        this.table = table;
        this.columns = columns;
        this.ascending = ascending;
    }

    /**
     * Returns the sort of a table by the given fields and orders; throws IllegalArgumentException
     * for an unknown field, no fields or mismatched lengths.
     */
    public static QueryDescriptor getInstanceForSort(b0 schemaConnector, Table table, String[] fieldNames,
            c0[] orders) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("You must provide at least one field name.");
        }
        if (orders == null || orders.length != fieldNames.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        int[] columns = new int[fieldNames.length];
        boolean[] ascending = new boolean[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            if (orders[i] == null) {
                throw new IllegalArgumentException("Sort order must not be null.");
            }
            columns[i] = table.columnIndex(fieldNames[i]);
            ascending[i] = orders[i] == c0.ASCENDING;
        }
        return new QueryDescriptor(table, columns, ascending);
    }

    /**
     * Returns the sorted table.
     */
    public Table table() {
        return table;
    }

    /**
     * Tells whether the sort column at the given position is ascending.
     */
    public boolean ascending(int position) {
        return ascending[position];
    }

    /**
     * Returns the comparator of row keys of the table for this sort.
     */
    public Comparator<Long> comparator() {
        return (x, y) -> {
            for (int i = 0; i < columns.length; i++) {
                int result = compare(table.get(x, columns[i]), table.get(y, columns[i]));
                if (result != 0) {
                    return ascending[i] ? result : -result;
                }
            }
            return 0;
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        return ((Comparable) x).compareTo(y);
    }
}
