/*
 * Encodes whether a web menu node is a leaf as byte 0 or 1, and maps a code back to its flag with
 * a linear lookup.
 */
package com.taltevo.rest.acl;

/**
 * <ul>
 * <li>NOT_LEAF: 非子节点</li>
 * <li>IS_LEAF: 子节点</li>
 * </ul>
 */
public enum WebMenuLeafFlag {
    NOT_LEAF((byte) 0), IS_LEAF((byte) 1);

    private byte code;

    private WebMenuLeafFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * The argument must be non-null, because it is unboxed for ==. Codes other than 0 and 1 return
     * null.
     */
    public static WebMenuLeafFlag fromCode(Byte code) {
        for (WebMenuLeafFlag flag : WebMenuLeafFlag.values()) {
            if (code == flag.getCode()) {
                return flag;
            }
        }
        return null;
    }
}
