// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.oa.punch.activity;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Declares no members, so all its behavior comes from BaseFragmentActivity.
 */
public class PunchActivity extends BaseFragmentActivity {
}
