/*
 * Maps web menu owner types to lowercase string codes and maps a code back to its type.
 */
package com.taltevo.rest.acl;

/**
 * <ul>
 * <li>ZUOLIN: 平台</li>
 * <li>PARK: 园区</li>
 * <li>ORGANIZATION: 机构</li>
 * </ul>
 */
public enum  WebMenuType {
    ZUOLIN("zuolin"),PARK("park"),ORGANIZATION("organization");
    private String code;

    private WebMenuType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static WebMenuType fromCode(String code) {
        for (WebMenuType flag : WebMenuType.values()) {
            // Matching is exact and case-sensitive: "park" gives PARK, while "PARK" or null gives
            // null.
            if (flag.getCode().equals(code)) {
                return flag;
            }
        }
        return null;
    }
}
