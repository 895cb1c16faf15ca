/*
 * Sets one owner's exception warning switch, which ListExceptionWarningResponse reports back as
 * status.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;

/**
 * Turns the owner's exception warnings on or off; status is a TrueOrFalseFlag code.
 */
public class OpenExceptionWarningCommand {

    private Long ownerId;
    private Byte ownerType;
    /**
     * Send TrueOrFalseFlag.TRUE.getCode(), which is 1, to turn warnings on, and FALSE's 0 to turn
     * them off; a null status is left out of the JSON.
     */
    private Byte status;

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

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
