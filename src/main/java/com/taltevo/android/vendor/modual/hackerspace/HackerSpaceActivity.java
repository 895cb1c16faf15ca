// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.vendor.modual.hackerspace;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Declares no members; all its behavior comes from BaseFragmentActivity.
 */
public class HackerSpaceActivity extends BaseFragmentActivity {
}
