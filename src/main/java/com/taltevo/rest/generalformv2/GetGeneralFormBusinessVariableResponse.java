/*
 * Response body wrapping a list of business variable entries for a general form, rendered as JSON
 * by toString.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class GetGeneralFormBusinessVariableResponse {
    /**
     * Records the element class explicitly, because the generic parameter is erased at runtime.
     */
    @ItemType(GeneralFormBusinessVariableDTO.class)
    private List<GeneralFormBusinessVariableDTO> businessVariable;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public List<GeneralFormBusinessVariableDTO> getBusinessVariable() {
        return businessVariable;
    }

    public void setBusinessVariable(List<GeneralFormBusinessVariableDTO> businessVariable) {
        this.businessVariable = businessVariable;
    }
}
