/*
 * REST envelope that wraps a CheckMobilePrivilegeResponse payload over RestResponseBase; the
 * payload stays null until it is set.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class CheckMobilePrivilegeRestResponse extends RestResponseBase {
	
	private CheckMobilePrivilegeResponse response;

	public CheckMobilePrivilegeRestResponse() {
		
	}

	public CheckMobilePrivilegeResponse getResponse() {
		return response;
	}

	public void setResponse(CheckMobilePrivilegeResponse response) {
		this.response = response;
	}
	
}
