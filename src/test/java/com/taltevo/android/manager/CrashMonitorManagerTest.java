/*
 * Checks that setting a user scene tag marks the scene tag as changed, and that
 * CrashMonitorManager.init clears that mark on the same application context.
 */
package com.taltevo.android.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorManagerTest {

    @Test
    public void initResetsTheSceneTagToRelease() {
        Context context = RuntimeEnvironment.getApplication();
        CrashMonitorManager.setUserSceneTag(context, 5);
        assertTrue(CrashMonitorManager.isChangeSceneTag(context));

        // The tag is set before init, so the assertion shows that init resets an earlier change
        // rather than only an untouched default.
        CrashMonitorManager.init(context);
        assertFalse(CrashMonitorManager.isChangeSceneTag(context));
    }
}
