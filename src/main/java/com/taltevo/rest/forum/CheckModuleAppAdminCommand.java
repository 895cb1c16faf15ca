/*
 * Names the category and module type of a forum admin check, and the answer comes back as a byte
 * in CheckModuleAppAdminResponse.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Whether the user administers the forum module of the category.
 */
public class CheckModuleAppAdminCommand {

    private Long categoryId;
    /**
     * A raw byte code; no enum is applied to it here.
     */
    private Byte moduleType;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Byte getModuleType() {
        return moduleType;
    }

    public void setModuleType(Byte moduleType) {
        this.moduleType = moduleType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
