/*
 * Collects the user, project and app ids of an organizations query. All three are boxed Longs, so
 * any that is left unset stays null and is left out of toString's JSON.
 */
package com.taltevo.rest.enterprise;

import com.taltevo.util.StringHelper;

/**
 * Lists the organizations the user belongs to in the project.
 */
public class ListUserOrganizationsCommand {

    private Long userId;
    private Long projectId;
    private Long appId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
