package com.dalrilor.bpen.command;

import android.content.Context;

import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.service.BluetoothLEService;

/**
 * Commands to the smart pen, carried out by the running pen service (BluetoothLEService, bound by
 * BPenManager). While the service is not running they do nothing and report false / null.
 */
public class BiBiCommand {

    private static BluetoothLEService service() {
        return BluetoothLEService.getInstance();
    }

    public static boolean isConnect(Context context) {
        BluetoothLEService s = service();
        return s != null && s.isConnected();
    }

    public static boolean connect(Context context, String address) {
        BluetoothLEService s = service();
        return s != null && s.connect(address);
    }

    public static void disconnect(Context context) {
        BluetoothLEService s = service();
        if (s != null) {
            s.disconnect();
        }
    }

    /** Starts scanning for pens; false when the service is not running or Bluetooth is off. */
    public static boolean startScanWithQueue(Context context) {
        BluetoothLEService s = service();
        return s != null && s.startScan();
    }

    public static void stopscan(Context context) {
        BluetoothLEService s = service();
        if (s != null) {
            s.stopScan();
        }
    }

    /** 0 real-time mode, 1 synchronisation (offline) mode. */
    public static boolean switchSynchronizationMode(Context context, int mode) {
        BluetoothLEService s = service();
        return s != null && s.switchSynchronizationMode(mode);
    }

    /** Address of the connected pen, or null. */
    public static String getConnectedDevice() {
        BluetoothLEService s = service();
        return s != null ? s.getConnectedDevice() : null;
    }

    public static Pen getConnectedPen() {
        BluetoothLEService s = service();
        return s != null ? s.getConnectedPen() : null;
    }

    /** Puts the connected pen into firmware-update mode. */
    public static boolean upgradePenFirmwareWithProgress(Context context) {
        BluetoothLEService s = service();
        return s != null && s.upgradeFirmware();
    }

    /** Asks the pen how much stored data it still has to send. */
    public static boolean askPenToUpdateReminingDataBytes(Context context) {
        BluetoothLEService s = service();
        return s != null && s.askRemainingData();
    }
}
