/*
 * Lists three read states with byte codes 0, 1 and 2 and maps a boxed Byte back to its state.
 */
package com.taltevo.rest.messaging;

public enum ReadStatus {
    NEW((byte)0), READED((byte)1), DELETED((byte)2);
    
    private byte code;
    ReadStatus(byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    /**
     * Null returns null without unboxing, and a Byte of 1 gives READED while 5 gives null.
     */
    public static ReadStatus fromCode(Byte code) {
        if(code != null) {
            for(ReadStatus status : ReadStatus.values()) {
                if(status.getCode() == code.byteValue()) {
                    return status;
                }
            }
        }
        
        return null;
    }
}
