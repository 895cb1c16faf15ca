/*
 * Singleton front end that binds to BleService, takes its IBle from the local binder and forwards
 * scan, connect, read, write, indication and notification requests to it. Call startBleService
 * first and wait for StartBtServiceListener to report success; until then mBle is null, and each
 * request method returns, logs or returns false without doing anything. Scanning runs a Handler
 * timer that stops the scan after the timeout and reports SCAN_STOP to the BleScanListener.
 * Binding state lives in the static mIsBound, which the connection callbacks and the start and
 * stop methods all update.
 */
package com.taltevo.android.plugin.bt.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.taltevo.android.plugin.bt.common.BleGattCharacteristic;
import com.taltevo.android.plugin.bt.common.BleGattService;
import com.taltevo.android.plugin.bt.common.BleService;
import com.taltevo.android.plugin.bt.common.IBle;

import java.util.List;
import java.util.UUID;

public class BleHelper {
    private static final String TAG = BleHelper.class.getSimpleName();

    // 服务启动后的状态
    public static final int START_SERVICE_SUCCESS = 1;
    public static final int START_SERVICE_FAILED = 2;

    // 通知发送来的是蓝牙状态,此时表示scan的状态
    public static final int SCAN_START = 1;
    public static final int SCAN_STOP = 2;

    /**
     * Takes bindService's return value as soon as the bind is requested, becomes true again on
     * connect and false on disconnect or unbind, so a failed bind leaves it false and allows a
     * retry.
     */
    public static boolean mIsBound = false;

    public interface BleScanListener {
        void bleScanStateResult(int state);
    }

    public interface StartBtServiceListener {
        void startBtServiceResult(int i);
    }

    private BleScanListener bleScanListener;
    private Handler mScanHandler;
    private Runnable mScanTimeout;
    private StartBtServiceListener startBtServiceListener;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for BleService's in-process binder; success is reported only
            // when the service actually hands back an IBle.
            BleService.LocalBinder localBinder = (BleService.LocalBinder) service;
            BleService bleService = localBinder.getService();
            mBle = bleService.getBle();

