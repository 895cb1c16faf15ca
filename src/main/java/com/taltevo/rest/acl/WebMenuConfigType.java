/*
 * Maps web menu configuration kinds to byte codes 1 and 2, and maps a code back to its kind.
 */
package com.taltevo.rest.acl;

/**
 * <ul><b>配置类型</b>
 * <li>APPLICATION: 产品配置</li>
 * <li>NAMESPACE: 命名空间配置</li>
 * </ul>
 */
public enum WebMenuConfigType {
    APPLICATION((byte)0x01), NAMESPACE((byte)0x02);
    private Byte code;
    private WebMenuConfigType(Byte code){
        this.code = code;
    }
    public Byte getCode() {
        return code;
    }

    /**
     * Unlike the other lookups, an unknown or null code falls back to APPLICATION instead of null.
     * For example, 3 and null both return APPLICATION, since equals(null) is false.
     */
    public static WebMenuConfigType fromCode(Byte code){
        for(WebMenuConfigType type : WebMenuConfigType.values()){
            if(type.getCode().equals(code)){
                return type;
            }
        }
        return APPLICATION;
    }

}
