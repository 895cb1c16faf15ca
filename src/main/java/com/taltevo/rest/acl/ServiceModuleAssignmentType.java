/*
 * Pairs each service module assignment kind with a byte code, 0 or 1, and maps a code back to its
 * constant; any unknown code gives null.
 */
package com.taltevo.rest.acl;

public enum ServiceModuleAssignmentType {
    All((byte)0), PORTION((byte)1);
    private byte code;

    ServiceModuleAssignmentType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * The Byte argument must be non-null, because it is unboxed for the == comparison.
     */
    public static ServiceModuleAssignmentType fromCode(Byte code) {
        for(ServiceModuleAssignmentType type : ServiceModuleAssignmentType.values()) {
            if(type.getCode() == code) {
                return type;
            }
        }

        return null;
    }
}
