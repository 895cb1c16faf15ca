// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.modual.hotlines;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Declares no members, so everything this screen does comes from BaseFragmentActivity.
 */
public class HotlinesActivity extends BaseFragmentActivity {
}
