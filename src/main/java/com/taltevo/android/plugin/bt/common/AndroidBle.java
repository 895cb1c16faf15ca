/*
 * Drives Bluetooth LE for BleService, which creates it with the adapter. Scans report each result
 * as BLE_DEVICE_FOUND. requestConnect opens or reuses a BluetoothGatt kept in mGatts under the
 * device address, and one shared mGattCallback turns every GATT event into a broadcast tagged with
 * that address, plus the characteristic UUID where there is one. Service discovery starts by
 * itself on connect, so getServices and getService give useful results only after
 * BLE_SERVICE_DISCOVERED. Request methods return whether the GATT accepted the request and
 * broadcast BLE_REQUEST_FAILED when it did not; the outcome itself arrives later as a broadcast.
 */
package com.taltevo.android.plugin.bt.common;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.ParcelUuid;

import com.taltevo.android.plugin.bt.helper.BleConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * IBle over Android's BluetoothAdapter, BluetoothLeScanner and BluetoothGatt: one GATT connection
 * per device address, and what the callbacks report sent on as BleService's broadcasts.
 */
@SuppressLint("MissingPermission")
@SuppressWarnings("deprecation")
class AndroidBle implements IBle {

    // The descriptor through which a device is asked to notify or indicate a characteristic.
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Serves both as the Context given to connectGatt and as the sender of every broadcast.
     */
    private final BleService mService;
    private final BluetoothAdapter mAdapter;
    /**
     * One gatt per address. requestConnect adds entries, and only disconnect removes them, when
     * mShouldClearCache is set. The GATT callbacks never touch this map; only the calling methods
     * do.
     */
    private final Map<String, BluetoothGatt> mGatts = new HashMap<>();
    /**
     * False by default, so a disconnected device's gatt stays in mGatts and the next
     * requestConnect reconnects it with gatt.connect().
     */
    private boolean mShouldClearCache;

    /**
     * One instance serves both startScan forms, so stopScan can stop whichever scan is running by
     * passing this same object.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Intent intent = new Intent(BleConstants.BLE_DEVICE_FOUND);
            intent.putExtra(BleConstants.EXTRA_DEVICE, result.getDevice());
            intent.putExtra(BleConstants.EXTRA_RSSI, result.getRssi());
            // When a result has no scan record, the extra is present with a null value rather than
            // absent.
            intent.putExtra(BleConstants.EXTRA_SCAN_RECORD,
                    result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
            intent.putExtra(BleConstants.EXTRA_SOURCE, BleConstants.DEVICE_SOURCE_SCAN);
            mService.broadcast(intent);
        }
    };

    /**
     * Shared by every connection; receivers tell connections apart by the EXTRA_ADDR that
     * addressed takes from gatt.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mService.broadcast(addressed(BleConstants.BLE_GATT_CONNECTED, gatt));
                // Discovery starts on every connect, so receivers can wait for
                // BLE_SERVICE_DISCOVERED without asking for it.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mService.broadcast(addressed(BleConstants.BLE_GATT_DISCONNECTED, gatt)
                        .putExtra(BleConstants.EXTRA_STATUS, status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mService.broadcast(addressed(BleConstants.BLE_SERVICE_DISCOVERED, gatt)
                    .putExtra(BleConstants.EXTRA_STATUS, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The value is taken from the characteristic when the callback runs and sent along
            // with the read status.
            mService.broadcast(about(BleConstants.BLE_CHARACTERISTIC_READ, gatt, characteristic)
                    .putExtra(BleConstants.EXTRA_STATUS, status)
                    .putExtra(BleConstants.EXTRA_VALUE, characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mService.broadcast(about(BleConstants.BLE_CHARACTERISTIC_WRITE, gatt, characteristic)
                    .putExtra(BleConstants.EXTRA_STATUS, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            mService.broadcast(about(BleConstants.BLE_CHARACTERISTIC_CHANGED, gatt, characteristic)
                    .putExtra(BleConstants.EXTRA_VALUE, characteristic.getValue()));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The value written tells which request this was: equal to ENABLE_INDICATION_VALUE
            // means an indication, anything else is reported as a notification. The UUID sent is
            // the owning characteristic's, not the descriptor's.
            boolean indication = Arrays.equals(descriptor.getValue(),
                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            mService.broadcast(about(indication ? BleConstants.BLE_CHARACTERISTIC_INDICATION
                    : BleConstants.BLE_CHARACTERISTIC_NOTIFICATION, gatt, descriptor.getCharacteristic())
                    .putExtra(BleConstants.EXTRA_STATUS, status));
        }
    };

    AndroidBle(BleService service, BluetoothAdapter adapter) {
        mService = service;
        mAdapter = adapter;
    }

    /**
     * Every per-device broadcast carries EXTRA_ADDR, the address of the same device whose gatt is
     * stored under that key in mGatts.
     */
    private static Intent addressed(String action, BluetoothGatt gatt) {
        return new Intent(action).putExtra(BleConstants.EXTRA_ADDR, gatt.getDevice().getAddress());
    }

