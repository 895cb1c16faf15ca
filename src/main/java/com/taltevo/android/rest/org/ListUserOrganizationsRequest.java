/*
 * Pairs a ListUserOrganizationsCommand with the org listing api path and with
 * ListUserOrganizationsRestResponse as its response class, all set in the constructor on
 * RestRequestBase.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.enterprise.ListUserOrganizationsCommand;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;

/**
 * The organizations the user belongs to in the project.
 */
public class ListUserOrganizationsRequest extends RestRequestBase {

    public ListUserOrganizationsRequest(Context context, ListUserOrganizationsCommand command) {
        super(context, command);
        setApi("/org/listUserOrganizations");
        setResponseClazz(ListUserOrganizationsRestResponse.class);
    }
}
