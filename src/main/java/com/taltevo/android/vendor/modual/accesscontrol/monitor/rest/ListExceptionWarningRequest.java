/*
 * Builds the REST call that posts a ListExceptionWarningCommand to /aclink/listExceptionWarning
 * and reads the reply as ListExceptionWarningRestResponse.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.aclink.ListExceptionWarningCommand;
import com.taltevo.rest.aclink.ListExceptionWarningRestResponse;

/**
 * One page of the owner's exception warnings.
 */
public class ListExceptionWarningRequest extends RestRequestBase {

    public ListExceptionWarningRequest(Context context, ListExceptionWarningCommand command) {
        super(context, command);
        // Each call() posts the command as it is at that moment, so a further page needs another
        // call.
        setApi("/aclink/listExceptionWarning");
        setResponseClazz(ListExceptionWarningRestResponse.class);
    }
}
