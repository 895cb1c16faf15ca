/*
 * REST envelope that adds a QueryDoorMessageResponse payload to RestResponseBase; the payload is
 * null until the setter is called.
 */
package com.taltevo.rest.aclink;

import com.taltevo.rest.RestResponseBase;

public class ActiveRestResponse extends RestResponseBase {

	private QueryDoorMessageResponse response;
	
	public ActiveRestResponse() {
		
	}

	public QueryDoorMessageResponse getResponse() {
		return response;
	}

	public void setResponse(QueryDoorMessageResponse response) {
		this.response = response;
	}
	
	
}
