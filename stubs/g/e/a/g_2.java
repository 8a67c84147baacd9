// Stand-in for the plist library's dictionary type, written from this app's calls.
package g.e.a;

import java.util.Map;

/** A property-list dictionary: the converted values by key. */
public class g_2 {
    public Map<String, Object> a;

    public g_2(Map<String, Object> values) {
        this.a = values;
    }
}
