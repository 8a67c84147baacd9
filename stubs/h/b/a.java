// Stand-in for the Realm library's base realm (BaseRealm), written from this app's calls.
package h.b;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

/**
 * An open store: its configuration, its shared realm (transactions and tables) and its schema.
 */
public abstract class a {
    /** The configuration, with the mediator. */
    public final s b_3;
    /** The shared realm: transactions and tables. */
    public final OsSharedRealm d;
    /** The schema: the table of each record class. */
    public final e0 i;
    boolean closed;

    protected a(s configuration) {
        b_3 = configuration;
        d = new OsSharedRealm(configuration.file);
        i = new e0(d, configuration.j);
    }

    /**
     * Checks that this store is still open; throws IllegalStateException otherwise.
     */
    public void a() {
        if (closed || d.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * Checks that this store is open and inside a write transaction; throws
     * IllegalStateException otherwise.
     */
    public void b() {
        a();
        if (!d.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Turns a table row back into a new record of the given class.
     */
    public <E extends v> E a(Class<E> clazz, String className, UncheckedRow row) {
        a();
        return b_3.j.a(clazz, row);
    }

    void close() {
        closed = true;
        d.close();
    }
}
