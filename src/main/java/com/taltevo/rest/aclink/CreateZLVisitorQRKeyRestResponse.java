/*
 * REST envelope carrying a CreateZLVisitorQRKeyResponse payload over RestResponseBase, read and
 * written through a plain getter and setter.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class CreateZLVisitorQRKeyRestResponse extends RestResponseBase {

	private CreateZLVisitorQRKeyResponse response;
	
	public CreateZLVisitorQRKeyRestResponse() {
		
	}

	public CreateZLVisitorQRKeyResponse getResponse() {
		return response;
	}

	public void setResponse(CreateZLVisitorQRKeyResponse response) {
		this.response = response;
	}
	
	
}
