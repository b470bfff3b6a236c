/*
 * Sends one packet to a pen characteristic: it looks up the service and characteristic by their
 * UUID strings, sets the value and starts a default, acknowledged write. The listener is handed to
 * the connection's BleGattCallback first, so the asynchronous write result reaches it. Any check
 * that fails is logged and reported through fail as a WRITE_DATA_FAILED exception instead.
 */
package com.midera.tqlpencomm;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.midera.tqlpencomm.listener.PenDotListener;

import app.code.BleException;
import app.code.BleGattCallback;
import logging.PenLogger;

import java.util.UUID;

/**
 * Writes one command packet into a characteristic of the pen. The result comes back through the
 * write listener: from BleGattCallback.onCharacteristicWrite when the write was started, or
 * directly as onWriteDataFailure when it could not be started.
 */
public class CharacteristicWriter {

    private static final String TAG = "CharacteristicWriter";

    private PenDotListener writeListener;

    public CharacteristicWriter(PenDotListener writeListener) {
        this.writeListener = writeListener;
    }

    public void setWriteListener(PenDotListener writeListener) {
        this.writeListener = writeListener;
    }

    public void writeCommand(BluetoothGatt gatt, BleGattCallback callback, String serviceUuid, String characteristicUuid, byte[] data) {
        if (gatt == null || data == null) {
            fail("gatt or data is null");
            return;
        }
        // The listener is set before the write starts, so the completion of this write is
        // delivered to this writer's listener.
        if (callback != null) {
            callback.setWriteListener(writeListener);
        }
        BluetoothGattCharacteristic characteristic;
        // UUID.fromString throws IllegalArgumentException on a malformed string; that case becomes
        // a normal failure here.
        try {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            if (service == null) {
                fail("service not found " + serviceUuid);
                return;
            }
            characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid));
        } catch (IllegalArgumentException e) {
            fail("bad uuid " + e.getMessage());
            return;
        }
        if (characteristic == null) {
            fail("characteristic not found " + characteristicUuid);
            return;
        }
        characteristic.setValue(data);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        // False means the stack did not queue the write, for example while another GATT operation
        // is pending, so no onCharacteristicWrite follows and the failure is reported here.
        if (!gatt.writeCharacteristic(characteristic)) {
            fail("writeCharacteristic returned false");
        }
    }

    private void fail(String reason) {
        PenLogger.error(TAG, "write command failed: " + reason);
        if (writeListener != null) {
            writeListener.onWriteDataFailure(new BleException(BleException.WRITE_DATA_FAILED));
        }
    }
}
