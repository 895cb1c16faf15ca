// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.vendor.modual.bulletinmanage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

public class PostVisibleScopeChoosenForBulletinFragment extends BaseFragment {

    /**
     * Key of the scope id in the argument Bundle that buildIntent builds.
     */
    public static final String KEY_SCOPE_ID = "scopeId";

    /**
     * Opens the bulletin scope chooser in FragmentLaunch, starting from the scope with that id.
     */
    public static Intent buildIntent(Context context, long scopeId) {
        Bundle args = new Bundle();
        args.putLong(KEY_SCOPE_ID, scopeId);
        // The intent is only built, not started; the caller decides how to start it.
        return FragmentLaunch.buildIntent(context, PostVisibleScopeChoosenForBulletinFragment.class.getName(), args);
    }
}
