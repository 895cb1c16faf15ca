/*
 * Gives the single owner kind, COMMUNITY, the byte code 0, which getCode returns.
 */
package com.taltevo.rest.aclink;

/**
 * What owns a door access device or camera.
 */
public enum DoorAccessOwnerType {
    COMMUNITY((byte) 0);

    private byte code;

    DoorAccessOwnerType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
