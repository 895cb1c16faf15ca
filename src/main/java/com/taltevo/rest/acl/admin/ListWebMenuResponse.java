/*
 * Declares no fields, and toString always yields an empty JSON object.
 */
package com.taltevo.rest.acl.admin;

import com.taltevo.util.StringHelper;

public class ListWebMenuResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
