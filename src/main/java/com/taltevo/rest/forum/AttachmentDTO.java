/*
 * Describes one attachment by its content type and upload URI, and toString prints both as JSON.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * A file attached to a post: its kind and where it was uploaded.
 */
public class AttachmentDTO {

    /**
     * A free-form string; nothing here limits it to known values or checks it against contentUri.
     */
    private String contentType;
    private String contentUri;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
