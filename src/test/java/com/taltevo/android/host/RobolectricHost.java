/*
 * Runs the whole app in one Robolectric test and prints each screen to standard output.
 * Preferences point the app at the replacement server's base URL with a fixed uid and community,
 * and the entry activity's intent seeds a queue. Each explicit intent in the queue is built into
 * an activity and given time to settle before print shows it. The intents that activity started
 * then join the queue, while implicit intents are only printed.
 */
package com.taltevo.android.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.app.EntryActivity;
import com.taltevo.android.preferences.LocalPreferences;
import com.taltevo.server.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The host that starts the app, as README's start command runs it: the server replacement with
 * its sample data, user 10001 signed in to community 240, and the entry activity opened with the
 * link of -Dlink. Each activity the app starts is started in turn, and each screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class RobolectricHost {

    @Test
    public void run() throws Exception {
        // Port 0 is passed, and the app is pointed at whatever base URL the server then reports.
        ReplacementServer server = ReplacementServer.start("stubs/sample-data.json", 0);
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the entry activity reads these values when it starts.
        app.getSharedPreferences(LocalPreferences.SANDBOX, Context.MODE_PRIVATE).edit()
                .putString(LocalPreferences.KEY_SERVER_BASE_URL, server.getBaseUrl())
                .putLong(LocalPreferences.KEY_UID, 10001)
                .putLong(LocalPreferences.KEY_COMMUNITY_ID, 240)
                .commit();
        // The link defaults to the entry link shown here when -Dlink is not given.
        String link = System.getProperty("link", "zl://access-control3/index?appId=41020&sceneType=1");
        // Intents are taken from the head and added at the tail, so activities run in the order
        // they were started.
        Deque<Intent> intents = new ArrayDeque<>();
        intents.add(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, EntryActivity.class));
        while (!intents.isEmpty()) {
            Intent intent = intents.poll();
            // An intent without a component names no activity class to build, so it is only
            // logged.
            if (intent.getComponent() == null) {
                System.out.println("== handed to the system: " + intent);
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Each round sleeps 20 ms and then runs the main looper, about two seconds in all,
            // giving work on other threads time to post its results before the screen is printed.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            print(activity, intent.getExtras());
            // Drains every intent this activity started, not just the first.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                intents.add(next);
            }
        }
        server.stop();
    }

    /**
     * The title and views are printed only for an activity still running; the latest toast is
     * printed and then reset, so it is not printed again under the next activity.
     */
    private static void print(Activity activity, Bundle extras) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        if (extras != null) {
            for (String key : extras.keySet()) {
                System.out.println("   extra " + key + " = " + extras.get(key));
            }
        }
        if (!activity.isFinishing()) {
            System.out.println("   title: " + activity.getTitle());
            printViews(activity.getWindow().getDecorView(), "   ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printViews(dialog.getWindow().getDecorView(), "     ");
        }
    }

    /**
     * Views that are not shown are skipped along with their children. A TextView, buttons
     * included, is printed with its newlines flattened when it has text or is clickable, and
     * groups are walked recursively at the same indent.
     */
    private static void printViews(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            if (!text.isEmpty() || view.isClickable()) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
