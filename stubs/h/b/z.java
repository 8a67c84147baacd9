// Stand-in for the Realm library's RealmResults, written from this app's calls.
package h.b;

import io.realm.internal.OsResults;

/**
 * Query results of one record class.
 */
public class z<E extends v> extends m_2<E> {
    public z(a realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }
}
