/*
 * Holds a single firmware type whose string code is "zuolin", and looks up a type by its code.
 */
package com.taltevo.rest.aclink;

/**
 * <ul>
 * <li>ZUOLIN("zuolin")：门禁</li>
 * </ul>
 */
public enum AclinkFirmwareType {
    ZUOLIN("zuolin");

    private String code;

    AclinkFirmwareType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public static AclinkFirmwareType fromCode(String code) {
        for (AclinkFirmwareType type : AclinkFirmwareType.values()) {
            // The match is exact and case-sensitive; null or any other string returns null.
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
