// Stand-in for the plist library's format error, written from this app's calls.
package g.e.a;

/** Thrown when a property list is not well formed. */
public class l_2 extends Exception {
    public l_2(String message, Throwable cause) {
        super(message, cause);
    }
}
