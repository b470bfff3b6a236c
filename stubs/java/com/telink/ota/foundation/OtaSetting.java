// Part of the Telink BLE OTA stand-in (Telink OTA SDK, a vendor AAR not on Maven Central; OTA is a device
// service): the settings of one OTA run.
package com.telink.ota.foundation;

import java.util.UUID;

public class OtaSetting {
    public OtaProtocol protocol = OtaProtocol.Legacy;
    public String firmwarePath;
    public boolean checkFirmwareCrc;
    public UUID serviceUUID;
    public UUID characteristicUUID;
    public int readInterval;
    public int pduLength = 16;
    public boolean versionCompare;
    public byte[] firmwareVersion;
    public int timeout;
    public boolean checkVersionBeforeOta;
    public boolean sendFwIndex;
    public int fwIndex;
}
