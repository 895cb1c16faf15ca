/*
 * Lifecycle status of a form stored as a byte, with three states, INVALID, CONFIG and RUNNING, and
 * a lookup from the stored code.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public enum GeneralFormStatus {

    INVALID((byte)0),
    CONFIG((byte)1),
    RUNNING((byte)2);

    private byte code;
    private GeneralFormStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Returns the constant whose code equals the byte, or null for anything outside 0 to 2.
     */
    public static GeneralFormStatus fromCode(byte code){
        for(GeneralFormStatus status : GeneralFormStatus.values()){
            if(status.getCode() == code){
                return status;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
