/*
 * Maps three priority levels to ints, with HIGH at 1, MEDIUM at 10 and LOW at 100.
 */
package com.taltevo.rest.messaging;

public enum MessagingPriorityConstants {
    HIGH(1), MEDIUM(10), LOW(100);
    
    private int code;
    MessagingPriorityConstants(int code) {
        this.code = code;
    }
    
    public int getCode() {
        return this.code;
    }
    
}
