/*
 * Names the preferences file and key where the last offered update version is stored.
 */
package com.taltevo.android.app.version;

public class AppVersionPreferences {
    public static final String SANDBOX = "shared_prefs_app_version";
    public static final String KEY_CURRENT_UPDATE_VERSION = "current_update_version";
}
