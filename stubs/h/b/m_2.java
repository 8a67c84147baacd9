// Stand-in for the Realm library's ordered collection base (OrderedRealmCollectionImpl), written
// from this app's calls.
package h.b;

import io.realm.internal.OsResults;

/**
 * Query results of one record class in a store.
 */
public abstract class m_2<E> {
    /** The store the results belong to. */
    public final a a;
    /** The record class. */
    public final Class<E> b;
    /** The table name of the record class. */
    public final String c;
    /** The underlying results. */
    public final OsResults d;

    protected m_2(a realm, OsResults results, Class<E> clazz) {
        a = realm;
        b = clazz;
        c = results.d.getName();
        d = results;
    }

    /**
     * Tells whether the results can be read: true while the store is open.
     */
    public boolean a() {
        return !a.closed && !a.d.isClosed();
    }
}
