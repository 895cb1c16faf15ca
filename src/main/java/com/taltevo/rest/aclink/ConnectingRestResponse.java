/*
 * REST envelope whose payload is a DoorAccessDTO, added to RestResponseBase with plain get and set
 * access.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class ConnectingRestResponse extends RestResponseBase {

	private DoorAccessDTO response;
	
	public ConnectingRestResponse() {
		
	}

	public DoorAccessDTO getResponse() {
		return response;
	}

	public void setResponse(DoorAccessDTO response) {
		this.response = response;
	}
	
	
}
