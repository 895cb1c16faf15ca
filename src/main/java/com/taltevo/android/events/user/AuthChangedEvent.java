/*
 * An immutable event carrying one int fixed at construction.
 */
package com.taltevo.android.events.user;

/**
 * Posted when the sign-in state changes; state is an AuthorizationState code.
 */
public class AuthChangedEvent {
    public final int state;

    public AuthChangedEvent(int state) {
        this.state = state;
    }
}
