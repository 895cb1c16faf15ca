/*
 * Pairs a GetTopicSentScopeCommand with the forum sent-scopes api path and with
 * ForumGetTopicSentScopesRestResponse as its response class, set in the constructor on
 * RestRequestBase.
 */
package com.taltevo.android.rest.scope;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.forum.GetTopicSentScopeCommand;
import com.taltevo.rest.ui.forum.ForumGetTopicSentScopesRestResponse;

/**
 * The scopes the user may post to.
 */
public class GetTopicSentScopesRequest extends RestRequestBase {

    public GetTopicSentScopesRequest(Context context, GetTopicSentScopeCommand command) {
        super(context, command);
        setApi("/ui/forum/getTopicSentScopes");
        setResponseClazz(ForumGetTopicSentScopesRestResponse.class);
    }
}
