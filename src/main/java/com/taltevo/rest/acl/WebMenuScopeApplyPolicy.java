/*
 * Encodes how a scope is applied to web menus as byte codes 0 to 2, and maps a code back to its
 * policy.
 */
package com.taltevo.rest.acl;

/**
 * <ul>
 * <li>DELETE: 删除</li>
 * <li>OVERRIDE: 覆盖</li>
 * <li>REVERT: 回退</li>
 * </ul>
 *
 */
public enum WebMenuScopeApplyPolicy {
	DELETE((byte)0), OVERRIDE((byte)1), REVERT((byte)2);
	private byte code;

	private WebMenuScopeApplyPolicy(byte code) {
		this.code = code;
	}

	public byte getCode() {
		return code;
	}

	public static WebMenuScopeApplyPolicy fromCode(Byte code) {
		// Checking for null first lets callers pass an unset Byte and get null, rather than an
		// unboxing exception in the loop.
		if(code == null) {
			return null;
		}
		for (WebMenuScopeApplyPolicy type : WebMenuScopeApplyPolicy.values()) {
			if (code == type.getCode()) {
				return type;
			}
		}

		return null;
	}
}
