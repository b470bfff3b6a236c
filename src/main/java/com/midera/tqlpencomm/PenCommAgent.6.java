package com.midera.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.midera.tqlpencomm.util.PenDataUtil;
import app.code.ElementCode;
import ne.PenDataListener;
import ne.PenDataReceiver;
import ne.PenDotListener;
import ne.PenOfflineListener;
import oe.PenLogger;

/**
 * This is a process-wide agent obtained through getInstance. onNotify decodes reply packets from
 * the pen, stores values in penStatus and forwards them to the static offline listener.
 */
public class PenCommAgent implements PenDataListener, PenDotListener, PenDataReceiver {

    private static final String TAG = "PenCommAgent";
    private static PenCommAgent instance;
    private static PenOfflineListener bleHelper;
    private static String connectedMac;
    private static int penType = 3;
    private static boolean firstDot = false;
    private int baseX;
    private int dotXLimit;
    private int gridX;
    private int frameX;
    private int frameY;
    private int dotIndex;
    private int sectionIndex;
    private float dotScale;
    private float penScaleY;
    private BookTaskFragment configHolder;
    private BluetoothGatt bluetoothGatt;
    private DispatchTargetAdapter dispatchAdapter;
    private SQLiteDatabase database;
    private int dotStep;
    private int curFx;
    private int curFy;
    private int strokeIndex;
    private int gridY;
    private boolean connected = true;
    private DispatchTargetAdapter.ScanCallback callback = null;
    private Thread workerThread = null;
    private long lastOid = 0L;
    private int counter;
    private ConcurrentLinkedQueue<OfflinePacket> offlineQueue;
    private ConcurrentLinkedQueue<OnlinePacket> onlineQueue;
    private DotAssembler dataParser;
    private SimpleDateFormat dateFormat;
    private PenStatus penStatus;
    private int ledPending;
    private byte sensitivity;
    private int offlineCount;
    private int gProgressNum;
    private Boolean gOfflineEnd;
    private int frameCount;
    private double xCoord;
    private double yCoord;
    private int lastDotX;
    private int lastDotY;
    private float[] xHistory;
    private float[] yHistory;
    private int[] angleHistory;
    private boolean linear;
    private int bufferCount;
    private Boolean ledPendingFlag;
    private double pressureX;
    private int pressureSamples;
    private int penForce;
    private boolean bufferFull;
    private boolean timeSyncEnabled;
    private boolean timeSyncPending;
    private long penTimeOffset;
    private boolean bHandle;
    private int notifyCount;
    private Runnable penNameTimeout;
    private Runnable penNameSetTimeout;
    private Runnable penMacTimeout;
    private Runnable btFirmwareTimeout;
    private Runnable mcuFirmwareTimeout;
    private Runnable batteryTimeout;
    private Runnable penTimeTimeout;
    private Runnable penTimeSetTimeout;
    private Runnable autoOffTimeout;
    private Runnable autoOffSetTimeout;
    private Runnable factoryResetTimeout;
    private Runnable usedMemoryTimeout;
    private Runnable autoOnTimeout;
    private Runnable autoOnSetTimeout;
    private Runnable beepTimeout;
    private Runnable beepSetTimeout;
    private Runnable sensitivityTimeout;
    private Runnable sensitivitySetTimeout;
    private Runnable ledTimeout;
    private Runnable penTypeTimeout;
    private Runnable dataTypeSetTimeout;
    private Runnable enableLedSetTimeout;
    private Runnable dataTypeTimeout;
    private Runnable enableLedTimeout;
    private Runnable dotTypeTimeout;
    private Runnable pressureTimeout;
    private Runnable ledSetTimeout;
    private Runnable offlineInfoTimeout;
    private Runnable offlineStartTimeout;
    private Runnable offlineStopTimeout;
    private Runnable offlineDeleteTimeout;
    private Runnable offlinePauseTimeout;
    private Runnable offlineContinueTimeout;
    private Application appContext;
    private Handler handler;

    // 获取单例
    public static PenCommAgent getInstance(Application application) {
        if (instance == null) {
            // The second null check inside the lock keeps two racing callers from each creating an
            // instance. The outer check skips locking once one exists.
            synchronized ("PenCommAgent") {
                if (instance == null) {
                    instance = new PenCommAgent(application);
                    // The context is set only when the instance is first created. Later calls with
                    // another Application do not change it or the returned instance.
                    PenDataUtil.context = application.getApplicationContext();
                }
            }
        }
        return instance;
    }

