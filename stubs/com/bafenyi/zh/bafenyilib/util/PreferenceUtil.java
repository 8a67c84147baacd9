// Stand-in for the Bafenyi SDK's preference helper, written from this app's calls.
package com.bafenyi.zh.bafenyilib.util;

import android.app.AppGlobals;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {
    private static final String NAME = "bfy_preferences";

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs() {
        return AppGlobals.getInitialApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
