/*
 * Looks up a Bluetooth device by its address and starts a GATT connection to it. The handle is
 * returned at once, and connection progress arrives later on the supplied callback. Each failure
 * is logged and gives null rather than an exception.
 */
package app.code;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Build;

import logging.PenLogger;

public class BleConnector {

    private static final String TAG = "BLEConnect";

    public BluetoothGatt connect(Context context, String address, BluetoothGattCallback callback) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice throws IllegalArgumentException for a malformed address, so the address
        // must be a valid hardware address. Build.VERSION_CODES.M is API 23, so LE transport is
        // requested from API 24 on.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            PenLogger.error(TAG, "Bluetooth connect getRemoteDevice failure");
            return null;
        }
        BluetoothGatt gatt;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = device.connectGatt(context, false, callback);
        }
        if (gatt == null) {
            PenLogger.error(TAG, "Bluetooth connect connectGatt failure");
            return null;
        }
        return gatt;
    }

}
