/*
 * Holds the user's organizations as OrganizationDTO entries, and ListUserOrganizationsRestResponse
 * in the organization package wraps it.
 */
package com.taltevo.rest.enterprise;

import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.util.StringHelper;
import java.util.List;

public class ListUserOrganizationsResponse {

    private List<OrganizationDTO> dtos;

    public List<OrganizationDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<OrganizationDTO> dtos) {
        this.dtos = dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
