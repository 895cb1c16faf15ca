/*
 * Parses the url once into a Uri and keeps the context it is to be opened from; Router reads both
 * fields directly.
 */
package com.taltevo.android.router;

import android.content.Context;
import android.net.Uri;

/**
 * A url to open: its host and path name the route, whatever its scheme, and its query holds the
 * values.
 */
public class Route {

    final Context context;
    final Uri uri;

    public Route(Context context, String url) {
        this.context = context;
        this.uri = Uri.parse(url);
    }

    /**
     * "host/path", as the route table names it: zl://activity/d?activityId=1 gives "activity/d".
     */
    String getPath() {
        String path = uri.getPath();
        return uri.getHost() + (path == null ? "" : path);
    }
}
