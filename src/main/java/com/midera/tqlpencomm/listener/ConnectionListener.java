package com.midera.tqlpencomm.listener;

import android.bluetooth.BluetoothGatt;

import app.code.BleException;

/**
 * Connection events of one GATT link, as reported by BleGattCallback.
 */
public interface ConnectionListener {

    void onConnected(BluetoothGatt gatt, int status, int newState);

    void onDisconnected(BluetoothGatt gatt, int status, int newState);

    void onConnectFailed(BluetoothGatt gatt, BleException exception, int status);

    /** GATT error 133/62: the link is dropped and may be tried again. */
    void onGattError(BluetoothGatt gatt);

    void onServicesDiscovered(BluetoothGatt gatt, int status);
}
