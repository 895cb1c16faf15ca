/*
 * Carries the admin check's answer as one byte. Decode it with TrueOrFalseFlag.fromCode, which
 * yields null when the byte is missing.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * flag is a TrueOrFalseFlag code: TRUE for an administrator.
 */
public class CheckModuleAppAdminResponse {

    private Byte flag;

    public Byte getFlag() {
        return flag;
    }

    public void setFlag(Byte flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
