package com.dalrilor.bpen.handler;

import com.dalrilor.bpen.callback.StoreDataCallback;

/**
 * Information records (type 0): pen information (sub-type 1) and answers to offline-data control
 * (sub-type 32) are passed on as they came.
 */
public class PenInfoHandler {

    private final StoreDataCallback callback;

    public PenInfoHandler(StoreDataCallback callback) {
        this.callback = callback;
    }

    public void handlePenInfo(byte[] mac, byte[] data) {
        callback.onPenInfo(PenDataHandler.macString(mac), data);
    }

    public void handleOfflineControl(byte[] mac, byte[] data) {
        callback.onOfflineControl(PenDataHandler.macString(mac), data);
    }
}
