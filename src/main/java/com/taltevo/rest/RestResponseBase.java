/*
 * Holds the fields that every reply envelope shares: status code, description and version.
 * Subclasses add a typed response field, and toString prints the whole object as JSON.
 */
package com.taltevo.rest;

import com.taltevo.util.StringHelper;

/**
 * The reply envelope that every *RestResponse extends. errorCode 200 means success; any other
 * code comes with errorDescription.
 */
public class RestResponseBase {

    /**
     * Boxed, so compare it with 200 using equals or after a null check; == on two Integer objects
     * of 200 compares references.
     */
    private Integer errorCode;
    private String errorDescription;
    private String version;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // StringHelper's plain Gson prints subclass fields too, but it lacks GsonHelper's
        // epoch-millisecond Timestamp adapter.
        return StringHelper.toJsonString(this);
    }
}
