package com.midera.tqlpencomm.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import app.code.BleException;

/**
 * Result of a descriptor write (switching on the notifications of a characteristic).
 */
public interface PenDataReceiver {

    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

    void onWriteDescriptorFailure(BleException exception);
}
