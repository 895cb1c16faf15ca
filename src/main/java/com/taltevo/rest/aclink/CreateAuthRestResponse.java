/*
 * REST envelope that returns a DoorAuthDTO payload alongside what RestResponseBase provides.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class CreateAuthRestResponse extends RestResponseBase {

	private DoorAuthDTO response;
	
	public CreateAuthRestResponse() {
		
	}

	public DoorAuthDTO getResponse() {
		return response;
	}

	public void setResponse(DoorAuthDTO response) {
		this.response = response;
	}

	
}
