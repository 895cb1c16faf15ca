/*
 * Gathers string-typed input for a system message test: channel, sender tag, object type and
 * routing strings, scope IDs for module, community, organization, family, app and namespace, a
 * title and body, and three user IDs. Unlike SysMsg, channel and object types arrive as plain
 * strings, and recipients come as three separate fields rather than a list. Only accessors and a
 * JSON toString through StringHelper are defined.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

public class SysMsgTestCommand {

    /**
     * Plays the role of url in SysMsg, but this command has no categoryType or categoryId to go
     * with it.
     */
    private String url;

    //频道类型
    private String channelType;

    //模板标识, 同一发送方对应的模板签名唯一
    //设备端接收到消息后, 会根据该 senderTag 寻找到对应的手机消息模板，并在本地呈现该消息内容
    private String senderTag;

    //业务对象类型
    private String metaObjectType;

    //App DeepLink
    private String routeUrl;

    /**
     * Scope fields from moduleId through namespaceId are boxed Longs, so any of them may be null
     * when a request leaves it out.
     */
    private Long moduleId;

    private String appName;

    private Long communityId;

    private Long organizatinId;

    private Long familyId;

    /**
     * appId sits beside appName, and neither is derived from the other here.
     */
    private Long appId;

    private Long namespaceId;

    /**
     * Title and body are kept as given, with no length or emptiness check here.
     */
    private String  sysMsgTitle;

    private String sysMsgBody;

    /**
     * Three separate recipient slots instead of a list; each may be null, and nothing here
     * collects them into one.
     */
    private Long userNoOne;

    private Long userNoTwo;

    private Long userNoThree;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getSenderTag() {
        return senderTag;
    }

    public void setSenderTag(String senderTag) {
        this.senderTag = senderTag;
    }

    public String getMetaObjectType() {
        return metaObjectType;
    }

    public void setMetaObjectType(String metaObjectType) {
        this.metaObjectType = metaObjectType;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Long getOrganizatinId() {
        return organizatinId;
    }

    public void setOrganizatinId(Long organizatinId) {
        this.organizatinId = organizatinId;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Long namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getSysMsgTitle() {
        return sysMsgTitle;
    }

    public void setSysMsgTitle(String sysMsgTitle) {
        this.sysMsgTitle = sysMsgTitle;
    }

    public String getSysMsgBody() {
        return sysMsgBody;
    }

    public void setSysMsgBody(String sysMsgBody) {
        this.sysMsgBody = sysMsgBody;
    }

    public Long getUserNoOne() {
        return userNoOne;
    }

    public void setUserNoOne(Long userNoOne) {
        this.userNoOne = userNoOne;
    }

    public Long getUserNoTwo() {
        return userNoTwo;
    }

    public void setUserNoTwo(Long userNoTwo) {
        this.userNoTwo = userNoTwo;
    }

    public Long getUserNoThree() {
        return userNoThree;
    }

    public void setUserNoThree(Long userNoThree) {
        this.userNoThree = userNoThree;
    }

    /**
     * Delegates to StringHelper.toJsonString so printing a command shows its fields as JSON.
     */
    @Override
        public String toString() {
            return StringHelper.toJsonString(this);
        }
}
