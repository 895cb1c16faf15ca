/*
 * Maps time period choices to byte codes 0 to 2 and maps a code back to its period.
 */
package com.taltevo.rest.aclink;

public enum AclinkPeriodType {
    RECENT_7_DAYS((byte)0), RECENT_30_DAYS((byte)1),BEFORE_30_DAYS((byte)2);
    
    private byte code;
    public byte getCode() {
        return this.code;
    }
    
    private AclinkPeriodType(byte code) {
        this.code = code;
    }
    
    /**
     * A null argument returns null before the switch unboxes it. Values outside 0 to 2, such as 3,
     * also give null.
     */
    public static AclinkPeriodType fromCode(Byte code) {
        if(code==null) {
            return null;
        }
        
        switch(code) {
        case 0:
            return RECENT_7_DAYS;
        case 1:
            return RECENT_30_DAYS;
        case 2:
            return BEFORE_30_DAYS;
        }
        return null;
    }
}
