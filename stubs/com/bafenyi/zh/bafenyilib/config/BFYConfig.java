// Stand-in for the Bafenyi SDK's configuration, written from this app's calls.
package com.bafenyi.zh.bafenyilib.config;

import android.app.AppGlobals;
import android.app.Application;
import android.content.pm.PackageManager;

import java.util.Properties;

/**
 * Holds the values given to init and the params loaded by BFYRequest.getParams. The state
 * belongs to one application: a new application starts with no params loaded.
 */
public final class BFYConfig {
    private static int owner;
    private static Properties params = new Properties();
    private static String lastUpdateTime = "";
    private static String appVersionCode = "";

    private BFYConfig() {
    }

    private static void bindTo(Application app) {
        int id = app == null ? 0 : System.identityHashCode(app);
        if (id != owner) {
            owner = id;
            params = new Properties();
            lastUpdateTime = "";
            appVersionCode = "";
        }
    }

    private static void sync() {
        bindTo(AppGlobals.getInitialApplication());
    }

    public static void setApp(Application app) {
        bindTo(app);
    }

    public static void init(String appName, String packageName, String appId, String appSecret,
            String versionName, String versionCode, String channel, Application app) {
        init(appName, packageName, appId, appSecret, versionName, versionCode, channel, "", app);
    }

    public static void init(String appName, String packageName, String appId, String appSecret,
            String versionName, String versionCode, String channel, String oaid, Application app) {
        bindTo(app);
        appVersionCode = versionCode;
    }

    /** Replaces the loaded params; called by BFYRequest.getParams. */
    public static void putParams(Properties loaded, String updateTime) {
        sync();
        params = loaded;
        lastUpdateTime = updateTime;
    }

    public static String getOtherParamsForKey(String key, String def) {
        sync();
        return params.getProperty(key, def);
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    /** The param update_version, or the app's own version code when absent. */
    public static String getUpdateVersion() {
        String version = getOtherParamsForKey("update_version", "");
        return version.isEmpty() ? getAppVersionCode() : version;
    }

    /** The version code given to init, or the installed package's when init was not called. */
    public static String getAppVersionCode() {
        sync();
        if (!appVersionCode.isEmpty()) {
            return appVersionCode;
        }
        Application app = AppGlobals.getInitialApplication();
        try {
            return String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "0";
        }
    }

    public static String getStaticticalAppid() {
        return getOtherParamsForKey("statisticalAppId", "");
    }

    public static String getStatisticalAppSecret() {
        return getOtherParamsForKey("statisticalAppSecret", "");
    }

    public static boolean getTenseCity() {
        return Boolean.parseBoolean(getOtherParamsForKey("tenseCity", "false"));
    }

    /** The time stamp of the last params load, empty before the first one. */
    public static String getLastUpdateTime() {
        sync();
        return lastUpdateTime;
    }
}
