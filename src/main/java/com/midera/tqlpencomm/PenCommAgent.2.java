package com.midera.tqlpencomm;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import ne.PenDataListener;
import ne.PenDotListener;
import ne.PenDataReceiver;
import oe.PenLogger;

public class PenCommAgent implements PenDataListener , PenDotListener, PenDataReceiver {
    private static final String TAG = "PenCommAgent";

    public static String connectedMac;
    private int curX;
    private int curFx;
    private int curY;
    private float dotScale;
    private int curFy;
    private float strokeWidth;
    private double prevDistance;
    private float penAngleCos;
    private double lastDistance;
    private float pressureThreshold;
    private float pressureLevel;
    private int moveX;
    private float penScaleY;
    private int moveY;
    private int moveFx;
    private int moveFy;
    private int offsetX;
    private int offsetY;
    private float penCoordScale;
    private Boolean offlineTransferring;
    private double penParamA;
    private int penParamB;
    private boolean handleNotify;
    private int lastRespCode;
    private byte[] dataBuffer;
    private int pendingStartCounter;
    private int penTypeCode;
    private int dataFormatCode;
    private Boolean active;
    private boolean offlineDataPaused;
    private Runnable penNameTimeout;
    private Runnable penNameWriteTimeout;
    private Runnable penMacTimeout;
    private Runnable penPowerTimeout;
    private Runnable flagTimeout;
    private Runnable customerIdTimeout;
    private Runnable penTimeTimeout;
    private Runnable penTimeWriteTimeout;
    private Runnable penVersionTimeout;
    private Runnable autoOffTimeout;
    private Runnable factoryResetTimeout;
    private Runnable emptyTimeout;
    private Runnable lastPageTimeout;
    private Runnable autoOnTimeout;
    private Runnable penLedTimeout;
    private Runnable beepTimeout;
    private Runnable sensitivityTimeout;
    private Runnable sensitivityWriteTimeout;
    private Runnable penParamTimeout;
    private Runnable dotSizeTask;
    private Runnable lineWriteTimeout;
    private Runnable penOidWriteTimeout;
    private Runnable penDisplayTimeout;
    private Runnable penOidTimeout;
    private Runnable lineTimeout;
    private Runnable pressureTimeout;
    private Runnable penParamWriteTimeout;
    private Runnable offlineDataListTimeout;
    private Runnable offlineDataTimeout;
    private Runnable offlineDataRetryTimeout;
    private Runnable offlineDeleteTimeout;
    private Runnable offlineContinueTimeout;
    private Runnable offlinePauseTimeout;
    private Handler handler;