    /**
     * Adds EXTRA_UUID as the characteristic UUID's string form, so receivers can match it against
     * the UUIDs they passed in.
     */
    private static Intent about(String action, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        return addressed(action, gatt).putExtra(BleConstants.EXTRA_UUID, characteristic.getUuid().toString());
    }

    @Override
    public boolean adapterEnabled() {
        return mAdapter.isEnabled();
    }

    /**
     * Null for an address with no gatt, and an empty list while discovery has not finished; the
     * services are wrapped anew on each call.
     */
    @Override
    public List<BleGattService> getServices(String addr) {
        BluetoothGatt gatt = mGatts.get(addr);
        if (gatt == null) {
            return null;
        }
        List<BleGattService> services = new ArrayList<>();
        for (BluetoothGattService service : gatt.getServices()) {
            services.add(new BleGattService(service));
        }
        return services;
    }

    /**
     * Returns null both for an address with no gatt and for a service the device does not offer.
     */
    @Override
    public BleGattService getService(String addr, UUID uuid) {
        BluetoothGatt gatt = mGatts.get(addr);
        BluetoothGattService service = gatt == null ? null : gatt.getService(uuid);
        return service == null ? null : new BleGattService(service);
    }

    @Override
    public void startScan() {
        scanner().startScan(mScanCallback);
    }

    @Override
    public void startScan(UUID[] serviceUuids) {
        // One filter per UUID, and the scanner reports a device that matches any filter, so
        // passing [a, b] finds devices advertising a or b.
        List<ScanFilter> filters = new ArrayList<>();
        for (UUID uuid : serviceUuids) {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        scanner().startScan(filters, new ScanSettings.Builder().build(), mScanCallback);
    }

    @Override
    public void stopScan() {
        scanner().stopScan(mScanCallback);
    }

    /**
     * Looked up anew from the adapter on every call rather than kept in a field.
     */
    private BluetoothLeScanner scanner() {
        return mAdapter.getBluetoothLeScanner();
    }

    @Override
    public void isShoudClearCatcheWhenCloseConnect(boolean shouldClear) {
        mShouldClearCache = shouldClear;
    }

    @Override
    public boolean requestConnect(String addr) {
        BluetoothGatt gatt = mGatts.get(addr);
        if (gatt != null) {
            return gatt.connect();
        }
        BluetoothDevice device = mAdapter.getRemoteDevice(addr);
        gatt = device.connectGatt(mService, false, mGattCallback);
        if (gatt == null) {
            return false;
        }
        mGatts.put(addr, gatt);
        return true;
    }

    @Override
    public void disconnect(String addr) {
        BluetoothGatt gatt = mGatts.get(addr);
        if (gatt == null) {
            return;
        }
        gatt.disconnect();
        if (mShouldClearCache) {
            mGatts.remove(addr);
            gatt.close();
        }
    }

    @Override
    public boolean requestWriteCharacteristic(String addr, BleGattCharacteristic characteristic, String remark) {
        BluetoothGatt gatt = mGatts.get(addr);
        return checked(addr, "write", gatt != null && gatt.writeCharacteristic(characteristic.getGattCharacteristic()));
    }

    @Override
    public boolean requestReadCharacteristic(String addr, BleGattCharacteristic characteristic) {
        BluetoothGatt gatt = mGatts.get(addr);
        return checked(addr, "read", gatt != null && gatt.readCharacteristic(characteristic.getGattCharacteristic()));
    }

    @Override
    public boolean requestIndication(String addr, BleGattCharacteristic characteristic) {
        return checked(addr, "indication",
                enable(addr, characteristic, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
    }

    @Override
    public boolean requestCharacteristicNotification(String addr, BleGattCharacteristic characteristic) {
        return checked(addr, "notification",
                enable(addr, characteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
    }

    // Turns the characteristic's notifications on here and asks the device to send them.
    private boolean enable(String addr, BleGattCharacteristic characteristic, byte[] value) {
        BluetoothGatt gatt = mGatts.get(addr);
        BluetoothGattCharacteristic gattCharacteristic = characteristic.getGattCharacteristic();
        // setCharacteristicNotification only lets onCharacteristicChanged be delivered here; the
        // device itself learns nothing until the descriptor is written.
        if (gatt == null || !gatt.setCharacteristicNotification(gattCharacteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // With no config descriptor there is nothing to write, so enabling it here counts as
        // success, and no notification or indication broadcast follows.
        if (descriptor == null) {
            return true;
        }
        // This value is what onDescriptorWrite reads back to choose between the indication and
        // notification broadcasts.
        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    // A request the GATT did not take is reported as BLE_REQUEST_FAILED.
    private boolean checked(String addr, String request, boolean taken) {
        // The failure broadcast carries the address and the request name: write, read, indication
        // or notification.
        if (!taken) {
            mService.broadcast(new Intent(BleConstants.BLE_REQUEST_FAILED)
                    .putExtra(BleConstants.EXTRA_ADDR, addr)
                    .putExtra(BleConstants.EXTRA_REQUEST, request));
        }
        return taken;
    }
}
