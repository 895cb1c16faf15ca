/*
 * Lists template formats, which here is one constant for a JSON template, and resolves text codes
 * back to constants.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import org.apache.commons.lang.StringUtils;

public enum GeneralFormTemplateType {

    //json格式的模板
    DEFAULT_JSON("DEFAULT_JSON");

    private String code;

    private GeneralFormTemplateType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive, null-safe match: only "DEFAULT_JSON" yields a constant, and anything else,
     * including null, yields null.
     */
    public static GeneralFormTemplateType fromCode(String code) {
        for (GeneralFormTemplateType l : GeneralFormTemplateType.values()) {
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
