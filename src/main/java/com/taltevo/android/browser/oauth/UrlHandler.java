package com.taltevo.android.browser.oauth;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;

/**
 * Opens a url where it belongs: an http(s) page in the in-app browser.
 */
public class UrlHandler {

    public static boolean redirect(Context context, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Bundle args = new Bundle();
            args.putString(WebViewFragment.KEY_URL, url);
            FragmentLaunch.launch(context, WebViewFragment.class.getName(), args);
            return true;
        }
        return false;
    }
}
