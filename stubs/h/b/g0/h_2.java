// Stand-in for the Realm library's native context (NativeContext), written from this app's calls.
package h.b.g0;

import java.util.HashMap;
import java.util.Map;

/**
 * Context of the store's objects. Also the registry of the long handles that the stand-in's
 * "native" calls work on: each handle names one Java object (a table, a query, an ordering or
 * results).
 */
public class h_2 {
    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long nextHandle = 1;

    /**
     * Registers an object and returns its new handle.
     */
    public static synchronized long register(Object object) {
        long handle = nextHandle++;
        HANDLES.put(handle, object);
        return handle;
    }

    /**
     * Returns the object of a handle; throws IllegalStateException for an unknown handle or an
     * object of another type.
     */
    public static synchronized <T> T lookup(long handle, Class<T> type) {
        Object object = HANDLES.get(handle);
        if (!type.isInstance(object)) {
            throw new IllegalStateException("Invalid handle " + handle + " for " + type.getSimpleName());
        }
        return type.cast(object);
    }

    /**
     * Forgets every handle; called when a fresh store starts. Handle numbers are never reused.
     */
    public static synchronized void clear() {
        HANDLES.clear();
    }
}
