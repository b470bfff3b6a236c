package app.code;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import logging.PenLogger;

import java.util.UUID;

/**
 * Switches on the notifications of one characteristic: enables them locally and writes the
 * enable value into the characteristic's descriptor (the Client Characteristic Configuration
 * descriptor when no descriptor UUID is given). The result arrives in
 * BleGattCallback.onDescriptorWrite.
 */
public class DescriptorWriter {

    private static final String TAG = "DescriptorWriter";

    /**
     * Returns false when the gatt, service, characteristic or descriptor is missing, a UUID is
     * malformed, or the write could not be started.
     */
    public boolean write(BluetoothGatt gatt, String serviceUuid, String characteristicUuid, String descriptorUuid) {
        if (gatt == null) {
            PenLogger.error(TAG, "write descriptor: gatt is null");
            return false;
        }
        try {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            if (service == null) {
                PenLogger.error(TAG, "write descriptor: service not found " + serviceUuid);
                return false;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid));
            if (characteristic == null) {
                PenLogger.error(TAG, "write descriptor: characteristic not found " + characteristicUuid);
                return false;
            }
            if (!gatt.setCharacteristicNotification(characteristic, true)) {
                return false;
            }
            UUID descUuid = (descriptorUuid == null || descriptorUuid.isEmpty())
                    ? BleConstants.DESCRIPTOR_CCC_UUID : UUID.fromString(descriptorUuid);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descUuid);
            if (descriptor == null) {
                PenLogger.error(TAG, "write descriptor: descriptor not found " + descUuid);
                return false;
            }
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            return gatt.writeDescriptor(descriptor);
        } catch (IllegalArgumentException e) {
            PenLogger.error(TAG, "write descriptor: bad uuid " + e.getMessage());
            return false;
        }
    }
}
