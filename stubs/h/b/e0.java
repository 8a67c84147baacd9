// Stand-in for the Realm library's schema (RealmSchema), written from this app's calls.
package h.b;

import h.b.g0.n;
import io.realm.internal.OsSharedRealm;

import java.util.HashMap;
import java.util.Map;

/**
 * Schema of a store: finds the table of each record class, creating it on first use.
 */
public class e0 {
    private final OsSharedRealm sharedRealm;
    private final n mediator;
    private final Map<Class<?>, d0> schemas = new HashMap<>();

    public e0(OsSharedRealm sharedRealm, n mediator) {
        this.sharedRealm = sharedRealm;
        this.mediator = mediator;
    }

    /**
     * Returns the schema of a record class; throws IllegalArgumentException for a class the
     * mediator does not know.
     */
    public synchronized d0 a(Class<? extends v> clazz) {
        d0 schema = schemas.get(clazz);
        if (schema == null) {
            String name = mediator.tableName(clazz);
            schema = new d0(name, sharedRealm.getOrCreateTable(name, mediator.columns(clazz)));
            schemas.put(clazz, schema);
        }
        return schema;
    }
}
