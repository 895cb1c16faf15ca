/*
 * REST envelope carrying a DoorMessage payload beside what RestResponseBase provides, with plain
 * get and set access.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class ActivingRestResponse extends RestResponseBase {

	private DoorMessage response;
	
	public ActivingRestResponse() {
		
	}

	public DoorMessage getResponse() {
		return response;
	}

	public void setResponse(DoorMessage response) {
		this.response = response;
	}
	
	
}
