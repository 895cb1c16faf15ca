/*
 * Static shortcuts for Android toasts: show and showToastShort both give a short toast,
 * showToastLong a long one, and each call builds and shows a new Toast.
 */
package com.taltevo.android.manager;

import android.content.Context;
import android.widget.Toast;

public class ToastManager {

    public static void show(Context context, String message) {
        showToastShort(context, message);
    }

    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
