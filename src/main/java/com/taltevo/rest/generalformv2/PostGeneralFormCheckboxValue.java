/*
 * Holds the selected items of a checkbox field's submitted value and renders itself as JSON.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormCheckboxValue {
    /**
     * Stays null when nothing was sent, as no default list is created.
     */
    private List<PostGeneralFormCheckboxValueItem> selected;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public List<PostGeneralFormCheckboxValueItem> getSelected() {
        return selected;
    }

    public void setSelected(List<PostGeneralFormCheckboxValueItem> selected) {
        this.selected = selected;
    }
}
