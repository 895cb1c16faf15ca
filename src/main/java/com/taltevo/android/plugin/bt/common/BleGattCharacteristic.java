/*
 * Wraps an Android GATT characteristic so callers can set its value, while only this package
 * reaches the object AndroidBle passes to its GATT requests.
 */
package com.taltevo.android.plugin.bt.common;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * A characteristic of a connected device's service.
 */
public class BleGattCharacteristic {

    private final BluetoothGattCharacteristic mCharacteristic;

    public BleGattCharacteristic(BluetoothGattCharacteristic characteristic) {
        mCharacteristic = characteristic;
    }

    BluetoothGattCharacteristic getGattCharacteristic() {
        return mCharacteristic;
    }

    /**
     * The value the next write request sends.
     */
    @SuppressWarnings("deprecation")
    public boolean setValue(byte[] value) {
        // Returns the platform's result for storing the value locally; nothing is sent until a
        // write request.
        return mCharacteristic.setValue(value);
    }
}
