/*
 * Maps camera types to lowercase string codes and maps a code back to its constant.
 */
package com.taltevo.rest.aclink;

/**
 * <li>HAIKANG("haikang")：海康威视</li>
 * <li>DAHUA("dahua")：大华</li>
 */
public enum AclinkCameraType {
	HAIKANG("haikang"),DAHUA("dahua");
	
	private String code;
	
	private AclinkCameraType(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public static AclinkCameraType fromCode(String code) {
        for(AclinkCameraType type : AclinkCameraType.values()) {
            // The match is case-sensitive and tolerates null input: "dahua" gives DAHUA, while
            // "Dahua" or null gives null.
            if(type.getCode().equals(code)) {
                return type;
            }
        }
        
        return null;
    }
}
