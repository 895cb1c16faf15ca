/*
 * Builds the REST call that posts a ListLocalCamerasCommand to /aclink/listLocalCameras and reads
 * the reply as ListLocalCamerasRestResponse.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.aclink.ListLocalCamerasCommand;
import com.taltevo.rest.aclink.ListLocalCamerasRestResponse;

/**
 * The cameras set up for the owner.
 */
public class ListLocalCamerasRequest extends RestRequestBase {

    public ListLocalCamerasRequest(Context context, ListLocalCamerasCommand command) {
        super(context, command);
        setApi("/aclink/listLocalCameras");
        // Without this, call() would parse the reply as plain RestResponseBase, the default.
        setResponseClazz(ListLocalCamerasRestResponse.class);
    }
}
