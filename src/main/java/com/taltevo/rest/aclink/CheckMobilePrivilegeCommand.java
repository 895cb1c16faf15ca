/*
 * Collects the inputs of a mobile privilege check: owner id and type, app id, and the current
 * project and currentPMId values. Every field is boxed, so any that is left unset stays null and
 * drops out of toString's JSON.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;

public class CheckMobilePrivilegeCommand {

    private Long ownerId;
    /**
     * Held as a boxed byte code; DoorAccessOwnerType.COMMUNITY.getCode() gives 0 for a community
     * owner.
     */
    private Byte ownerType;
    private Long appId;
    private Long currentPMId;
    private Long currentProjectId;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
    }

    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
