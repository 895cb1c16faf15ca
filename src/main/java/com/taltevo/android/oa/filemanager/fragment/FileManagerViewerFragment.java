// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.oa.filemanager.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

public class FileManagerViewerFragment extends BaseFragment {

    /**
     * Named launcherFragment, not actionActivity; it passes this fragment's class name string and
     * params to FragmentLaunch.launch without checking them.
     */
    public static void launcherFragment(Context context, Bundle params) {
        FragmentLaunch.launch(context, FileManagerViewerFragment.class.getName(), params);
    }
}
