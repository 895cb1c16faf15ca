/*
 * Sent once for each page. The caller keeps the filters the same and copies each reply's
 * nextPageAnchor into pageAnchor, until the anchor comes back null. A first request has no page
 * before it, so pageAnchor stays unset.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;
import java.util.List;

/**
 * Lists the owner's exception warnings, newest first. Each field that is set filters them:
 * cameras, ExceptionType code, time range in epoch milliseconds or PeriodType code; pageAnchor
 * is the nextPageAnchor of the page before.
 */
public class ListExceptionWarningCommand {

    private Long ownerId;
    private Byte ownerType;
    /**
     * Despite its singular name, this is a list of camera ids. Null leaves the cameras unfiltered,
     * while an empty list is still sent as [].
     */
    private List<Long> cameraId;
    private Byte type;
    /**
     * startTime and endTime are epoch milliseconds, so a one-day range has endTime minus startTime
     * equal to 86,400,000.
     */
    private Long startTime;
    private Long endTime;
    /**
     * type and periodType are boxed bytes, so a filter that is not chosen stays null and is left
     * out of the JSON.
     */
    private Byte periodType;
    private Long pageAnchor;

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

    public List<Long> getCameraId() {
        return cameraId;
    }

    public void setCameraId(List<Long> cameraId) {
        this.cameraId = cameraId;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Byte getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Byte periodType) {
        this.periodType = periodType;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
