/*
 * Checks that an implicit service intent becomes explicit only when exactly one installed service
 * matches its action. The same implicit intent is reused for no match, one match and two matches,
 * so each step also shows the earlier calls left it untouched.
 */
package com.taltevo.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionManagerTest {

    private static final String ACTION = "com.taltevo.android.action.TEST";

    @Test
    public void explicitOnlyWhenExactlyOneServiceResolves() {
        Context context = RuntimeEnvironment.getApplication();
        Intent implicit = new Intent(ACTION).putExtra("k", 1);
        assertNull(ServiceConnectionManager.createExplicitFromImplicitIntent(context, implicit));

        PackageManager pm = context.getPackageManager();
        ComponentName one = new ComponentName("com.other", "com.other.OneService");
        shadowOf(pm).addServiceIfNotPresent(one);
        shadowOf(pm).addIntentFilterForService(one, new IntentFilter(ACTION));
        // With one match, the result carries that service's component plus the original action and
        // extras, while the input intent still has no component.
        Intent explicit = ServiceConnectionManager.createExplicitFromImplicitIntent(context, implicit);
        assertEquals(one, explicit.getComponent());
        assertEquals(ACTION, explicit.getAction());
        assertEquals(1, explicit.getIntExtra("k", 0));
        assertNull(implicit.getComponent());

        ComponentName two = new ComponentName("com.other", "com.other.TwoService");
        shadowOf(pm).addServiceIfNotPresent(two);
        shadowOf(pm).addIntentFilterForService(two, new IntentFilter(ACTION));
        // A second service with the same action makes the match ambiguous, so the result is null
        // again.
        assertNull(ServiceConnectionManager.createExplicitFromImplicitIntent(context, implicit));
    }
}
