// Stand-in for the Realm library's Realm class, written from this app's calls.
package h.b;

import android.content.Context;

/**
 * The app's store, kept in memory. Each start (a(Context)) begins a fresh, empty default store.
 */
public class o extends a {
    private static o defaultInstance;

    private o(s configuration) {
        super(configuration);
    }

    /**
     * Starts a fresh, empty default store; the previous default store, if any, is closed.
     */
    public static synchronized void a(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        start();
    }

    /**
     * Returns the default store, starting one if none has been started yet.
     */
    public static synchronized o o() {
        if (defaultInstance == null) {
            start();
        }
        return defaultInstance;
    }

    private static void start() {
        if (defaultInstance != null) {
            defaultInstance.close();
        }
        h.b.g0.h_2.clear();
        defaultInstance = new o(new s());
    }

    /**
     * Deletes every record of the given class; only inside a write transaction.
     */
    public void delete(Class<? extends v> clazz) {
        b();
        i.a(clazz).b.clear();
    }
}
