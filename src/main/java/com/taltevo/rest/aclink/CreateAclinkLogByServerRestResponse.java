/*
 * REST envelope carrying an AclinkLogListResponse payload over RestResponseBase, the same payload
 * type that CreateAclinkLogRestResponse uses.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class CreateAclinkLogByServerRestResponse extends RestResponseBase {
	
	private AclinkLogListResponse response;

	public CreateAclinkLogByServerRestResponse() {
		
	}

	public AclinkLogListResponse getResponse() {
		return response;
	}

	public void setResponse(AclinkLogListResponse response) {
		this.response = response;
	}
	
	
}
