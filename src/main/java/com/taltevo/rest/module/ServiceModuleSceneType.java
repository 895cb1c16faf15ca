/*
 * Gives the MANAGEMENT scene the byte code 1, which getCode returns; it is the only scene defined.
 */
package com.taltevo.rest.module;

/**
 * The scene a service module is opened in: MANAGEMENT is the management side.
 */
public enum ServiceModuleSceneType {
    MANAGEMENT((byte) 1);

    private byte code;

    ServiceModuleSceneType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
