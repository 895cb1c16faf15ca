/*
 * Declares a scope string and four integer template codes, 1 to 4. As interface fields, they are
 * implicitly public, static and final.
 */
package com.taltevo.rest.aclink;

/**
 * <ul>
 * <li>ACLINK_NEW_AUTH: 新的门禁授权信息</li>
 * <li>ACLINK_VISITOR_COMING: 访客来访</li>
 * </ul>
 */
public interface AclinkNotificationTemplateCode {
    static final String SCOPE = "aclink.notification";
    static final int ACLINK_NEW_AUTH = 1;
    static final int ACLINK_VISITOR_COMING = 2;
    static final int ACLINK_PHOTO_SYNC_SUCCESS = 3;
    static final int ACLINK_PHOTO_SYNC_REJECT = 4;
}
