/*
 * Holds the owner's cameras as AclinkCameraDTO entries. The list stays null when the reply sends
 * no cameras key.
 */
package com.taltevo.rest.aclink;

import com.taltevo.util.StringHelper;
import java.util.List;

public class ListLocalCamerasResponse {

    private List<AclinkCameraDTO> cameras;

    public List<AclinkCameraDTO> getCameras() {
        return cameras;
    }

    public void setCameras(List<AclinkCameraDTO> cameras) {
        this.cameras = cameras;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
