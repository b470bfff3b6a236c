/*
 * Runs the Bluetooth LE link to a smart pen. It scans and reports named devices to the
 * BlueDelegate. A connect starts a chain: GATT connection, service discovery, then the first
 * writable characteristic is picked and every notifiable characteristic is switched on. After
 * that, one descriptor write follows another until the pen counts as connected. Incoming
 * notifications are sent by their first byte to the live, offline or info handler. All three
 * handlers share one StoreDataCallback, which sends points to the delegate by offline flag and by
 * the current mode. Commands go out as opcode-plus-arguments packets on the chosen write
 * characteristic.
 */
package com.dalrilor.bpen.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dalrilor.bpen.binder.BiBiBinder;
import com.dalrilor.bpen.callback.StoreDataCallback;
import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.handler.PenDataHandler;
import com.dalrilor.bpen.handler.PenInfoHandler;
import com.dalrilor.bpen.handler.PenOfflineHandler;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

/**
 * Bluetooth LE service of the smart pen: scans for pens, keeps the GATT link to one pen, switches
 * on every notification the pen offers and turns its packets into points for the BlueDelegate.
 * Packets start with their type byte, as in the stored records that PenFileParser reads: 0 pen
 * information / offline control, 1 points, 2 offline points, 6/7 tip down/up, 8/9 offline tip
 * down/up. Bound through BPenManager; BiBiCommand talks to the running instance.
 */
public class BluetoothLEService extends Service {

    private static final String TAG = "BPenBLEService";
    /**
     * This is the standard Client Characteristic Configuration descriptor.
     * setCharacteristicNotification only turns on local delivery; the pen starts sending only
     * after the enable value is written to this descriptor.
     */
    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Command opcodes sent to the pen (first byte of a command packet, then its arguments). The
     * pen firmware's numbers are not in this repository and must be checked against its protocol.
     */
    public static final byte CMD_SWITCH_MODE = 0x10;
    /**
     * Sent as a one-byte packet with no arguments, like CMD_FIRMWARE_UPGRADE.
     */
    public static final byte CMD_REMAINING_DATA = 0x11;
    public static final byte CMD_FIRMWARE_UPGRADE = 0x12;

    /** Firmware version reported by the connected pen ("" while unknown). */
    public static String firmwareVersion = "";

    /**
     * Set in onCreate and cleared in onDestroy only if it still points to the instance being
     * destroyed.
     */
    private static BluetoothLEService instance;

    private final BiBiBinder binder = new BiBiBinder(this);
    /**
     * May be null at any time, so every path that reports to it checks it first.
     */
    private BlueDelegate blueDelegate;
    /**
     * The only open link. connect replaces it, and release closes it and sets it to null.
     */
    private BluetoothGatt gatt;
    /**
     * Set when connect starts, before the link is up. getConnectedPen hides it until connected is
     * true.
     */
    private Pen connectedPen;
    /**
     * Becomes true only once every queued descriptor write is done, not when the GATT connection
     * is made.
     */
    private boolean connected;
    private boolean scanning;
    /**
     * 0 means real-time and any other value means synchronisation. It changes only after a switch
     * command's write has been accepted.
     */
    private int mode;
    /**
     * The first characteristic found with a write property, in service order. sendCommand refuses
     * to run while it is null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Android GATT allows one operation in flight at a time. So descriptor writes wait here and go
     * out one per write callback.
     */
    private final Deque<BluetoothGattDescriptor> pendingDescriptors = new ArrayDeque<>();

    private final StoreDataCallback storeDataCallback = new StoreDataCallback() {
        @Override
        public void onPointData(String mac, List<PointData> points, boolean offline) {
            if (blueDelegate == null) {
                return;
            }
            // The handlers may pass an immutable singleton list. The copy gives the delegate a
            // list of its own, but the PointData objects inside are shared.
            List<PointData> list = new ArrayList<>(points);
            // Offline points always go out as an offline batch. Live points go out as real-time
            // when mode is 0, and as writing batches otherwise.
            if (offline) {
                blueDelegate.notifyOfflineBatchPointData(list);
            } else if (mode == 0) {
                blueDelegate.notifyRealTimePointData(list);
            } else {
                blueDelegate.notifyWrittingBatchPointData(list);
            }
        }

        @Override
        public void onPenInfo(String mac, byte[] data) {
            // Pen info and offline-control answers are only logged here.
            Log.d(TAG, "pen info from " + mac + ", " + data.length + " bytes");
        }

        @Override
        public void onOfflineControl(String mac, byte[] data) {
            Log.d(TAG, "offline control answer from " + mac + ", " + data.length + " bytes");
        }
    };
    private final PenDataHandler penDataHandler = new PenDataHandler(storeDataCallback);
    private final PenInfoHandler penInfoHandler = new PenInfoHandler(storeDataCallback);
    private final PenOfflineHandler penOfflineHandler = new PenOfflineHandler(storeDataCallback);

