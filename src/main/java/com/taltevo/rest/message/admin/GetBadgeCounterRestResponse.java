/*
 * Wraps one BadgeCounterResultDTOToWeb as the payload of a REST result built on RestResponseBase,
 * for the admin badge counter call.
 */
package com.taltevo.rest.message.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.messaging.BadgeCounterResultDTOToWeb;

/**
 * <ul>
 * <li>response: {@link com.taltevo.rest.messaging.BadgeCounterResultDTOToWeb}</li>
 * </ul>
 */
public class GetBadgeCounterRestResponse extends RestResponseBase {

    /**
     * Stays null until setResponse assigns it, and the reference is stored as passed.
     */
    private BadgeCounterResultDTOToWeb response;

    public GetBadgeCounterRestResponse() {
    }

    public BadgeCounterResultDTOToWeb getResponse() {
        return response;
    }

    public void setResponse(BadgeCounterResultDTOToWeb response) {
        this.response = response;
    }
}
