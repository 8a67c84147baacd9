// Stand-in for the Realm library's Realm class, written from this app's calls.
package h.b;

import android.content.Context;

import java.io.File;

/**
 * The app's store. Started with a Context (a(Context)), its tables are kept in the file
 * "default.realm" in the app's files folder: read at the start, written at each commit.
 */
public class o extends a {
    private static o defaultInstance;

    private o(s configuration) {
        super(configuration);
    }

    /**
     * Starts the default store from its file in the context's files folder (empty if there is no
     * file yet); the previous default store, if any, is closed.
     */
    public static synchronized void a(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        start(new File(context.getFilesDir(), "default.realm"));
    }

    /**
     * Returns the default store, starting an empty one kept in memory if none has been started
     * yet.
     */
    public static synchronized o o() {
        if (defaultInstance == null) {
            start(null);
        }
        return defaultInstance;
    }

    private static void start(File file) {
        if (defaultInstance != null) {
            defaultInstance.close();
        }
        h.b.g0.h_2.clear();
        defaultInstance = new o(new s(file));
    }

    /**
     * Deletes every record of the given class; only inside a write transaction.
     */
    public void delete(Class<? extends v> clazz) {
        b();
        i.a(clazz).b.clear();
    }
}
