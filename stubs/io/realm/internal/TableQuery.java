// Stand-in for the Realm library's TableQuery, written from this app's calls.
package io.realm.internal;

import h.b.g0.h_2;

/**
 * A query over a table, named by its handle.
 */
public class TableQuery {
    /** The queried table. */
    public final Table a;
    /** The context. */
    public final h_2 b;
    /** The handle of the query. */
    public final long c;

    public TableQuery(h_2 context, Table table, long handle) {
        a = table;
        b = context;
        c = handle;
    }
}
