/*
 * Encodes web menu activation status. ACTIVE uses code 2, not 1, so fromCode(1) finds no match and
 * returns null, as does any code except 0 and 2.
 */
package com.taltevo.rest.acl;

/**
 * <ul>
 * <li>INACTIVE: 未激活</li>
 * <li>ACTIVE: 激活</li>
 * </ul>
 */
public enum WebMenuStatus {
    INACTIVE((byte) 0), ACTIVE((byte) 2);
    private byte code;

    private WebMenuStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * The argument must be non-null, because it is unboxed for ==.
     */
    public static WebMenuStatus fromCode(Byte code) {
        for (WebMenuStatus flag : WebMenuStatus.values()) {
            if (code == flag.getCode()) {
                return flag;
            }
        }
        return null;
    }
}
