// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.modual.thirdparty;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Declares no members, so all its behavior is inherited from BaseFragmentActivity.
 */
public class ThirdPartyOpenAppActivity extends BaseFragmentActivity {
}
