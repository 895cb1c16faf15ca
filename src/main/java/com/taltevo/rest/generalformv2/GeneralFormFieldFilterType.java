/*
 * Lists the ways a form field can be filtered when searched (exact, fuzzy and range) and maps
 * their text codes back to constants.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import org.apache.commons.lang.StringUtils;

public enum GeneralFormFieldFilterType {

    // 精确查询
    EQUAL("EQUAL"),

    // 模糊查询
    LIKE("LIKE"),

    // 范围查询
    RANGE("RANGE");

    private String code;

    private GeneralFormFieldFilterType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the constants and compares codes case-sensitively and null-safely, so "RANGE" gives
     * RANGE, while "range", null or unknown text gives null.
     */
    public static GeneralFormFieldFilterType fromCode(String code) {
        for (GeneralFormFieldFilterType l : GeneralFormFieldFilterType.values()) {
            if (StringUtils.equals(l.getCode(), code)) {
                return l;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
