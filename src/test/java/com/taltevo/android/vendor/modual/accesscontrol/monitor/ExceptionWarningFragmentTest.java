/*
 * Runs the exception-warning tab of MonitorActivity against the replacement server and walks its
 * filters: the type, period and camera dialogs, the warning switch, and opening a warning's
 * detail. Before the server starts, the test drops one organization and backdates the first three
 * warnings to one, two and forty days. Each filter change can then be checked by the list count.
 * awaitDialog and pick drive the AlertDialogs on the main looper, and await polls the list as
 * replies arrive.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import static com.taltevo.android.testing.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TabHost;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.aclink.AclinkExceptionDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExceptionWarningFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static AlertDialog awaitDialog() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so the dialog the click opened is shown before the latest one is taken.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AlertDialog dialog, int position) {
        // Clicks the row at position through its child view, then idles so the choice's effects on
        // the main looper run.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void warningsAreFilteredSwitchedAndOpened() throws Exception {
        server.data().getAsJsonArray("organizations").remove(1);
        // 86 400 000 ms; the 24L keeps the arithmetic in long, since 40 * day = 3 456 000 000 is
        // beyond int range.
        long day = 24L * 60 * 60 * 1000;
        long[] ages = {day, 2 * day, 40 * day};
        for (int i = 0; i < ages.length; i++) {
            server.data().getAsJsonArray("warnings").get(i).getAsJsonObject()
                    .addProperty("createTime", System.currentTimeMillis() - ages[i]);
        }
        // Started only after the edits, because the server is built from data() at this point.
        server.start();
        // appId as a long and sceneType as a byte, the types the access-control route gives them.
        Intent route = new Intent().putExtra("appId", 41020L).putExtra("sceneType", (byte) 1);
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class, route).setup().get();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.list_warning);
        await(() -> list.getAdapter().getCount() == 3);
        MonitorActivityTest.assertHandlerCancels(activity.getSupportFragmentManager().findFragmentByTag("异常提醒"));
        Switch warningSwitch = activity.findViewById(R.id.switch_warning);
        assertTrue(warningSwitch.isChecked());

        // Type: the descriptions are the choices.
        activity.findViewById(R.id.btn_type).performClick();
        AlertDialog types = awaitDialog();
        // One row per ExceptionType value.
        assertEquals(ExceptionType.values().length, types.getListView().getCount());
        // The second type leaves two of the three warnings.
        pick(types, 1);
        await(() -> list.getAdapter().getCount() == 2);

        // Period: nothing older than 30 days but 503.
        activity.findViewById(R.id.btn_period).performClick();
        // The third period entry cuts the list to the single warning expected to contain the
        // parking-entrance text checked below.
        pick(awaitDialog(), 2);
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getItem(0).toString().contains("停车场入口"));

        // Camera: the names come from the local cameras; a tap chooses one.
        activity.findViewById(R.id.btn_camera).performClick();
        AlertDialog cameras = awaitDialog();
        ListView names = cameras.findViewById(R.id.recycler_view);
        assertEquals(3, names.getAdapter().getCount());
        // The row view is built from the adapter and clicked directly, then the positive button
        // applies the choice.
        View east = names.getAdapter().getView(0, null, names);
        east.performClick();
        cameras.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen camera together with the current period matches nothing, so the list empties
        // and the empty view shows.
        await(() -> list.getAdapter().getCount() == 0
                && activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.btn_period).performClick();
        // The second period entry brings back one warning from that camera.
        pick(awaitDialog(), 1);
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("陌生来访  东门摄像头"));
        // Back from the other tab, the camera button still names the filter the list shows.
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("东门摄像头", ((android.widget.Button) activity.findViewById(R.id.btn_camera)).getText().toString());

        warningSwitch.performClick();
        // Switching off stores 0 under community 240, the id ServerRule signs in with, in the
        // server's own data.
        await(() -> server.data().getAsJsonObject("warningSwitch").get("240").getAsInt() == 0);

        activity.findViewById(R.id.btn_camera).performClick();
        // After the camera dialog is dismissed with its negative button, the third period entry
        // again yields a single warning.
        awaitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        activity.findViewById(R.id.btn_period).performClick();
        pick(awaitDialog(), 2);
        await(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExceptionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the warning as JSON under "json"; parsed back, its id is 503.
        AclinkExceptionDTO dto = GsonHelper.fromJson(detail.getStringExtra("json"), AclinkExceptionDTO.class);
        assertEquals(Long.valueOf(503), dto.getId());
    }
}
