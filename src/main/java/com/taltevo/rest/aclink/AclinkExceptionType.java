/*
 * Maps the STRANGER and CROWD exception kinds to byte codes 0 and 1.
 */
package com.taltevo.rest.aclink;

public enum AclinkExceptionType {
    STRANGER((byte)0), CROWD((byte)1);
    
    private byte code;
    public byte getCode() {
        return this.code;
    }
    
    private AclinkExceptionType(byte code) {
        this.code = code;
    }
    
    /**
     * After the null check, the Byte is unboxed for the switch. Codes other than 0 and 1 return
     * null.
     */
    public static AclinkExceptionType fromCode(Byte code) {
        if(code==null)
            return null;
        
        switch(code) {
        case 0:
            return STRANGER;
        case 1:
            return CROWD;
        }
        
        return null;
    }
}
