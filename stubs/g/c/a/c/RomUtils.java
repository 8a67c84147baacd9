// Stand-in for the utility library's RomUtils, written from this app's calls.
package g.c.a.c;

import java.lang.reflect.Method;

/** ROM brand name lists (display name first) and a system-property reader. */
public final class RomUtils {
    public static final String[] a_4 = {"huawei", "honor"};
    public static final String[] b = {"vivo"};
    public static final String[] c = {"xiaomi", "redmi"};
    public static final String[] d = {"oppo"};
    public static final String[] e = {"leeco", "letv"};
    public static final String[] f = {"360", "qiku"};
    public static final String[] g_3 = {"zte"};
    public static final String[] h = {"oneplus"};
    public static final String[] i = {"nubia"};
    public static final String[] j = {"coolpad", "yulong"};
    public static final String[] k = {"lg", "lge"};
    public static final String[] l = {"google"};
    public static final String[] m = {"samsung"};
    public static final String[] n = {"meizu"};
    public static final String[] o = {"lenovo"};
    public static final String[] p = {"smartisan", "deltainno"};
    public static final String[] q = {"htc"};
    public static final String[] r = {"sony"};
    public static final String[] s = {"gionee", "amigo"};
    public static final String[] t = {"motorola"};

    /** Cached ROM info, filled by the caller on first use. */
    public static a u;

    /** ROM name and version. */
    public static class a {
        public String a_4;
        public String b;
    }

    private RomUtils() {
    }

    /** True if brand or manufacturer contains one of the names. */
    public static boolean a(String brand, String manufacturer, String... names) {
        for (String name : names) {
            if ((brand != null && brand.contains(name))
                    || (manufacturer != null && manufacturer.contains(name))) {
                return true;
            }
        }
        return false;
    }

    /** Reads a system property; "" for an empty name or on any failure. */
    public static String a(String propertyName) {
        if (propertyName == null || propertyName.isEmpty()) {
            return "";
        }
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            Object value = get.invoke(null, propertyName, "");
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
