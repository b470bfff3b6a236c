/*
 * Adapts ConnectionListener to the agent's naming. Each of three connection callbacks forwards its
 * arguments unchanged to an abstract method, and a GATT error becomes onReconnect.
 * onServicesDiscovered is not implemented here, so every concrete subclass must supply it.
 */
package com.midera.tqlpencomm.listener;

import android.bluetooth.BluetoothGatt;

import app.code.BleException;

/**
 * The pen agent's view of the connection events: success, disconnect, failure, and a reconnect
 * request after a GATT error.
 */
public abstract class BleConnectListener implements ConnectionListener {

    public abstract void onConnectSuccess(BluetoothGatt gatt, int status, int newState);

    public abstract void onDisConnected(BluetoothGatt gatt, int status, int newState);

    public abstract void onConnectFailure(BluetoothGatt gatt, BleException exception, int status);

    public abstract void onReconnect(BluetoothGatt gatt);

    @Override
    public void onConnected(BluetoothGatt gatt, int status, int newState) {
        onConnectSuccess(gatt, status, newState);
    }

    @Override
    public void onDisconnected(BluetoothGatt gatt, int status, int newState) {
        onDisConnected(gatt, status, newState);
    }

    @Override
    public void onConnectFailed(BluetoothGatt gatt, BleException exception, int status) {
        onConnectFailure(gatt, exception, status);
    }

    /**
     * The GATT error case is passed on as a reconnect request, with the same gatt handed over.
     */
    @Override
    public void onGattError(BluetoothGatt gatt) {
        onReconnect(gatt);
    }
}
