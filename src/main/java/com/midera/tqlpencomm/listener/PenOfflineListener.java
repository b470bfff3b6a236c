/*
 * Callback base for everything the pen agent reports: connection state, real-time and offline
 * dots, offline transfer progress, single status values and answers to setting commands. Every
 * method has an empty body, so a subclass overrides only the events it needs and the rest are
 * dropped silently.
 */
package com.midera.tqlpencomm.listener;

import com.midera.tqlpencomm.Dot;
import com.midera.tqlpencomm.PenStatus;

import app.code.BleException;
import app.code.ElementCode;

/**
 * Receives everything the pen agent reports: connection state, real-time and offline dots,
 * pen status values and the answers to the commands sent to the pen. Set it with
 * PenCommAgent.setBleHelper. Every callback does nothing unless overridden.
 */
public abstract class PenOfflineListener {

    // connection
    public void onConnected() {
    }

    public void onConnectFailure() {
    }

    public void onDisconnected() {
    }

    /** Called when the connection is given up after the last retry. */
    public void disconnect() {
    }

    public void onException(BleException exception) {
    }

    /** Result code of a command that timed out or failed. */
    public void onWriteCmdResult(int code) {
    }

    // dots
    public void onRealtimeDot(Dot dot) {
    }

    /**
     * Takes the same Dot type as onRealtimeDot, so one handler can serve both when the source does
     * not matter.
     */
    public void onOfflineDot(Dot dot) {
    }

    /**
     * Carries an ElementCode rather than a Dot; codes and dots arrive through separate callbacks.
     */
    public void onReceiveElementCode(ElementCode code) {
    }

    // offline data
    public void onReceiveOfflineCount(int count) {
    }

    public void onReceiveOfflineProgress(int progress) {
    }

    /**
     * Count and total come together so progress can be shown as a share; for example, 30 of 120
     * gives 25%.
     */
    public void onOfflineTransferCount(int count, int total) {
    }

    /**
     * Ends the transfer that onOfflineTransferCount reports on; isSuccess tells whether it
     * completed.
     */
    public void onOfflineTransferFinished(boolean isSuccess) {
    }

    public void onOfflineStartResponse(boolean isSuccess) {
    }

    public void onOfflineStopResponse(boolean isSuccess) {
    }

    public void onOfflinePauseResponse(boolean isSuccess) {
    }

    public void onOfflineContinueStatus(boolean isSuccess) {
    }

    public void onPenDeleteOfflineDataResponse(boolean isSuccess) {
    }

    public void onPenOfflineModeSetResponse(boolean isSuccess) {
    }

    // pen status values
    public void onReceivePenAllStatus(PenStatus status) {
    }

    public void onReceivePenStatusCode(int status) {
    }

    public void onReceivePenName(String name) {
    }

    public void onReceivePenMac(String mac) {
    }

    public void onReceivePenFirmware(String version) {
    }

    public void onReceivePenMcuVersion(String version) {
    }

    /**
     * The battery level and the charging flag arrive together in one call.
     */
    public void onReceivePenBattery(int battery, boolean isCharging) {
    }

    public void onReceivePenTime(long time) {
    }

    public void onReceivePenAutoOffTime(int minutes) {
    }

    public void onReceivePenMemory(int memory) {
    }

    public void onReceivePenAutoPowerOnMode(boolean isOn) {
    }

    public void onReceivePenBeepMode(boolean isOn) {
    }

    public void onReceivePenSensitivity(int sensitivity) {
    }

    public void onReceivePenLed(int color) {
    }

    public void onReceivePenEnableLed(boolean isEnabled) {
    }

    public void onReceivePressureValue(int minPressure, int maxPressure) {
    }

    public void onReceivePenType(String type) {
    }

    public void onReceivePenDotType(int dotType) {
    }

    public void onReceivePenCustomer(String customerId) {
    }

    public void onReceivePenHandwritingColor(int color) {
    }

    // answers to setting commands
    public void onPenNameSetResponse(boolean isSuccess) {
    }

    public void onPenTimeSetResponse(boolean isSuccess) {
    }

    public void onPenAutoOffTimeSetResponse(boolean isSuccess) {
    }

    /**
     * Answer to the factory reset command; only success or failure is reported.
     */
    public void onPenFactoryResetResponse(boolean isSuccess) {
    }

    public void onPenAutoPowerOnSetResponse(boolean isSuccess) {
    }

    public void onPenBeepSetResponse(boolean isSuccess) {
    }

    public void onPenSensitivitySetResponse(boolean isSuccess) {
    }

    public void onPenLedSetResponse(boolean isSuccess) {
    }

    /**
     * Takes a boxed Boolean, unlike its neighbours, so an override must declare Boolean to match
     * this signature.
     */
    public void onPenLedChangeResponse(Boolean isSuccess) {
    }

    public void onPenEnableLedSetResponse(boolean isSuccess) {
    }

    public void onPenDataTypeSetResponse(boolean isSuccess) {
    }

    /**
     * Reports a status code rather than a flag, for callers that need more than success or
     * failure.
     */
    public void onPenChangeApplied(int status) {
    }

    public void onPenSettingResponse(boolean isSuccess) {
    }

    public void onPenCustomerSetResponse(boolean isSuccess) {
    }

    public void onPenHandwritingColorSetResponse(boolean isSuccess) {
    }

    /**
     * Last of the setting answers; like the others, it does nothing unless overridden.
     */
    public void onPenPressureSetResponse(boolean isSuccess) {
    }
}
