/*
 * Has no fields, so its JSON toString is always an empty object.
 */
package com.taltevo.rest.acl;

import com.taltevo.util.StringHelper;

public class WebMenuDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
