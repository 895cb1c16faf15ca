/*
 * Builds the REST call that posts an OpenExceptionWarningCommand to /aclink/openExceptionWarning.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.aclink.OpenExceptionWarningCommand;
import com.taltevo.rest.RestResponseBase;

/**
 * Turns the owner's exception warnings on or off.
 */
public class SwitchExceptionWarningRequest extends RestRequestBase {

    public SwitchExceptionWarningRequest(Context context, OpenExceptionWarningCommand command) {
        super(context, command);
        setApi("/aclink/openExceptionWarning");
        // The reply carries no data of its own: only its errorCode and description are used, to
        // choose between DONE and QUIT.
        setResponseClazz(RestResponseBase.class);
    }
}
