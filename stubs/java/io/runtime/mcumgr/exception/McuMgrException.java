// Part of the mcumgr stand-in (io.runtime.mcumgr:mcumgr-ble/-core, not served by Maven Central here; device
// firmware upgrade is a device service): the error of an mcumgr operation.
package io.runtime.mcumgr.exception;

public class McuMgrException extends Exception {
    public McuMgrException(String message) {
        super(message);
    }
}
