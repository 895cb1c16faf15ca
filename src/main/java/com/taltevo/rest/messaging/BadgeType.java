/*
 * Labels two badge styles with integer codes 0 and 1, and no reverse lookup exists.
 */
package com.taltevo.rest.messaging;

public enum BadgeType {

    NUMBER_TYPE(0),
    SPOT_TYPE(1);

    private Integer code;

    BadgeType(Integer code){
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
