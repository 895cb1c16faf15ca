/*
 * Abstract, and adds only a constructor that passes the Activity up to RequestHandler.
 */
package com.taltevo.android.forum;

import android.app.Activity;

import com.taltevo.android.volley.vendor.RequestHandler;

/**
 * The request handler of the post screens: PostEditor sends its requests through call.
 */
public abstract class PostHandler extends RequestHandler {

    public PostHandler(Activity activity) {
        super(activity);
    }
}
