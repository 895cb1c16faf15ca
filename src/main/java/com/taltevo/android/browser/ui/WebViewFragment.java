/*
 * Builds its view in code with no layout: a WebView whose default WebViewClient keeps link
 * navigation inside the view, with JavaScript enabled.
 */
package com.taltevo.android.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltevo.android.base.BaseFragment;

/**
 * The in-app browser: a WebView that loads the url of its arguments.
 */
public class WebViewFragment extends BaseFragment {

    public static final String KEY_URL = "url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The arguments must be set and must hold KEY_URL; FragmentLaunch supplies them from the
        // intent extras.
        webView.loadUrl(getArguments().getString(KEY_URL));
        return webView;
    }
}
