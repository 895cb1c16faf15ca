/*
 * The contract BleService hands its clients, implemented by AndroidBle. Request methods return
 * only whether the request was accepted, and results come later as broadcasts. Calls follow an
 * order: connect, wait for service discovery, then look up services and read, write or enable
 * notifications.
 */
package com.taltevo.android.plugin.bt.common;

import java.util.List;
import java.util.UUID;

/**
 * Bluetooth LE as BleHelper uses it. Replies come back as BleConstants' broadcasts.
 */
public interface IBle {

    boolean adapterEnabled();

    List<BleGattService> getServices(String addr);

    BleGattService getService(String addr, UUID uuid);

    void startScan();

    void startScan(UUID[] serviceUuids);

    void stopScan();

    /**
     * Whether a closed connection's services are forgotten, so the next connection discovers
     * them again.
     */
    void isShoudClearCatcheWhenCloseConnect(boolean shouldClear);

    boolean requestConnect(String addr);

    void disconnect(String addr);

    boolean requestWriteCharacteristic(String addr, BleGattCharacteristic characteristic, String remark);

    boolean requestReadCharacteristic(String addr, BleGattCharacteristic characteristic);

    boolean requestIndication(String addr, BleGattCharacteristic characteristic);

    boolean requestCharacteristicNotification(String addr, BleGattCharacteristic characteristic);
}
