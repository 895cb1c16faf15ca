/*
 * Bundles a system message: routing category ints, a URL and deep link, channel and context
 * objects, a sender tag, a business object type, title, body and recipient user IDs. It holds no
 * logic beyond accessors and a JSON rendering through StringHelper, so each field stays null until
 * set.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SysMsg {

    //消息路由跳转分类
    private  Integer categoryType;

    //消息路由跳转类型
    private Integer categoryId;

    /**
     * Plain URL kept apart from routeUrl, and nothing here links the two or checks either one.
     */
    private String url;

    //频道类型
    private ChannelType channelType;
    //上下文
    private MsgContext msgContext;
    //模板标识, 同一发送方对应的模板签名唯一
    //设备端接收到消息后, 会根据该 senderTag 寻找到对应的手机消息模板，并在本地呈现该消息内容
    private String senderTag;

    //业务对象类型
    private MetaObjectType metaObjectType;

    //App DeepLink
    private String routeUrl;

    //消息标题
    private String sysMsgTitle;

    //消息体
    private String sysMsgBody;

    //目标用户
    private List<Long> destUsers;

    /**
     * categoryType and categoryId are boxed Integers, so callers must handle null before unboxing.
     */
    public Integer getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType;
    }

    public MsgContext getMsgContext() {
        return msgContext;
    }

    public void setMsgContext(MsgContext msgContext) {
        this.msgContext = msgContext;
    }

    public String getSenderTag() {
        return senderTag;
    }

    public void setSenderTag(String senderTag) {
        this.senderTag = senderTag;
    }

    public MetaObjectType getMetaObjectType() {
        return metaObjectType;
    }

    public void setMetaObjectType(MetaObjectType metaObjectType) {
        this.metaObjectType = metaObjectType;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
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

    public List<Long> getDestUsers() {
        return destUsers;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getDestUsers.
     */
    public void setDestUsers(List<Long> destUsers) {
        this.destUsers = destUsers;
    }

    /**
     * Delegates to StringHelper.toJsonString, so printing or logging this object yields its JSON
     * form rather than the default class-and-hash text.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
