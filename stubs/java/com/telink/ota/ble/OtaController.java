// Part of the Telink BLE OTA stand-in (Telink OTA SDK, a vendor AAR not on Maven Central; OTA is a device
// service): runs OTA over a GattConnection. This plain stand-in cannot reach a device: startOta
// reports the failure status to the callback.
package com.telink.ota.ble;

import com.telink.ota.foundation.OtaSetting;

public class OtaController {

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = 22;

    public interface GattOtaCallback {
        void onOtaStatusChanged(int status, String info, GattConnection connection, OtaController controller);

        void onOtaProgressUpdate(int progress, GattConnection connection, OtaController controller);
    }

    private final GattConnection connection;
    private GattOtaCallback callback;

    public OtaController(GattConnection connection) {
        this.connection = connection;
    }

    public void setOtaCallback(GattOtaCallback callback) {
        this.callback = callback;
    }

    public void startOta(OtaSetting setting) {
        if (callback != null) {
            callback.onOtaStatusChanged(STATUS_FAILED, "OTA service not available", connection, this);
        }
    }
}
