/*
 * Declares no fields, so its toString JSON is always empty.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

public class MsgContext {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
