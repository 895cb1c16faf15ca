/*
 * Shared string and number constants for the Bluetooth plugin: namespaced action names, short
 * extra keys, device-source codes and status codes. getIntentFilter hands out the filter that
 * BleService builds, so callers can listen for the same names without constructing a filter
 * themselves.
 */
package com.taltevo.android.plugin.bt.helper;

import android.content.IntentFilter;

import com.taltevo.android.plugin.bt.common.BleService;

public class BleConstants {
    /**
     * Action names all share one package-style prefix, which keeps them apart from names used by
     * other apps or libraries.
     */
    public static final String BLE_CHARACTERISTIC_CHANGED = "com.taltevo.android.plugin.bt.characteristic_changed";
    public static final String BLE_CHARACTERISTIC_INDICATION = "com.taltevo.android.plugin.bt.characteristic_indication";
    public static final String BLE_CHARACTERISTIC_NOTIFICATION = "com.taltevo.android.plugin.bt.characteristic_notification";
    public static final String BLE_CHARACTERISTIC_READ = "com.taltevo.android.plugin.bt.characteristic_read";
    public static final String BLE_CHARACTERISTIC_WRITE = "com.taltevo.android.plugin.bt.characteristic_write";
    public static final String BLE_DEVICE_FOUND = "com.taltevo.android.plugin.bt.device_found";
    public static final String BLE_GATT_CONNECTED = "com.taltevo.android.plugin.bt.gatt_connected";
    public static final String BLE_GATT_DISCONNECTED = "com.taltevo.android.plugin.bt.gatt_disconnected";
    public static final String BLE_NOT_SUPPORTED = "com.taltevo.android.plugin.bt.not_supported";
    public static final String BLE_NO_BT_ADAPTER = "com.taltevo.android.plugin.bt.no_bt_adapter";
    public static final String BLE_REQUEST_FAILED = "com.taltevo.android.plugin.bt.request_failed";
    public static final String BLE_SERVICE_DISCOVERED = "com.taltevo.android.plugin.bt.service_discovered";
    public static final String BLE_STATUS_ABNORMAL = "com.taltevo.android.plugin.bt.status_abnormal";
    /**
     * Extra keys are bare upper-case words without the prefix; they only need to be unique inside
     * a single intent.
     */
    public static final String EXTRA_ADDR = "ADDRESS";
    public static final String EXTRA_CONNECTED = "CONNECTED";
    public static final String EXTRA_DEVICE = "DEVICE";
    public static final String EXTRA_REASON = "REASON";
    public static final String EXTRA_REQUEST = "REQUEST";
    public static final String EXTRA_RSSI = "RSSI";
    public static final String EXTRA_SCAN_RECORD = "SCAN_RECORD";
    public static final String EXTRA_SOURCE = "SOURCE";
    public static final String EXTRA_STATUS = "STATUS";
    public static final String EXTRA_UUID = "UUID";
    public static final String EXTRA_VALUE = "VALUE";

    /**
     * Device-source codes are 0 to 2 and tell a scan result apart from a bonded or already
     * connected device.
     */
    public static final int DEVICE_SOURCE_SCAN = 0;
    public static final int DEVICE_SOURCE_BONDED = 1;
    public static final int DEVICE_SOURCE_CONNECTED = 2;

    /**
     * Status codes run from 1 to 5, so the values 1 and 2 also appear among the device-source
     * codes; only the key they are read from tells which set is meant.
     */
    public static final int UNSUPPORT_BT = 1;
    public static final int UNSUPPORT_BLE = 2;
    public static final int CONNECT_SUCCESS = 3;
    public static final int CONNECT_FAILED = 4;
    public static final int DISCONNECT = 5;

    /**
     * Delegates to BleService so the set of listened-for names is defined in one place only.
     */
    public static IntentFilter getIntentFilter() {
        return BleService.getIntentFilter();
    }

}
