/*
 * Drives the Bluetooth LE helper through binding to BleService, scanning, connecting, and writing,
 * reading and notifying over a shadow GATT. setUp enables the LE feature and the adapter, and
 * makes a bind for BleService return that service's own binder. Listener callbacks are recorded in
 * one list and broadcasts matching BleConstants' filter in another. Callbacks and broadcasts are
 * delivered on the main looper, so each check first idles it. tearDown unbinds after each test.
 */
package com.taltevo.android.plugin.bt.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.taltevo.android.plugin.bt.common.BleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BleHelperTest {

    private static final String ADDR = "00:11:22:33:44:55";
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID CHARACTERISTIC = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    private Application app;
    private BluetoothAdapter adapter;
    /**
     * mIsBound is static, so the binding outlives each test instance unless tearDown unbinds it.
     */
    private final BleHelper helper = BleHelper.getInstance();
    /**
     * Service-start results go in unchanged and scan states are offset by 10, so one list keeps
     * both in call order; SCAN_START, for example, is stored as SCAN_START + 10.
     */
    private final List<Integer> results = new ArrayList<>();
    /**
     * Every broadcast that matches the filter, in delivery order, for the action sequence checked
     * at the end.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // As Android does, the bind hands over the service's binder.
        BleService service = Robolectric.buildService(BleService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BleService.class), service.onBind(null));
        helper.setStartBtServiceListener(results::add);
        helper.setBleScanListener(state -> results.add(10 + state));
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, BleConstants.getIntentFilter());
    }

    @After
    public void tearDown() {
        // Uses the application context that did the binding, which onlyTheBindingContextUnbinds
        // shows is the only context that unbinds.
        helper.stopBleService(app);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so queued broadcasts are delivered before the newest is read; throws if none has
     * arrived.
     */
    private Intent lastBroadcast() {
        idle();
        return broadcasts.get(broadcasts.size() - 1);
    }

    @Test
    public void callsBeforeBindingDoNothing() {
        // Nothing is bound yet, so the helper reports disabled, refuses to connect and gives the
        // listeners no call.
        assertFalse(helper.isEnable());
        assertFalse(helper.connectBleDevice(ADDR));
        helper.scanDevice(true, 0, null);
        assertTrue(results.isEmpty());
    }

    @Test
    public void bindsScansAndTalksToTheGatt() throws Exception {
        helper.startBleService(app);
        // The bind result reaches the listener only once the main looper runs.
        idle();
        assertEquals(List.of(BleHelper.START_SERVICE_SUCCESS), results);
        // Once bound, isEnable follows the adapter's current state, as the toggle just below
        // shows.
        assertTrue(helper.isEnable());
        shadowOf(adapter).setEnabled(false);
        assertFalse(helper.isEnable());

        // A scan stops itself after 3000 ms when no timeout is given.
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        helper.scanDevice(true, 0, new UUID[]{SERVICE});
        // Index 0 holds START_SERVICE_SUCCESS from the bind, so the scan start is at index 1.
        assertEquals(BleHelper.SCAN_START + 10, (int) results.get(1));
        ScanCallback callback = scanner.getScanCallbacks().iterator().next();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDR);
        // A result with RSSI -60 becomes a BLE_DEVICE_FOUND broadcast carrying that RSSI and the
        // device.
        callback.onScanResult(0, new ScanResult(device, null, -60, 0));
        Intent found = lastBroadcast();
        assertEquals(BleConstants.BLE_DEVICE_FOUND, found.getAction());
        assertEquals(-60, found.getIntExtra(BleConstants.EXTRA_RSSI, 0));
        assertEquals(ADDR, ((BluetoothDevice) found.getParcelableExtra(BleConstants.EXTRA_DEVICE)).getAddress());
        // Advancing the clock by exactly 3000 ms is enough: SCAN_STOP lands at index 2 and the
        // scanner holds no callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(BleHelper.SCAN_STOP + 10, (int) results.get(2));
        assertTrue(scanner.getScanCallbacks().isEmpty());

        // Connect, then write, read and notify through the GATT.
        assertTrue(helper.connectBleDevice(ADDR));
        // connectBleDevice opened a GATT on the remote device for ADDR, and the first one recorded
        // is the helper's.
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice(ADDR)).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Write, read and notify properties match the three operations the helper performs on this
        // characteristic below.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadowGatt.addDiscoverableService(service);
        // Simulates the connection callback. After idling, the service added above is listed for
        // ADDR, and a BLE_SERVICE_DISCOVERED broadcast follows the connected one.
        shadowGatt.getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, 2);
        idle();
        assertEquals(1, helper.getServices(ADDR).size());

        helper.writeData(new byte[]{1, 2, 3}, ADDR, SERVICE.toString(), CHARACTERISTIC.toString());
        assertArrayEquals(new byte[]{1, 2, 3}, shadowGatt.getLatestWrittenBytes());
        helper.readData(ADDR, SERVICE.toString(), CHARACTERISTIC.toString());
        shadowGatt.allowCharacteristicNotification(characteristic);
        helper.listenNotifycationChange(ADDR, SERVICE.toString(), CHARACTERISTIC.toString());
        idle();
        List<String> actions = new ArrayList<>();
        for (Intent intent : broadcasts) {
            actions.add(intent.getAction());
        }
        // Broadcasts arrive in the order the steps ran: found from the scan, connected,
        // discovered, then write, read and notification.
        assertEquals(List.of(BleConstants.BLE_DEVICE_FOUND, BleConstants.BLE_GATT_CONNECTED,
                BleConstants.BLE_SERVICE_DISCOVERED, BleConstants.BLE_CHARACTERISTIC_WRITE,
                BleConstants.BLE_CHARACTERISTIC_READ, BleConstants.BLE_CHARACTERISTIC_NOTIFICATION), actions);
        // The final notification names the device address and the characteristic UUID as strings.
        assertEquals(ADDR, lastBroadcast().getStringExtra(BleConstants.EXTRA_ADDR));
        assertEquals(CHARACTERISTIC.toString(), lastBroadcast().getStringExtra(BleConstants.EXTRA_UUID));
    }

    @Test
    public void scanWithoutListenerStillStopsOnTimeout() {
        helper.startBleService(app);
        idle();
        // With no scan listener set, the scan still registers one callback and the 3000 ms timeout
        // still removes it.
        helper.setBleScanListener(null);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        helper.scanDevice(true, 0, null);
        assertEquals(1, scanner.getScanCallbacks().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(scanner.getScanCallbacks().isEmpty());
    }

    @Test
    public void onlyTheBindingContextUnbinds() {
        helper.startBleService(app);
        idle();
        // An activity that never bound asks to unbind, and the helper ignores it and stays bound.
        helper.stopBleService(Robolectric.buildActivity(android.app.Activity.class).get());
        assertTrue(BleHelper.mIsBound);
        helper.stopBleService(app);
        assertFalse(BleHelper.mIsBound);
        // Exactly one service connection was unbound, from the application's call.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
