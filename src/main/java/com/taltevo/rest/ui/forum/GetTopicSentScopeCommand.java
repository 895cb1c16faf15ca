/*
 * Asks for the post scopes by a scene token and a scope type, and passes both strings through as
 * given.
 */
package com.taltevo.rest.ui.forum;

import com.taltevo.util.StringHelper;

/**
 * The scopes the user may post to in the scene.
 */
public class GetTopicSentScopeCommand {

    /**
     * An opaque string; this class neither builds nor reads it.
     */
    private String sceneToken;
    private String scopeType;

    public String getSceneToken() {
        return sceneToken;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public String getScopeType() {
        return scopeType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
