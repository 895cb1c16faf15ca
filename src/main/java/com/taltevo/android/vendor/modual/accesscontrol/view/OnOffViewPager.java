/*
 * ViewPager whose touch handling can be switched off through the public enabled flag. When it is
 * off, or when the pager is on item 0 with no child pages attached, it neither intercepts nor
 * consumes touches, so they pass to its children or parents.
 */
package com.taltevo.android.vendor.modual.accesscontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * desc: 可以自己设置开关的ViewPager
 */
public class OnOffViewPager extends ViewPager {

    public boolean enabled = true;

    public OnOffViewPager(Context context) {
        super(context);
    }

    public OnOffViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled) {
            return false;
        }
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled) {
            return false;
        }
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
