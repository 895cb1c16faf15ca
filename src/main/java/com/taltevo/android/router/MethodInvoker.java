/*
 * Router.open calls invoke with the route's context and adds KEY_ROUTE_PATH to params first.
 */
package com.taltevo.android.router;

import android.content.Context;
import android.os.Bundle;

/**
 * What a route runs when it opens no screen of its own; params are the route's typed query values.
 */
public interface MethodInvoker {
    void invoke(Context context, Bundle params);
}
