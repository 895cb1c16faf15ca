/*
 * Decodes image files at reduced size in two passes, reading the dimensions first and then
 * decoding with a sample size chosen from them.
 */
package com.taltevo.android.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {

    public enum Limit {
        // The longer side is at most the given size.
        MAX_SIZE
    }

    /**
     * Decodes the file scaled down by a power of two until its longer side fits maxSize. Null
     * when the file can't be decoded.
     */
    public static Bitmap decodeThumbnail(String path, int maxSize, Limit limit) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // For a 4000x3000 image and maxSize 1024 the longer side goes 4000, 2000, 1000, so
        // sampleSize is 4 and the result about 1000x750; maxSize of 0 or less, or an unreadable
        // file whose sizes are -1, keeps 1.
        while (maxSize > 0 && longer / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
