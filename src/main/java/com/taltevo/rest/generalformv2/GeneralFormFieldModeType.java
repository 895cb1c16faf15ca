/*
 * Names a form field's two input modes, each with a byte code and a text label, and maps stored
 * codes back to constants.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public enum GeneralFormFieldModeType {

    // 非范围模式
    SINGLE((byte) 0, "SINGLE"),

    //范围模式
    RANGE((byte) 1, "RANGE");

    private byte code;

    private String content;

    private GeneralFormFieldModeType(byte code, String content) {
        this.code = code;
        this.content = content;
    }

    public byte getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    /**
     * Takes a boxed Byte so a missing code returns null instead of failing on unboxing; codes
     * other than 0 and 1 also return null.
     */
    public static GeneralFormFieldModeType fromCode(Byte code) {
        if (code == null) {
            return null;
        }

        switch (code) {
            case 0:
                return SINGLE;
            case 1:
                return RANGE;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
