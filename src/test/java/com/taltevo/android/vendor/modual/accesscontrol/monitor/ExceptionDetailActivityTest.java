/*
 * Opens the detail screen for the first sample warning and checks its labels, the live-video
 * button and saving the warning image. The image is a 4×4 PNG written to the cache dir and set by
 * local path as the warning's imgUrl. The warning travels as JSON through the intent
 * actionActivity starts into the built activity. Server replies arrive asynchronously, so both
 * button checks poll with await.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import static com.taltevo.android.testing.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ExceptionDetailActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheWarningOpensItsVideoAndSavesItsImage() throws Exception {
        server.start();
        // Mounted so the save step below has external storage to write into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "501.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsonObject warning = server.data().getAsJsonArray("warnings").get(0).getAsJsonObject();
        // Changed before any request, so the detail screen receives this local file path as its
        // image URL.
        warning.addProperty("imgUrl", image.getAbsolutePath());

        BaseFragmentActivity caller = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        ExceptionDetailActivity.actionActivity(caller, warning.toString());
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Built from the intent actionActivity started, so the JSON reaches the screen exactly as
        // the app passes it.
        ExceptionDetailActivity activity = Robolectric.buildActivity(ExceptionDetailActivity.class, intent).setup().get();

        MonitorActivityTest.assertHandlerCancels(activity);
        assertEquals("陌生来访", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("东门摄像头（东门）", ((TextView) activity.findViewById(R.id.tv_camera_info)).getText().toString());
        assertEquals("远景科技有限公司", ((TextView) activity.findViewById(R.id.tv_owner_name)).getText().toString());
        // Only the format is checked: a four-digit year, two-digit month and day, two spaces, then
        // hours and minutes.
        assertTrue(((TextView) activity.findViewById(R.id.tv_create_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d  \\d\\d:\\d\\d"));

        Button openVideo = (Button) MonitorActivityTest.findText(activity.getWindow().getDecorView(), "查看实时视频");
        // The click is repeated inside the poll because, until the server reply arrives, a click
        // may start nothing; each round clicks and checks the newest started activity for the live
        // URL.
        await(() -> {
            openVideo.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            return opened != null && "http://127.0.0.1/live/1.m3u8".equals(opened.getStringExtra(WebViewFragment.KEY_URL));
        });

        MonitorActivityTest.findText(activity.getWindow().getDecorView(), "保存图片").performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "Img");
        // The save completes asynchronously, so the test waits for exactly one file in the Img
        // folder.
        await(() -> folder.list() != null && folder.list().length == 1);
        assertTrue(folder.list()[0].startsWith("monitor"));
        // The toast gives the canonical folder path after a fixed prefix.
        assertEquals("图片已保存到" + folder.getCanonicalPath(), ShadowToast.getTextOfLatestToast());
    }
}
