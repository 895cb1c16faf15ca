/*
 * Arrives as one node in the flat list of ForumGetTopicSentScopesRestResponse. A caller rebuilds
 * the tree by matching each parentId to the id of another node in the same list.
 */
package com.taltevo.rest.ui.forum;

import com.taltevo.util.StringHelper;

/**
 * A scope a post can be sent to. Scopes form a tree by parentId; leafFlag 0 marks one with
 * children. A post in it goes to forumId and is seen in the visible region.
 */
public class TopicScopeDTO {

    private Long id;
    /**
     * Holds the id of the parent scope in the same list. This class fixes no value for a root, so
     * find the parent by lookup rather than by comparing with a sentinel.
     */
    private Long parentId;
    /**
     * A byte flag whose value 0 marks a node with children, the code that TrueOrFalseFlag.fromCode
     * reads as FALSE.
     */
    private Byte leafFlag;
    private Long forumId;
    private String name;
    /**
     * visibleRegionId and visibleRegionType together name the region where a post is seen; the
     * type is a raw byte code.
     */
    private Long visibleRegionId;
    private Byte visibleRegionType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Byte getLeafFlag() {
        return leafFlag;
    }

    public void setLeafFlag(Byte leafFlag) {
        this.leafFlag = leafFlag;
    }

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public void setVisibleRegionId(Long visibleRegionId) {
        this.visibleRegionId = visibleRegionId;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }

    public void setVisibleRegionType(Byte visibleRegionType) {
        this.visibleRegionType = visibleRegionType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
