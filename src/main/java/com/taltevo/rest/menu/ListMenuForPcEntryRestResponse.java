/*
 * Carries one ListMenuForPcEntryResponse as the payload of a REST result built on
 * RestResponseBase.
 */
package com.taltevo.rest.menu;

import com.taltevo.rest.RestResponseBase;

public class ListMenuForPcEntryRestResponse extends RestResponseBase {

    /**
     * Stays null unless setResponse assigns it.
     */
    private ListMenuForPcEntryResponse response;

    public ListMenuForPcEntryResponse getResponse() {
        return response;
    }

    public void setResponse(ListMenuForPcEntryResponse response) {
        this.response = response;
    }
}
