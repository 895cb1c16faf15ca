/*
 * A thin wrapper that forwards info-level messages to android.util.Log.
 */
package com.taltevo.android.developer;

import android.util.Log;

public class ELog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
