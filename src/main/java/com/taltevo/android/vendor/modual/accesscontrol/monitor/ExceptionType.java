/*
 * Maps byte codes 0, 1 and 2 to ALL, STRANGER and CROWD with their display descriptions. fromCode
 * and fromDescription scan values() in declaration order and return null for a null or empty input
 * or when nothing matches. getCode boxes the byte, so equals compares numeric values.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import com.taltevo.android.tools.Utils;

public enum ExceptionType{
    ALL((byte) 0, "全部类型"),
    STRANGER((byte) 1, "陌生来访"),
    CROWD((byte) 2, "人群聚集");
    private byte code;
    private String description;
    ExceptionType(byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static ExceptionType fromCode(Byte code) {
        if (code != null) {
            for (ExceptionType c : ExceptionType.values()) {
                if (c.getCode().equals(code)) {
                    return c;
                }
            }
        }
        return null;
    }
    public static Byte fromDescription(String description) {
        if (!Utils.isNullString(description)) {
            for (ExceptionType c : ExceptionType.values()) {
                if (c.getDescription().equals(description)) {
                    return c.getCode();
                }
            }
        }
        return null;
    }
}
