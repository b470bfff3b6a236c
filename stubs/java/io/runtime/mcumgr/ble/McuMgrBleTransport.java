// Part of the mcumgr stand-in (io.runtime.mcumgr:mcumgr-ble/-core, not served by Maven Central here; device
// firmware upgrade is a device service): the BLE transport to one device.
package io.runtime.mcumgr.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class McuMgrBleTransport {
    private final BluetoothDevice device;

    public McuMgrBleTransport(Context context, BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }
}
