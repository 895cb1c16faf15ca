package com.taltevo.android.base;

import android.content.Intent;

/**
 * What an edit view asks of the screen it is on.
 */
public interface OnRequest {

    /**
     * Starts intent for a result, which comes back to the screen under requestCode.
     */
    void startActivityForResult(Intent intent, int requestCode);
}
