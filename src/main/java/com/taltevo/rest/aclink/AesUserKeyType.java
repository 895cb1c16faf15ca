/*
 * Maps key types to byte codes 0 to 2. fromCode returns null for null or for any other value, such
 * as 3.
 */
package com.taltevo.rest.aclink;

public enum AesUserKeyType {
	NORMAL((byte)0), TEMP((byte)1), ADMIN((byte)2);
	
	private byte code;
	
	AesUserKeyType(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return this.code;
	}
	
	public static AesUserKeyType fromCode(Byte code) {
		if(code== null)
			return null;
		
		switch(code) {
		case 0:
			return NORMAL;
		case 1:
			return TEMP;
		case 2:
			return ADMIN;
		}
		return null;
	}
}
