/*
 * Lists four states of a blocking event, each with a lowercase string code, and resolves a code
 * back to its state.
 */
package com.taltevo.rest.messaging;

public enum BlockingEventStatus {

    BLOCKING("blocking"), CONTINUTE("continute"), TIMEOUT("timeout"), ERROR("error");
    
    private String code;
    
    BlockingEventStatus(String code) {
        this.code = code;
    }
    
    public String getCode() {
        return this.code;
    }
    
    /**
     * Checks for null first, then matches exact codes, so null or unknown input such as "Timeout"
     * yields null.
     */
    public static BlockingEventStatus fromCode(String code) {
        if(code != null) {
            for(BlockingEventStatus status : BlockingEventStatus.values()) {
                if(code.equals(status.code)) {
                    return status;
                }
            }
        }
        
        return null;
    }
}
