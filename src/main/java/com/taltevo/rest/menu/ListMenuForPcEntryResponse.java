/*
 * Declares no fields, so toString always gives an empty object.
 */
package com.taltevo.rest.menu;

import com.taltevo.util.StringHelper;

public class ListMenuForPcEntryResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
