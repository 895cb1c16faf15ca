/*
 * Tags device messages as simple or jump by a lowercase string code and maps a code back to its
 * constant.
 */
package com.taltevo.rest.messaging;

public enum DeviceMessageType {
    SIMPLE("simple"), Jump("jump");

    private String code;

    DeviceMessageType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Calls equals on each constant's code, so a null argument returns null instead of throwing,
     * and matching is case-sensitive.
     */
    public static DeviceMessageType fromCode(String code) {
        for (DeviceMessageType mType : DeviceMessageType.values()) {
            if (mType.code.equals(code)) {
                return mType;
            }
        }

        return null;
    }
}
