/*
 * Carries no fields, so toString always gives an empty object.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

public class ModuleBadge {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
