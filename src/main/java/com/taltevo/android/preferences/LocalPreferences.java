/*
 * Static helpers over one private SharedPreferences file that is reopened by name on every call
 * through prefs, so callers hold no handle and need no set-up step first. Reads fall back to the
 * default the caller passes, or to a fixed default for the server address. saveString uses apply,
 * so the value is seen by later reads in the process at once and reaches disk in the background.
 */
package com.taltevo.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, in one SharedPreferences file. The signed-in user's id is kept under
 * KEY_UID, the REST server's address under KEY_SERVER_BASE_URL, the current community under
 * KEY_COMMUNITY_ID and the token of the scene the user is in under KEY_SCENE_TOKEN.
 */
public class LocalPreferences {

    public static final String SANDBOX = "shared_prefs_local";
    public static final String KEY_UID = "uid";
    public static final String KEY_SERVER_BASE_URL = "server_base_url";
    public static final String KEY_COMMUNITY_ID = "community_id";
    public static final String KEY_SCENE_TOKEN = "scene_token";
    /**
     * Returned by getServerBaseUrl while nothing has been saved under KEY_SERVER_BASE_URL.
     */
    public static final String DEFAULT_SERVER_BASE_URL = "https://core.taltevo.com/evh";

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

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    /**
     * Null when nothing is stored under key, since no default is passed.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static String getServerBaseUrl(Context context) {
        return prefs(context).getString(KEY_SERVER_BASE_URL, DEFAULT_SERVER_BASE_URL);
    }

    public static void saveString(Context context, String key, String value) {
        // Other keys in the file are left as they are; only this key is replaced.
        prefs(context).edit().putString(key, value).apply();
    }
}
