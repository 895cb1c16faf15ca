/*
 * REST envelope that adds a GetVisitorResponse payload to RestResponseBase, accessed through a
 * getter and setter.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class CheckVisitorRestResponse extends RestResponseBase {
	
	private GetVisitorResponse response;

	public CheckVisitorRestResponse() {
		
	}

	public GetVisitorResponse getResponse() {
		return response;
	}

	public void setResponse(GetVisitorResponse response) {
		this.response = response;
	}
	
	
}
