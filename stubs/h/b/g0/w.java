// Stand-in for the Realm library's query subscription options, written from this app's calls.
package h.b.g0;

/**
 * Holder of the query options.
 */
public class w {
    /**
     * Options of a query: the name of its subscription, or null for a plain local query.
     */
    public static class a {
        /** Plain local query, no subscription. */
        public static final a d = new a(null);

        /** The subscription name, or null. */
        public final String a;

        public a(String name) {
            a = name;
        }
    }
}
