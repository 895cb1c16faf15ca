// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.message.notice.activity;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

public class NoticeListActivity extends BaseFragmentActivity {

    /**
     * Hands the context, this class and params to Router.startActivity; params is not read or
     * checked here, so null is passed on unchanged.
     */
    public static void actionActivity(Context context, Bundle params) {
        Router.startActivity(context, NoticeListActivity.class, params);
    }
}
