/*
 * Holds the messaging error scope name and error code 300 that goes with it.
 */
package com.taltevo.rest.messaging;

public interface MessagingErrorCode {
	static final String SCOPE = "messaging";
	static final int NULL_MESSAGE_CODE = 300;
}
