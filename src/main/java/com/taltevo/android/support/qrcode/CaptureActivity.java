// A screen of the larger app; its content is not part of this code.
package com.taltevo.android.support.qrcode;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Declares no members; all its behaviour comes from BaseFragmentActivity.
 */
public class CaptureActivity extends BaseFragmentActivity {
}
