/*
 * Declares the hooks a subclass fills in for one Activity, which it keeps in mActivity for their
 * use.
 */
package com.taltevo.android.volley.vendor;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.rest.RestResponseBase;

/**
 * What a screen does with the requests of a handler: sends and cancels them, takes their replies
 * and shows progress.
 */
public abstract class RequestHandler {

    protected final Activity mActivity;

    public RequestHandler(Activity activity) {
        mActivity = activity;
    }

    /**
     * call and cancel take the Request that RestRequestBase.call returns, so a subclass sends or
     * drops the built request.
     */
    public abstract void call(Request request);

    public abstract void cancel(Request request);

    public abstract void onComplete(RestRequestBase request, RestResponseBase response);

    /**
     * The boolean reports whether this handler dealt with the error.
     */
    public abstract boolean onError(RestRequestBase request, int errorCode, String errorDescription);

    public abstract void progressShow();

    public abstract void progressHide();

    public abstract void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode);

    public interface OnRequestForResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
