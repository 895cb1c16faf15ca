// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.modual.activity.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

public class ActivityEnrollDetailFragment extends BaseFragment {

    /**
     * Passes this fragment's class name string and params to FragmentLaunch.launch; renaming or
     * moving the class changes the string that is passed on.
     */
    public static void actionActivity(Context context, Bundle params) {
        FragmentLaunch.launch(context, ActivityEnrollDetailFragment.class.getName(), params);
    }
}
