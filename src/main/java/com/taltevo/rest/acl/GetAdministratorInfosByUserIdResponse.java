/*
 * Declares no fields, so toString always prints an empty JSON object.
 */
package com.taltevo.rest.acl;

import com.taltevo.util.StringHelper;

public class GetAdministratorInfosByUserIdResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
