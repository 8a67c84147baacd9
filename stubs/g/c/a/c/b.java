// Stand-in for the utility library's app/preference/plist helper, written from this app's calls.
package g.c.a.c;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dd.plist.NSArray;
import com.dd.plist.NSData;
import com.dd.plist.NSDate;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import g.e.a.d_2;
import g.e.a.g_2;
import g.e.a.l_2;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class b {
    private b() {
    }

    /** App name (the application label). */
    public static String b() {
        Application app = AppGlobals.getInitialApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    /** Package name. */
    public static String c() {
        return AppGlobals.getInitialApplication().getPackageName();
    }

    /** Version code, or -1 if the package cannot be read. */
    public static long d() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.getLongVersionCode();
    }

    /** Version name, or "" if the package cannot be read. */
    public static String e() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Reads a string from the app's default SharedPreferences. */
    public static String a(String key, String def) {
        return prefs().getString(key, def);
    }

    /** Writes a string to the app's default SharedPreferences. */
    public static void b(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Parses a property list into d_2 (array), g_2 (dictionary) and plain Java leaves. */
    public static Object a(InputStream in) throws IOException, SAXException,
            ParserConfigurationException, ParseException, l_2 {
        try {
            return convert(PropertyListParser.parse(in));
        } catch (PropertyListFormatException e) {
            throw new l_2(e.getMessage(), e);
        }
    }

    private static Object convert(NSObject o) {
        if (o instanceof NSArray) {
            NSObject[] items = ((NSArray) o).getArray();
            Object[] out = new Object[items.length];
            for (int i = 0; i < items.length; i++) {
                out[i] = convert(items[i]);
            }
            return new d_2(out);
        }
        if (o instanceof NSDictionary) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, NSObject> entry : ((NSDictionary) o).entrySet()) {
                out.put(entry.getKey(), convert(entry.getValue()));
            }
            return new g_2(out);
        }
        if (o instanceof NSString) {
            return ((NSString) o).getContent();
        }
        if (o instanceof NSNumber) {
            NSNumber n = (NSNumber) o;
            if (n.isBoolean()) {
                return n.boolValue();
            }
            if (n.isInteger()) {
                long v = n.longValue();
                return v == (int) v ? (Object) (int) v : (Object) v;
            }
            return n.doubleValue();
        }
        if (o instanceof NSDate) {
            return ((NSDate) o).getDate();
        }
        if (o instanceof NSData) {
            return ((NSData) o).bytes();
        }
        return o == null ? null : o.toJavaObject();
    }

    private static PackageInfo packageInfo() {
        Application app = AppGlobals.getInitialApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static SharedPreferences prefs() {
        Application app = AppGlobals.getInitialApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
