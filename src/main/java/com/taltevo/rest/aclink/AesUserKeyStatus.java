/*
 * Marks a user key as INVALID (0) or VALID (1), and maps the byte back to its status.
 */
package com.taltevo.rest.aclink;

public enum AesUserKeyStatus {
    INVALID((byte)0), VALID((byte)1);
    
    private byte code;
    
    private AesUserKeyStatus(byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    /**
     * Null and any code other than 0 or 1 return null.
     */
    public static AesUserKeyStatus fromCode(Byte code) {
        if(code== null)
            return null;
        
        switch(code) {
        case 0:
            return INVALID;
        case 1:
            return VALID;
        }
        return null;
    }
    
}
