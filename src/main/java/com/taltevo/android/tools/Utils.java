/*
 * Small helpers that take null without throwing.
 */
package com.taltevo.android.tools;

import java.io.Closeable;
import java.io.IOException;

public class Utils {

    /**
     * True for null, an empty string, or one of only white space.
     */
    public static boolean isNullString(String str) {
        // trim drops only characters up to the space character, so "\t\n " counts as empty but a
        // string of full-width spaces does not.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Closes quietly: a null stream or a failed close is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // The failure is printed and swallowed; the caller is not told.
            e.printStackTrace();
        }
    }
}