            if (mBle != null) {
                if (startBtServiceListener != null) {
                    startBtServiceListener.startBtServiceResult(START_SERVICE_SUCCESS);
                }
            } else {
                if (startBtServiceListener != null) {
                    startBtServiceListener.startBtServiceResult(START_SERVICE_FAILED);
                }
            }
            // Marked bound even when getBle returned null, so a later startBleService will not
            // bind again.
            mIsBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (startBtServiceListener != null) {
                startBtServiceListener.startBtServiceResult(START_SERVICE_FAILED);
            }
            mIsBound = false;
        }
    };
    private IBle mBle;

    private Context mContext;
    private static BleHelper bleHelper;

    private BleHelper() {
    }

    /**
     * Created on first use; every caller shares this one instance together with its listeners and
     * mBle.
     */
    public static BleHelper getInstance() {
        if (bleHelper == null) {
            bleHelper = new BleHelper();
        }

        return bleHelper;
    }

    public void setBleScanListener(BleScanListener l) {
        bleScanListener = l;
    }

    public void setStartBtServiceListener(StartBtServiceListener l) {
        startBtServiceListener = l;
    }

    /**
     * False until the service has connected and supplied an IBle.
     */
    public boolean isEnable() {
        if (mBle != null) {
            return mBle.adapterEnabled();
        }
        return false;
    }

    /*
     * <bind the service if not bound yet>
     */
    public void startBleService(Context ctx) {
        // The context is kept so that stopBleService only unbinds for this exact object.
        mContext = ctx;
        if (!mIsBound) {
            mIsBound = ctx.bindService(new Intent(ctx, BleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /*
     * <unbind the service bound with the same context>
     */
    public void stopBleService(Context ctx) {
        // Reference comparison: a different Context object, even an equivalent one, is ignored
        // without unbinding.
        if (mContext == ctx) {
            if (mIsBound) {
                if (serviceConnection != null) {
                    ctx.unbindService(serviceConnection);
                }
                mIsBound = false;
            }
        }
    }


    /*
     * <复用蓝牙实例获取service>
     *
     */

    public List<BleGattService> getServices(String addr) {
        // Null is returned both for a missing address or IBle and whenever IBle itself returns
        // null.
        if (addr != null && mBle != null) {
            return mBle.getServices(addr);
        } else {
            Log.i(TAG, "getServices...param..null");
        }
        return null;
    }

    /*
     * <扫描设备>
     */
    public void scanDevice(boolean b, long timeout, UUID[] service_ids) {
        if (mBle == null) {
            return;
        }
        // A zero timeout becomes 3000 ms, so scanDevice(true, 0, null) scans without a filter for
        // 3 seconds, then stops and reports SCAN_STOP.
        if (timeout == 0L) {
            timeout = 3000L;
        }
        // A new Handler uses the calling thread's Looper and throws on a thread that has none.
        // An earlier call's timer is cancelled, so it cannot stop a scan started later.
        if (mScanHandler != null) {
            mScanHandler.removeCallbacks(mScanTimeout);
        }
        mScanHandler = new Handler();
        if (b) {
            // The timer stops the scan and reports SCAN_STOP itself, so callers need no stop call
            // of their own.
            mScanTimeout = new Runnable() {
                @Override
                public void run() {
                    if (mBle != null) {
                        mBle.stopScan();
                        notifyScanState(SCAN_STOP);
                    }
                }
            };
            mScanHandler.postDelayed(mScanTimeout, timeout);
            if (mBle != null) {
                // SCAN_START is reported before the scan begins; null service ids mean an
                // unfiltered scan.
                notifyScanState(SCAN_START);
                if (service_ids == null) {
                    mBle.startScan();
                } else {
                    mBle.startScan(service_ids);
                }
            }
        } else {
            if (mBle != null) {
                // The pending timer was already cancelled above, so a manual stop produces only
                // this single SCAN_STOP.
                notifyScanState(SCAN_STOP);
                mBle.stopScan();
            }
        }
    }

    private void notifyScanState(int state) {
        if (bleScanListener != null) {
            bleScanListener.bleScanStateResult(state);
        }
    }

    /**
     * Neither cancels the scan timer nor notifies, so a pending timeout still calls stopScan and
     * reports SCAN_STOP later.
     */
    public void stopScanDevice(boolean b) {
        if (mBle == null) {
            return;
        }
        if (b) {
            mBle.stopScan();
        }
    }

    /*
     * <建立连接>
     */
    public boolean connectBleDevice(String addr) {
        if (null != addr && mBle != null) {
            // Each connect resets the clear-cache flag to false, so a true set through
            // setShoudClearCatcheWhenCloseConnect lasts only until the next connect.
            mBle.isShoudClearCatcheWhenCloseConnect(false);
            return mBle.requestConnect(addr);
        } else {
            Log.i(TAG, "connectBleDevice...param..null");
        }

        return false;
    }

    /*
     * <断开连接>
     */
    public void disconnectBleDevice(String addr) {
        if (mBle != null && addr != null) {
            mBle.disconnect(addr);
        } else {
            Log.i(TAG, "disconnectBleDevice...param..null");
        }
    }

    public void setShoudClearCatcheWhenCloseConnect(boolean shouldClear) {
        if (mBle != null) {
            mBle.isShoudClearCatcheWhenCloseConnect(shouldClear);
        }
    }

    /*
     * <写数据>
     */
    public void writeData(byte[] data, String addr, String serviceId, String characterId) throws Exception {
        if (mBle != null && addr != null && serviceId != null && characterId != null) {
            // UUID.fromString throws IllegalArgumentException for a malformed id; this method
            // passes it on to the caller through its throws clause.
            BleGattService service = mBle.getService(addr, UUID.fromString(serviceId));
            BleGattCharacteristic character = service.getCharacteristic(UUID.fromString(characterId));
            // The data is stored on the characteristic object first, because the write request
            // only passes that object along.
            character.setValue(data);
            mBle.requestWriteCharacteristic(addr, character, "");
        } else {
            Log.i(TAG, "writeData...param..null");
        }
    }


    /*
     * <读数据>
     */
    public void readData(String addr, String serviceId, String characterId) {
        if (mBle != null && addr != null && serviceId != null && characterId != null) {
            // Same lookup as writeData, but a malformed UUID here surfaces as an unchecked
            // exception.
            BleGattService service = mBle.getService(addr, UUID.fromString(serviceId));
            BleGattCharacteristic character = service.getCharacteristic(UUID.fromString(characterId));
            mBle.requestReadCharacteristic(addr, character);
        } else {
            Log.i(TAG, "readData...param..null");
        }
    }

    /*
     * <开启Indication>
     */
    public void listenIndicationChange(String addr, String serviceId, String characterId) {
        // Indication and notification use the same service and characteristic lookup and differ
        // only in the IBle request they issue.
        if (mBle != null && addr != null && serviceId != null && characterId != null) {
            BleGattService service = mBle.getService(addr, UUID.fromString(serviceId));
            BleGattCharacteristic character = service.getCharacteristic(UUID.fromString(characterId));
            mBle.requestIndication(addr, character);
        } else {
            Log.i(TAG, "listenIndication...param..null");
        }
    }


    /*
     * <开启Notification>
     */
    public void listenNotifycationChange(String addr, String serviceId, String characterId) {
        if (mBle != null && addr != null && serviceId != null && characterId != null) {
            BleGattService service = mBle.getService(addr, UUID.fromString(serviceId));
            BleGattCharacteristic character = service.getCharacteristic(UUID.fromString(characterId));
            mBle.requestCharacteristicNotification(addr, character);
        } else {
            Log.i(TAG, "listenNotifycation...param..null");
        }
    }

    /**
     * 作用：判断service是否运行
     */
    public static boolean isServiceRun(Context ctx, String className) {
        boolean isRun = false;
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 40 entries the ActivityManager returns are checked, so a running service
        // outside that list reads as not running.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(40);
        int size = runningServices.size();
        for (int i = 0; i < size; i++) {
            ComponentName service = runningServices.get(i).service;
            // Needs the fully qualified class name, because the match is exact; it is independent
            // of whether this helper has bound.
            if (service.getClassName().equals(className)) {
                isRun = true;
                break;
            }
        }
        return isRun;
    }

}
