package com.dalrilor.bpen.delegate;

import android.bluetooth.BluetoothGatt;

import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;

import java.util.List;

/**
 * Receives the events of the pen service (BluetoothLEService.setblueDelegate): scan results,
 * connection state, pen state and the pen's points. Every event does nothing unless overridden.
 */
public abstract class BlueDelegate {

    /** A pen was found by the scan. */
    public void didDiscoverWithPen(Pen pen, int rssi) {
    }

    public void didConnect(Pen pen, int status, int newState) {
    }

    public void didConnectFail(BluetoothGatt gatt, int status, int newState) {
    }

    public void didDisconnect(Pen pen, int status, int newState) {
    }

    /** 0 real-time mode, 1 synchronisation (offline) mode. */
    public void notifyDataSynchronizationMode(int mode) {
    }

    public void notifyChargeState(Boolean charging) {
    }

    public void notifyBattery(int battery) {
    }

    public void notifyModel(String model) {
    }

    public void notifyBoundMobile(String bindMobile) {
    }

    public void notifyCameraState() {
    }

    public void notifyContinueToUseSuccess() {
    }

    public void notifyContinueToUseFail() {
    }

    public void notifyFirmwareWithNewVersion(String newVersion) {
    }

    /** Points written while the pen is in real-time mode. */
    public void notifyRealTimePointData(List<PointData> pointDatas) {
    }

    /** Points written while the pen is in synchronisation mode. */
    public void notifyWrittingBatchPointData(List<PointData> pointDatas) {
    }

    /** Stored points sent during a synchronisation. */
    public void notifyBatchPointData(List<PointData> pointDatas) {
    }

    /** Offline points sent during a synchronisation. */
    public void notifyOfflineBatchPointData(List<PointData> pointDatas) {
    }

    public void unsynchronizedDataWithPercentage(float percentage) {
    }

    public void notifySyncComplete() {
    }

    public void accelerometerDataSendFromPenOnXYZ(float x, float y, float z, int rssi) {
    }
}
