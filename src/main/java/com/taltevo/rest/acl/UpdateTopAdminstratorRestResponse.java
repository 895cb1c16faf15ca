/*
 * REST envelope that extends RestResponseBase with one GetAdministratorInfosByUserIdResponse
 * payload, read and written through a plain getter and setter.
 */
package com.taltevo.rest.acl;

import com.taltevo.rest.RestResponseBase;

public class UpdateTopAdminstratorRestResponse extends RestResponseBase {
    private GetAdministratorInfosByUserIdResponse response;

    public UpdateTopAdminstratorRestResponse() {
    }

    public GetAdministratorInfosByUserIdResponse getResponse() {
        return this.response;
    }

    public void setResponse(GetAdministratorInfosByUserIdResponse response) {
        this.response = response;
    }
}
