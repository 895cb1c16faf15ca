/*
 * Builds the REST call that posts a ListCurrentVideoCommand to /aclink/listCurrentVideo and reads
 * the reply as ListCurrentVideoRestResponse.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.aclink.ListCurrentVideoCommand;
import com.taltevo.rest.aclink.ListCurrentVideoRestResponse;

/**
 * The owner's current videos.
 */
public class ListCurrentVideoRequest extends RestRequestBase {

    public ListCurrentVideoRequest(Context context, ListCurrentVideoCommand command) {
        super(context, command);
        // The path is appended to the server base url each time call() runs.
        setApi("/aclink/listCurrentVideo");
        setResponseClazz(ListCurrentVideoRestResponse.class);
    }
}
