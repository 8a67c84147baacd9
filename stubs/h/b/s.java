// Stand-in for the Realm library's configuration (RealmConfiguration), written from this app's
// calls.
package h.b;

import h.b.g0.n;

import java.io.File;

/**
 * Configuration of a store: holds the mediator that knows the record classes, and the file that
 * keeps the store's tables (null for a store kept in memory only).
 */
public class s {
    /** The mediator between record objects and table rows. */
    public final n j = new n();
    /** The store's file, or null. */
    public final File file;

    public s(File file) {
        this.file = file;
    }
}
