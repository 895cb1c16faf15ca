/*
 * Encodes a menu item's selected state as byte 0 or 1. fromCode returns null for a null argument
 * and for any other code, such as 2.
 */
package com.taltevo.rest.acl;

/**
 * <ul>
 * <li>NO: 未选中</li>
 * <li>YES: 选中</li>
 * </ul>
 *
 */

public enum WebMenuSelectedFlag {
    NO((byte) 0), YES((byte) 1);

    private byte code;

    private WebMenuSelectedFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static WebMenuSelectedFlag fromCode(Byte code) {
    	  // The null guard comes before the loop so that a null Byte is never unboxed in the
    	  // comparison.
    	  if(code == null) {
  			return null;
  		}
        for (WebMenuSelectedFlag flag : WebMenuSelectedFlag.values()) {
            if (code == flag.getCode()) {
                return flag;
            }
        }

        return null;
    }
}
