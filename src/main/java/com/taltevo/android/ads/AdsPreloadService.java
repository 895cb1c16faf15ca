// A service of the larger app; its work is not part of this code.
package com.taltevo.android.ads;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class AdsPreloadService extends Service {

    /**
     * Starts the service with params copied in as extras; nothing is returned to the caller.
     */
    public static void preload(Context context, Bundle params) {
        context.startService(new Intent(context, AdsPreloadService.class).putExtras(params));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }
}
