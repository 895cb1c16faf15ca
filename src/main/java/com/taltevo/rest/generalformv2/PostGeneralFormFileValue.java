/*
 * Holds the files of a submitted file field value, with the list's element class recorded, and
 * renders itself as JSON.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormFileValue {
    /**
     * The element class is named here because generics are erased at runtime.
     */
    @ItemType(PostGeneralFormFileValueItem.class)
    private List<PostGeneralFormFileValueItem> files;

    public List<PostGeneralFormFileValueItem> getFiles() {
        return files;
    }

    public void setFiles(List<PostGeneralFormFileValueItem> files) {
        this.files = files;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
