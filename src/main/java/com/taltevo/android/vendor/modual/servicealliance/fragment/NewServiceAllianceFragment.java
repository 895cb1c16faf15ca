// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import com.taltevo.android.base.BaseFragment;

/**
 * Declares no members; all its behavior comes from BaseFragment.
 */
public class NewServiceAllianceFragment extends BaseFragment {
}
