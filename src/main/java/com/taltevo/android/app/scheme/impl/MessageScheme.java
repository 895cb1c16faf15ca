/*
 * Accepts only message links whose first path segment is open-session and forwards the whole
 * original link, unchanged, to the router.
 */
package com.taltevo.android.app.scheme.impl;

import android.app.Activity;

import com.taltevo.android.app.scheme.ISchemeStrategy;
import com.taltevo.android.app.scheme.SchemeStrategyBase;
import com.taltevo.android.router.Router;

public class MessageScheme extends SchemeStrategyBase implements ISchemeStrategy {

    public MessageScheme(Activity context, String scheme) {
        super(context, scheme);
    }

    @Override
    public boolean schemeStrategy() {
        if (host != null && host.equals("message")) {
            if (params != null && params.size() >= 1) {
                // zl-999970://message/open-session
                if (params.get(0).equals("open-session")) {
                    Router.open(context, data);
                    return true;
                }
            }
        }
        return false;
    }
}
