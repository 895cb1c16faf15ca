/*
 * Names three menu types, each tied to a lowercase string code, and maps a code back to its
 * constant.
 */
package com.taltevo.rest.menu;

public enum WebMenuType {

    ZUOLIN("zuolin"), PARK("park"), ENTERPRISE("enterprise");

    private String code;

    WebMenuType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is case-sensitive, and null or unknown input returns null, so "PARK" gives null.
     */
    public static WebMenuType fromCode(String code) {
        for (WebMenuType type : WebMenuType.values()) {
            if (type.getCode().equals(code))
                return type;
        }

        return null;
    }

}
