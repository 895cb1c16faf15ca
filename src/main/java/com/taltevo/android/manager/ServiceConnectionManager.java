package com.taltevo.android.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * service通信管理类
 */
public class ServiceConnectionManager {


    /**
     * Returns an explicit copy of the intent only when exactly one service resolves. Zero or
     * several matches return null. From Android 5.0, binding a service needs an explicit intent.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntence) {
        // Retrieve all services that can match the given intence
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolvedPackageInfo = pm.queryIntentServices(implicitIntence, 0);
        // Make sure only one match was found
        if (resolvedPackageInfo == null || resolvedPackageInfo.size() != 1) {
            return null;
        }

        // Get Component info and create ComponentName
        ResolveInfo serviceInfo = resolvedPackageInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String serviceName = serviceInfo.serviceInfo.name;
        ComponentName componentName = new ComponentName(packageName, serviceName);

        // Create a new explicit Intent, and set the ComponentName
        Intent explicitIntence = new Intent(implicitIntence);
        // The copy keeps the original's action and extras. The original intent is left unchanged.
        explicitIntence.setComponent(componentName);
        return explicitIntence;
    }
}
