package com.zaltano.penManager;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.dalrilor.bpen.service.BluetoothLEService;
import com.manager.BPenManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in of the smart pen (a device), on Robolectric's Bluetooth: it advertises its name, accepts
 * the GATT connection with one notifying characteristic, and sends what is written as the pen's
 * packets (type 1: 5-byte records, a paper record with the page, then the dots).
 */
class PenDevice {
    final String mac;
    private final String name;
    private final BluetoothAdapter adapter;
    private final org.robolectric.android.controller.ServiceController<BluetoothLEService> service;
    private final BluetoothGattService gattService = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.randomUUID(),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);

    /** Bluetooth LE and location on; the pen service bound as Android binds it. */
    PenDevice(String mac, String name) {
        this.mac = mac;
        this.name = name;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        adapter = ((BluetoothManager) app.getSystemService(Application.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // each test is a fresh start of the app: its pen manager has not bound the pen service yet
        BPenManager.mContext = app;
        BPenManager.instance = new BPenManager();
        service = Robolectric.buildService(BluetoothLEService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLEService.class), service.get().onBind(null));
        gattService.addCharacteristic(notify);
    }

    /** The app's process ends: the pen service stops and the pen manager is fresh for the next start. */
    void switchOff() {
        service.destroy();
        BPenManager.instance = new BPenManager();
    }

    /** Answers the running scans with the pen's advertisement; false when nothing scans. */
    boolean advertise() {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        List<ScanCallback> scans = new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
        for (ScanCallback scan : scans) scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -40, 0));
        // the older LE scan gets the advertising record: its complete local name (type 9)
        byte[] nameBytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] record = new byte[2 + nameBytes.length];
        record[0] = (byte) (1 + nameBytes.length);
        record[1] = 9;
        System.arraycopy(nameBytes, 0, record, 2, nameBytes.length);
        List<BluetoothAdapter.LeScanCallback> leScans = new ArrayList<>(shadowOf(adapter).getLeScanCallbacks());
        for (BluetoothAdapter.LeScanCallback scan : leScans) scan.onLeScan(device, -40, record);
        return !scans.isEmpty() || !leScans.isEmpty();
    }

    /** The app's connection to the pen, null when it has not connected. */
    BluetoothGatt connection() {
        List<BluetoothGatt> gatts = shadowOf(adapter.getRemoteDevice(mac)).getBluetoothGatts();
        return gatts.isEmpty() ? null : gatts.get(gatts.size() - 1);
    }

    /** Accepts the app's connection and offers the pen's service. */
    boolean accept() {
        BluetoothGatt gatt = connection();
        if (gatt == null) return false;
        shadowOf(gatt).addDiscoverableService(gattService);
        shadowOf(gatt).notifyConnection(mac);
        return true;
    }

    /** Writes dots on a page: sends one packet with the page record and the dots (x, y in dot units). */
    void write(long page, int... xy) {
        byte[] packet = new byte[1 + 5 + 5 * (xy.length / 2)];
        packet[0] = 1;
        packet[1] = 1; // paper type record: the page in bytes 1-4
        for (int i = 0; i < 4; i++) packet[2 + i] = (byte) (page >> (8 * i));
        for (int p = 0; p < xy.length / 2; p++) {
            int x = xy[2 * p], y = xy[2 * p + 1], at = 6 + 5 * p;
            packet[at] = (byte) 200; // pressure
            packet[at + 1] = (byte) ((x & 0x3f) << 2);
            packet[at + 2] = (byte) (x >> 6);
            packet[at + 3] = (byte) (((x >> 14) & 1) | ((y & 0x7f) << 1));
            packet[at + 4] = (byte) (y >> 7);
        }
        BluetoothGatt gatt = connection();
        notify.setValue(packet);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    }
}
