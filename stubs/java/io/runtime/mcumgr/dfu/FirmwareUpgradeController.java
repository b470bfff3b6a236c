// Part of the mcumgr stand-in (io.runtime.mcumgr:mcumgr-ble/-core, not served by Maven Central here; device
// firmware upgrade is a device service): controls a running upgrade.
package io.runtime.mcumgr.dfu;

public interface FirmwareUpgradeController {
    void cancel();

    boolean isInProgress();
}
