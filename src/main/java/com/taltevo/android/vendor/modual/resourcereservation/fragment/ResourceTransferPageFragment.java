// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.vendor.modual.resourcereservation.fragment;

import com.taltevo.android.base.BaseFragment;

/**
 * Declares no members and, unlike ReserveFragment, no launch method of its own.
 */
public class ResourceTransferPageFragment extends BaseFragment {
}
