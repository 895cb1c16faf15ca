// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.vendor.modual.park.recharge;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Declares no members of its own; it is BaseFragmentActivity under this name.
 */
public class CardRechargeResultActivity extends BaseFragmentActivity {
}
