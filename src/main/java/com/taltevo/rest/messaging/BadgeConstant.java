/*
 * Collects string keys such as userId and namespaceId that name badge scope identifiers, and as
 * interface fields they are implicitly public static final.
 */
package com.taltevo.rest.messaging;

public interface BadgeConstant {

    //用户ID
    String USER_ID = "userId";
    //家庭ID
    String FAMILY_ID = "familyId";
    //园区ID
    String COMMUNITY_ID = "communityId";
    //企业ID
    String ORGANIZATION_ID = "organizationId";
    //应用名称
    String APP_NAME = "appName";
    //模块ID
    String MODULE_ID = "moduleId";
    //域空间ID
    String NAMESPACE_ID = "namespaceId";
}
