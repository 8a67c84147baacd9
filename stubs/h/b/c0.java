// Stand-in for the Realm library's Sort enum, written from this app's calls.
package h.b;

/**
 * Sort direction of a query field.
 */
public enum c0 {
    ASCENDING,
    DESCENDING
}
