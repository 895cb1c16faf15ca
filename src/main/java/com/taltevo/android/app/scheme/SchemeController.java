/*
 * Entry point that turns a link, given directly or as an intent's data URI, into a handler object
 * and runs it. The class comes from Scheme and is built by reflection with the activity and the
 * full link. The handler's boolean result is passed back, and any failure along the way returns
 * false.
 */
package com.taltevo.android.app.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Constructor;

public class SchemeController {

    public static boolean handle(Activity activity, String scheme) {
        Class<? extends SchemeStrategyBase> schemeImplClazz = Scheme.fromScheme(scheme);
        if (schemeImplClazz == null) {
            return false;
        }
        SchemeStrategyBase scheme_impl = null;
        try {
            // Every handler class must expose a public constructor taking exactly (Activity,
            // String). Otherwise getConstructor throws, the trace is printed and false is
            // returned.
            Constructor<? extends SchemeStrategyBase> constructor = schemeImplClazz.getConstructor(Activity.class, String.class);
            scheme_impl = constructor.newInstance(activity, scheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (scheme_impl == null) {
            return false;
        }
        return scheme_impl.handle();
    }

    /**
     * 根据Intent跳转
     */
    public static boolean handleIntent(Activity activity, Intent intent) {
        if (intent == null) {
            return false;
        }
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        String scheme = data.toString();
        return handle(activity, scheme);
    }

}
