/*
 * Defines a single detail type with byte code 1 and converts a boxed Byte back to it.
 */
package com.taltevo.rest.messaging;

public enum DetailType {
    GUILD((byte)1);
    
    private byte code;
    
    DetailType(byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    /**
     * Unboxes only after the null check, so null or any byte other than 1 returns null.
     */
    public static DetailType fromCode(Byte code) {
        if(code != null) {
            for(DetailType type : DetailType.values()) {
                if(type.getCode() == code.byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }
    
}