    private void requestMac() {
        PenLogger.d(TAG, "ReqPenMac ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(penMacTimeout, 10000L);
    }

    private void applySwitchState(boolean enabled) {
        writeSwitchState(enabled);
    }

    private void requestDeviceName() {
        PenLogger.d(TAG, "ReqPenName ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(penNameTimeout, 10000L);
    }

    private double angleBetween(double p1X, double p1Y, double p2X, double p2Y) {
        return (Math.acos(((p1X * p2X) + (p1Y * p2Y)) / (Math.sqrt((p1X * p1X) + (p1Y * p1Y)) * Math.sqrt((p2X * p2X) + (p2Y * p2Y)))) * 180.0d) / 3.141592653589793d;
    }

    private void writeCustomerIdAsync(int customerID1, int customerID2) {
        writeCtomerID(customerID1, customerID2);
    }

    private void requestOfflineDataList() {
        PenLogger.d(TAG, "ReqPenOffLineDataList ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(offlineDataListTimeout, 10000L);
    }

    private static Field getAccessibleField(Class<?> cls, String str) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(str);
        f.setAccessible(true);
        return f;
    }

    // Selects the coordinate parameters for the given pen type.
    private void setP(int typ) {
        switch (typ) {
            case 0:
                this.penParamA = 3.3641d;
                this.penParamB = 17;
                return;
            case 1:
            case 2:
                this.penParamA = 2.9431d;
                this.penParamB = 180;
                return;
            case 3:
                this.penParamA = 4.3841d;
                this.penParamB = 17;
                return;
            default:
                this.penParamA = 2.9431d;
                this.penParamB = 180;
                return;
        }
    }

    private void requestPressureSensitivity() {
        PenLogger.d(TAG, "ReqPenPressure ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(pressureTimeout, 10000L);
    }

    private static Method getAccessibleMethod(Class<?> cls, String str, Class<?>... clsArr) throws NoSuchMethodException {
        Method method = cls.getDeclaredMethod(str, clsArr);
        method.setAccessible(true);
        return method;
    }

    private void applyStateCommand(byte state) {
        sendStateCommand(state);
    }

    private void requestPenSensitivity() {
        PenLogger.d(TAG, "ReqPenSensitivity ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(sensitivityTimeout, 10000L);
    }

    private double distance(Dot dotFirst, Dot dotSecond) {
        float x1 = dotFirst.x + dotFirst.fx / 100.0f;
        float y1 = dotFirst.y + dotFirst.fy / 100.0f;
        float x2 = dotSecond.x + dotSecond.fx / 100.0f;
        float y2 = dotSecond.y + dotSecond.fy / 100.0f;
        float dx = Math.abs(x1 - x2);
        float dy = Math.abs(y1 - y2);
        return Math.sqrt((dx * dx) + (dy * dy));
    }

    private void sendPenTimeRequest() {
        PenLogger.d(TAG, "ReqPenTime ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(penTimeTimeout, 10000L);
    }

    // Cancels the pending timeout of an answered command and returns its status code, or -1.
    private int ackResponse(int command, int length) {
        if (length != 0) {
            int status;
            switch (command) {
                case -96:
                    status = 0;
                    handler.removeCallbacks(penNameTimeout);
                    return status;
                case -94:
                    status = 48;
                    handler.removeCallbacks(penNameWriteTimeout);
                    return status;
                case -92:
                    status = 1;
                    handler.removeCallbacks(penMacTimeout);
                    return status;
                case -90:
                    status = 3;
                    handler.removeCallbacks(penPowerTimeout);
                    return status;
                case -88:
                    status = 6;
                    handler.removeCallbacks(customerIdTimeout);
                    return status;
                case -86:
                    status = 4;
                    handler.removeCallbacks(penTimeTimeout);
                    return status;
                case -84:
                    status = 49;
                    handler.removeCallbacks(penTimeWriteTimeout);
                    return status;
                case -80:
                    status = 16;
                    handler.removeCallbacks(penVersionTimeout);
                    return status;
                case -78:
                    status = 50;
                    handler.removeCallbacks(autoOffTimeout);
                    return status;
                case -76:
                    status = 51;
                    handler.removeCallbacks(factoryResetTimeout);
                    return status;
                case -74:
                    status = 7;
                    handler.removeCallbacks(emptyTimeout);
                    return status;
                case -72:
                    status = 8;
                    handler.removeCallbacks(lastPageTimeout);
                    return status;
                case -70:
                    status = 52;
                    handler.removeCallbacks(autoOnTimeout);
                    return status;
                case -68:
                    status = 9;
                    handler.removeCallbacks(penLedTimeout);
                    return status;
                case -66:
                    status = 53;
                    handler.removeCallbacks(beepTimeout);
                    return status;
                case -64:
                    status = 80;
                    handler.removeCallbacks(offlineDataListTimeout);
                    return status;
                case -62:
                    status = 81;
                    handler.removeCallbacks(offlineDataTimeout);
                    handler.removeCallbacks(offlineDataRetryTimeout);
                    return status;
                case -58:
                    return 83;
                case -56:
                    status = 84;
                    handler.removeCallbacks(this.offlineDeleteTimeout);
                    return status;
                case -53:
                    status = 85;
                    handler.removeCallbacks(offlineContinueTimeout);
                    handler.removeCallbacks(offlinePauseTimeout);
                    return status;
                case -48:
                    status = 19;
                    handler.removeCallbacks(sensitivityTimeout);
                    return status;
                case -46:
                    status = 54;
                    handler.removeCallbacks(sensitivityWriteTimeout);
                    return status;
                case -44:
                    status = 23;
                    handler.removeCallbacks(penParamTimeout);
                    return status;
                case -42:
                    status = 55;
                    handler.removeCallbacks(penParamWriteTimeout);
                    return status;
                case -40:
                    status = 26;
                    handler.removeCallbacks(pressureTimeout);
                    return status;
                case -38:
                    status = 17;
                    handler.removeCallbacks(flagTimeout);
                    return status;
                case -36:
                    return 18;
                case -28:
                    status = 20;
                    handler.removeCallbacks(dotSizeTask);
                    return status;
                case -26:
                    status = 21;
                    handler.removeCallbacks(lineTimeout);
                    return status;
                case -24:
                    status = 56;
                    handler.removeCallbacks(lineWriteTimeout);
                    return status;
                case -22:
                    status = 22;
                    handler.removeCallbacks(penDisplayTimeout);
                    return status;
                case -20:
                    status = 24;
                    handler.removeCallbacks(penOidTimeout);
                    return status;
                case -18:
                    status = 57;
                    handler.removeCallbacks(penOidWriteTimeout);
                    return status;
                default:
                    break;
            }
        }
        return -1;
    }

    private void sendPenTypeRequest() {
        PenLogger.d(TAG, "ReqPenType ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(dotSizeTask, 10000L);
    }

    private static Object getBluetoothManager(BluetoothAdapter adapter) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return getAccessibleMethod(BluetoothAdapter.class, "getBluetoothManager").invoke(adapter);
    }

    private void requestEmptyFlash() {
        PenLogger.d(TAG, "");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(emptyTimeout, 10000L);
    }

    private void writeCtomerID(int customerID1, int customerID2) {
        PenLogger.d(TAG, "WriteCustomerID ..." + customerID1 + "," + customerID2);
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
    }

    private void applyPendingRequest() {
        sendPendingRequest();
    }

    private void writeOid3Format(int fx, int fy, int force) {
        PenLogger.d(TAG, "WriteOID3Format ..." + fx + "," + fy + "," + force);
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
    }

    private void writeOfflineDataPauseOrContinue(boolean pause) {
        PenLogger.d(TAG, "WriteOfflineDataPauseOrContinue ...");
        byte[] dataArr = new byte[]{(byte) -53, 1, 0};
        if (pause) {
            dataArr[2] = 1;
            offlineTransferring = Boolean.FALSE;
            offlineDataPaused = true;
            handler.postDelayed(offlinePauseTimeout, 10000L);
        } else {
            dataArr[2] = 0;
            offlineTransferring = Boolean.TRUE;
            handler.postDelayed(offlineContinueTimeout, 10000L);
        }
        writeCharacteristic(connectedMac, "", "", dataArr);
    }

    private void writePenAutoOffTimeRequest(int minutes) {
        PenLogger.d(TAG, "WritePenAutoOffTime ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(autoOffTimeout, 10000L);
    }

    private void setStrokeNotify(String macAddress) {
        PenLogger.d(TAG, "setStrokeNotify ...");
        writeDescriptor(macAddress, "", "", "");
    }

    private void writePenAutoOnMode(boolean on) {
        PenLogger.d(TAG, "WritePenAutoOnMode ..." + on);
        byte[] dataArr = new byte[]{(byte) -70, 1, 0};
        if (on) {
            dataArr[2] = 1;
        } else {
            dataArr[2] = 0;
        }
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(autoOnTimeout, 10000L);
    }

    private void markInactive() {
        active = Boolean.FALSE;
        releaseResources();
    }

    private void writePenBeep(boolean beeped) {
        PenLogger.d(TAG, "WritePenBeep ..." + beeped);
        byte[] dataArr = new byte[]{(byte) -66, 1, 0};
        if (beeped) {
            dataArr[2] = 1;
        } else {
            dataArr[2] = 0;
        }
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(beepTimeout, 10000L);
    }

    private void setXYDataFormat(int format) {
        PenLogger.d(TAG, "------setXYDataFormat-----");
        dataFormatCode = format;
    }

    private void writePenFactoryReset() {
        PenLogger.d(TAG, "WritePenFactoryRst ...");
        byte[] dataArr = {};
        writeCharacteristic(connectedMac, "", "", dataArr);
        handler.postDelayed(factoryResetTimeout, 10000L);
    }

}