    /*
     * 格式化6字节Mac地址工具 */
    private String formatMac(byte[] bArray, int length) {
        StringBuilder sb = new StringBuilder("");
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        length = length >= bArray.length ? bArray.length : length;
        for (int i = 0; i < length; i++) {
            String hex = Integer.toHexString(bArray[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
            if (i < 5) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    /**
     * atan2 yields -π..π, so the result is -180..180 degrees, truncated toward zero. For example,
     * (0,0) to (1,1) gives 45, and (0,0) to (0,-1) gives -90.
     */
    private int angleDegrees(float x1, float y1, float x2, float y2) {
        return (int) (Math.atan2(y2 - y1, x2 - x1) / Math.PI * 180.0);
    }

    private void processDot(byte[] data, Boolean generated, Boolean fpga) {
        parseDot(data, generated, fpga);
    }

    // Scales a raw pressure value according to the pen's sensitivity level
    private int scalePressure(int value) {
        byte level = sensitivity;
        // Level 0 multiplies by 4 and clamps at 1023: 200 gives 800, 300 gives 1023.
        if (level == 0) {
            if (value <= 255) {
                return value * 4;
            }
            return 1023;
        }
        // Level 1 doubles and clamps at 1023: 511 gives 1022, 512 gives 1023.
        if (level == 1) {
            if (value <= 511) {
                return value * 2;
            }
            return 1023;
        }
        // Levels 3 and 4 divide, but a nonzero input never drops to 0. At level 3, 1 gives 1 and 7
        // gives 3; at level 4, 3 gives 1 and 100 gives 25. Zero stays zero.
        if (level == 3) {
            if (value == 0) {
                return value;
            }
            value /= 2;
            return value != 0 ? value : 1;
        }
        if (level == 4) {
            if (value == 0) {
                return value;
            }
            value /= 4;
            return value != 0 ? value : 1;
        }
        // Level 2 and any other level return the value unchanged.
        return value;
    }

    /**
     * data[0] is the command byte, and each case label is its signed value (0xA1 is -95). Each
     * reply cancels the timeout runnable on handler that matches its request. Replies 0xC5, 0xC7,
     * 0xDD, 0xDF, 0xF0 and 0xF3 cancel none.
     */
    private void onNotify(byte[] data) {
        boolean isSuccess = false;
        final byte command = data[0];
        int len;
        String name = null;
        if (bleHelper != null) {
            switch (command) {
                case -95: { // 0xA1 笔昵称
                    // data[1] is an unsigned payload length from 0 to 255, and the payload starts
                    // at data[2]. arraycopy throws if the packet is shorter than the length
                    // claims.
                    len = data[1] & 0xff;
                    byte[] full = new byte[len];
                    System.arraycopy(data, 2, full, 0, len);
                    try {
                        name = new String(full, "UTF-8");
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                    Log.e(TAG, "NOTIFY_NAME:" + name);
                    penStatus.mPenName = name;
                    bleHelper.onReceivePenName(name);
                    handler.removeCallbacks(penNameTimeout);
                    break;
                }
                case -93: { // 0xA3 设置笔昵称
                    // In every status reply, data[2] equal to 0 means success and any other value
                    // means failure.
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_NAME_STATUS:" + status);
                    bleHelper.onPenNameSetResponse(status);
                    handler.removeCallbacks(penNameSetTimeout);
                    break;
                }
                case -91: { // 0xA5 Mac地址
                    len = data[1] & 0xff;
                    byte[] macBytes = new byte[len];
                    System.arraycopy(data, 2, macBytes, 0, len);
                    String mac = formatMac(macBytes, len);
                    Log.e(TAG, "NOTIFY_MAC:" + mac);
                    penStatus.mPenMac = mac;
                    bleHelper.onReceivePenMac(mac);
                    handler.removeCallbacks(penMacTimeout);
                    break;
                }
                case -89: { // 0xA7 固件版本号
                    len = data[1] & 0xff;
                    byte[] u8bytes = new byte[len];
                    System.arraycopy(data, 2, u8bytes, 0, len);
                    // This uses the platform default charset, unlike the UTF-8 decoding of the pen
                    // name.
                    String fwVersion = new String(u8bytes);
                    Log.e(TAG, "NOTIFY_FIRMWARE:" + fwVersion);
                    penStatus.mBtFirmware = fwVersion;
                    bleHelper.onReceivePenFirmware(fwVersion);
                    handler.removeCallbacks(btFirmwareTimeout);
                    break;
                }
                case -87: { // 0xA9 电量
                    byte battery = (byte) (data[2] & 0xff);
                    Boolean charging = data[3] == 1;
                    Log.e(TAG, "NOTIFY_BATTERY:" + battery + ",PEN_CHARGING:" + charging);
                    penStatus.mPenBattery = battery;
                    bleHelper.onReceivePenBattery(battery, charging);
                    handler.removeCallbacks(batteryTimeout);
                    break;
                }
                case -85: { // 0xAB 笔时间
                    // Pen time is a little-endian 32-bit count of seconds in data[2..5]. For
                    // example, bytes 10 27 00 00 (hex) give 10000.
                    int low = data[2] & 0xff | data[3] << 8 & 0xff00 | data[4] << 16 & 0xff0000;
                    long penTime = data[5] << 24 & 0xFF000000 | low;
                    Log.e(TAG, "NOTIFY_TIME:" + penTime);
                    // The offset is computed only while a sync is pending and sync is enabled, and
                    // only once per pending sync. Later 0xAB replies update penStatus alone. The
                    // offset is local milliseconds minus pen milliseconds.
                    if (timeSyncPending && timeSyncEnabled) {
                        timeSyncPending = false;
                        // pen time counts seconds from a fixed epoch
                        penTimeOffset = System.currentTimeMillis() - (1262275200L + penTime) * 1000L;
                    }
                    penStatus.mPenTime = penTime;
                    bleHelper.onReceivePenTime(penTime);
                    handler.removeCallbacks(penTimeTimeout);
                    break;
                }
                case -83: { // 0xAD 设置笔时间
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_TIME_STATUS:" + status);
                    bleHelper.onPenTimeSetResponse(status);
                    handler.removeCallbacks(penTimeSetTimeout);
                    break;
                }
                case -79: { // 0xB1 自动关机时间
                    byte[] autoOffBuf = new byte[2];
                    System.arraycopy(data, 2, autoOffBuf, 0, 2);
                    // The cast to byte keeps only autoOffBuf[0]; the high byte from autoOffBuf[1]
                    // is discarded.
                    byte penAutoOffTime = (byte) (autoOffBuf[0] & 0xff | autoOffBuf[1] << 8 & 0xff00);
                    Log.e(TAG, "NOTIFY_AUTOOFFTIME:" + penAutoOffTime);
                    penStatus.mPenAutoOffTime = penAutoOffTime;
                    bleHelper.onReceivePenAutoOffTime(penAutoOffTime);
                    handler.removeCallbacks(autoOffTimeout);
                    break;
                }
                case -77: { // 0xB3 设置自动关机时间
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_AUTOOFFTIME_STATUS:" + status);
                    bleHelper.onPenAutoOffTimeSetResponse(status);
                    handler.removeCallbacks(autoOffSetTimeout);
                    break;
                }
                case -75: { // 0xB5 恢复出厂设置
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_FACTORYRESET_STATUS:" + status);
                    bleHelper.onPenFactoryResetResponse(status);
                    handler.removeCallbacks(factoryResetTimeout);
                    break;
                }
                case -73: { // 0xB7 已用内存
                    byte usedMemory = (byte) (data[2] & 0xff);
                    Log.e(TAG, "NOTIFY_USEDMEM:" + usedMemory);
                    penStatus.mPenMemory = usedMemory;
                    bleHelper.onReceivePenMemory(usedMemory);
                    handler.removeCallbacks(usedMemoryTimeout);
                    break;
                }
                case -71: { // 0xB9 是否自动开机
                    Boolean autoOn = data[2] == 1;
                    Log.e(TAG, "NOTIFY_AUTOONMODE:" + autoOn);
                    penStatus.mPenPowerOnMode = autoOn;
                    bleHelper.onReceivePenAutoPowerOnMode(autoOn);
                    handler.removeCallbacks(autoOnTimeout);
                    break;
                }
                case -69: { // 0xBB 设置自动开机
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_AUTOONMODE_STATUS:" + status);
                    bleHelper.onPenAutoPowerOnSetResponse(status);
                    handler.removeCallbacks(autoOnSetTimeout);
                    break;
                }
                case -67: { // 0xBD 蜂鸣器
                    Boolean beep = data[2] == 1;
                    Log.e(TAG, "NOTIFY_BEEP:" + beep);
                    penStatus.mPenBeep = beep;
                    bleHelper.onReceivePenBeepMode(beep);
                    handler.removeCallbacks(beepTimeout);
                    break;
                }
                case -65: { // 0xBF 设置蜂鸣器
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_BEEP_STATUS:" + status);
                    bleHelper.onPenBeepSetResponse(status);
                    handler.removeCallbacks(beepSetTimeout);
                    break;
                }
                case -63: { // 0xC1 脱机数据个数
                    byte[] offlineData = new byte[4];
                    System.arraycopy(data, 2, offlineData, 0, 4);
                    // The integer division drops the remainder: a raw value of 250 reports 25, and
                    // 259 also reports 25.
                    int count = (offlineData[0] & 0xFF // low byte to high byte
                            | (offlineData[1] << 8) & 0xFF00
                            | (offlineData[2] << 16) & 0xFF0000
                            | (offlineData[3] << 24) & 0xFF000000) / 10;
                    offlineCount = count;
                    Log.e(TAG, "NOTIFY_OFFLINE_INFO PEN_OFFLINELIST:" + count);
                    bleHelper.onReceiveOfflineCount(count);
                    handler.removeCallbacks(offlineInfoTimeout);
                    break;
                }
                case -61: { // 0xC3 启动接收脱机数据
                    // A successful start clears the end flag, the progress count and the parser
                    // state, so a new transfer does not continue from an earlier one.
                    boolean uploaded = data[2] == 0x00;
                    Log.e(TAG, "NOTIFY_OFFLINE_UPLOAD_STATUS:" + uploaded + ",firstDot=" + firstDot);
                    if (uploaded) {
                        gOfflineEnd = Boolean.FALSE;
                        gProgressNum = 0;
                        firstDot = false;
                        dataParser.reset();
                        Log.e(TAG, "OFFLINE Start Success");
                    } else {
                        Log.e(TAG, "OFFLINE Start Failure");
                    }
                    // The same reply answers both a start and a continue request. bHandle picks
                    // which callback receives it, and both timeouts are cancelled. bHandle is
                    // cleared whether the reply reports success or failure.
                    if (bHandle) {
                        bleHelper.onOfflineContinueStatus(uploaded);
                    } else {
                        bleHelper.onOfflineStartResponse(uploaded);
                    }
                    bHandle = false;
                    handler.removeCallbacks(offlineStartTimeout);
                    handler.removeCallbacks(offlineContinueTimeout);
                    break;
                }
                case -60: { // 0xC4 停止传送脱机数据
                    boolean stopSuccess = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_OFFLINE_STOP_STATUS:" + stopSuccess);
                    if (stopSuccess) {
                        // On a successful stop, queued offline packets are dropped and the parser
                        // is reset, so partial data is not mixed into the next transfer. On
                        // failure both are kept.
                        offlineQueue.clear();
                        dataParser.reset();
                    }
                    bleHelper.onOfflineStopResponse(stopSuccess);
                    handler.removeCallbacks(offlineStopTimeout);
                    break;
                }
                case -59: { // 0xC5 脱机接收完毕
                    Log.e(TAG, "NOTIFY_OFFLINE_END_STATUS:" + (data[2] == 0));
                    // This only marks the transfer as ended. No callback fires and no timeout is
                    // cancelled, and the status byte is only logged.
                    gOfflineEnd = Boolean.TRUE;
                    break;
                }
                case -57: { // 0xC7 确认状态
                    Log.e(TAG, "NOTIFY_OFFLINE_COMFIRM_STATUS:" + (data[2] == 0));
                    break;
                }
                case -55: { // 0xC9 删除离线数据
                    boolean penDeletSuccess = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_OFFLINE_DELET_STATUS:" + penDeletSuccess);
                    if (penDeletSuccess) {
                        Log.e(TAG, "OFFLINE DELET DATA Success");
                        // The count is cleared only when the pen confirms the delete.
                        offlineCount = 0;
                    } else {
                        Log.e(TAG, "OFFLINE DELET DATA Failure");
                    }
                    bleHelper.onPenDeleteOfflineDataResponse(penDeletSuccess);
                    handler.removeCallbacks(offlineDeleteTimeout);
                    break;
                }
                case -52: { // 0xCC 暂停传送脱机数据
                    boolean pausesuccess = (data[2] == 0) ? true : false;
                    Log.e(TAG, "111NOTIFY_OFFLINE_PAUSE_STATUS:" + pausesuccess + ",gProgressNum=" + gProgressNum);
                    bleHelper.onOfflinePauseResponse(pausesuccess);
                    Log.e(TAG, "222NOTIFY_OFFLINE_PAUSE_STATUS:" + pausesuccess + ",gProgressNum=" + gProgressNum);
                    handler.removeCallbacks(offlinePauseTimeout);
                    break;
                }
                case -51: { // 0xCD 继续传送脱机数据
                    boolean conessuccess = (data[2] == 0) ? true : false;
                    Log.e(TAG, "111NOTIFY_OFFLINE_CONTINUE_STATUS:" + conessuccess);
                    bleHelper.onOfflineContinueStatus(conessuccess);
                    Log.e(TAG, "222NOTIFY_OFFLINE_CONTINUE_STATUS:" + conessuccess);
                    bHandle = false;
                    handler.removeCallbacks(offlineContinueTimeout);
                    break;
                }
                case -47: { // 0xD1 获取灵敏度
                    byte sensitivity = (byte) (data[2] & 0xff);
                    Log.e(TAG, "NOTIFY_SENSITIVITY:" + sensitivity);
                    // The local variable shadows the field. Writing through PenCommAgent.this
                    // updates the value scalePressure reads, so pressure scaling follows the
                    // latest 0xD1 reply.
                    PenCommAgent.this.sensitivity = sensitivity;
                    penStatus.mPenSensitivity = sensitivity;
                    bleHelper.onReceivePenSensitivity(sensitivity);
                    handler.removeCallbacks(sensitivityTimeout);
                    break;
                }
                case -45: { // 0xD3 设置灵敏度
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_SENSITIVITY_STATUS:" + status);
                    bleHelper.onPenSensitivitySetResponse(status);
                    handler.removeCallbacks(sensitivitySetTimeout);
                    break;
                }
                case -43: { // 0xD5 LED配置
                    byte ledConfig = (byte) (data[2] & 0xff);
                    Log.e(TAG, "NOTIFY_LED:" + ledConfig);
                    penStatus.mPenLedConfig = ledConfig;
                    bleHelper.onReceivePenLed(ledConfig);
                    // The all-status callback fires here once for a pending request, and then the
                    // pending state is cleared so it is not reported again from this reply.
                    if (ledPending > 0 && ledPendingFlag) {
                        ledPendingFlag = Boolean.FALSE;
                        ledPending = 0;
                        bleHelper.onReceivePenAllStatus(penStatus);
                    }
                    handler.removeCallbacks(ledTimeout);
                    break;
                }
                case -41: { // 0xD7 设置LED
                    boolean status = (data[2] == 0) ? true : false;
                    Log.e(TAG, "NOTIFY_LED_STATUS:" + status);
                    bleHelper.onPenLedSetResponse(status);
                    handler.removeCallbacks(ledSetTimeout);
                    break;
                }
                case -39: { // 0xD9 压力值
                    // There are two little-endian 16-bit values: data[2..3] and data[4..5]. For
                    // example, bytes 20 03 (hex) give 800.
                    int twentyPressure = (data[2] & 0x00FF) + (data[3] << 8 & 0x0000FF00);
                    int thirdPressure = (data[4] & 0x00FF) + (data[5] << 8 & 0x0000FF00);
                    penStatus.mPenTwentyPressure = twentyPressure;
                    penStatus.mPenThirdPressure = thirdPressure;
                    bleHelper.onReceivePressureValue(twentyPressure, thirdPressure);
                    handler.removeCallbacks(pressureTimeout);
                    break;
                }
                case -37: { // 0xDB MCU固件
                    byte length = data[1];
                    int major = data[4] & 0xff;
                    int minor = data[5] & 0xff;
                    String version;
                    // Any value of data[2] other than 1 gives the B form, which appends a build
                    // number from data[7]. Major 1 and minor 2 give "MCUF_R12". Major 0, minor 5
                    // and build 3 give "MCUF_B05_3".
                    if ((data[2] & 0xff) != 1) {
                        int build = data[7] & 0xff;
                        int number = major * 10 + minor;
                        // The leading "0" is added only when major is 0, so a single-digit number
                        // still shows two digits.
                        if (major == 0) {
                            version = "MCUF_B0" + number + "_" + build;
                        } else {
                            version = "MCUF_B" + number + "_" + build;
                        }
                    } else {
                        int number = major * 10 + minor;
                        if (major == 0) {
                            version = "MCUF_R0" + number;
                        } else {
                            version = "MCUF_R" + number;
                        }
                    }
                    Log.e(TAG, "NOTIFY_MCUFIRMWARE:" + version);
                    penStatus.mPenMcuVersion = version;
                    bleHelper.onReceivePenMcuVersion(version);
                    handler.removeCallbacks(mcuFirmwareTimeout);
                    break;
                }
                case -35: { // 0xDD 客户标识码
                    // Both codes are little-endian 16-bit values, stored as "customer product".
                    // Bytes 01 00 02 00 give "1 2". This reply fires no callback and cancels no
                    // timeout.
                    int customerCode = data[2] & 0xFF | (data[3] << 8) & 0xFF00;
                    int productCode = (data[5] << 8) & 0xFF00 | (data[4] & 0xFF);
                    String code = Integer.toString(customerCode) + " " + Integer.toString(productCode);
                    Log.e(TAG, "NOTIFY_CUSTOMER_ID:" + code);
                    penStatus.mPenCustomer = code;
                    break;
                }
                case -33: { // 0xDF 写客户标识码
                    Log.e(TAG, "NOTIFY_WRITE_CUSTOMERID:" + (data[2] == 0));
                    break;
                }
                case -31: { // 0xE1 OID Code
                    // The top bit of data[2] selects the code layout.
                    int oidSize = data[2] >> 7 & 1;
                    long sampleData;
                    if (oidSize == 1) {
                        // This is a big-endian value from data[8..13]: the low 6 bits of data[8]
                        // followed by five full bytes.
                        sampleData = ((long) data[8] << 40 & 0x3F0000000000L)
                                + ((long) data[9] << 32 & 0xFF00000000L)
                                + (data[10] << 24 & 0xFF000000)
                                + (data[11] << 16 & 0x00FF0000)
                                + (data[12] << 8 & 0x0000FF00)
                                + (data[13] & 0x000000FF);
                    } else if (oidSize == 0) {
                        sampleData = (data[10] & 0x0F) << 24 | data[11] << 16 | data[12] << 8 | data[13];
                    } else {
                        Log.e(TAG, "mPen_penOIDSize===" + oidSize);
                        sampleData = 0L;
                    }

                    Log.e(TAG, "penNotifyCommand NOTIFY_READ_OIDFORMAT:" + sampleData);
                    // Zero codes, and codes whose data[2] has bit 0x10 set, return before the
                    // repeat counter is touched, so they neither extend nor break a run of
                    // identical codes.
                    if (sampleData == 0L) {
                        return;
                    }
                    if ((data[2] & 0x10) != 0) {
                        return;
                    }
                    // counter counts consecutive identical reads. The first read of a new code
                    // sets it to 0, so a code is reported on its third consecutive read and on
                    // every identical read after that. lastOid is a field, so a run carries over
                    // between packets.
                    if (lastOid == sampleData) {
                        counter++;
                    } else {
                        counter = 0;
                    }
                    lastOid = sampleData;

                    ElementCode mElementCode = new ElementCode();
                    // The code is split into a low 16-bit index and four bytes above it: sd holds
                    // bits 16–23, sc bits 24–31, sb bits 32–39 and sa bits 40–47. For example,
                    // 0x010203040506 gives index 0x0506 (1286), sd 4, sc 3, sb 2 and sa 1. With
                    // the 46-bit form, sa only ranges 0..63.
                    mElementCode.index = (int) (sampleData % 65536L);
                    long upper = sampleData / 65536L;
                    long upper2 = upper / 256L;
                    long upper3 = upper2 / 256L;
                    mElementCode.sa = (int) (upper3 / 256L) % 256;
                    mElementCode.sb = (int) upper3 % 256;
                    mElementCode.sc = (int) upper2 % 256;
                    mElementCode.sd = (int) upper % 256;
                    // report only after the same code was read repeatedly
                    if (sampleData > 0L && counter >= 2) {
                        bleHelper.onReceiveElementCode(mElementCode);
                    }
                    break;
                }
                case -29: { // 0xE3
                    break;
                }
                case -27: { // 0xE5 笔类型
                    // penType is static and is updated before setPenParams runs. Type 3 also
                    // requests the offline list before the type is reported.
                    byte penNewType = (byte) (data[2] & 0x00FF);
                    penType = penNewType;
                    setPenParams(penNewType);
                    if (penType == 3) {
                        Log.e(TAG, "ReqPenOffLineDataList :" + penType);
                        requestOfflineDataList();
                    }
                    Log.e(TAG, "NOTIFY_PEN_TYPE penType:" + penNewType);
                    name = penModelName(penNewType);
                    penStatus.mPenType = name;
                    bleHelper.onReceivePenType(name);
                    handler.removeCallbacks(penTypeTimeout);
                    break;
                }
                case -25: { // 0xE7 点类型
                    byte dotType = (byte) (data[2] & 0x00FF);
                    Log.e(TAG, "NOTIFY_PEN_DOTTYPE :" + dotType);
                    penStatus.mPenDotType = dotType;
                    bleHelper.onReceivePenDotType(dotType);
                    handler.removeCallbacks(dotTypeTimeout);
                    break;
                }
                case -23: { // 0xE9 设置数据类型
                    // isSuccess starts false, so any nonzero status reports false.
                    if (data[2] == 0) {
                        isSuccess = true;
                    }
                    Log.e(TAG, "NOTIFY_WRITE_PEN_DATATYPE :" + isSuccess);
                    bleHelper.onPenDataTypeSetResponse(isSuccess);
                    handler.removeCallbacks(dataTypeSetTimeout);
                    break;
                }
                case -21: { // 0xEB 读取数据类型
                    byte dataType = (byte) (data[2] & 0xff);
                    Log.e(TAG, "NOTIFY_READ_PEN_DATATYPE :" + dataType);
                    penStatus.mPenDataType = dataType;
                    handler.removeCallbacks(dataTypeTimeout);
                    break;
                }
                case -19: { // 0xED 笔上LED是否使能
                    Boolean enableLed = data[2] == 1;
                    Log.e(TAG, "NOTIFY_PENENABLE_LED :" + enableLed);
                    penStatus.mPenEnableLed = enableLed;
                    bleHelper.onReceivePenEnableLed(enableLed);
                    // Unlike the 0xD5 reply, this one reports all-status on every reply. The
                    // pending state is only cleared here, with no extra report.
                    bleHelper.onReceivePenAllStatus(penStatus);
                    if (ledPending > 0 && ledPendingFlag) {
                        ledPendingFlag = Boolean.FALSE;
                        ledPending = 0;
                    }
                    handler.removeCallbacks(enableLedTimeout);
                    break;
                }
                case -17: { // 0xEF 设置LED使能
                    if (data[2] == 0) {
                        isSuccess = true;
                    }
                    Log.e(TAG, "NOTIFY_WRITE_PENENABLE_LED :" + isSuccess);
                    bleHelper.onPenEnableLedSetResponse(isSuccess);
                    handler.removeCallbacks(enableLedSetTimeout);
                    break;
                }
                case -16: { // 0xF0 批量参数应用
                    byte status = (byte) (data[2] & 0x00FF);
                    Log.e(TAG, "NOTIFY_WRITE_CHANGE_APPLED :" + status);
                    // The status byte is passed on unchanged rather than converted to a boolean,
                    // and no timeout is cancelled.
                    bleHelper.onPenChangeApplied(status);
                    break;
                }
                case -13: { // 0xF3 点参数设置
                    // When data[2] is nonzero this logs isSuccess, which is still false for this
                    // command.
                    Log.e(TAG, "NOTIFY_WRITE_PENPOINT_PARA :" + (data[2] == 0 ? true : isSuccess));
                    break;
                }
                default: {
                    Log.e(TAG, "unKnow Command");
                    break;
                }
            }
        } else {
            // With no listener, the whole packet is dropped and every posted timeout runnable
            // stays scheduled.
            PenLogger.warn(TAG, "penSignal Callback is null");
        }
    }
}
