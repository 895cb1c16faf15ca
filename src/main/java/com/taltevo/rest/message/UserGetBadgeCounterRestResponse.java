/*
 * Wraps a BadgeCounterResponse, itself holding one BadgeCounterResultDTO, as the payload of a REST
 * result built on RestResponseBase.
 */
package com.taltevo.rest.message;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.messaging.BadgeCounterResponse;

/**
 * <ul>
 * <li>response: {@link com.taltevo.rest.messaging.BadgeCounterResponse}</li>
 * </ul>
 */
public class UserGetBadgeCounterRestResponse extends RestResponseBase {

    /**
     * Stays null until setResponse assigns it, and the reference is stored as passed.
     */
    private BadgeCounterResponse response;

    public UserGetBadgeCounterRestResponse() {
    }

    public BadgeCounterResponse getResponse() {
        return response;
    }

    public void setResponse(BadgeCounterResponse response) {
        this.response = response;
    }
}
