/*
 * REST envelope that extends RestResponseBase with a ListOrganizationMemberCommandResponse
 * payload. The getter and setter do no checks, so the payload stays null until it is set.
 */
package com.taltevo.rest.acl.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.ListOrganizationMemberCommandResponse;

public class AclListOrganizationAdministratorsRestResponse extends RestResponseBase {
	 private ListOrganizationMemberCommandResponse response;
	
	 public ListOrganizationMemberCommandResponse getResponse() {
	 	return response;
	 }
	
	 public void setResponse(ListOrganizationMemberCommandResponse response) {
	 	this.response = response;
	 }
	
	 

}
