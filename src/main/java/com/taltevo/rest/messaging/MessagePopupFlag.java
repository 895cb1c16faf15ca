/*
 * Marks whether a message pops up, with byte codes 0 and 1, and maps a byte back to its flag.
 */
package com.taltevo.rest.messaging;

public enum MessagePopupFlag {
    NONE((byte)0), POPUP((byte)1);
    
    private byte code;
    
    MessagePopupFlag(byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    public static MessagePopupFlag fromCode(Byte code) {
        if(code != null) {
            // Unboxed once before the loop, so each comparison is a primitive byte match; null or
            // any value other than 0 or 1 returns null.
            byte codeValue = code.byteValue();
            for(MessagePopupFlag popupFlag : MessagePopupFlag.values()) {
                if(codeValue == popupFlag.code) {
                    return popupFlag;
                }
            }
        }
        return null;
    }
    
}
