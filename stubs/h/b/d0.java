// Stand-in for the Realm library's object schema (RealmObjectSchema), written from this app's
// calls.
package h.b;

import io.realm.internal.Table;

/**
 * Schema of one record class: its name and its table.
 */
public class d0 {
    /** The table name. */
    public final String a;
    /** The table holding the records. */
    public final Table b;

    public d0(String name, Table table) {
        a = name;
        b = table;
    }
}
