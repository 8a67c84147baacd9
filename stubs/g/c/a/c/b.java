// Stand-in for the utility library's app and preference helper, written from this app's calls.
package g.c.a.c;

import android.app.AppGlobals;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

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
        return SPUtils.getInstance().getString(key, def);
    }

    /** Writes a string to the app's default SharedPreferences. */
    public static void b(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    private static PackageInfo packageInfo() {
        Application app = AppGlobals.getInitialApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
