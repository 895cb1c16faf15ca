/*
 * Response envelope carrying a GeneralFormValueDTO on top of the common fields of
 * RestResponseBase.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class PostGeneralFormValuesRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    /**
     * Leaves response null until it is set.
     */
    public PostGeneralFormValuesRestResponse(){

    }

    public GeneralFormValueDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormValueDTO response) {
        this.response = response;
    }
}
