/*
 * Wraps a list of WebMenuDTO entries as the payload of a REST result, alongside whatever
 * RestResponseBase carries.
 */
package com.taltevo.rest.menu;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.WebMenuDTO;

import java.util.List;

/**
 * <ul>
 * <li>response: 树形菜单数据</li>
 * </ul>
 */
public class GetTreeWebMenusByNamespaceRestResponse extends RestResponseBase {
    
    /**
     * Null until setResponse is called, and the list reference is stored as passed.
     */
    private List<WebMenuDTO> response;
    
    public GetTreeWebMenusByNamespaceRestResponse() {
    }

    public List<WebMenuDTO> getResponse() {
        return response;
    }

    public void setResponse(List<WebMenuDTO> response) {
        this.response = response;
    }

}
