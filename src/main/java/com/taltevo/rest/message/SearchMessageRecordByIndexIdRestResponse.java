/*
 * Wraps one SearchMessageRecordResponse from the messaging package as the payload of a REST result
 * built on RestResponseBase.
 */
package com.taltevo.rest.message;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.messaging.SearchMessageRecordResponse;

/**
 * <ul>
 * <li>response: {@link com.taltevo.rest.messaging.SearchMessageRecordResponse}</li>
 * </ul>
 */
public class SearchMessageRecordByIndexIdRestResponse extends RestResponseBase {

    /**
     * Stays null until setResponse assigns it, and the same payload type is used by
     * SearchMessageRecordRestResponse.
     */
    private SearchMessageRecordResponse response;

    public SearchMessageRecordByIndexIdRestResponse() {
    }

    public SearchMessageRecordResponse getResponse() {
        return response;
    }

    public void setResponse(SearchMessageRecordResponse response) {
        this.response = response;
    }
}
