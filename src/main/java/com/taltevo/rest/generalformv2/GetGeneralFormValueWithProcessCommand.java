/*
 * Request to fetch a form value by id together with a process choice.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class GetGeneralFormValueWithProcessCommand {

    @NotNull
    private Long formValueId;

    /**
     * Code for GeneralFormFieldValueProcessType (0 or 1); as a Byte it may be null and must be
     * checked before it is passed to fromCode's byte parameter.
     */
    private Byte processType;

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

    public Byte getProcessType() {
        return processType;
    }

    public void setProcessType(Byte processType) {
        this.processType = processType;
    }
}
