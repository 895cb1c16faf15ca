/*
 * Response body wrapping a list of business expansion entries for a general form, rendered as JSON
 * by toString.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class GetGeneralFormBusinessExpansionResponse {
    /**
     * Names the list's element class, which the generic type does not keep at runtime.
     */
    @ItemType(GeneralFormBusinessExpansionDTO.class)
    private List<GeneralFormBusinessExpansionDTO> businessExpansion;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public List<GeneralFormBusinessExpansionDTO> getBusinessExpansion() {
        return businessExpansion;
    }

    public void setBusinessExpansion(List<GeneralFormBusinessExpansionDTO> businessExpansion) {
        this.businessExpansion = businessExpansion;
    }
}
