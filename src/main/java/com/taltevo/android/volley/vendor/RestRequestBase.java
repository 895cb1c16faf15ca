/*
 * Subclasses fix the api path and response class in their constructor. A caller sets the callback
 * and id, calls call(), and sends the returned Request itself. The reply is split on errorCode:
 * 200 goes to onRestComplete, while any other code, a missing code or a failed request goes to
 * onRestError. The state is reported before each result, so a callback sees it first.
 */
package com.taltevo.android.volley.vendor;

import android.content.Context;

import com.android.volley.VolleyError;
import com.taltevo.android.preferences.LocalPreferences;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

/**
 * One REST call: its command goes to the server under the api path that the subclass sets, and
 * the reply comes back as the subclass's response class. The callback sees RUNNING when the
 * request is made; then DONE and the reply when its errorCode is 200, or QUIT and the error.
 */
public class RestRequestBase {

    public static final int SUCCESS = 200;

    public enum RestState {
        RUNNING, DONE, QUIT
    }

    private final Context mContext;
    private final Object mCommand;
    private String mApi;
    /**
     * Used when a subclass sets none, so only errorCode and errorDescription are read.
     */
    private Class<? extends RestResponseBase> mResponseClazz = RestResponseBase.class;
    /**
     * Stays 0 until setId; it is only stored here and read back through getId.
     */
    private int mId;
    private RestCallback mRestCallback;

    public RestRequestBase(Context context, Object command) {
        mContext = context;
        mCommand = command;
    }

    protected void setApi(String api) {
        mApi = api;
    }

    protected void setResponseClazz(Class<? extends RestResponseBase> responseClazz) {
        mResponseClazz = responseClazz;
    }

    public Object getCommand() {
        return mCommand;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setRestCallback(RestCallback restCallback) {
        mRestCallback = restCallback;
    }

    /**
     * The request to send, for the server that LocalPreferences.KEY_SERVER_BASE_URL names.
     */
    @SuppressWarnings("unchecked")
    public Request call() {
        // The api path is appended as it is: the base url followed directly by, say,
        // /aclink/listCurrentVideo.
        String url = LocalPreferences.getServerBaseUrl(mContext) + mApi;
        // The command becomes JSON now, so later changes to it aren't sent by this request.
        Request request = new Request(url, GsonHelper.toJson(mCommand), mResponseClazz,
                response -> onReply((RestResponseBase) response), this::onFailure);
        // RUNNING is reported as soon as the request is built; nothing here sends it.
        stateChanged(RestState.RUNNING);
        return request;
    }

    private void onReply(RestResponseBase response) {
        Integer errorCode = response.getErrorCode();
        // A reply without an errorCode counts as an error with code -1. A reply with code 500
        // becomes onRestError with 500 and the reply's description.
        if (errorCode != null && errorCode == SUCCESS) {
            stateChanged(RestState.DONE);
            if (mRestCallback != null) {
                mRestCallback.onRestComplete(this, response);
            }
        } else {
            error(errorCode == null ? -1 : errorCode, response.getErrorDescription());
        }
    }

    private void onFailure(VolleyError error) {
        // No HTTP response, as after a timeout or a ParseError, gives -1; otherwise the HTTP
        // status is used, such as 404.
        int code = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
        error(code, error.toString());
    }

    private void error(int errorCode, String errorDescription) {
        stateChanged(RestState.QUIT);
        if (mRestCallback != null) {
            mRestCallback.onRestError(this, errorCode, errorDescription);
        }
    }

    private void stateChanged(RestState state) {
        if (mRestCallback != null) {
            mRestCallback.onRestStateChanged(this, state);
        }
    }
}
