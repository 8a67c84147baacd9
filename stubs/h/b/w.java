// Stand-in for the Realm library's model base class (RealmObject), written from this app's calls.
package h.b;

/**
 * Base class of the app's stored records.
 */
public abstract class w implements v {
}
