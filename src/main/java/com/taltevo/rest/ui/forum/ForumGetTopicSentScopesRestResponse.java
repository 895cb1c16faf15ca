/*
 * Unlike the other envelopes, its response is a bare list of TopicScopeDTO rather than an object
 * that wraps one.
 */
package com.taltevo.rest.ui.forum;

import com.taltevo.rest.RestResponseBase;
import java.util.List;

public class ForumGetTopicSentScopesRestResponse extends RestResponseBase {

    private List<TopicScopeDTO> response;

    public List<TopicScopeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<TopicScopeDTO> response) {
        this.response = response;
    }
}
