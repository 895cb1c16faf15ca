/*
 * Holds the images of a submitted image field value and renders itself as JSON.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormImageValue {
    /**
     * Records the image item class, which the List's generic type does not keep at runtime.
     */
    @ItemType(PostGeneralFormImageValueItem.class)
    private List<PostGeneralFormImageValueItem> images;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public List<PostGeneralFormImageValueItem> getImages() {
        return images;
    }

    public void setImages(List<PostGeneralFormImageValueItem> images) {
        this.images = images;
    }
}
