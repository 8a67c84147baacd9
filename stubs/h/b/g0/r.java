// Stand-in for the Realm library's subscription-aware results factory, written from this app's
// calls.
package h.b.g0;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/**
 * Creates results for a query with options. The store has no subscriptions, so the
 * options' name is not used and the results are those of the plain query.
 */
public class r {
    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering,
            w.a options) {
        return OsResults.a(sharedRealm, query, ordering);
    }
}
