/*
 * REST envelope that returns a DoorAuthDTO payload, the same type CreateAuthRestResponse carries,
 * alongside RestResponseBase.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class CreateDoorVistorRestResponse extends RestResponseBase {

	private DoorAuthDTO response;
	
	public CreateDoorVistorRestResponse() {
		
	}

	public DoorAuthDTO getResponse() {
		return response;
	}

	public void setResponse(DoorAuthDTO response) {
		this.response = response;
	}
	
	
}
