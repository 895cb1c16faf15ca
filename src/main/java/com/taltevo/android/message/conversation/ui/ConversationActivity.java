// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.message.conversation.ui;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

public class ConversationActivity extends BaseFragmentActivity {

    /**
     * Starts this screen through Router.startActivity with params; it is named conversation, not
     * actionActivity, so callers must use that name.
     */
    public static void conversation(Context context, Bundle params) {
        Router.startActivity(context, ConversationActivity.class, params);
    }
}
