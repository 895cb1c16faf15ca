/*
 * Carries no fields, so toString always yields an empty object.
 */
package com.taltevo.rest.module;

import com.taltevo.util.StringHelper;

public class AppCategoryDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
