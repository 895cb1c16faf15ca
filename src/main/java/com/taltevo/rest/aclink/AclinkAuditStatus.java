/*
 * Maps audit states to byte codes 0 to 3 and maps a code back to its state.
 */
package com.taltevo.rest.aclink;

public enum AclinkAuditStatus {
    INVALID((byte)0), SUCCESS((byte)1),WAITING((byte)2),REJECT((byte)3);
    
    private byte code;
    private AclinkAuditStatus(byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    /**
     * After the null check, the code is unboxed and switched on. Any value outside 0 to 3, such as
     * 4 or -1, falls through to null.
     */
    public static AclinkAuditStatus fromCode(Byte code) {
        if(code== null)
            return null;
        
        switch(code) {
        case 0:
            return INVALID;
        case 1:
            return SUCCESS;
        case 2:
            return WAITING;
        case 3:
            return REJECT;
        }
        return null;
    }
}
