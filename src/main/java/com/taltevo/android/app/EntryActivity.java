/*
 * Routes the intent that started the app and then closes at once, leaving only the screen that a
 * handler opened.
 */
package com.taltevo.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.app.scheme.SchemeController;
import com.taltevo.android.browser.oauth.UrlHandler;

/**
 * The app's entry: the launcher, and the handler of zl and zl-999970 links. A link goes to
 * SchemeController, and one it doesn't handle to UrlHandler; then the entry closes.
 */
public class EntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An intent with no data that SchemeController declines, such as a plain launch, opens
        // nothing here.
        if (!SchemeController.handleIntent(this, intent) && intent.getData() != null) {
            UrlHandler.redirect(this, intent.getDataString());
        }
        // Runs on every path, so this activity never stays on the back stack.
        finish();
    }
}
