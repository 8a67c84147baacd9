// Stand-in for the Realm library's OsResults, written from this app's calls.
package io.realm.internal;

import h.b.g0.h_2;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

/**
 * Results of a query with an ordering: the matching row keys, in order. They are evaluated from
 * the table's current rows when first needed, and again after the table has changed.
 */
public class OsResults {
    /** True once the results have been evaluated. */
    public boolean e;
    /** The handle of these results. */
    public final long a_4;
    /** The table of the rows. */
    public final Table d;

    private final long queryHandle;
    private final DescriptorOrdering ordering;
    private List<Long> rowKeys;
    private long evaluatedVersion;

    private OsResults(Table table, long queryHandle, DescriptorOrdering ordering) {
        d = table;
        this.queryHandle = queryHandle;
        this.ordering = ordering;
        a_4 = h_2.register(this);
    }

    /**
     * Creates the (not yet evaluated) results of a query in a store.
     */
    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return new OsResults(query.a, query.c, ordering);
    }

    /**
     * Evaluates the results of the given handle if they are not evaluated or out of date.
     */
    public static void nativeEvaluateQueryIfNeeded(long handle, boolean wantsNotifications) {
        h_2.lookup(handle, OsResults.class).evaluateIfNeeded();
    }

    /**
     * Returns the row key at a position of the results of the given handle.
     */
    public static long nativeGetRow(long handle, int index) {
        OsResults results = h_2.lookup(handle, OsResults.class);
        results.evaluateIfNeeded();
        if (index < 0 || index >= results.rowKeys.size()) {
            throw new IndexOutOfBoundsException("Index " + index + " out of range, size " + results.rowKeys.size());
        }
        return results.rowKeys.get(index);
    }

    /**
     * Called after evaluation to tell change listeners; the stand-in has no listeners.
     */
    public void notifyChangeListeners(long nativeChangeSetPtr) {
    }

    /**
     * Returns the number of rows.
     */
    public long a() {
        evaluateIfNeeded();
        return rowKeys.size();
    }

    private synchronized void evaluateIfNeeded() {
        Table table = h_2.lookup(queryHandle, Table.class);
        long version = table.version();
        if (e && version == evaluatedVersion) {
            return;
        }
        List<Long> keys = table.rowKeys();
        if (ordering != null) {
            keys.sort(ordering.comparator(table));
        }
        rowKeys = keys;
        evaluatedVersion = version;
        e = true;
    }
}
