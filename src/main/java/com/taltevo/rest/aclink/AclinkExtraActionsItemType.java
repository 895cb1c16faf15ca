/*
 * Defines a single extra action item type, HOTLINE, with byte code 1.
 */
package com.taltevo.rest.aclink;

public enum AclinkExtraActionsItemType {
    HOTLINE((byte)1);
    
    private byte code;
    public byte getCode() {
        return this.code;
    }
    
    AclinkExtraActionsItemType(byte code) {
        this.code = code;
    }
    
    public static AclinkExtraActionsItemType fromCode(Byte code) {
        if(code==null) {
            return null;
        }
        switch(code) {
        // Code 0 has its own case but returns null, the same result as any unmatched code.
        case 0: 
            return null;
        case 1:
            return HOTLINE;
        }
        return null;
    }
}
