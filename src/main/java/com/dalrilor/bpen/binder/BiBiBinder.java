/*
 * Hands the running BluetoothLEService to a client bound in the same process, so the client can
 * call the service directly.
 */
package com.dalrilor.bpen.binder;

import android.os.Binder;

import com.dalrilor.bpen.service.BluetoothLEService;

/**
 * Local binder of the pen service.
 */
public class BiBiBinder extends Binder {

    private final BluetoothLEService service;

    public BiBiBinder(BluetoothLEService service) {
        this.service = service;
    }

    public BluetoothLEService getService() {
        return service;
    }
}
