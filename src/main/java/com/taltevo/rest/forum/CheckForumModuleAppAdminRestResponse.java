/*
 * Wraps the admin check answer in the common envelope. Its response type is
 * CheckModuleAppAdminResponse, without the Forum prefix.
 */
package com.taltevo.rest.forum;

import com.taltevo.rest.RestResponseBase;

public class CheckForumModuleAppAdminRestResponse extends RestResponseBase {

    private CheckModuleAppAdminResponse response;

    public CheckModuleAppAdminResponse getResponse() {
        return response;
    }

    public void setResponse(CheckModuleAppAdminResponse response) {
        this.response = response;
    }
}
