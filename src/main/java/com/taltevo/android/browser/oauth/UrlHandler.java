/*
 * Chooses where a url string goes by its prefix and reports through the boolean whether it opened
 * anything. EntryActivity relies on that result: when it is false, nothing opens and the entry
 * simply closes.
 */
package com.taltevo.android.browser.oauth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.router.Router;

/**
 * Opens a url where it belongs: a zl route through the Router, an http(s) page in the in-app
 * browser. The Bundle forms take the route's url value.
 */
public class UrlHandler {

    public static final String KEY_URL = "url";

    public static boolean redirect(Context context, String url) {
        // A null url and an unknown scheme both return false without opening anything.
        if (url == null) {
            return false;
        }
        if (url.startsWith("zl:") || url.startsWith("zl-")) {
            return Router.open(context, url);
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Bundle args = new Bundle();
            args.putString(WebViewFragment.KEY_URL, url);
            FragmentLaunch.launch(context, WebViewFragment.class.getName(), args);
            return true;
        }
        return false;
    }

    public static boolean redirect(Context context, Bundle params) {
        // Reads the "url" key; a Bundle without that key yields null, and so false.
        return redirect(context, params.getString(KEY_URL));
    }

    /**
     * Opens the url in the system browser.
     */
    public static void open(Context context, Bundle params) {
        // Unlike redirect, this applies no prefix check; any url goes into an ACTION_VIEW intent
        // for the system to resolve.
        Router.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(params.getString(KEY_URL))));
    }
}
