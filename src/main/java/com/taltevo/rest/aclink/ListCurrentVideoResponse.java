/*
 * Wraps the videos returned for a ListCurrentVideoCommand. Gson leaves the list null, not empty,
 * when the reply has no videos key.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;
import java.util.List;

public class ListCurrentVideoResponse {

    private List<AclinkCameraVideoDTO> videos;

    public List<AclinkCameraVideoDTO> getVideos() {
        return videos;
    }

    public void setVideos(List<AclinkCameraVideoDTO> videos) {
        this.videos = videos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
