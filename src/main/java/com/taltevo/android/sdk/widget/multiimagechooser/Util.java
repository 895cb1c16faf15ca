/*
 * Turns a bitmap into JPEG bytes in memory for callers that need the image as raw data.
 */
package com.taltevo.android.sdk.widget.multiimagechooser;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {

    /**
     * The bitmap as JPEG bytes at full quality; recycles it after when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycled only after compress has read the pixels; once recycled, the caller must not
        // draw or compress bmp again.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
