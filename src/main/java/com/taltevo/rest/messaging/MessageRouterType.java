/*
 * Marks whether a message carries a router, by string code, and maps a code back to its constant.
 */
package com.taltevo.rest.messaging;

public enum MessageRouterType {
    NONE_ROUTERE("noneRouter"), HAVE_ROUTER("haveRouter");

    private String code;

    MessageRouterType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Calls equals on each constant's code, so null input returns null, and matching is
     * case-sensitive.
     */
    public static MessageRouterType fromCode(String code) {
        for (MessageRouterType mType : MessageRouterType.values()) {
            if (mType.code.equals(code)) {
                return mType;
            }
        }

        return null;
    }
}
