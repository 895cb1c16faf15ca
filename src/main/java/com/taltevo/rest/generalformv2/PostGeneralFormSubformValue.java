/*
 * Holds the nested form entries of a submitted subform field value and renders itself as JSON.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormSubformValue {
    /**
     * Records the subform item class for the list, since generic types are erased at runtime.
     */
    @ItemType(PostGeneralFormSubformValueItem.class)
    private List<PostGeneralFormSubformValueItem> forms;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public List<PostGeneralFormSubformValueItem> getForms() {
        return forms;
    }

    public void setForms(List<PostGeneralFormSubformValueItem> forms) {
        this.forms = forms;
    }
}
