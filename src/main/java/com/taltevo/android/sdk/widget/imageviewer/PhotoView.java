/*
 * Draws a load-progress bar over the bottom 8 pixels of the image while mLoading is set and the
 * total is known. setLoading and setProgress only store volatile fields and call postInvalidate,
 * which is why a loader thread may call them; onDraw reads the fields on the UI thread. Reaching
 * the total clears mLoading itself, so a finished load needs no setLoading(false).
 */
package com.taltevo.android.sdk.widget.imageviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the image viewer. While its image loads it draws a bar of the load's progress
 * along its bottom; the bar is gone once current reaches total. Progress may be set from any
 * thread.
 */
public class PhotoView extends AppCompatImageView {

    private final Paint mPaint = new Paint();
    private volatile boolean mLoading;
    private volatile int mCurrent;
    private volatile int mTotal;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FF1E88E5"));
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        postInvalidate();
    }

    /**
     * total is -1 where the size is unknown; then no bar is drawn.
     */
    public void setProgress(int current, int total) {
        mCurrent = current;
        mTotal = total;
        // A total of 0 or less never ends the load here; with an unknown size only
        // setLoading(false) clears it.
        if (total > 0 && current >= total) {
            mLoading = false;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLoading && mTotal > 0) {
            // The float cast avoids integer division, which would give 0 until the end: 300 of
            // 1200 on a 1080 px view gives a bar 270 px long.
            float right = getWidth() * (float) mCurrent / mTotal;
            // Eight raw pixels, not dp.
            canvas.drawRect(0, getHeight() - 8, right, getHeight(), mPaint);
        }
    }
}
