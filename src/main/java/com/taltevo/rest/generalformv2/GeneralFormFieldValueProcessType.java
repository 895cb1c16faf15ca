/*
 * Byte-coded flag saying whether a form value is processed.
 */
package com.taltevo.rest.generalformv2;

public enum GeneralFormFieldValueProcessType {

    //不处理
    UNWANTED((byte) 0),

    //处理
    WANTED((byte) 1);

    private byte code;

    private GeneralFormFieldValueProcessType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Unmatched codes return null; the parameter is a primitive byte, so a caller holding a null
     * Byte must check it before calling.
     */
    public static GeneralFormFieldValueProcessType fromCode(byte code) {
        for (GeneralFormFieldValueProcessType v : GeneralFormFieldValueProcessType.values()) {
            if (v.code == code) {
                return v;
            }
        }
        return null;
    }
}
