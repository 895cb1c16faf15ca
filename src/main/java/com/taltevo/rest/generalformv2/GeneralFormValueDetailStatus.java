/*
 * Marks a form value detail record as valid or invalid with a byte code and maps codes back to
 * constants.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public enum GeneralFormValueDetailStatus {

    //失效
    INVALID((byte)0),

    //有效
    VALID((byte)1);

    private byte code;

    private GeneralFormValueDetailStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Linear scan over the two constants: 0 gives INVALID, 1 gives VALID, and any other byte gives
     * null.
     */
    public static GeneralFormValueDetailStatus fromCode(byte code){
        for (GeneralFormValueDetailStatus t : GeneralFormValueDetailStatus.values()){
            if(t.getCode() == code){
                return t;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
