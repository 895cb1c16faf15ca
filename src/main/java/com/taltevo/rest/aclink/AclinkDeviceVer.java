/*
 * Maps device versions to byte codes 0 and 1.
 */
package com.taltevo.rest.aclink;

public enum AclinkDeviceVer {
	VER0((byte)0), VER1((byte)1);
	
	private byte code;
	private AclinkDeviceVer(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return this.code;
	}
	
	/**
	 * Null and any code other than 0 or 1 return null.
	 */
	public static AclinkDeviceVer fromCode(Byte code) {
		if(code == null) {
			return null;
		}
		switch(code) {
		case 0:
			return VER0;
		case 1:
			return VER1;
		}
		return null;
	}
}
