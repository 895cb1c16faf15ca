/*
 * Groups a user's per-module badges with the time of the latest badge update, offering empty,
 * list-only and full constructors plus a JSON rendering.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.List;

public class UserModuleBadge {

    private Long userId;
    /**
     * May be null or empty, and nothing here orders or dedupes the modules.
     */
    private List<ModuleBadge> badgeList;
    //the latest badge update time
    private Long updateTime;


    public UserModuleBadge(){

    }

    /**
     * Leaves userId and updateTime null, and the explicit super() call only runs Object's
     * constructor.
     */
    public UserModuleBadge(List<ModuleBadge> badgeList){
        super();
        this.badgeList = badgeList;
    }

    /**
     * Takes the list reference as passed, so the caller and this object share it.
     */
    public UserModuleBadge(Long userId,List<ModuleBadge> badgeList,Long updateTime){
        super();
        this.userId = userId;
        this.badgeList = badgeList;
        this.updateTime = updateTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<ModuleBadge> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<ModuleBadge> badgeList) {
        this.badgeList = badgeList;
    }

    @Override
        public String toString() {
            return StringHelper.toJsonString(this);
        }
}
