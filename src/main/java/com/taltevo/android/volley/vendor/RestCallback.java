/*
 * Lets the owner of a RestRequestBase follow it: state changes first, then the reply or the error.
 */
package com.taltevo.android.volley.vendor;

import com.taltevo.rest.RestResponseBase;

/**
 * What a RestRequestBase reports to whoever sent it.
 */
public interface RestCallback {

    /**
     * A reply whose errorCode is 200. Returns whether it was handled.
     */
    boolean onRestComplete(RestRequestBase request, RestResponseBase response);

    /**
     * A reply with another errorCode, or no reply at all. Returns whether it was handled.
     */
    boolean onRestError(RestRequestBase request, int errorCode, String errorDescription);

    /**
     * Reports RUNNING when call() builds the request, then DONE or QUIT just before the matching
     * method above.
     */
    void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState);
}
