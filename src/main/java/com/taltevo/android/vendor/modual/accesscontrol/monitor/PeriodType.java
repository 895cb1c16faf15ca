/*
 * Maps three time periods to byte codes and display texts, with lookups from a code to its
 * constant and from a text back to its code.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import com.taltevo.android.tools.Utils;

public enum PeriodType {
    LAST_SEVEN_DAYS((byte) 0, "最近7天内"),
    LAST_THIRTY_DAYS((byte) 1, "最近30天内"),
    THIRTY_DAYS_AGO((byte) 2, "30天前");

    PeriodType(byte code, String description) {
        this.code = code;
        this.description = description;
    }

    private byte code;
    private String description;

    /**
     * Returns the code boxed as Byte, so fromCode compares it with equals.
     */
    public Byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据code获取实例
     * @param code
     * @return
     */
    public static PeriodType fromCode(Byte code) {
        // Null or unmatched input yields null; e.g. fromCode((byte) 1) scans the values in order
        // and returns LAST_THIRTY_DAYS.
        if (code != null) {
            for (PeriodType type : PeriodType.values()) {
                if (type.getCode().equals(code)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * 根据描述获取code
     * @param description
     * @return
     */
    public static Byte fromDescription(String description) {
        // The match must be exact, so only one of the three stored descriptions gives a code; any
        // other text, or one Utils.isNullString rejects, gives null.
        if (!Utils.isNullString(description)) {
            for (PeriodType type : PeriodType.values()) {
                if (type.getDescription().equals(description)) {
                    return type.getCode();
                }
            }
        }
        return null;
    }
}
