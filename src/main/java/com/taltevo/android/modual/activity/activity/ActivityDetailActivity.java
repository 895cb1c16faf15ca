// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Declares no members, so all its behavior is inherited from BaseFragmentActivity.
 */
public class ActivityDetailActivity extends BaseFragmentActivity {
}
