/*
 * Holds one preference key constant for the browser package.
 */
package com.taltevo.android.browser;

public class BrowserPerferences {
    public static final String KEY_DISCLAIMER_ACCEPTED = "key_disclaimer_accepted";
}
