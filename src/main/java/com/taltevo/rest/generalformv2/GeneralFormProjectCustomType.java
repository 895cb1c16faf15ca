/*
 * Holds the single text code for a project-level custom template and resolves text back to that
 * constant.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import org.apache.commons.lang.StringUtils;

public enum GeneralFormProjectCustomType {

    // 项目自定义模板
    PROJECT_CUSTOM("project-custom");

    private String code;

    private GeneralFormProjectCustomType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null-safe exact match: only "project-custom" returns the constant, while null, empty or
     * differently cased text returns null.
     */
    public static GeneralFormProjectCustomType fromCode(String code) {
        for (GeneralFormProjectCustomType l : GeneralFormProjectCustomType.values()) {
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
