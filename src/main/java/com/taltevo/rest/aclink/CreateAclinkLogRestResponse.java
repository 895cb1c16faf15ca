/*
 * REST envelope carrying an AclinkLogListResponse payload beside RestResponseBase; the payload
 * stays null until the setter runs.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class CreateAclinkLogRestResponse extends RestResponseBase {

	private AclinkLogListResponse response;
	
	public CreateAclinkLogRestResponse() {
		
	}

	public AclinkLogListResponse getResponse() {
		return response;
	}

	public void setResponse(AclinkLogListResponse response) {
		this.response = response;
	}
	
	
}
