/*
 * Holds the request for an owner's current videos: the owner is named by id and type, and an
 * optional keyword and camera id narrow the result.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;

/**
 * Lists the owner's current videos; keyWord and cameraId filter them when set.
 */
public class ListCurrentVideoCommand {

    private Long ownerId;
    private Byte ownerType;
    /**
     * Leave it null to skip this filter; plain Gson drops null fields, so an unset filter is
     * absent from the JSON.
     */
    private String keyWord;
    /**
     * One camera id only, unlike the list of camera ids that ListExceptionWarningCommand takes.
     */
    private Long cameraId;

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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Long getCameraId() {
        return cameraId;
    }

    public void setCameraId(Long cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
