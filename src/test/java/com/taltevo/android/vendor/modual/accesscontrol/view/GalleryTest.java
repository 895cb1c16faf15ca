/*
 * Tests the Gallery pager view and NewSwipeRefreshLayout in a bare Activity. Each view is given a
 * forced 1080 by 1920 layout, and the main looper is idled so pages are created and scaled. The
 * first test follows Gallery from its XML attributes through data, page selection, disabled touch
 * and replaced data. The second feeds raw touch events to the refresh layout's interception.
 */
package com.taltevo.android.vendor.modual.accesscontrol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private static MotionEvent event(int action, float x, float y) {
        // Down time and event time are both the current uptime, and meta state is 0.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    private static void layout(View view) {
        // Exact specs give a fixed size. Measure and layout let the pager create and place its
        // pages.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pagesAreBuiltFromDataWithSidePagesScaled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // px values avoid density scaling, so 12 and 34 come back exactly.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gallery_padding_left, "12px")
                .addAttribute(R.attr.gallery_padding_bottom, "34px")
                .addAttribute(R.attr.gallery_scale_rate, "0.8")
                .build();
        Gallery gallery = new Gallery(activity, attrs);
        activity.setContentView(gallery);
        OnOffViewPager pager = gallery.findViewById(R.id.view_pager);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) pager.getLayoutParams();
        assertEquals(12, margins.leftMargin);
        assertEquals(34, margins.bottomMargin);
        // A top margin of 40 is expected even though no top attribute is given.
        assertEquals(40, margins.topMargin);

        List<Integer> pages = new ArrayList<>();
        // views[1] is the page's title_tv, as the later check of page 1 shows.
        gallery.setDisplayContentListener((index, views) -> {
            ((TextView) views[1]).setText("门禁 " + index);
            pages.add(index);
        });
        List<Integer> changes = new ArrayList<>();
        gallery.setOnGalleryPageChangeListener(changes::add);
        gallery.setData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        layout(gallery);
        // Idling runs any work the gallery posted during layout before the pages are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pages.containsAll(Arrays.asList(0, 1, 2)));
        // The selected page keeps scale 1, while a side page shrinks to the 0.8 rate.
        assertEquals(1f, gallery.getCurView(0).getScaleX(), 0.001);
        assertEquals(0.8f, gallery.getCurView(1).getScaleX(), 0.001);
        assertEquals("门禁 1", ((TextView) gallery.getCurView(1).findViewById(R.id.title_tv)).getText().toString());

        // No smooth scroll, so the switch is immediate. Setting data and the first selection
        // report no change, so only 2 is recorded.
        pager.setCurrentItem(2, false);
        layout(gallery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(2), changes);
        assertEquals(2, gallery.getCurSelectIndex());
        assertEquals(1f, gallery.getCurView(2).getScaleX(), 0.001);

        // Switched off, the pager takes no touch.
        pager.enabled = false;
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 500, 500)));
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 500, 500)));

        // Empty data hides the whole gallery.
        gallery.setData(new ArrayList<>());
        assertEquals(View.GONE, gallery.getVisibility());
        // New data replaces the pages.
        gallery.setData(new ArrayList<>(Arrays.asList("d", "e")));
        assertEquals(View.VISIBLE, gallery.getVisibility());
        // The pages are replaced, not appended to: two pages, not five.
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void refreshLayoutLeavesSidewaysDragsToItsChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewSwipeRefreshLayout refresh = new NewSwipeRefreshLayout(activity);
        refresh.addView(new FrameLayout(activity));
        activity.setContentView(refresh);
        layout(refresh);

        // Each drag starts with a down at (100, 100). A move of 60 across and 50 down is mostly
        // sideways and is left to the child. A move of 10 across and 200 down is a downward pull
        // past the touch slop and is intercepted, since the FrameLayout child cannot scroll up.
        refresh.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        assertFalse(refresh.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 160, 150)));
        refresh.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        assertTrue(refresh.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 110, 300)));
    }
}
