/*
 * Maps an incoming link string to the handler class that should process it by testing the string
 * against each constant's prefix in declaration order. The first enabled constant whose prefix
 * starts the string wins. Empty input or no match yields the handler class that does nothing, so
 * callers always get a class back.
 */
package com.taltevo.android.app.scheme;

import com.taltevo.android.app.scheme.impl.ActivityScheme;
import com.taltevo.android.app.scheme.impl.BrowserScheme;
import com.taltevo.android.app.scheme.impl.MessageScheme;
import com.taltevo.android.app.scheme.impl.RouterScheme;
import com.taltevo.android.app.scheme.impl.UnsupportScheme;
import com.taltevo.android.tools.Utils;

public enum Scheme {

    UNSUPPORT(1, "--", UnsupportScheme.class, true),

    ZL_BROWSER(4, "zl://browser", BrowserScheme.class, true),

    ZL_ACTIVITY(6, "zl-999970://activity/", ActivityScheme.class, true),
    ZL_MESSAGE(7, "zl-999970://message/", MessageScheme.class, true),

    ZL_ENTERPRISE_BULLETIN(8, "zl-999970://enterprise-bulletin/", RouterScheme.class, true),
    ;

    private String scheme;
    private Class<? extends SchemeStrategyBase> schemeImpl;
    /**
     * Entries with this set to false are skipped by the lookup even when their prefix matches.
     */
    private boolean switcher = false;

    Scheme(int ordinal, String scheme, Class<? extends SchemeStrategyBase> schemeImpl, boolean switcher) {
        this.scheme = scheme;
        this.schemeImpl = schemeImpl;
        this.switcher = switcher;
    }

    public static Class<? extends SchemeStrategyBase> fromScheme(String scheme) {
        if (Utils.isNullString(scheme)) {
            return UnsupportScheme.class;
        }
        Scheme[] values = values();
        for (Scheme value : values) {
            if (scheme.startsWith(value.scheme) && value.switcher) {
                return value.schemeImpl;
            }
        }
        return UnsupportScheme.class;
    }

    public String getScheme() {
        return scheme;
    }
}
