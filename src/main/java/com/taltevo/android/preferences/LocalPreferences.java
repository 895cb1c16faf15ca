package com.taltevo.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, in one SharedPreferences file. The signed-in user's id is kept under
 * KEY_UID.
 */
public class LocalPreferences {

    public static final String SANDBOX = "shared_prefs_local";
    public static final String KEY_UID = "uid";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SANDBOX, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * The signed-in user's id, 0 when nobody is signed in.
     */
    public static long getUid(Context context) {
        return prefs(context).getLong(KEY_UID, 0);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
