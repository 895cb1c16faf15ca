/*
 * Pairs a video's display name with the address it plays at. Each instance is one entry in the
 * videos list of ListCurrentVideoResponse.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;

/**
 * A camera's current video: its name and the address it plays at.
 */
public class AclinkCameraVideoDTO {

    private String name;
    /**
     * Kept exactly as the reply gives it; nothing here checks its form.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
