/*
 * Checks the monitor search screen. searchFor types a keyword and fires the search editor action.
 * Each test then checks the result list, the empty state, the toast for a blank keyword or the
 * no-network state. Results come from the ServerRule server and are awaited. findText and
 * assertHandlerCancels are borrowed from MonitorActivityTest.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import static com.taltevo.android.testing.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchMonitorActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private SearchMonitorActivity activity;
    private EditText search;

    @Before
    public void setUp() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(SearchMonitorActivity.class).setup().get();
        search = activity.findViewById(R.id.search_src_text);
    }

    private void searchFor(String keyword) {
        search.setText(keyword);
        search.requestFocus();
        // Robolectric keeps the activity's focus itself.
        shadowOf(activity).setCurrentFocus(search);
        // onEditorAction runs the field's editor-action listener, as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordListsMatchesAndATapOpensThatResult() throws Exception {
        searchFor("门");
        ListView results = activity.findViewById(R.id.lv_result);
        await(() -> results.getAdapter().getCount() == 2);
        assertNull(MonitorActivityTest.findText(activity.findViewById(R.id.root_container), "暂无数据"));
        // The view is null, so the item-click listener must work from the position alone. Row 1 is
        // expected to open the second stream.
        results.performItemClick(null, 1, 1);
        assertEquals("http://127.0.0.1/live/2.m3u8",
                shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewFragment.KEY_URL));

        // A search with no match replaces the results with the empty state.
        searchFor("北门");
        await(() -> results.getAdapter().getCount() == 0);
        assertNotNull(MonitorActivityTest.findText(activity.findViewById(R.id.root_container), "暂无数据"));
    }

    @Test
    public void emptyKeywordOnlyToasts() {
        MonitorActivityTest.assertHandlerCancels(activity);
        // A keyword of only spaces counts as empty: it gives a toast and starts no activity.
        searchFor("   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsTheBlockedState() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        searchFor("东门");
        assertNotNull(MonitorActivityTest.findText(activity.findViewById(R.id.root_container), "网络不可用，请检查网络设置"));
        // Offline, the result list is hidden rather than emptied, and the screen stays open until
        // cancel is pressed.
        assertEquals(View.GONE, activity.findViewById(R.id.lv_result).getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_cancel).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
