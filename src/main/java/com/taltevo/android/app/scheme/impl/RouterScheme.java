/*
 * Forwards any link that has a host straight to the router as a Route, leaving all interpretation
 * of path and query to the router. Only a link without a host is refused.
 */
package com.taltevo.android.app.scheme.impl;

import android.app.Activity;

import com.taltevo.android.app.scheme.ISchemeStrategy;
import com.taltevo.android.app.scheme.SchemeStrategyBase;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;

public class RouterScheme extends SchemeStrategyBase implements ISchemeStrategy {

    public RouterScheme(Activity context, String scheme) {
        super(context, scheme);
    }

    @Override
    public boolean schemeStrategy() {
        if (host != null) {
            Router.open(new Route(context, data));
            return true;
        }
        return false;
    }
}
