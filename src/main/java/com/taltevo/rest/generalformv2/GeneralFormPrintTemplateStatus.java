/*
 * Marks a print template as valid or invalid with a byte code and maps stored codes back to
 * constants.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public enum GeneralFormPrintTemplateStatus {

    //失效
    INVALID((byte)0),

    //有效
    VALID((byte)1);

    private byte code;

    private GeneralFormPrintTemplateStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Linear scan over the two constants; any byte other than 0 or 1 returns null.
     */
    public static GeneralFormPrintTemplateStatus fromCode(byte code){
        for (GeneralFormPrintTemplateStatus t : GeneralFormPrintTemplateStatus.values()){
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
