/*
 * Reads the scene token through the application context, so callers need no context of their own;
 * it is null while no token has been saved.
 */
package com.taltevo.android.scene;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.preferences.LocalPreferences;

/**
 * The scene the user is in, kept as a setting: its token names it to the server.
 */
public class SceneHelper {

    public static String getToken() {
        return LocalPreferences.getString(TaltevoApp.getContext(), LocalPreferences.KEY_SCENE_TOKEN);
    }
}
