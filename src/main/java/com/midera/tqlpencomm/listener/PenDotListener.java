package com.midera.tqlpencomm.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.code.BleException;

/**
 * Result of a characteristic write (a command sent to the pen). The next queued command is sent
 * from these callbacks.
 */
public interface PenDotListener {

    void onWriteDataSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onWriteDataFailure(BleException exception);
}
