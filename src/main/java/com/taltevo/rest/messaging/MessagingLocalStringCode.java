/*
 * Numbers message alert texts from 1 to 5 under the messaging scope, one code per constant, for
 * lookup by scope and code.
 */
package com.taltevo.rest.messaging;

public interface MessagingLocalStringCode {
	static final String SCOPE = "messaging";
	static final int NEW_MESSAGE_ALERT = 1;
	static final int NEW_MESSAGE_AUDIO_ALERT = 2;
	static final int NEW_MESSAGE_IMAGE_ALERT = 3;
	static final int NEW_MESSAGE_VIDEO_ALERT = 4;
	static final int KICK_OFF_ALERT = 5;
}
