/*
 * Holds process-wide state behind static getters: the Application itself, a connectivity helper
 * and a lazily built Volley queue. onCreate must run before any getter is used, because each
 * getter reads a static that onCreate sets, and getRequestQueue dereferences sInstance.
 */
package com.taltevo.android.app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.taltevo.android.manager.CrashMonitorManager;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.router.RouterMapping_application;

import java.io.File;

/**
 * The Application: the app's context, its network state and the queue its requests run on. At
 * start it sets up crash reporting, the app's folders and the route table.
 */
public class TaltevoApp extends Application {

    private static TaltevoApp sInstance;
    private static NetHelper sNetHelper;
    /**
     * Static, so the flag belongs to the process rather than to an Application object.
     */
    private static boolean sRoutesMapped;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sNetHelper = new NetHelper(this);
        CrashMonitorManager.init(this);
        FileManager.createRootFile();
        // The table is registered once per process.
        if (!sRoutesMapped) {
            RouterMapping_application.map();
            sRoutesMapped = true;
        }
    }

    public static Context getContext() {
        return sInstance;
    }

    public static NetHelper getNetHelper() {
        return sNetHelper;
    }

    /**
     * On the first call this builds the queue with a disk cache in a "volley" folder under the
     * cache dir and an HttpURLConnection-based network. start() then launches its dispatcher
     * threads, and later calls return the same queue.
     */
    public static RequestQueue getRequestQueue() {
        if (sInstance.mRequestQueue == null) {
            sInstance.mRequestQueue = new RequestQueue(
                    new DiskBasedCache(new File(sInstance.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            sInstance.mRequestQueue.start();
        }
        return sInstance.mRequestQueue;
    }

    public static class NetHelper {
        private final ConnectivityManager mConnectivityManager;

        /**
         * Package-private, so only TaltevoApp.onCreate builds the helper.
         */
        NetHelper(Context context) {
            mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        /**
         * Uses the deprecated NetworkInfo API. It returns false when there is no active network,
         * and true only when the active network reports itself connected.
         */
        @SuppressWarnings("deprecation")
        public boolean isConnected() {
            NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
