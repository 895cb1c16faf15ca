// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.group.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

public class GroupMemberApplyHandleFragment extends BaseFragment {

    /**
     * Gives FragmentLaunch.launch this fragment's class name and the params Bundle; nothing is
     * checked here, so a null Bundle is passed as is.
     */
    public static void actionActivity(Context context, Bundle params) {
        FragmentLaunch.launch(context, GroupMemberApplyHandleFragment.class.getName(), params);
    }
}
