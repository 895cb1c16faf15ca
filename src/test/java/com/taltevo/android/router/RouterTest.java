package com.taltevo.android.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.group.ClubTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.MonitorActivity;
import com.taltevo.android.vendor.modual.resourcereservation.activity.OrderDetailActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.NewServiceAllianceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    private BaseFragmentActivity context;

    @Before
    public void setUp() {
        // A set-up activity is needed so its shadow records the startActivity calls made through
        // it.
        context = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
    }

    private Intent started() {
        // Returns null when no activity was started since the last call, which the unknown-path
        // check relies on.
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void activityRouteGetsTypedExtras() {
        assertTrue(Router.open(context, "zl://access-control3/index?appId=41020&sceneType=1&displayName=门禁"));
        Intent intent = started();
        assertEquals(MonitorActivity.class.getName(), intent.getComponent().getClassName());
        // appId=41020 arrives as a long, sceneType=1 as a byte, and displayName stays a string, so
        // each route entry types its own parameters.
        assertEquals(41020L, intent.getLongExtra("appId", 0));
        assertEquals(1, intent.getByteExtra("sceneType", (byte) 0));
        assertEquals("门禁", intent.getStringExtra("displayName"));
    }

    @Test
    public void methodInvokerRouteGetsTheParams() {
        assertTrue(Router.open(new Route(context, "zl://browser/e?url=http%3A%2F%2F127.0.0.1%2Fa")));
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/a", intent.getDataString());

        // An action opens the screen the table maps to its own path.
        assertTrue(Router.open(context, "zl://post/index?forumId=3"));
        intent = started();
        assertEquals(InfoFlowFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT));

        // The screen types the values the action left as strings by its own entry.
        assertTrue(Router.open(context, "zl://service-alliance/index?type=3&parentId=9&key_index=true"));
        intent = started();
        assertEquals(NewServiceAllianceFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT));
        // The strings "true", "3" and "9" from the query are read back as a boolean and two longs.
        assertTrue(intent.getBooleanExtra("key_index", false));
        assertEquals(3L, intent.getLongExtra("type", 0));
        assertEquals(9L, intent.getLongExtra("parentId", 0));
    }

    @Test
    public void fragmentRouteOpensInFragmentLaunch() {
        assertTrue(Router.open(context, "zl://group/index?groupId=8"));
        Intent intent = started();
        assertEquals(FragmentLaunch.class.getName(), intent.getComponent().getClassName());
        // The started intent is fed to a real FragmentLaunch so the hosted fragment and its
        // arguments can be checked.
        FragmentLaunch launch = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        ClubTabFragment fragment = (ClubTabFragment) launch.getSupportFragmentManager().getFragments().get(0);
        // Unlike the activity extras above, the fragment's argument stays the string "8".
        assertEquals("8", fragment.getArguments().getString("groupId"));
    }

    @Test
    public void firstEntryOfAPathRunsAndAnUnknownPathOpensNothing() {
        assertTrue(Router.open(context, "zl://resource-reservation/detail?orderId=5"));
        assertEquals(OrderDetailActivity.class.getName(), started().getComponent().getClassName());

        // "nothing" matches no resource-reservation entry, so open returns false.
        assertFalse(Router.open(context, "zl://resource-reservation/nothing"));
        assertNull(started());
    }
}
