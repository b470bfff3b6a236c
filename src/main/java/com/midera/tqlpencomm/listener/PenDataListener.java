package com.midera.tqlpencomm.listener;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Receives the values the pen notifies on its characteristics (BleGattCallback.onCharacteristicChanged).
 */
public interface PenDataListener {

    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);
}
