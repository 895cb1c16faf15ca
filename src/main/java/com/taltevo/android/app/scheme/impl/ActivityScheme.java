/*
 * Turns an activity-detail link into an internal router address for the detail screen.
 */
package com.taltevo.android.app.scheme.impl;

import android.app.Activity;

import com.taltevo.android.app.scheme.ISchemeStrategy;
import com.taltevo.android.app.scheme.SchemeStrategyBase;
import com.taltevo.android.router.Router;

public class ActivityScheme extends SchemeStrategyBase implements ISchemeStrategy {

    private String activityId;

    public ActivityScheme(Activity context, String scheme) {
        super(context, scheme);
    }

    @Override
    public boolean schemeStrategy() {
        if (host != null && host.equals("activity")) {
            if (params != null && params.size() > 1) {
                if (params.get(0).equals("detail")) {//usage: zl-999970://activity/detail/{activityId}
                    activityId = params.get(1);
                    Router.open(context, "zl://activity/d?activityId=" + activityId);
                    return true;
                }
            }
        }
        return false;
    }
}
