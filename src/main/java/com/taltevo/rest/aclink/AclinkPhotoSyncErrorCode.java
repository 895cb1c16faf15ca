/*
 * Maps photo sync results to signed byte codes: 0 for SUCCESS, negative values for the error
 * kinds, and 2 for TIMEOUT.
 */
package com.taltevo.rest.aclink;

public enum AclinkPhotoSyncErrorCode {
	SUCCESS((byte)0), CAMERA_TYP_EERROR((byte)-1),DETECT_FACE_ERROR((byte)-2),PARTIAL_FACE_ERROR((byte)-3),
	BLUR_FACE_ERROR((byte)-4),GET_FRATURE_POINT_ERROR((byte)-5),BIN_PATH_ERROR((byte)-6),ALG_INITIALISE_ERROR((byte)-8),
	NODE_SYSTEM_ERROR((byte)-10),TIMEOUT((byte)2);
	
	private byte code;
	
	private AclinkPhotoSyncErrorCode(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return this.code;
	}
	
	/**
	 * Each case mirrors one constructor code, so any new constant needs a matching case here.
	 * Codes that no constant uses, such as -7, -9 and 1, return null, as does a null argument.
	 */
	public static AclinkPhotoSyncErrorCode fromCode(Byte code) {
		if(code == null) {
			return null;
		}
		
		switch(code) {
		case 0:
			return SUCCESS;
		case -1:
			return CAMERA_TYP_EERROR;
		case -2:
			return DETECT_FACE_ERROR;
		case -3:
			return PARTIAL_FACE_ERROR;
		case -4:
			return BLUR_FACE_ERROR;
		case -5:
			return GET_FRATURE_POINT_ERROR;
		case -6:
			return BIN_PATH_ERROR;
		case -8:
			return ALG_INITIALISE_ERROR;
		case -10:
			return NODE_SYSTEM_ERROR;
		case 2:
			return TIMEOUT;
		}
		
		return null;
	}
	
}
