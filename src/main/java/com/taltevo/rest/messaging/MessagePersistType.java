/*
 * Lists three ways a message can be persisted, with byte codes 0, 1 and 2, and maps a byte back to
 * its constant.
 */
package com.taltevo.rest.messaging;

public enum MessagePersistType {
    DISCARD((byte)0), DB((byte)1), LOG((byte)2);
    
    /**
     * Stored as a boxed Byte but returned by getCode as a primitive byte.
     */
    private Byte code;
    
    MessagePersistType(byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    /**
     * Compares unboxed values, so a Byte equal to 2 finds LOG, while null or 3 returns null.
     */
    public static MessagePersistType fromCode(Byte code) {
        if(code != null) {
            for(MessagePersistType type : MessagePersistType.values()) {
                if(code.byteValue() == type.code.byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }
    
}
