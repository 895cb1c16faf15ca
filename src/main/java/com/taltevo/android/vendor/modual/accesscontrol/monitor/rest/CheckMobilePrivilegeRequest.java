/*
 * Builds the REST call that posts a CheckMobilePrivilegeCommand to /aclink/checkMobilePrivilege
 * and reads the reply as CheckMobilePrivilegeRestResponse.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.aclink.CheckMobilePrivilegeCommand;
import com.taltevo.rest.aclink.CheckMobilePrivilegeRestResponse;

/**
 * Whether the user may use the monitor app in the current project and organization.
 */
public class CheckMobilePrivilegeRequest extends RestRequestBase {

    public CheckMobilePrivilegeRequest(Context context, CheckMobilePrivilegeCommand command) {
        super(context, command);
        // call() reads both settings, so they are fixed here before any call is built.
        setApi("/aclink/checkMobilePrivilege");
        setResponseClazz(CheckMobilePrivilegeRestResponse.class);
    }
}
