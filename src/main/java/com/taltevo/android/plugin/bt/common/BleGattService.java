/*
 * Wraps an Android GATT service and hands out its characteristics already wrapped as
 * BleGattCharacteristic, ready for IBle's read, write and notification requests.
 */
package com.taltevo.android.plugin.bt.common;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * A service of a connected device.
 */
public class BleGattService {

    private final BluetoothGattService mService;

    public BleGattService(BluetoothGattService service) {
        mService = service;
    }

    /**
     * Null when the service has no characteristic with that uuid.
     */
    public BleGattCharacteristic getCharacteristic(UUID uuid) {
        BluetoothGattCharacteristic characteristic = mService.getCharacteristic(uuid);
        // A new wrapper on each call, so two lookups of one uuid give distinct wrappers around the
        // same characteristic.
        return characteristic == null ? null : new BleGattCharacteristic(characteristic);
    }
}
