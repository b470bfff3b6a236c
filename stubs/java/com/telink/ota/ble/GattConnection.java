// Part of the Telink BLE OTA stand-in (Telink OTA SDK, a vendor AAR not on Maven Central; OTA is a device
// service): a GATT connection to one device.
package com.telink.ota.ble;

import android.bluetooth.BluetoothDevice;

public class GattConnection {
    private final BluetoothDevice device;

    public GattConnection(BluetoothDevice device) {
        this.device = device;
    }

    public String getMacAddress() {
        return device == null ? null : device.getAddress();
    }
}
