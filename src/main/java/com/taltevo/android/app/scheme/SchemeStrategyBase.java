/*
 * Base for link handlers. It parses the link once in the constructor into scheme, host and path
 * segments that subclasses read, and routes handle() to the overridable schemeStrategy, which here
 * reports the link as unhandled.
 */
package com.taltevo.android.app.scheme;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

public abstract class SchemeStrategyBase implements ISchemeStrategy {

    protected Activity context;
    protected Uri uri;
    protected String scheme;
    protected String host;
    protected List<String> params;
    protected String data;

    public SchemeStrategyBase(Activity context, String data) {
        this.context = context;
        this.uri = Uri.parse(data);
        this.scheme = uri.getScheme();
        this.host = uri.getHost();
        this.params = uri.getPathSegments();
        this.data = data;
    }

    public final boolean handle() {
        return schemeStrategy();
    }

    @Override
    public boolean schemeStrategy() {
        return false;
    }
}
