/*
 * Encodes menu visibility as a byte, 0 for hidden and 1 for shown. MENU_HIDE is declared first, so
 * each constant's ordinal equals its code.
 */
package com.taltevo.rest.acl;

/**
 * <ul>
 * <li>MENU_SHOW: 菜单显示</li>
 * <li>MENU_HIDE: 菜单隐藏</li>
 * </ul>
 */
public enum  WebMenuPrivilegeShowFlag {
    MENU_HIDE((byte)0),MENU_SHOW((byte)1);
    private byte code;

    private WebMenuPrivilegeShowFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * A non-null argument is required, since it is unboxed for ==. Any other code gives null.
     */
    public static WebMenuPrivilegeShowFlag fromCode(Byte code) {
        for (WebMenuPrivilegeShowFlag flag : WebMenuPrivilegeShowFlag.values()) {
            if (code == flag.getCode()) {
                return flag;
            }
        }
        return null;
    }
}
