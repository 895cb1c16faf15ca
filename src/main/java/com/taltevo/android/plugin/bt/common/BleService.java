/*
 * Bound service that decides at creation whether Bluetooth LE can be used. It checks the system
 * feature first and then the adapter, and either broadcasts why not or builds an AndroidBle over
 * the adapter. Clients bind, take the service from LocalBinder and call getBle, which stays null
 * in both failing cases. AndroidBle sends all its results back through broadcast, and
 * getIntentFilter lists the actions a receiver registers for to hear them.
 */
package com.taltevo.android.plugin.bt.common;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import com.taltevo.android.plugin.bt.helper.BleConstants;

/**
 * The app's Bluetooth LE service, bound in process: its IBle is null where the device has no
 * Bluetooth adapter or no Bluetooth LE, which is broadcast when it starts.
 */
public class BleService extends Service {

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /**
     * Hands back this instance directly, so the binder only works for clients in the same process.
     */
    private final IBinder mBinder = new LocalBinder();
    private IBle mBle;

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // The feature is checked first, so a device without LE reports BLE_NOT_SUPPORTED even when
        // it has an adapter.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            broadcast(new Intent(BleConstants.BLE_NOT_SUPPORTED));
        } else if (adapter == null) {
            broadcast(new Intent(BleConstants.BLE_NO_BT_ADAPTER));
        } else {
            mBle = new AndroidBle(this, adapter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Null when onCreate found no LE support or no adapter, so callers must check it before use.
     */
    public IBle getBle() {
        return mBle;
    }

    /**
     * Sends the broadcast to this app only.
     */
    void broadcast(Intent intent) {
        sendBroadcast(intent.setPackage(getPackageName()));
    }

    /**
     * Covers every action that BleService and AndroidBle broadcast; a receiver registered with it
     * gets them all and tells them apart by getAction.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleConstants.BLE_CHARACTERISTIC_CHANGED);
        filter.addAction(BleConstants.BLE_CHARACTERISTIC_INDICATION);
        filter.addAction(BleConstants.BLE_CHARACTERISTIC_NOTIFICATION);
        filter.addAction(BleConstants.BLE_CHARACTERISTIC_READ);
        filter.addAction(BleConstants.BLE_CHARACTERISTIC_WRITE);
        filter.addAction(BleConstants.BLE_DEVICE_FOUND);
        filter.addAction(BleConstants.BLE_GATT_CONNECTED);
        filter.addAction(BleConstants.BLE_GATT_DISCONNECTED);
        filter.addAction(BleConstants.BLE_NOT_SUPPORTED);
        filter.addAction(BleConstants.BLE_NO_BT_ADAPTER);
        filter.addAction(BleConstants.BLE_REQUEST_FAILED);
        filter.addAction(BleConstants.BLE_SERVICE_DISCOVERED);
        filter.addAction(BleConstants.BLE_STATUS_ABNORMAL);
        return filter;
    }
}
