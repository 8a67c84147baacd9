// Stand-in for the Realm library's model interface (RealmModel), written from this app's calls.
package h.b;

/**
 * Marks a class whose records the store can hold.
 */
public interface v {
}
