/*
 * Sends a command body to the server as a JSON POST and turns the reply bytes into an object of
 * the expected class. Volley runs parseNetworkResponse off the main thread. A parsed reply then
 * reaches the listener through deliverResponse, and any failure goes to the error listener given
 * to the constructor.
 */
package com.taltevo.android.volley.framwork;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.nio.charset.StandardCharsets;

/**
 * The app's request: a Volley request that posts its command as JSON and parses the reply into
 * the response class with GsonHelper.
 */
public class Request<T> extends com.android.volley.Request<T> {

    private final String mBody;
    private final Class<T> mResponseClazz;
    private final Response.Listener<T> mListener;

    public Request(String url, String body, Class<T> responseClazz,
                   Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mBody = body;
        mResponseClazz = responseClazz;
        mListener = listener;
        // Every reply comes fresh from the server; none is served from Volley's cache.
        setShouldCache(false);
        // A request is sent once: a timed out command is not sent again.
        setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1f));
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return mBody == null ? null : mBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, StandardCharsets.UTF_8);
            // Cache headers are still parsed, though with caching off they have no effect.
            return Response.success(GsonHelper.fromJson(json, mResponseClazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
            return Response.error(new com.android.volley.ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
