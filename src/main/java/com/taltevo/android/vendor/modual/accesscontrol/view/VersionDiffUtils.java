/*
 * Sets the horizontal or vertical scale of a view through View.setScaleX and setScaleY.
 */
package com.taltevo.android.vendor.modual.accesscontrol.view;

import android.view.View;

/**
 * View changes that differ between Android versions. A null view, as a page that is not live,
 * is left alone.
 */
public class VersionDiffUtils {

    public static void scaleX(View view, float scale) {
        // A scale of 1 is the view's normal size; 0.5 halves it about its pivot.
        if (view != null) {
            view.setScaleX(scale);
        }
    }

    public static void scaleY(View view, float scale) {
        if (view != null) {
            view.setScaleY(scale);
        }
    }
}
