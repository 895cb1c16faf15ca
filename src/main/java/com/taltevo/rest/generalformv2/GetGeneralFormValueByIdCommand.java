/*
 * Request that names the form value to fetch by its id.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class GetGeneralFormValueByIdCommand {

    /**
     * Marked for Bean Validation, which reports a violation when the id is null.
     */
    @NotNull
    private Long formValueId;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public Long getFormValueId() {
        return formValueId;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }
}
