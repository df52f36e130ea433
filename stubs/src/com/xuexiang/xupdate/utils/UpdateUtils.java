/*
 * Stand-in for XUpdate's UpdateUtils (com.github.xuexiangjys:XUpdate 2.1.4, not served here): the
 * ignored version, kept in the library's own preferences file.
 */
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpdateUtils {

    private static final String IGNORE_VERSION = "xupdate_ignore_version";
    private static final String PREFS_FILE = "xupdate_prefs";

    private UpdateUtils() {
    }

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /** Saves the version the user chose to skip; "" clears it. */
    public static void saveIgnoreVersion(Context context, String newVersion) {
        getSP(context).edit().putString(IGNORE_VERSION, newVersion).apply();
    }

    public static boolean isIgnoreVersion(Context context, String newVersion) {
        return getSP(context).getString(IGNORE_VERSION, "").equals(newVersion);
    }
}
