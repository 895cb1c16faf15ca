/*
 * Asks for the cameras of one owner, named by id and owner type, with no other filter.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;

public class ListLocalCamerasCommand {

    private Long ownerId;
    /**
     * A boxed byte, so it is left out of the JSON while unset.
     */
    private Byte ownerType;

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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
