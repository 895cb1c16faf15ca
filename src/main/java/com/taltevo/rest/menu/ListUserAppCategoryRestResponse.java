/*
 * Wraps a list of AppCategoryDTO entries as the payload of a REST result, alongside the fields
 * RestResponseBase supplies.
 */
package com.taltevo.rest.menu;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.module.AppCategoryDTO;

import java.util.List;

/**
 * <ul>
 * <li>response: {@link com.taltevo.rest.module.AppCategoryDTO}</li>
 * </ul>
 */
public class ListUserAppCategoryRestResponse extends RestResponseBase {

    /**
     * Null until setResponse runs, and the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<AppCategoryDTO> response;

    public ListUserAppCategoryRestResponse() {
    }

    public List<AppCategoryDTO> getResponse() {
        return response;
    }

    public void setResponse(List<AppCategoryDTO> response) {
        this.response = response;
    }
}
