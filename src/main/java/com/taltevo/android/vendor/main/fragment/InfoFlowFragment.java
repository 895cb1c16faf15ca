// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.vendor.main.fragment;

import com.taltevo.android.base.BaseFragment;

/**
 * Declares no members; its behaviour all comes from BaseFragment.
 */
public class InfoFlowFragment extends BaseFragment {
}
