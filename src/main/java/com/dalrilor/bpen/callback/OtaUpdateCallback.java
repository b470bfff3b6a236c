/*
 * Listeners must implement every event. The download events carry no address, while each
 * connection and DFU event names the pen's device address.
 */
package com.dalrilor.bpen.callback;

/**
 * Progress of a pen firmware update: the firmware download, then the DFU transfer to the pen.
 */
public interface OtaUpdateCallback {

    void onError(int code, String message);

    void downloadProgresscallback(int progress);

    void downloadSucesscallback();

    void onDeviceConnecting(String deviceAddress);

    void onDeviceConnected(String deviceAddress);

    void onDeviceDisconnecting(String deviceAddress);

    void onDeviceDisconnected(String deviceAddress);

    void onDfuProcessStarting(String deviceAddress);

    void onDfuProcessStarted(String deviceAddress);

    void onFirmwareValidating(String deviceAddress);

    void onProgressChanged(String deviceAddress, int percent);

    /**
     * A detailed form of progress that adds the current and average speed and the current part out
     * of partsTotal to the plain percent.
     */
    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onDfuCompleted(String deviceAddress);
}
