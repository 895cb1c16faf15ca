// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.sdk.widget.dialog;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

public class ShareActivity extends BaseFragmentActivity {

    /**
     * Starts ShareActivity with params as its extras through Router, which adds a new-task flag
     * when context is not an Activity; params may be null.
     */
    public static void action(Context context, Bundle params) {
        Router.startActivity(context, ShareActivity.class, params);
    }
}
