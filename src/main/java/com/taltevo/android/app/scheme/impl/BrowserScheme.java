/*
 * Opens a web address embedded after the browser prefix, either inside the app or in an external
 * viewer, depending on the first path segment.
 */
package com.taltevo.android.app.scheme.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.taltevo.android.app.scheme.ISchemeStrategy;
import com.taltevo.android.app.scheme.Scheme;
import com.taltevo.android.app.scheme.SchemeStrategyBase;
import com.taltevo.android.browser.oauth.UrlHandler;

public class BrowserScheme extends SchemeStrategyBase implements ISchemeStrategy {

    private String url;

    public BrowserScheme(Activity context, String scheme) {
        super(context, scheme);
    }

    @Override
    public boolean schemeStrategy() {
        if (params != null && params.size() > 1) {
            url = data.substring(Scheme.ZL_BROWSER.getScheme().length() + 3);

            if (params.get(0).equals("i")) {//usage: zl://browser/i/{url}, open url in app.
                UrlHandler.redirect(context, url);
                return true;
            }
            if (params.get(0).equals("e")) {//usage: zl://browser/e/{url}, open url in browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
