/*
 * Tests how EntryActivity routes deep links. Each case hands it a VIEW intent, checks that it
 * finishes, and then inspects the next activity it started. Browser links open an in-app web view
 * or the system browser, activity and bulletin links reach their detail screens with typed extras,
 * and unsupported or unknown links start nothing.
 */
package com.taltevo.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.oa.enterprisenotice.activity.EnterpriseNoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

    // Opens the link as Android hands it to the entry, and returns what the entry started.
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup runs the create, start and resume steps, so the entry has already routed the link
        // and finished before the assertion below.
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, view).setup().get();
        assertTrue(entry.isFinishing());
        // Null when the entry started nothing, which the unknown-link and unsupported-link cases
        // rely on.
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    public void browserLinksOpenInTheAppOrInTheSystemBrowser() {
        // The i segment opens the rest of the path inside the app, and the URL after it, query
        // included, must reach the WebView unchanged.
        Intent inApp = open("zl://browser/i/http://127.0.0.1:8080/news?id=3");
        assertEquals(FragmentLaunch.class.getName(), inApp.getComponent().getClassName());
        FragmentLaunch launch = Robolectric.buildActivity(FragmentLaunch.class, inApp).setup().get();
        // Takes the root view of the first fragment as the WebView, so FragmentLaunch must host
        // the web fragment first.
        WebView webView = (WebView) launch.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("http://127.0.0.1:8080/news?id=3", shadowOf(webView).getLastLoadedUrl());

        // The e segment instead hands the URL to any VIEW handler, so only the action and data are
        // checked, not a component.
        Intent external = open("zl://browser/e/http://127.0.0.1:8080/news");
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("http://127.0.0.1:8080/news", external.getDataString());
    }

    @Test
    public void activityDetailOpensTheActivityRouteWithALongId() {
        // The last path segment becomes the long activityId extra, so 42 reads back as 42L.
        Intent detail = open("zl-999970://activity/detail/42");
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(42L, detail.getLongExtra("activityId", 0));
    }

    @Test
    public void messageAndBulletinLinksGoThroughTheRouter() {
        // message/open-session runs an action whose path maps no screen here.
        assertNull(open("zl-999970://message/open-session?dstChannelId=9"));
        // A toast with no started screen separates a recognised but unsupported link from an
        // unknown one, which shows no toast.
        assertEquals("暂不支持该功能，请升级到最新版本", ShadowToast.getTextOfLatestToast());

        // Query parameters become typed extras: bulletinId as a long, showType as a byte and title
        // as a string. organizationId is passed along but not checked here.
        Intent bulletin = open("zl-999970://enterprise-bulletin/detail?bulletinId=7&organizationId=1001&showType=2&title=hi");
        assertEquals(EnterpriseNoticeDetailActivity.class.getName(), bulletin.getComponent().getClassName());
        assertEquals(7L, bulletin.getLongExtra("bulletinId", 0));
        // getByteExtra returns a byte, which is widened for the comparison with 2.
        assertEquals(2, bulletin.getByteExtra("showType", (byte) 0));
        assertEquals("hi", bulletin.getStringExtra("title"));
    }

    @Test
    public void unknownLinkIsNotHandled() {
        // A host with no route and a known host with a path it does not map both start nothing.
        assertNull(open("zl-999970://nowhere/at-all"));
        assertNull(open("zl-999970://activity/list"));
        // No toast here, because Robolectric gives each test a fresh environment, so the toast
        // from the message test cannot leak in.
        assertNull(ShadowToast.getLatestToast());
    }
}
