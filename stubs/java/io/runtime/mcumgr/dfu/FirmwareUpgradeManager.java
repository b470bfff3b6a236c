// Part of the mcumgr stand-in (io.runtime.mcumgr:mcumgr-ble/-core, not served by Maven Central here; device
// firmware upgrade is a device service): keeps the upgrade settings; with no device
// transport here, start() reports the upgrade as started and then failed, on the calling thread.
package io.runtime.mcumgr.dfu;

import io.runtime.mcumgr.ble.McuMgrBleTransport;
import io.runtime.mcumgr.exception.McuMgrException;

public class FirmwareUpgradeManager implements FirmwareUpgradeController {

    public enum State {
        NONE, VALIDATE, UPLOAD, TEST, RESET, CONFIRM, SUCCESS
    }

    public enum Mode {
        TEST_ONLY, CONFIRM_ONLY, TEST_AND_CONFIRM
    }

    private final McuMgrBleTransport transport;
    private final FirmwareUpgradeCallback callback;
    private State state = State.NONE;
    private Mode mode = Mode.TEST_AND_CONFIRM;
    private int estimatedSwapTime;
    private int windowUploadCapacity = 1;
    private int memoryAlignment = 1;

    public FirmwareUpgradeManager(McuMgrBleTransport transport, FirmwareUpgradeCallback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    /**
     * These settings are only stored: no upload runs in this stub, whereas the library applies
     * them to the upgrade it performs.
     */
    public void setEstimatedSwapTime(int millis) {
        estimatedSwapTime = millis;
    }

    public void setWindowUploadCapacity(int capacity) {
        windowUploadCapacity = capacity;
    }

    public void setMemoryAlignment(int alignment) {
        memoryAlignment = alignment;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void start(byte[] imageData) throws McuMgrException {
        if (imageData == null || imageData.length == 0) {
            throw new McuMgrException("empty firmware image");
        }
        callback.onUpgradeStarted(this);
        State prev = state;
        state = State.VALIDATE;
        callback.onStateChanged(prev, state);
        callback.onUpgradeFailed(state, new McuMgrException("device firmware upgrade not available"));
        state = State.NONE;
    }

    @Override
    public void cancel() {
        if (state != State.NONE) {
            State s = state;
            state = State.NONE;
            callback.onUpgradeCanceled(s);
        }
    }

    @Override
    public boolean isInProgress() {
        return state != State.NONE;
    }
}