    private final android.bluetooth.le.ScanCallback scanCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // Prefers the name in the advertisement and falls back to the device's cached name.
            // Nameless devices are never reported.
            String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
            if (name == null) {
                name = device.getName();
            }
            if (name == null || blueDelegate == null) {
                return;
            }
            // Reported for every scan result, so the same pen can arrive many times with changing
            // RSSI.
            blueDelegate.didDiscoverWithPen(new Pen(name, device.getAddress()), result.getRssi());
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "scan failed " + errorCode);
            scanning = false;
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // A link-level connect only starts service discovery. The pen is reported as connected
            // later, from writeNextDescriptor.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
                return;
            }
            // Any disconnect, or any non-success status, ends the link.
            if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // The old state is captured before release resets it. It decides between a lost
                // connection, after setup finished, and a failed connect.
                boolean wasConnected = connected;
                Pen pen = connectedPen;
                release();
                if (blueDelegate == null) {
                    return;
                }
                if (wasConnected) {
                    blueDelegate.didDisconnect(pen, status, newState);
                } else {
                    blueDelegate.didConnectFail(g, status, newState);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                g.disconnect();
                return;
            }
            // Clears what an earlier discovery left, so a rediscovery does not write stale
            // descriptors or keep an old write target.
            pendingDescriptors.clear();
            writeCharacteristic = null;
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int props = c.getProperties();
                    if (writeCharacteristic == null && (props & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeCharacteristic = c;
                    }
                    if ((props & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                        g.setCharacteristicNotification(c, true);
                        BluetoothGattDescriptor d = c.getDescriptor(CCC_DESCRIPTOR);
                        if (d != null) {
                            // When a characteristic offers both, notification wins over
                            // indication.
                            d.setValue((props & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                                    ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                    : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                            pendingDescriptors.add(d);
                        }
                    }
                }
            }
            // Starts the write chain. If nothing was queued, the pen counts as connected at once.
            writeNextDescriptor(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Each finished write starts the next. The status passed along ends up in didConnect
            // after the last one.
            writeNextDescriptor(g, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            handlePacket(g.getDevice().getAddress(), characteristic.getValue());
        }
    };

    /**
     * Null before onCreate and after onDestroy.
     */
    public static BluetoothLEService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // release closes the link right after the disconnect request, so the callback it would
        // trigger may not reach this instance.
        stopScan();
        disconnect();
        release();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void setblueDelegate(BlueDelegate blueDelegate) {
        this.blueDelegate = blueDelegate;
    }

    /** Starts scanning for pens; false when Bluetooth is off or missing. */
    public boolean startScan() {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        // Stops an active scan first, because Android refuses a second startScan with a callback
        // that is already scanning.
        if (scanning) {
            scanner.stopScan(scanCallback);
        }
        // Null filters mean every advertising device is reported. Low-latency mode trades power
        // for faster results.
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        scanning = true;
        return true;
    }

    public void stopScan() {
        if (!scanning) {
            return;
        }
        // The flag is cleared even when Bluetooth has been turned off and the scanner can no
        // longer be reached.
        scanning = false;
        BluetoothAdapter adapter = getAdapter();
        if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    /**
     * Returns true once a connection attempt is under way, not once the link is up. A malformed
     * address or disabled Bluetooth returns false.
     */
    public boolean connect(String address) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        if (gatt != null) {
            // An earlier link is closed without release, so no disconnect is reported for it.
            gatt.close();
        }
        connected = false;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        connectedPen = new Pen(device.getName(), device.getAddress());
        // autoConnect false makes one direct attempt, and TRANSPORT_LE forces LE on dual-mode
        // devices.
        gatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        return gatt != null;
    }

    /**
     * Only asks for a disconnect. Cleanup and the delegate call happen in onConnectionStateChange.
     */
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public Pen getConnectedPen() {
        return connected ? connectedPen : null;
    }

    public String getConnectedDevice() {
        return connected && connectedPen != null ? connectedPen.getAddress() : null;
    }

    /** Asks the pen to switch to real-time (0) or synchronisation (1) mode. */
    public boolean switchSynchronizationMode(int mode) {
        // The mode goes out as a single byte argument, so mode 1 sends {CMD_SWITCH_MODE, 0x01}.
        boolean sent = sendCommand(CMD_SWITCH_MODE, (byte) mode);
        if (!sent) {
            return false;
        }
        // true from the write only means Android accepted it, not that the pen applied it. The
        // local mode and the delegate follow that acceptance.
        this.mode = mode;
        if (blueDelegate != null) {
            blueDelegate.notifyDataSynchronizationMode(mode);
        }
        return sent;
    }

    /** Asks the pen how much stored data it still has to send. */
    public boolean askRemainingData() {
        return sendCommand(CMD_REMAINING_DATA);
    }

    /** Puts the pen into firmware-update mode; it then reconnects as a DFU target. */
    public boolean upgradeFirmware() {
        return sendCommand(CMD_FIRMWARE_UPGRADE);
    }

    /**
     * Packet layout is the opcode followed by args. With no args this gives a one-byte packet, and
     * opcode 0x10 with arg 1 gives {0x10, 0x01}.
     */
    private boolean sendCommand(byte opcode, byte... args) {
        if (!connected || gatt == null || writeCharacteristic == null) {
            return false;
        }
        byte[] packet = new byte[args.length + 1];
        packet[0] = opcode;
        System.arraycopy(args, 0, packet, 1, args.length);
        writeCharacteristic.setValue(packet);
        return gatt.writeCharacteristic(writeCharacteristic);
    }

    private void writeNextDescriptor(BluetoothGatt g, int status) {
        // Takes the next descriptor and returns; its write callback calls back in for the
        // following one.
        BluetoothGattDescriptor next = pendingDescriptors.poll();
        if (next != null) {
            g.writeDescriptor(next);
            return;
        }
        // The guard keeps didConnect to once per connection, even if a later descriptor callback
        // arrives.
        if (!connected) {
            connected = true;
            if (blueDelegate != null) {
                blueDelegate.didConnect(connectedPen, status, BluetoothProfile.STATE_CONNECTED);
            }
        }
    }

    private void handlePacket(String address, byte[] data) {
        // Needs at least the type byte and one more byte, because the info case reads data[1].
        if (data == null || data.length < 2) {
            return;
        }
        byte[] mac = macBytes(address);
        // The whole packet, type byte included, goes to each handler, and they decode from offset
        // 1.
        switch (data[0]) {
            case 0:
                // Sub-type 1 is pen info and 32 is an offline-control answer. Other sub-types are
                // ignored.
                if (data[1] == 1) {
                    penInfoHandler.handlePenInfo(mac, data);
                } else if (data[1] == 32) {
                    penInfoHandler.handleOfflineControl(mac, data);
                }
                break;
            case 1:
                penDataHandler.handlePointData(mac, data);
                break;
            case 2:
                penOfflineHandler.handleOfflineData(mac, data);
                break;
            case 6:
            case 7:
                // The type picks the tip state: 6 gives 0 (down) and 7 gives 1 (up). Types 8 and 9
                // work the same way offline.
                penDataHandler.handlePenDown(mac, data, data[0] - 6);
                break;
            case 8:
            case 9:
                penOfflineHandler.handleOfflinePenDown(mac, data, data[0] - 8);
                break;
            default:
                break;
        }
    }

    /**
     * Parses a colon-separated hex address: "AA:0B" gives {(byte) 170 = -86, 11}.
     */
    private static byte[] macBytes(String address) {
        String[] parts = address.split(":");
        byte[] mac = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return mac;
    }

    /**
     * Resets link state only. connectedPen and mode stay as they were.
     */
    private void release() {
        connected = false;
        pendingDescriptors.clear();
        writeCharacteristic = null;
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    private BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }
}
