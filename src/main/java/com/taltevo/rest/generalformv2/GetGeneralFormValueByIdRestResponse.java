/*
 * Response envelope that adds the fetched form value to the common fields of RestResponseBase.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class GetGeneralFormValueByIdRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    /**
     * No-argument constructor that leaves response null until it is set.
     */
    public GetGeneralFormValueByIdRestResponse(){

    }

    public GeneralFormValueDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormValueDTO response) {
        this.response = response;
    }
}
