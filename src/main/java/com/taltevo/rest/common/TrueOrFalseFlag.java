/*
 * Maps the byte codes 0 and 1 of yes/no fields to FALSE and TRUE, and maps them back through
 * fromCode.
 */
package com.taltevo.rest.common;

public enum TrueOrFalseFlag {
    FALSE((byte) 0), TRUE((byte) 1);

    private byte code;

    TrueOrFalseFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Null for a null or unknown code.
     */
    public static TrueOrFalseFlag fromCode(Byte code) {
        if (code != null) {
            for (TrueOrFalseFlag flag : TrueOrFalseFlag.values()) {
                // Compares the unboxed value, so a Byte of 1 finds TRUE, while any other code such
                // as 2 falls through to null.
                if (flag.code == code) {
                    return flag;
                }
            }
        }
        return null;
    }
}
