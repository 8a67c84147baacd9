// Stand-in for the touch-effect library's registry, written from this app's calls.
package g.l.a;

import g.l.a.j.d_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Touch-effect registry. c maps a view class name (simple name for android.widget and
 * android.view classes, full name otherwise) to its effect.
 */
public class b {
    /** The registry instance. */
    public static b a = new b();
    /** Default effect. */
    public static d_2 b = d_2.NONE;
    /** Effect per view class name. */
    public static Map<String, d_2> c = new HashMap<>();
    /** Color config. */
    public static g.l.a.c.a e;
    /** Secondary effect setting. */
    public static d_2 f = d_2.NONE;

    public static b a() {
        return a;
    }
}
