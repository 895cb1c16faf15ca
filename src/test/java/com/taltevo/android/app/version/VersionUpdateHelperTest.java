/*
 * Tests how VersionUpdateHelper.showUpdateDialog handles three kinds of AppVersionCheckerEvent on
 * a real activity under Robolectric. An event carrying only a no-update message shows a toast and
 * no dialog. An optional update shows a dialog that stores the target version in
 * AppVersionPreferences and opens the download link on the positive button. A forced update shows
 * a stop notice, hides the negative button, posts an AuthChangedEvent on the default EventBus and
 * finishes the activity. The test instance is itself the EventBus subscriber, collecting into
 * posted, and tearDown dismisses whatever dialog the test left open.
 */
package com.taltevo.android.app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.events.AppVersionCheckerEvent;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.volley.AuthorizationState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateHelperTest {

    /**
     * Filled by onEvent only while this instance is registered on the default EventBus, which only
     * the forced-update test does, so it stays empty in the other tests.
     */
    private final List<AuthChangedEvent> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(AuthChangedEvent event) {
        posted.add(event);
    }

    /**
     * getLatestDialog is null when the test created no dialog, so the null check keeps the dismiss
     * from failing in noUpdateMessageOnlyToasts.
     */
    @After
    public void tearDown() {
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /**
     * setup drives the activity through create, start and resume, and the AppCompat theme lets the
     * androidx AlertDialog that the assertions cast to be built on it.
     */
    private AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        return activity;
    }

    /**
     * Fixed field values that the assertions compare against; forced alone decides which dialog
     * variant the helper builds.
     */
    private static AppVersionCheckerEvent event(boolean forced) {
        AppVersionCheckerEvent event = new AppVersionCheckerEvent();
        event.isForced = forced;
        event.targetVersion = "6.2.0";
        event.updateDescription = "fixes";
        event.downloadLink = "http://127.0.0.1/app.apk";
        return event;
    }

    @Test
    public void noUpdateMessageOnlyToasts() {
        // Only noUpdateMessage is set and every other field keeps its default, which is the case
        // expected to toast without a dialog.
        AppVersionCheckerEvent event = new AppVersionCheckerEvent();
        event.noUpdateMessage = "已是最新版本";
        VersionUpdateHelper.showUpdateDialog(activity(), event);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void optionalDialogSavesTheVersionAndOpensTheLink() {
        AppCompatActivity activity = activity();
        VersionUpdateHelper.showUpdateDialog(activity, event(false));
        // Runs the work queued on the main looper so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("fixes", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("以后再说", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The target version is recorded as soon as the optional dialog shows, before any button
        // is pressed.
        assertEquals("6.2.0", activity.getSharedPreferences(AppVersionPreferences.SANDBOX, Context.MODE_PRIVATE)
                .getString(AppVersionPreferences.KEY_CURRENT_UPDATE_VERSION, null));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/app.apk", opened.getDataString());
        // An optional update leaves the activity running after the link is opened.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forcedUpdateSignsOutAndFinishes() {
        // Registered so the AuthChangedEvent lands in posted; the finally block unregisters even
        // when an assertion fails, so this instance is not left on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            Activity activity = activity();
            VersionUpdateHelper.showUpdateDialog(activity, event(true));
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The forced message is the stop notice ending in the target version, then a newline,
            // then the description.
            assertEquals("当前版本已停止使用，请更新到 6.2.0\nfixes",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // With no negative button shown, the forced dialog offers only the update.
            assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one event, carrying the EXIT authorization code, proves the positive button
            // signs out once before the activity finishes.
            assertEquals(1, posted.size());
            assertEquals(AuthorizationState.EXIT.code, posted.get(0).state);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
