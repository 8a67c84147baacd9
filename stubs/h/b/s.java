// Stand-in for the Realm library's configuration (RealmConfiguration), written from this app's
// calls.
package h.b;

import h.b.g0.n;

/**
 * Configuration of a store: holds the mediator that knows the record classes.
 */
public class s {
    /** The mediator between record objects and table rows. */
    public final n j = new n();
}
