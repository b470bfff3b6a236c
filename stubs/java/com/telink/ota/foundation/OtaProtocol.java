// Part of the Telink BLE OTA stand-in (Telink OTA SDK, a vendor AAR not on Maven Central; OTA is a device
// service): the OTA protocol versions.
package com.telink.ota.foundation;

public enum OtaProtocol {
    Legacy,
    Extend
}
