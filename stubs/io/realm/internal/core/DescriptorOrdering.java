// Stand-in for the Realm library's DescriptorOrdering, written from this app's calls.
package io.realm.internal.core;

import h.b.g0.h_2;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The sort descriptors applied to a query's results, in order.
 */
public class DescriptorOrdering {
    /** The handle of this ordering. */
    public final long a;
    /** True once a sort has been appended (kept by the caller). */
    public boolean b;

    private final List<QueryDescriptor> sorts = new ArrayList<>();

    public DescriptorOrdering() {
        a = h_2.register(this);
    }

    /**
     * Appends a sort to the ordering of the given handle.
     */
    public static void nativeAppendSort(long handle, QueryDescriptor descriptor) {
        DescriptorOrdering ordering = h_2.lookup(handle, DescriptorOrdering.class);
        synchronized (ordering) {
            ordering.sorts.add(descriptor);
        }
    }

    /**
     * Returns the comparator of row keys of a table for this ordering: the sorts one after the
     * other, then the row key (insertion order), in the direction of the first sort column so
     * that a descending sort puts the later inserted of equal rows first. With no sort, rows
     * keep insertion order.
     */
    public synchronized Comparator<Long> comparator(Table table) {
        Comparator<Long> result = (x, y) -> 0;
        for (QueryDescriptor sort : sorts) {
            if (sort.table() != table) {
                throw new IllegalStateException("The sort is for " + sort.table() + ", not " + table);
            }
            result = result.thenComparing(sort.comparator());
        }
        boolean ascendingKeys = sorts.isEmpty() || sorts.get(0).ascending(0);
        Comparator<Long> byKey = Comparator.naturalOrder();
        return result.thenComparing(ascendingKeys ? byKey : byKey.reversed());
    }
}
