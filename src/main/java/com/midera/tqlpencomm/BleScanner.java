/*
 * Runs a time-limited BLE scan in low-latency mode with no filters, and hands each advertisement,
 * with its RSSI and raw record, to a ScanCallback. startScan restarts a scan that is already
 * running and arms a timeout on a main-looper handler that calls stopScan. stopScan cancels that
 * timeout first, so an old timeout cannot stop a newer scan. Every address seen is kept
 * upper-cased in foundDevices, which verifyDevice checks before a connect.
 */
package com.midera.tqlpencomm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import app.code.BleException;
import logging.PenLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * BLE scanner of the pen agent (Android 5.0 and later): scans for a limited time and reports
 * every advertisement to its ScanCallback. It remembers the addresses it has seen, so a device
 * can be verified before it is connected.
 */
public class BleScanner {

    private static final String TAG = "BleScanner";

    /** Receives the scan results. */
    public interface ScanCallback {

        void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFailed(BleException exception);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the upper-cased addresses from every scan since construction; nothing in this class
     * removes them, so a device seen once stays verified. Guarded by its own lock, which the scan
     * callback and verifyDevice share.
     */
    private final Set<String> foundDevices = new HashSet<>();
    private ScanCallback callback;
    private int scanTimeout;
    private boolean scanning;

    private final android.bluetooth.le.ScanCallback leCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (device == null) {
                return;
            }
            synchronized (foundDevices) {
                // Upper-casing makes the later lookup independent of the case the caller passes to
                // verifyDevice.
                foundDevices.add(device.getAddress().toUpperCase());
            }
            // The record is null when the result carries no parsed scan record.
            byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
            if (callback != null) {
                callback.onScanResult(device, result.getRssi(), record);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            PenLogger.error(TAG, "scan failed, errorCode=" + errorCode);
            // Clearing the flag lets the next startScan begin without first calling stopScan.
            scanning = false;
            if (callback != null) {
                callback.onScanFailed(new BleException("扫描失败 errorCode=" + errorCode));
            }
        }
    };

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            PenLogger.i(TAG, "Scan TimeOut Stop");
            stopScan();
        }
    };

    public BleScanner(int scanTimeout, ScanCallback callback) {
        this.scanTimeout = scanTimeout;
        this.callback = callback;
    }

    public void setScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /** Scan time in milliseconds; 0 or less scans until stopScan. */
    public void setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
    }

    public void startScan() {
        BluetoothLeScanner scanner = getScanner();
        // With Bluetooth off or absent, no scan starts and the failure is reported at once.
        if (scanner == null) {
            if (callback != null) {
                callback.onScanFailed(new BleException(BleException.SCAN_TIMEOUT));
            }
            return;
        }
        // A running scan is stopped first, so the same leCallback is not registered twice.
        if (scanning) {
            stopScan();
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        scanner.startScan(null, settings, leCallback);
        scanning = true;
        // A timeout left from an earlier scan is dropped so the new scan gets its full time. For
        // example, with 10000 the scan ends ten seconds after this call.
        handler.removeCallbacks(timeoutTask);
        if (scanTimeout > 0) {
            handler.postDelayed(timeoutTask, scanTimeout);
        }
    }

    public void stopScan() {
        // The timeout is cancelled even when no scan is running, so a pending task cannot fire
        // later.
        handler.removeCallbacks(timeoutTask);
        if (!scanning) {
            return;
        }
        scanning = false;
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null) {
            scanner.stopScan(leCallback);
        }
    }

    /** True when the device with this address was seen by a scan. */
    public boolean verifyDevice(String mac) {
        if (mac == null) {
            return false;
        }
        synchronized (foundDevices) {
            return foundDevices.contains(mac.toUpperCase());
        }
    }

    private static BluetoothLeScanner getScanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        return adapter.getBluetoothLeScanner();
    }
}
