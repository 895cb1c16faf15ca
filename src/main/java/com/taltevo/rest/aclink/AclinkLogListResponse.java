/*
 * Declares no fields, so its JSON toString is always an empty object.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;

public class AclinkLogListResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
