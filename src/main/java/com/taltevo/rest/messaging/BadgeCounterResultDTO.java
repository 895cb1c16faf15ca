/*
 * Has no fields, so toString always prints an empty JSON object.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

public class BadgeCounterResultDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
