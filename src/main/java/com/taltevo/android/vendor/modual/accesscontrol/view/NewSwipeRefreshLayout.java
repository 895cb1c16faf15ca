/*
 * Pull-to-refresh layout that stops claiming a drag once it moves mostly sideways, so children
 * that scroll horizontally keep the gesture; every other case goes to SwipeRefreshLayout's own
 * interception.
 */
package com.taltevo.android.vendor.modual.accesscontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 滑动刷新layout,再一次封装了一次SwipeRefreshLayout,主要是写了拦截的onInterceptTouchEvent方法
 */
public class NewSwipeRefreshLayout extends SwipeRefreshLayout {
    //拖拽x的颯值 只有x距离超过这个值时才认定为水平滚动
    private int DRAG_X_THROD = 0;
    private int downX;
    private int downY;

    public NewSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Any exception while reading the event is printed, and the decision then falls to the
        // superclass.
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX();
                    float moveY = event.getY();
                    // Distances are truncated to whole pixels. Example: a press at (100,100)
                    // moving to (130,140) gives xSpace 30 and ySpace 40; 30 exceeds 20 and the
                    // zero threshold, so the move is left to the child.
                    int xSpace = (int) Math.abs(moveX - downX);
                    int ySpace = (int) Math.abs(moveY - downY);
                    //x的偏移量大于y的偏移量的一半,并且偏移量大于阈值 这时不能让swipe的onIntercept拦截
                    if (xSpace > ySpace / 2 && xSpace > DRAG_X_THROD) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onInterceptTouchEvent(event);
    }
}
