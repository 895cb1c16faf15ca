/*
 * Wraps Glide in one static call that loads an image URL into an ImageView.
 */
package com.taltevo.android.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class RequestManager {

    /**
     * Loads the image at url into view.
     */
    public static void applyPortrait(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
