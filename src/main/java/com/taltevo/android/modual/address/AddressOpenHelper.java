// A helper of the larger app; what it opens is not part of this code, so it answers as
// RouterByAction.actionUnsupport.
package com.taltevo.android.modual.address;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.dispatcher.RouterByAction;

public class AddressOpenHelper {

    /**
     * Passes context and params straight on without checking them, so the caller gets whatever
     * RouterByAction.actionUnsupport does with the request.
     */
    public static void actionActivity(Context context, Bundle params) {
        RouterByAction.actionUnsupport(context, params);
    }
}
