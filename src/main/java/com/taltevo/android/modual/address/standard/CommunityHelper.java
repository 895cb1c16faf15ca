/*
 * Reads the stored community id from LocalPreferences using the app-wide context.
 */
package com.taltevo.android.modual.address.standard;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.preferences.LocalPreferences;

/**
 * The community the user is in, kept as a setting.
 */
public class CommunityHelper {

    /**
     * Returns 0 when no id has been saved, so a caller cannot tell a saved 0 from none saved.
     */
    public static long getCommunityId() {
        return LocalPreferences.getLong(TaltevoApp.getContext(), LocalPreferences.KEY_COMMUNITY_ID, 0);
    }
}
