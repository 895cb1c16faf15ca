/*
 * Carries one ListMenuForPcEntryServicesResponse as the payload of a REST result built on
 * RestResponseBase.
 */
package com.taltevo.rest.menu;

import com.taltevo.rest.RestResponseBase;

public class ListMenuForPcEntryServicesRestResponse extends RestResponseBase {

    /**
     * Stays null unless setResponse assigns it.
     */
    private ListMenuForPcEntryServicesResponse response;

    public ListMenuForPcEntryServicesResponse getResponse() {
        return response;
    }

    public void setResponse(ListMenuForPcEntryServicesResponse response) {
        this.response = response;
    }
}
