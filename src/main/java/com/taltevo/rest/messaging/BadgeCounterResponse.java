/*
 * Holds one badge counter result and renders itself as JSON.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

public class BadgeCounterResponse {

    /**
     * Package-private, so classes in this package can read it without the accessors.
     */
    BadgeCounterResultDTO dto;

    public BadgeCounterResultDTO getDto() {
        return dto;
    }

    public void setDto(BadgeCounterResultDTO dto) {
        this.dto = dto;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
