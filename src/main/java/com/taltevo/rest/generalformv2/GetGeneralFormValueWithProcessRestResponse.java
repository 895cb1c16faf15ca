/*
 * Response envelope that adds the form value fetched with processing to the common
 * RestResponseBase fields.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class GetGeneralFormValueWithProcessRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    /**
     * Leaves response null until it is set.
     */
    public GetGeneralFormValueWithProcessRestResponse(){

    }

    public GeneralFormValueDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormValueDTO response) {
        this.response = response;
    }
}
