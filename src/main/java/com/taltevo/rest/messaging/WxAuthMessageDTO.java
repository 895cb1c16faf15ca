/*
 * Carries a single extension string, metaObject, and prints itself as JSON through StringHelper,
 * so its output holds that one field.
 */
package com.taltevo.rest.messaging;

import com.taltevo.util.StringHelper;

public class WxAuthMessageDTO {

    //扩展信息
    private String metaObject;

    public String getMetaObject() {
        return metaObject;
    }

    public void setMetaObject(String metaObject) {
        this.metaObject = metaObject;
    }

    @Override
        public String toString() {
            return StringHelper.toJsonString(this);
        }
}
