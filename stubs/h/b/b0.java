// Stand-in for the Realm library's schema connector, written from this app's calls.
package h.b;

/**
 * Gives query descriptors access to a store's schema.
 */
public class b0 {
    /** The schema of the store. */
    public final e0 a;

    public b0(e0 schema) {
        a = schema;
    }
}
