/*
 * An authorization state with a numeric code; EXIT carries code 0.
 */
package com.taltevo.android.volley;

public enum AuthorizationState {
    EXIT(0);

    public final int code;

    AuthorizationState(int code) {
        this.code = code;
    }
}
