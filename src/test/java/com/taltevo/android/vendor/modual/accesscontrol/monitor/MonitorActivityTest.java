/*
 * Drives MonitorActivity in Robolectric against the ServerRule server. Each test starts the server
 * and the activity, then uses await to poll for the organization selector, the video list, a toast
 * or the activity finishing, because replies come back asynchronously. Tests that need other data
 * edit server.data() before start(). The empty-list test also edits it afterwards, so its retry
 * sees the change. assertHandlerCancels and findText are package-level helpers that the search
 * screen's test reuses.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import static com.taltevo.android.testing.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.framwork.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    // As the route access-control3/index?appId=41020&sceneType=1 starts it.
    private MonitorActivity start() throws Exception {
        server.start();
        Intent intent = new Intent().putExtra("appId", 41020L).putExtra("sceneType", (byte) 1);
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(MonitorActivity.class, intent).setup().get();
    }

    private static AlertDialog awaitSelector() throws InterruptedException {
        // A dialog may exist before it is shown, so both conditions are polled. The cast below
        // throws if the newest dialog is not an AlertDialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AlertDialog dialog, int position) {
        // getChildAt indexes laid-out rows, which match adapter positions only while the list
        // shows its first row. The position doubles as the item id, and performItemClick runs the
        // list's item-click listener.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(position), position, position);
    }

    @Test
    public void severalOrganizationsAreChosenFromThenVideosAreListedAndOpened() throws Exception {
        MonitorActivity activity = start();
        AlertDialog selector = awaitSelector();
        // With a single organization no selector is expected: noPrivilegeCloses finds none
        // showing, and the empty-list test reaches the list without a pick.
        assertEquals(2, selector.getListView().getCount());
        assertEquals("远景科技有限公司", ((TextView) selector.getListView().getChildAt(0)).getText().toString());
        pick(selector, 0);

        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        assertEquals("实时监控", tabHost.getCurrentTabTag());
        // Both the activity and the fragment under the first tab's tag keep their own mHandler, so
        // each is checked.
        assertHandlerCancels(activity);
        assertHandlerCancels(activity.getSupportFragmentManager().findFragmentByTag("实时监控"));
        RecyclerView videos = activity.findViewById(R.id.recycler_view);
        await(() -> videos.getAdapter().getItemCount() == 4);
        assertFalse(activity.isFinishing());
        // RecyclerView creates no view holders until it is measured and laid out, so the lookup
        // below would give null without these calls. measure(0, 0) passes UNSPECIFIED specs.
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder first = videos.findViewHolderForAdapterPosition(1);
        assertEquals("东门摄像头", ((TextView) first.itemView).getText().toString());
        // getNextStartedActivity takes intents off Robolectric's queue, so each started activity
        // is read once.
        first.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentLaunch.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/1.m3u8", opened.getStringExtra(WebViewFragment.KEY_URL));

        // The search item opens the search screen.
        shadowOf(activity).clickMenuItem(R.id.search);
        assertEquals(SearchMonitorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tabHost.setCurrentTab(1);
        assertEquals("企业异常提醒", activity.getTitle().toString());
        // Back on the first tab, the list is the one left there, not loaded again.
        tabHost.setCurrentTab(0);
        // Idling runs any work posted by the tab switch, so a reload or rebuilt view would show in
        // the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(videos, activity.findViewById(R.id.recycler_view));
        assertEquals(4, videos.getAdapter().getItemCount());
    }

    @Test
    public void error100055IsToldAndCloses() throws Exception {
        MonitorActivity activity = start();
        // The second organization's privilege check is expected to fail with error 100055, whose
        // message is toasted as the activity finishes.
        pick(awaitSelector(), 1);
        await(activity::isFinishing);
        assertEquals("该企业未开通门禁监控", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPrivilegeCloses() throws Exception {
        // One organization means no selector, and privilegeType 0 on the first privilege entry
        // then closes the screen.
        server.data().getAsJsonArray("organizations").remove(1);
        server.data().getAsJsonArray("privileges").get(0).getAsJsonObject().addProperty("privilegeType", 0);
        MonitorActivity activity = start();
        await(activity::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingTheChoiceCloses() throws Exception {
        MonitorActivity activity = start();
        Dialog selector = awaitSelector();
        // Dialog.cancel delivers its cancel callback through a main-looper message, so the looper
        // is idled before checking.
        selector.cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyListShowsEmptyStateAndRetryLoadsAgain() throws Exception {
        // The first video is kept aside and the list emptied, so the first load shows the empty
        // state.
        server.data().getAsJsonArray("organizations").remove(1);
        JsonObject video = server.data().getAsJsonArray("videos").get(0).getAsJsonObject();
        server.data().add("videos", new com.google.gson.JsonArray());
        MonitorActivity activity = start();
        await(() -> findText(activity.findViewById(R.id.root_container), "暂无数据") != null);
        assertFalse(activity.isFinishing());

        // The retry's request is expected to see the restored video, giving two adapter items.
        server.data().getAsJsonArray("videos").add(video);
        Button retry = (Button) findText(activity.findViewById(R.id.root_container), "重试");
        retry.performClick();
        RecyclerView videos = activity.findViewById(R.id.recycler_view);
        await(() -> videos.getAdapter().getItemCount() == 2);
    }

    // The screen's handler cancels the request it is handed.
    static void assertHandlerCancels(Object screen) {
        // The field is read by reflection, so renaming mHandler in a screen breaks this at run
        // time, not at compile time. The Request has no error listener and is never sent.
        MonitorHandler handler = ReflectionHelpers.getField(screen, "mHandler");
        Request<Object> request = new Request<>("http://127.0.0.1/", null, Object.class, response -> { }, null);
        handler.cancel(request);
        assertTrue(request.isCanceled());
    }

    static View findText(View view, String text) {
        // isShown needs the view and every ancestor visible and attached, so hidden state views
        // never match. Buttons are TextViews and are found too.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth-first over children in order and returns the first match, or null.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
