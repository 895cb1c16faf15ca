/*
 * Returns the check's answer as one byte, which TrueOrFalseFlag.fromCode maps to FALSE, TRUE or
 * null.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;

public class CheckMobilePrivilegeResponse {
    // TrueOrFalseFlag code: 1 when the user holds the privilege, 0 when not.
    public Byte privilegeType;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
