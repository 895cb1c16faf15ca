/*
 * Wraps a list of WebMenuDTO entries as the payload of a REST result, alongside the fields
 * RestResponseBase supplies.
 */
package com.taltevo.rest.menu;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.WebMenuDTO;

import java.util.List;

/**
 * <ul>
 * <li>response: {@link WebMenuDTO}</li>
 * </ul>
 */
public class TreeWebMenusRestResponse extends RestResponseBase {
    
    /**
     * Null until setResponse runs, and the setter keeps the caller's list reference as given.
     */
    private List<WebMenuDTO> response;

    public TreeWebMenusRestResponse() {
        
    }
    
    
    public List<WebMenuDTO> getResponse() {
        return response;
    }

    public void setResponse(List<WebMenuDTO> response) {
        this.response = response;
    }

    
    
}
