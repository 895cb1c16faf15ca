/*
 * REST envelope that adds a ListWebMenuResponse payload to RestResponseBase; the payload is null
 * until it is set.
 */
package com.taltevo.rest.acl.admin;

import com.taltevo.rest.RestResponseBase;

public class AclListWebMenuRestResponse extends RestResponseBase {
    private ListWebMenuResponse response;

    public ListWebMenuResponse getResponse() {
        return response;
    }

    public void setResponse(ListWebMenuResponse response) {
        this.response = response;
    }

}
