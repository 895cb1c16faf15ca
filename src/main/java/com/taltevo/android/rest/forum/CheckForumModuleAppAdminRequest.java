/*
 * Pairs a CheckModuleAppAdminCommand with the forum admin-check api path and with
 * CheckForumModuleAppAdminRestResponse as its response class, both set once in the constructor on
 * RestRequestBase.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.forum.CheckModuleAppAdminCommand;
import com.taltevo.rest.forum.CheckForumModuleAppAdminRestResponse;

/**
 * Whether the user administers the forum module of a category.
 */
public class CheckForumModuleAppAdminRequest extends RestRequestBase {

    public CheckForumModuleAppAdminRequest(Context context, CheckModuleAppAdminCommand command) {
        super(context, command);
        setApi("/forum/checkForumModuleAppAdmin");
        setResponseClazz(CheckForumModuleAppAdminRestResponse.class);
    }
}
