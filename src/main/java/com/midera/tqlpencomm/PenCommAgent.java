/*
 * Connects a Bluetooth LE pen, sends it commands and turns its notifications into dot and status
 * callbacks on the listener set by setBleHelper. Writes pass through commandQueue one at a time,
 * and many requests post a ten-second main-thread Runnable that reports a code through
 * onWriteCmdResult if no reply removes it first. NOTIFY_UUID replies go straight to onNotify,
 * while COMMAND_UUID and DATA_UUID packets wait in offlineQueue for a worker thread that feeds
 * splitOnlineData or splitOfflineData. These cut 10-byte records for parsePacket, whose stroke
 * filter feeds parseDot, which corrects tilt and page layout before drawDot marks down, move and
 * up.
 */
package com.midera.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import app.code.BleConnector;
import app.code.BleConstants;
import app.code.BleException;
import app.code.BleGattCallback;
import app.code.ElementCode;
import app.code.DescriptorWriter;
import com.midera.tqlpencomm.util.FileUtil;
import com.midera.tqlpencomm.util.PenDataUtil;
import com.midera.tqlpencomm.listener.BleConnectListener;
import com.midera.tqlpencomm.listener.ConnectionListener;
import com.midera.tqlpencomm.listener.PenDataListener;
import com.midera.tqlpencomm.listener.PenDataReceiver;
import com.midera.tqlpencomm.listener.PenDotListener;
import com.midera.tqlpencomm.listener.PenEventListener;
import com.midera.tqlpencomm.listener.PenOfflineListener;
import logging.PenLogger;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PenCommAgent implements PenDataListener, PenDotListener, PenDataReceiver {
    private static final String TAG = "PenCommAgent";

    /**
     * Default adapter, set only by the pre-Lollipop branch of startScan; that branch's scan-stop
     * Runnable and stopScan read it.
     */
    private static BluetoothAdapter bluetoothAdapter;
    /**
     * The one agent of the process, created on the first getInstance call; the constructor is
     * private.
     */
    private static PenCommAgent instance;
    /**
     * Receiver of every dot, status, progress and connection callback. It is static so the
     * anonymous listeners and static helpers can reach it through getSignalListener. Several paths
     * call it without a null check (drawDot, connectDevice, writeDescriptor, the disconnect
     * handlers), so setBleHelper has to run before a pen is connected.
     */
    private static PenOfflineListener bleHelper;
    /**
     * Uppercased; null means no pen is connected, which isConnected() tests. Every request
     * addresses its write to this MAC.
     */
    private static String connectedMac;    //当前连接的宿主蓝牙Mac 地址
    private final static int REQUEST_TIMEOUT_MS = 10 * 1000; //10S
    /**
     * Folder for the hex dump files written while debugDump is on.
     */
    private static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "";
    /**
     * When true, splitOnlineData and splitOfflineData append each 10-byte record as hex text to a
     * dump file; readDataFiles turns it off before replaying such a file.
     */
    private static boolean debugDump = false;
    /**
     * Pen model code, updated from the 0xE5 reply. setP turns it into tilt parameters, 3 makes
     * resetPenFactory delete offline data and triggers the offline list request, and 1 or 2 adds
     * requestFirmware to startGetPenStatus.
     */
    private static int penType = 3;
    /**
     * True between a PEN_DOWN and its PEN_UP in drawDot. It is static and is reset by a successful
     * 0xC3 offline start, so a stroke left open does not carry into new data.
     */
    private static boolean firstDot = false;

    private int rawX;
    private PenController penControl;
    private int rawY;
    private int rawFx;
    private int rawFy;
    private int rawForce;
    private int rawAngle;
    private int rawCounter;
    private int rawBookId;
    private int rawPageId;
    private float pointX;
    private int rawOwnerId;
    private float pointY;
    private double lastTimestamp;
    private float prevPointX;
    private double currentTimestamp;
    private float prevPointY;
    private float pressureRatio;
    private int offlineTotal;
    private float pressureScale;
    private int offlineReceived;
    private int offlinePercent;
    private int sectionId;
    /**
     * Owner id from the 0xa0 header, 0 to 255; in section 1 a value of 200 or more selects the
     * layout with wider coordinates.
     */
    private int ownerId;
    private int bookIdHigh;
    private int bookIdLow;
    private int lineWidth;
    private int ledState;
    private int beepState;
    private int autoOffTime;
    private String penName;
    private int firmwareMajor;
    private int firmwareMinor;
    /**
     * Per-MAC cache of BluetoothGatt objects and their BleGattCallback, also used for the
     * whitelist check and the remembered MAC. initStore creates it in the constructor, before any
     * connect or write looks into it.
     */
    private BookTaskFragment configHolder;
    private int batteryLevel;
    private float dotScaleX;
    /**
     * Set by connectDevice; reconnectTask reads it to find the MAC it gives up on, and
     * sendPendingRequest passes it on.
     */
    private BluetoothGatt gatt;          //蓝牙设备
    private int chargeState;
    private float dotScaleY;
    /**
     * Scanner used on Lollipop and later, created by the first startScan. connectWhiteListDevice
     * also asks it to verify an unknown MAC and skips that check while it is still null.
     */
    private BleScanner penConfig;
    /**
     * Level taken from the 0xD1 reply; scalePressure rescales every raw force by it.
     */
    private byte sensitivity;
    private int penSwitchState;
    private int autoOnState;
    /**
     * whiteList.db as last opened by addToWhiteList or removeFromWhiteList; releaseResources
     * closes it if it is still open.
     */
    private SQLiteDatabase database;
    private int customerId;
    private int dotTypeValue;
    private int dataTypeValue;
    private float pressureLevel;
    private int penModel;
    private int tipState;
    private int offlineCount;
    private int offlineIndex;
    private int packetSeq;
    private int packetLength;
    private int frameX;
    /**
     * Base x (frameY) and base y (gridX) from the last 0xfe header; the relative records add
     * signed offsets to them.
     */
    private int frameY;
    private int gridX;
    private int gridY;
    private int lastDotType;
    /**
     * Counter of the last Pen Down or Pen Move record; the Pen Up path measures its tick gap from
     * it.
     */
    private int penStatusCode;
    /**
     * Counter of the record held back in the saved fields.
     */
    private byte savedCounter;
    /**
     * Low 4 bits of the header's page id; pageIdxHigh supplies the high 4.
     */
    private int dotCounter;
    /**
     * Milliseconds added to the pen's own clock in the offline pen-down record.
     */
    private long timeOffset;
    /**
     * Set from isLollipopOrLater in the constructor: true selects BleScanner for scanning, false
     * the older startLeScan API.
     */
    private boolean connected = true;
    private BleScanner.ScanCallback scanCallback = null;
    private Thread workerThread = null;
    private long lastWriteTime = 0L;
    /**
     * Number of consecutive identical OID codes in 0xE1 replies; setCounter zeroes it on
     * disconnect.
     */
    private int counter = 0;
    /**
     * Packets from both the COMMAND_UUID and DATA_UUID characteristics, added on the BLE callback
     * thread and drained by the worker thread; isCommand tells which parser gets each.
     */
    private ConcurrentLinkedQueue<QueuedPacket> offlineQueue = new ConcurrentLinkedQueue<>();
    /**
     * The head is always the write that is in flight; writeCommand and onWriteDataSuccess keep
     * that order.
     */
    private ConcurrentLinkedQueue<WriteCommand> commandQueue = new ConcurrentLinkedQueue<>();     //蓝牙发送队列
    /**
     * Post-filter every dot passes through in drawDot; it is reset on disconnect and when an
     * offline transfer starts or stops.
     */
    private StrokeCorrector dataParser = new StrokeCorrector();
    /**
     * Local-time format; parsePacket and syncTimeToPen parse the 2010-01-01 00:00:00 epoch with
     * it, so that epoch is local midnight.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private PenStatus formatMac = new PenStatus();
    private int retryCount = 0;
    private byte penMode = 2;
    private int sendIndex = 0;
    private int receiveIndex = 0;
    private Boolean offlineEnd = false;
    /**
     * Tilt-offset radius and angle shift chosen by setP; getCosComponent and getSinComponent read
     * them.
     */
    private double penParamA = 2.9431;
    private int penParamB = 180;
    /**
     * Divisors applied to the x and y tilt components.
     */
    private double pressureX = 1.524, pressureY = 1.524;
    private int dotXLimit = 0, dotYLimit = 0, sectionIndex = 0;
    /**
     * Set when a Pen Up record is buffered among the first points of a stroke; analyzeDots and
     * processDots then also judge the lifting point. Pen Down and the Pen Move flush clear it.
     */
    private boolean hasPendingDots = false;
    private int pendingDotCount = 0;
    private byte[] packetBuffer = new byte[62];
    /**
     * Four-slot point history that analyzeDots and processDots shift when they drop or keep a
     * point.
     */
    private float[] xHistory = new float[4];
    private float[] yHistory = new float[4];
    private int[] penVersion = new int[2];
    private boolean legacyFormat = false;
    /**
     * Turn angle in degrees at which a lifting point one counter tick after the last point is
     * snapped onto that point.
     */
    private int angleLimit = 30;
    private int minDistance = 6;
    private int maxDistance = 10;
    private int smoothIndex = 0;
    private float[] smoothX = new float[5];
    private float[] smoothY = new float[5];
    /**
     * Set by processDots when points 0 and 1 sit close together, points 2 and 3 likewise, but the
     * pairs lie far apart; the next Pen Move then rebuilds the point window.
     */
    private boolean linear = false;
    private boolean timeSyncReady = false;
    /**
     * Number of offline records the pen announced in its 0xC1 reply, the denominator of
     * splitOfflineData's progress; a successful delete sets it to zero.
     */
    private int offlineDotTotal = 0;
    /**
     * Page and book of the stroke drawDot has open; dots from any other page or book are dropped
     * until the pen lifts.
     */
    private int curPageId = -1;
    private int curBookId = -1;
    private int pressureStep = 1;
    private long lastDotTime = 0L;
    private long lastUpTime = 0L;
    private boolean recoveryFlag = false;
    private Boolean offlineStarted = false;
    /**
     * Last dot drawDot accepted in the open stroke, the reference for the move and up distances;
     * null when no stroke is open.
     */
    private Dot pendingDot = null;
    /**
     * Chebyshev distance plus one of the last move step; 1.0 at pen down, so a ratio against it
     * never divides by zero.
     */
    private double moveDistance = 1.0;
    /**
     * The same measure for the lifting step.
     */
    private double upDistance = 1.0;
    /**
     * Holds the first points of a stroke, slot 0 being the pen-down, until the outlier checks have
     * run.
     */
    private Dot[] dotBuffer = new Dot[5];
    private boolean[] dotBufferFilled = new boolean[5];
    private int dotBufferIndex = 0;
    private int dotBufferCount = 0;
    private boolean handleNotify = false;
    private int maxPressure = 65;
    /**
     * How many times shorter the first and last segments of four points must be than every other
     * distance before processDots marks the stroke linear.
     */
    private double ratioLimit = 8.0;
    private float strokeWidth = 0.0F;
    private float pressureThreshold = 0.0F;
    private boolean offlineTransferring = false;
    private boolean realtimeEnabled = true;
    private boolean offlineEnabled = true;
    private long lastPacketTime = 0L;
    private boolean scanning = false;
    private boolean notifyEnabled = false;
    /**
     * Connection events from BleGattCallback. Each handler first removes the ten-second
     * reconnectTask armed by connectDevice, and the failure paths empty both queues, reset the
     * parser and zero the counters so the next session starts from empty state.
     */
    private BleConnectListener bleConnectListener = new BleConnectListener() {
        @Override
        public void onConnectSuccess(BluetoothGatt gatt, int status, int newState) {
            getHandler(PenCommAgent.this).removeCallbacks(getReconnectTask(PenCommAgent.this));
            PenLogger.verbose(TAG, "BLEConnectListener onConnectSuccess status=" + status + ",newState:" + newState);
            // Recorded before discovery because onDescriptorWrite and every request address
            // connectedMac.
            setConnectedMac(gatt.getDevice().getAddress().toUpperCase());
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            gatt.discoverServices();
            // A successful connection ends any reconnect sequence.
            setReconnectCount(PenCommAgent.this, 0);
        }

        @Override
        public void onDisConnected(BluetoothGatt gatt, int status, int newState) {
            getHandler(PenCommAgent.this).removeCallbacks(getReconnectTask(PenCommAgent.this));
            String mac = gatt.getDevice().getAddress().toUpperCase();
            PenLogger.info(TAG, "BLEConnectListener onDisConnected mac=" + mac);
            // forwardPenAddress remembers the MAC in configHolder and clears connectedMac; the
            // setConnectedMac call below does the clearing again.
            forwardPenAddress(PenCommAgent.this, mac);
            getSignalListener().onDisconnected();
            setConnectedMac(null);
            // Queued packets and writes of the lost link are dropped so they are not carried into
            // the next connection.
            getOfflineQueue(PenCommAgent.this).clear();
            setCounter(PenCommAgent.this, 0);
            getDataParser(PenCommAgent.this).reset();
            setReconnectCount(PenCommAgent.this, 0);
            getCommandQueue(PenCommAgent.this).clear();
        }

        @Override
        public void onConnectFailure(BluetoothGatt gatt, BleException exception, int status) {
            getHandler(PenCommAgent.this).removeCallbacks(getReconnectTask(PenCommAgent.this));
            PenLogger.info(TAG, "BLEConnectListener onConnectFailure status=" + status + ",bleException:" + exception.getMessage());
            String mac = gatt.getDevice().getAddress().toUpperCase();
            forwardPenAddress(PenCommAgent.this, mac);
            getSignalListener().onConnectFailure();
            setConnectedMac(null);
            getOfflineQueue(PenCommAgent.this).clear();
            setCounter(PenCommAgent.this, 0);
            getDataParser(PenCommAgent.this).reset();
            setReconnectCount(PenCommAgent.this, 0);
            getCommandQueue(PenCommAgent.this).clear();
        }

        @Override
        public void onReconnect(BluetoothGatt gatt) {
            getHandler(PenCommAgent.this).removeCallbacks(getReconnectTask(PenCommAgent.this));
            PenLogger.verbose(TAG, "reconnect count=" + getReconnectCount(PenCommAgent.this));
            if (gatt != null) {
                String address = gatt.getDevice().getAddress();
                forwardPenAddress(PenCommAgent.this, address);
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // up to three reconnect attempts, then give up and reset the session
                if (getReconnectCount(PenCommAgent.this) <= 3) {
                    // forwardReconnect starts a five-second scan that calls connectDevice when the
                    // same MAC shows up; retryConnect then raises the count.
                    forwardReconnect(PenCommAgent.this, address);
                    retryConnect(PenCommAgent.this);
                } else {
                    // Past the limit the session is torn down as on a disconnect, and the count is
                    // zeroed for later attempts.
                    getSignalListener().onDisconnected();
                    setConnectedMac(null);
                    getOfflineQueue(PenCommAgent.this).clear();
                    getCommandQueue(PenCommAgent.this).clear();
                    setCounter(PenCommAgent.this, 0);
                    getDataParser(PenCommAgent.this).reset();
                    setReconnectCount(PenCommAgent.this, 0);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            PenLogger.info(TAG, "BLEConnectListener onServicesDiscovered status=" + status);
            // Status 0 is BluetoothGatt.GATT_SUCCESS; only then does the notification setup chain
            // begin.
            if (status == 0) {
                String mac = gatt.getDevice().getAddress().toUpperCase();
                handleServicesDiscovered(PenCommAgent.this, mac);
            } else {
                String mac = gatt.getDevice().getAddress().toUpperCase();
                // A failed discovery is reported as a connection failure and the connection is
                // forgotten.
                forwardPenAddress(PenCommAgent.this, mac);
                getSignalListener().onConnectFailure();
                setConnectedMac(null);
            }
        }
    };
    private int reconnectCount = 0;
    /**
     * Used by the pre-Lollipop scan; forwards each result to the callback startScan stored in the
     * callback field.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (getCallback(PenCommAgent.this) != null) {
                getCallback(PenCommAgent.this).onScanResult(device, rssi, scanRecord);
            }
        }
    };
    /**
     * Descriptor write failures in a row. writeDescriptor retries through a reconnect while it is
     * 3 or less; handleServicesDiscovered and every successful write reset it.
     */
    private int serviceCount = 0;
    /**
     * Body of workerThread: drains offlineQueue without end, sending packets marked isCommand to
     * splitOnlineData and the rest to splitOfflineData. Apart from readDataFiles, every call into
     * parsePacket comes from this loop, so the stroke state fields are worked on from one thread.
     */
    private Runnable nameTimeoutTask = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    while (true) {
                        // Draining under the queue's monitor; onCharacteristicChanged adds without
                        // it, which ConcurrentLinkedQueue allows.
                        synchronized (getOfflineQueue(PenCommAgent.this)) {
                            while (!getOfflineQueue(PenCommAgent.this).isEmpty()) {
                                QueuedPacket packet = (QueuedPacket) getOfflineQueue(PenCommAgent.this).poll();
                                if (packet != null) {
                                    boolean isWrite = packet.isCommand;
                                    byte[] payload = packet.data;
                                    if (isWrite) {
                                        invokeWriteBytes(PenCommAgent.this, payload);
                                        continue;
                                    }
                                    invokeNotify(PenCommAgent.this, payload);
                                }
                            }
                        }
                        // The 1 ms pause between drains keeps the loop from spinning on an empty
                        // queue.
                        Thread.sleep(1L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Armed by connectDevice for ten seconds and removed by every connection callback. If it
     * fires, the attempt is abandoned: connectedMac is cleared, every queued write is dropped and
     * code 96 is reported.
     */
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            if (getGatt(PenCommAgent.this) != null) {
                String mac = getGatt(PenCommAgent.this).getDevice().getAddress();
                forwardPenAddress(PenCommAgent.this, mac);
                clearPendingCommand(PenCommAgent.this, null);
                getSignalListener().onWriteCmdResult(96);
            }
        }
    };
    private Runnable penNameTimeout1 = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(97);
            }
        }
    };
    /**
     * Armed by requestDeviceName; the 0xA1 name reply removes it.
     */
    private Runnable penNameTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(98);
            }
        }
    };
    /**
     * Armed by requestMac; the 0xA5 reply removes it.
     */
    private Runnable penMacTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(99);
            }
        }
    };
    /**
     * Armed by requestFirmware.
     */
    private Runnable penPowerTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(100);
            }
        }
    };
    private Runnable flagTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(128);
            }
        }
    };
    /**
     * Armed by requestBattery and removed by the 0xA9 battery reply.
     */
    private Runnable customerIdTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(101);
            }
        }
    };
    /**
     * Armed by sendPenTimeRequest; the 0xAB time reply removes it.
     */
    private Runnable penTimeTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(102);
            }
        }
    };
    /**
     * Armed by writePenTime.
     */
    private Runnable dispatchTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(103);
            }
        }
    };
    private Runnable penVersionTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(104);
            }
        }
    };
    /**
     * Armed by both the auto-off read and write requests; the 0xB1 reply removes it.
     */
    private Runnable autoOffTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(105);
            }
        }
    };
    /**
     * Armed by writePenFactoryReset; the 0xB5 reply removes it.
     */
    private Runnable factoryResetTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(126);
            }
        }
    };
    /**
     * Armed by requestEmptyFlash.
     */
    private Runnable emptyTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(127);
            }
        }
    };
    /**
     * Armed by requestAutoOnMode.
     */
    private Runnable penSwitchTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(106);
            }
        }
    };
    /**
     * Armed by writePenAutoOnMode; the 0xB9 reply removes it.
     */
    private Runnable autoOnTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(107);
            }
        }
    };
    /**
     * Armed by requestBeep.
     */
    private Runnable penLedTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(108);
            }
        }
    };
    /**
     * Armed by writePenBeep; the 0xBD reply removes it.
     */
    private Runnable beepTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(109);
            }
        }
    };
    /**
     * Armed by requestPenSensitivity; the 0xD1 reply removes it.
     */
    private Runnable sensitivityTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(110);
            }
        }
    };
    /**
     * Armed by writePenSensitivity.
     */
    private Runnable sensitivityTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(111);
            }
        }
    };
    /**
     * Armed by requestOfflineData.
     */
    private Runnable offlineDataTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(112);
            }
        }
    };
    /**
     * Armed by sendPenTypeRequest.
     */
    private Runnable dotSizeTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(115);
            }
        }
    };
    /**
     * Armed by writePenDotType.
     */
    private Runnable dotTypeTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(117);
            }
        }
    };
    /**
     * Armed by writePenEnableLed.
     */
    private Runnable ledTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(119);
            }
        }
    };
    private Runnable penDisplayTimeout = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * Armed by requestEnableLed.
     */
    private Runnable penOidTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(118);
            }
        }
    };
    /**
     * Armed by requestDotType.
     */
    private Runnable lineTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(116);
            }
        }
    };
    /**
     * Armed by requestPressureSensitivity; the 0xD9 pressure reply removes it.
     */
    private Runnable pressureTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(114);
            }
        }
    };
    /**
     * Armed by writePenDotParam.
     */
    private Runnable dotParamTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(113);
            }
        }
    };
    private Runnable confirmTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(120);
            }
        }
    };
    /**
     * Armed when writePenOfflineTransfer starts a transfer.
     */
    private Runnable penAdjustTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(121);
            }
        }
    };
    /**
     * Armed when writePenOfflineTransfer stops a transfer.
     */
    private Runnable penResetTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(122);
            }
        }
    };
    /**
     * Armed by deleteOfflineData; the 0xC9 reply removes it.
     */
    private Runnable deleteTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(125);
            }
        }
    };
    /**
     * Armed when a paused offline transfer is continued; the 0xC3 and 0xCD replies remove it.
     */
    private Runnable offlineContinueTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(123);
            }
        }
    };
    /**
     * Armed when an offline transfer is paused; the 0xCC reply removes it.
     */
    private Runnable offlinePauseTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(124);
            }
        }
    };
    private Application appContext;
    /**
     * Main-looper handler, so every timeout and the legacy scan stop run on the main thread
     * whichever thread armed them.
     */
    private Handler handler;


    private PenCommAgent(Application context) {
        appContext = context;
        connected = isLollipopOrLater();
        // Every slot gets a Dot up front because parsePacket writes fields of dotBuffer entries
        // without creating them.
        for (int i = 0; i < 5; i++) {
            dotBuffer[i] = new Dot();
        }
        // configHolder has to exist before any connect or write looks up a GATT in it.
        initStore();
        handler = new Handler(Looper.getMainLooper());
        // Tilt parameters start from the static penType, which is 3 until a 0xE5 reply changes it.
        setP(penType);
        // The worker thread is started once per agent, and getInstance makes only one agent.
        if (workerThread == null) {
            workerThread = new Thread(nameTimeoutTask);
        }
        workerThread.start();
    }

    /**
     * The result chooses between BleScanner and the older startLeScan scan path.
     */
    private static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void drawDot(Dot dot1, final boolean isOffline) {
        Dot dot = dot1;

        new StringBuilder().append("=======draw dot=======down gCurBookID = ").append(curBookId).append(", gCurPageID = ")
                .append(curPageId).append(",firstDot==").append(firstDot).append(",counter==").append(dot.Counter);

        // A dot with force opens or continues a stroke; a force-zero dot can only close one.
        if (dot.force > 0) {
            if (firstDot) {
                // While a stroke is open, dots reported on another page or book are dropped
                // instead of starting a new stroke.
                if (curPageId != dot.PageID) {
                    return;
                }
                if (curBookId != dot.BookID) {
                    return;
                }

                curBookId = dot.BookID;
                curPageId = dot.PageID;
                dot.type = Dot.DotType.PEN_MOVE;

                // Integer distance to the previous dot: fx is in hundredths after parseDot,
                // normally 0 to 99, so fx / 100 is 0 and only whole units count. Example: previous
                // (100, 50) and this (105, 52) give max(5, 2) = 5 and moveDistance 6.
                int xOffset = Math.abs(dot.x + dot.fx / 100 - pendingDot.x - pendingDot.fx / 100);
                int yOffset = Math.abs(dot.y + dot.fy / 100 - pendingDot.y - pendingDot.fy / 100);
                int d = Math.max(xOffset, yOffset);
                moveDistance = d + 1;
                pendingDot = dot;
            } else {
                // The first dot of a stroke must lie at positive coordinates; otherwise it is
                // ignored and no stroke opens.
                if (dot.x <= 0 || dot.y <= 0) {
                    return;
                }

                firstDot = true;

                curBookId = dot.BookID;
                curPageId = dot.PageID;

                dot.type = Dot.DotType.PEN_DOWN;
                pendingDot = dot;
                // Reset so the first move step is compared from a neutral base.
                moveDistance = 1.0;
            }
        } else if (firstDot) {
            int xOffset = Math.abs(dot.x + dot.fx / 100 - pendingDot.x - pendingDot.fx / 100);
            int yOffset = Math.abs(dot.y + dot.fy / 100 - pendingDot.y - pendingDot.fy / 100);
            int d = Math.max(xOffset, yOffset);
            // Example: a last move of one unit gives moveDistance 2; an up dot 12 units away gives
            // upDistance 13, a ratio of 6.5, so the up dot is put on the previous point.
            upDistance = d + 1;
            // a pen-up that jumps far compared with the last short step is put back on the previous point
            if (upDistance / moveDistance > 5 && moveDistance < 40) {
                dot.x = pendingDot.x;
                dot.fx = pendingDot.fx;
                dot.y = pendingDot.y;
                dot.fy = pendingDot.fy;
            }

            // Forgetting pendingDot here means the next dot with force starts a new PEN_DOWN.
            firstDot = false;
            dot.type = Dot.DotType.PEN_UP;
            pendingDot = null;
        }

        // A force-zero dot with no open stroke and no type set is dropped.
        if (dot.type == null && dot.force == 0) {
            return;
        }

        // 在这里将坐标数据传出，由用户自己定义绘制
        for (Dot dot2 : dataParser.correctPoint(dot)) {
            // correctPoint may return several dots for one input; isOffline picks the listener
            // method for each of them.
            if (isOffline) {
                bleHelper.onOfflineDot(dot2);
            } else {
                bleHelper.onRealtimeDot(dot2);
            }
        }

    }

    /**
     * Queues the battery query; the timeout starts counting when the command is queued, not when
     * it is written.
     */
    private void requestBattery() {
        PenLogger.debug(TAG, "ReqPenBattery ...");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(customerIdTimeout, REQUEST_TIMEOUT_MS);
    }

    /**
     * Remembers a non-empty MAC in configHolder, uppercased, and always forgets the current
     * connection; synchronized on the agent.
     */
    private synchronized void resetMac(String mac) {
        if (mac != null && !mac.equals("")) {
            configHolder.setMac(mac.toUpperCase());
        }
        connectedMac = null;
    }

    private void requestBeep() {
        PenLogger.debug(TAG, "ReqPenBeep ...");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(penLedTimeout, REQUEST_TIMEOUT_MS);
    }


    /**
     * First step of the notification chain begun by handleServicesDiscovered; the result arrives
     * in onDescriptorWrite.
     */
    private void setCommandNotify(String mac) {
        PenLogger.debug(TAG, "setCommandNotify ...");
        writeDescriptor(mac, "", "", "");
    }

    private void requestDataType() {
        PenLogger.debug(TAG, "ReqPenDataType ...");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(penDisplayTimeout, REQUEST_TIMEOUT_MS);
    }

    private void requestDotType() {
        PenLogger.debug(TAG, "ReqPenDotType ...");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(lineTask, REQUEST_TIMEOUT_MS);
    }

    private void setOfflineNotify(String mac) {
        PenLogger.debug(TAG, "setOfflineNotify ...");
        writeDescriptor(mac, "", "", "");
    }

    private void requestEnableLed() {
        PenLogger.debug(TAG, "ReqPenEnableLED ...");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(penOidTimeout, REQUEST_TIMEOUT_MS);
    }


    private void requestAutoOnMode() {
        PenLogger.debug(TAG, "ReqPenAutoOnMode ...");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(penSwitchTimeout, REQUEST_TIMEOUT_MS);
    }

    private void requestFirmware() {
        PenLogger.debug(TAG, "ReqPenFirmware ...");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(penPowerTimeout, REQUEST_TIMEOUT_MS);
    }

    /**
     * Creates the offline table, or the whiteList table when isWhiteTable is true; "if not exists"
     * makes repeated calls harmless, and a null database is skipped.
     */
    private void createTable(SQLiteDatabase database, Boolean isWhiteTable) {
        String cmd = "create table if not exists offline (data CHAR(50))";
        if (isWhiteTable) {
            cmd = "create table if not exists whiteList (mac CHAR(20))";
        }
        if (database != null) {
            database.execSQL(cmd);
        }
    }

    private void requestOfflineData() {
        PenLogger.debug(TAG, "");
        byte[] data = new byte[] {};
        writeCommand(connectedMac, "", "", data);
        handler.postDelayed(offlineDataTask, REQUEST_TIMEOUT_MS);
    }
    /**
     * Current position in whole units (curX, curY) and 1/128 fractions (curFx, curFy), built up
     * across the header and relative records in parsePacket.
     */
    private int curX;
    private int curFx;
    private int curY;
    /**
     * Float point history: dotScale and strokeWidth are x and y of the point before the last,
     * penScaleY and pressureLevel x and y of the last point; parsePacket, processDots and
     * analyzeDots move them.
     */
    private float dotScale;
    private int curFy;
    private double prevDistance;
    /**
     * With pressureThreshold, a scratch point the Pen Up path and processDots use for the lifting
     * point.
     */
    private float penAngleCos;
    private double lastDistance;
    private int moveX;
    private float penScaleY;
    private int moveY;
    private int moveFx;
    private int moveFy;
    /**
     * Whole-unit parts of the tilt offset parseDot subtracts.
     */
    private int offsetX;
    private int offsetY;
    /**
     * y of an extrapolated point; predictedX holds its x.
     */
    private float penCoordScale;
    /**
     * 1 when the four-point check last rejected a jump; the Pen Up path clears it.
     */
    private int lastRespCode;
    /**
     * 21-byte record handed to parseDot; reused for every dot, and the Pen Down path re-sends
     * whatever it last held.
     */
    private byte[] dataBuffer = new byte[21];
    /**
     * Number of points held in the xx1/yy1 window, 1 to 4.
     */
    private int pendingStartCounter;
    /**
     * Counter of the record before the current move; -1 right after Pen Down.
     */
    private int penTypeCode;
    private int dataFormatCode;
    private Boolean active;
    /**
     * True once a Pen Up has been emitted for the current stroke, so later force-zero records stay
     * silent; Pen Down clears it and a transfer pause sets it.
     */
    private boolean offlineDataPaused;
    private Runnable penNameWriteTimeout;
    private Runnable penTimeWriteTimeout;
    private Runnable lastPageTimeout;
    private Runnable sensitivityWriteTimeout;
    private Runnable penParamTimeout;
    private Runnable lineWriteTimeout;
    private Runnable penOidWriteTimeout;
    private Runnable lineTimeout;
    private Runnable penParamWriteTimeout;
    private Runnable offlineDataListTimeout;
    private Runnable offlineDataTimeout;
    private Runnable offlineDataRetryTimeout;
    private Runnable offlineDeleteTimeout;

    private void requestMac() {
        PenLogger.d(TAG, "ReqPenMac ...");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(penMacTimeout, 10000L);
    }

    private void applySwitchState(boolean enabled) {
        writeSwitchState(enabled);
    }

    private void requestDeviceName() {
        PenLogger.d(TAG, "ReqPenName ...");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(penNameTimeout, 10000L);
    }

    /**
     * Angle between the vectors (p1X, p1Y) and (p2X, p2Y) in degrees, 0 to 180, from the arccosine
     * of their normalized dot product; a zero vector yields NaN.
     */
    private double angleBetween(double p1X, double p1Y, double p2X, double p2Y) {
        return (Math.acos(((p1X * p2X) + (p1Y * p2Y)) / (Math.sqrt((p1X * p1X) + (p1Y * p1Y)) * Math.sqrt((p2X * p2X) + (p2Y * p2Y)))) * 180.0d) / Math.PI;
    }

    private void writeCustomerIdAsync(int customerID1, int customerID2) {
        writeCtomerID(customerID1, customerID2);
    }

    private void requestOfflineDataList() {
        PenLogger.d(TAG, "ReqPenOffLineDataList ...");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(offlineDataListTimeout, 10000L);
    }

    /**
     * Finds a field declared by cls itself, any access level, and makes it accessible; inherited
     * fields throw NoSuchFieldException.
     */
    private static Field getAccessibleField(Class<?> cls, String str) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(str);
        f.setAccessible(true);
        return f;
    }

    // Selects the coordinate parameters for the given pen type.
    private void setP(int typ) {
        // Example: type 3 gives radius 4.3841 and a 17-degree shift; unknown types fall back to
        // the values of types 1 and 2.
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
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(pressureTimeout, 10000L);
    }

    /**
     * Finds a method declared by cls itself, any access level, and makes it callable; inherited
     * methods throw NoSuchMethodException.
     */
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
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(sensitivityTimeout, 10000L);
    }

    /**
     * Euclidean distance between two dots, reading fx and fy as hundredths as parseDot leaves
     * them.
     */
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
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(penTimeTimeout, 10000L);
    }

    // Cancels the pending timeout of an answered command and returns its status code, or -1.
    private int ackResponse(int command, int length) {
        // A zero-length answer removes no timeout and yields -1.
        if (length != 0) {
            int status;
            // Cases are command bytes as signed Java bytes, -96 being 0xA0; -58 and -36 return a
            // status without removing any timeout.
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
                    handler.removeCallbacks(deleteTask);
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
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(dotSizeTask, 10000L);
    }

    /**
     * Calls BluetoothAdapter's non-public getBluetoothManager through reflection;
     * refreshBleAppCount works on the returned service object.
     */
    private static Object getBluetoothManager(BluetoothAdapter adapter) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return getAccessibleMethod(BluetoothAdapter.class, "getBluetoothManager").invoke(adapter);
    }

    private void requestEmptyFlash() {
        PenLogger.d(TAG, "");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(emptyTimeout, 10000L);
    }

    private void writeCtomerID(int customerID1, int customerID2) {
        PenLogger.d(TAG, "WriteCustomerID ..." + customerID1 + "," + customerID2);
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
    }

    private void applyPendingRequest() {
        sendPendingRequest();
    }

    private void writeOid3Format(int fx, int fy, int force) {
        PenLogger.d(TAG, "WriteOID3Format ..." + fx + "," + fy + "," + force);
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
    }

    /**
     * Payload is 0xCB, a length of 1, then 1 to pause or 0 to continue. Pausing also sets
     * offlineDataPaused, the flag parsePacket uses to emit one Pen Up per stroke, so parsePacket
     * treats the stroke open at the pause as already lifted.
     */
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
        writeCommand(connectedMac, "", "", dataArr);
    }

    private void writePenAutoOffTimeRequest(int minutes) {
        PenLogger.d(TAG, "WritePenAutoOffTime ...");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(autoOffTimeout, 10000L);
    }

    private void setStrokeNotify(String macAddress) {
        PenLogger.d(TAG, "setStrokeNotify ...");
        writeDescriptor(macAddress, "", "", "");
    }

    /**
     * Payload is 0xBA, a length of 1, then 1 for on or 0 for off.
     */
    private void writePenAutoOnMode(boolean on) {
        PenLogger.d(TAG, "WritePenAutoOnMode ..." + on);
        byte[] dataArr = new byte[]{(byte) -70, 1, 0};
        if (on) {
            dataArr[2] = 1;
        } else {
            dataArr[2] = 0;
        }
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(autoOnTimeout, 10000L);
    }

    /**
     * Clears active and lets releaseResources stop scanning, cancel handler callbacks, empty the
     * queues and close the databases.
     */
    private void markInactive() {
        active = Boolean.FALSE;
        releaseResources();
    }

    /**
     * Payload is 0xBE, a length of 1, then 1 for on or 0 for off.
     */
    private void writePenBeep(boolean beeped) {
        PenLogger.d(TAG, "WritePenBeep ..." + beeped);
        byte[] dataArr = new byte[]{(byte) -66, 1, 0};
        if (beeped) {
            dataArr[2] = 1;
        } else {
            dataArr[2] = 0;
        }
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(beepTimeout, 10000L);
    }

    private void setXYDataFormat(int format) {
        PenLogger.d(TAG, "------setXYDataFormat-----");
        dataFormatCode = format;
    }

    private void writePenFactoryReset() {
        PenLogger.d(TAG, "WritePenFactoryRst ...");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(factoryResetTimeout, 10000L);
    }
    private long startTime = 0L;
    private byte commandByte;
    private int commandState;
    private boolean[] dotFlags = new boolean[5];
    /**
     * State label of the last emitted record; the 0xa0 relative record drops dots with force while
     * it is "Pen Up".
     */
    private String tmpPenState;
    /**
     * Low 4 bits of ownerId, from byte 3 of the 0xa0 header; offlineCount from byte 7 supplies the
     * high 4.
     */
    private int bookLowBits;
    /**
     * Section id decoded from the 0xa0 header, 0 to 3; it selects the book, page and coordinate
     * bit split and is packed into records as section * 1024 + bookId.
     */
    private int scanRetry;
    /**
     * Book and page of the current header, copied into every record built afterwards.
     */
    private int bookId;
    private int pageId;
    /**
     * Header position captured on the first 0xa0 relative record after a header; the Pen Down path
     * compares the next header with it.
     */
    private int baseX;
    private int baseY;
    private int bookIdxLow;
    private int bookIdxHigh;
    private int pageIdxHigh;
    private int rawWordA;
    private int rawWordB;
    private float predictedX;
    /**
     * Records since the last Pen Down; the first three moves are buffered in dotBuffer slots 1 to
     * 3.
     */
    private int dotCount;

    /**
     * Time of the current record in milliseconds: phone clock for realtime data, pen clock plus
     * timeOffset for offline data, then advanced by each relative record's step.
     */
    private long penTime2;
    /**
     * Latest offline timestamp, used to keep a new pen-down from landing just before it.
     */
    private long lastPenTime;
    /**
     * A record held back by the three-point check; the end of parsePacket emits it as a Pen Move
     * once bufferFull is set in legacy format.
     */
    private long savedTime;
    private int savedX;
    private int savedFx;
    private int savedY;
    private int savedFy;
    private int savedForce;
    private int savedAngle;

    /**
     * Counter of the last record, which the next move takes as its previous counter.
     */
    private int lastCounter;
    private int counterDelta;
    /**
     * Counter of the lifting record in the Pen Up path.
     */
    private int penUpCounter;
    /**
     * Counts force-zero records after Pen Down for the 0xb0 subtype; the Pen Up is emitted when it
     * stands at 2, and 3 marks the up as done.
     */
    private int penTimeout;
    /**
     * 0 while the stroke's first points are buffered, 1 when they are due to be flushed to
     * parseDot, 2 once flushed.
     */
    private int sendState;
    /**
     * Number of points stored in dotBuffer for this stroke.
     */
    private int dotIndex;
    /**
     * Set by the Pen Up path; a Pen Down finding it false while penActive is true first closes the
     * previous stroke with a zero-force record.
     */
    private boolean dotsPending;
    private boolean penActive;
    /**
     * Set by the window check when the held-back record is to be emitted.
     */
    private boolean bufferFull;
    private boolean flushPending;
    private double scratchA;
    private double scratchB;

    /**
     * False after every 0xa0 header until the first relative record fixes baseX and baseY.
     */
    private boolean baseSet;

    /**
     * Sliding window of up to four recent points, x in xx1 and y in yy1, for the per-move outlier
     * check; pendingStartCounter says how many are filled.
     */
    private float[] xx1 = new float[4];
    private float[] yy1 = new float[4];
    /**
     * Turn angles over the window: [0] at its second point, [1] at its third.
     */
    private int[] angleHistory = new int[2];
    /**
     * Turn angle in degrees below which a point counts as going straight; Pen Move sets 30, 45 or
     * 60 from the step length.
     */
    private int angleThreshold;
    private int distanceThreshold;
    private int lengthThreshold;
    /**
     * Position of the last Pen Down, as floats.
     */
    private float downX;
    private float downY;

    /**
     * Turns raw pen packets into dots. 0xfe records set the page and coarse position, and 0xfc records
     * add signed offsets to it. A small point window filters outlying points before each dot goes to
     * parseDot.
     *
     * Parses one raw pen packet and sends the resulting dots on.
     */
    private void parsePacket(byte[] packet, Boolean rtc) throws Exception {
        Dot dot = new Dot();
        // The first byte tells relative records (0xfc) from header and pen-down records (0xfe);
        // anything else yields nothing.
        int dotType = packet[0] & 0xff;
        String penState = "";
        // notifyTag 1 means this record yields a dot at the end; penState then chooses how the
        // point window treats it.
        int notifyTag = 0;
        byte counter = 0;
        int angle = 0;
        short force = 0;

        if (dotType == 0xfc)
        {
            // time step since the previous dot
            byte timeStep = (byte) (packet[1] & 0xff);
            // The step is read as a signed byte, -128 to 127, and added to the millisecond clock.
            this.penTime2 += (long) timeStep;
            // Only offline records advance lastPenTime.
            if (!rtc)
            {
                this.lastPenTime = this.penTime2;
            }

            // High nibble of byte 2 is the subtype: 0x60 and 0x70 use the short record layout,
            // 0xa0 and 0xb0 the legacy one.
            int subType = packet[2] & 0xf0;
            if (subType == 0x60) {
                this.legacyFormat = false;

                // Bit 2 of byte 2 is the sign of the x offset from frameY; the 8-bit size is the
                // low 2 bits of byte 2 and the top 6 of byte 3. Example: byte 2 = 0x65, byte 3 =
                // 0x08 gives frameY + (1 << 6) + 2 = frameY + 66.
                if ((packet[2] & 0x00000004) == 0x00000004)
                {
                    this.curX = this.frameY + (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                else if ((packet[2] & 0x00000004) == 0x0000000)
                {
                    this.curX = this.frameY - (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                // Fraction in 1/128 units, 0 to 127: low 2 bits of byte 3 above the top 5 of byte
                // 4.
                this.curFx = ((packet[3] & 0x00000003) << 5) + ((packet[4] & 0x000000f8) >> 3);
                // Same sign-and-size rule for y, relative to gridX.
                if ((packet[4] & 0x00000004) == 0x00000004)
                {
                    this.curY = this.gridX + (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                else if ((packet[4] & 0x00000004) == 0x0000000)
                {
                    this.curY = this.gridX - (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                this.curFy = ((packet[5] & 0x00000003) << 5) + ((packet[6] & 0x000000f8) >> 3);
                // Angle takes 9 bits and force 10, so force is 0 to 1023; byte 9 is the record
                // counter.
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                counter = packet[9];
                // A record with force is a move and leaves its position in moveX and moveY.
                if (force != 0)
                {
                    this.moveX = this.curX;
                    this.moveY = this.curY;
                    this.moveFx = this.curFx;
                    this.moveFy = this.curFy;
                    penState = "Pen Move";
                    notifyTag = 1;
                }
                else
                {
                    // Only the first force-zero record after a down emits Pen Up;
                    // offlineDataPaused stays true until the next Pen Down.
                    if (!this.offlineDataPaused)
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                }
            }
            else if (subType == 0x70)
            {
                // 0x70 carries no position; only its first force-zero record yields a dot, a Pen
                // Up at an extrapolated point.
                this.legacyFormat = false;
                counter = packet[9];
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                if (force <= 0)
                {
                    if (force != 0)
                    {
                        notifyTag = 1;
                    }
                    else if (!this.offlineDataPaused)
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        // extrapolate the last point from the two before it
                        this.predictedX = this.penScaleY * 2.0f - this.dotScale;
                        this.penCoordScale = this.pressureLevel * 2.0f - this.strokeWidth;
                        // Split into whole units and a 1/128 fraction through hundredths. Example:
                        // 12.5 gives 1250, so curX 12 and curFx 50 * 128 / 100 = 64.
                        this.curX = ((int) (this.predictedX * 100)) / 100;
                        this.curFx = ((int) (this.predictedX * 100)) % 100 * 128 / 100;
                        this.curY = ((int) (this.penCoordScale * 100)) / 100;
                        this.curFy = ((int) (this.penCoordScale * 100)) % 100 * 128 / 100;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                    else
                    {
                        // Later force-zero records are labelled but produce no dot, because
                        // notifyTag stays 0.
                        penState = "Pen Up 000";
                    }
                }
            }
            else if (subType == 0x40)
            {
                // Subtypes 0x40 and 0x80 emit a dot from the current position with an empty state;
                // 0x80 also switches to the legacy layout.
                this.legacyFormat = false;
                notifyTag = 1;
            }
            else if (subType == 0x80)
            {
                this.legacyFormat = true;
                notifyTag = 1;
            }
            else if (subType == 0xa0)
            {
                // 0xa0 decodes exactly like 0x60, in legacy format.
                this.legacyFormat = true;

                if ((packet[2] & 0x00000004) == 0x00000004)
                {
                    this.curX = this.frameY + (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                else if ((packet[2] & 0x00000004) == 0x0000000)
                {
                    this.curX = this.frameY - (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                this.curFx = ((packet[3] & 0x00000003) << 5) + ((packet[4] & 0x000000f8) >> 3);
                if ((packet[4] & 0x00000004) == 0x00000004)
                {
                    this.curY = this.gridX + (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                else if ((packet[4] & 0x00000004) == 0x0000000)
                {
                    this.curY = this.gridX - (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                // The first relative record after a header fixes the base at the header position,
                // for the pen-down proximity check.
                if (!this.baseSet)
                {
                    this.baseX = this.frameY;
                    this.baseY = this.gridX;
                    this.baseSet = true;
                }

                this.curFy = ((packet[5] & 0x00000003) << 5) + ((packet[6] & 0x000000f8) >> 3);
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                counter = packet[9];
                // After a Pen Up, dots with force are ignored until a new pen-down record. The ==
                // compares string identity, which matches here because tmpPenState only ever
                // receives literals.
                if (this.tmpPenState == "Pen Up" && force > 0)
                {
                    return;
                }
                if (force != 0)
                {
                    this.moveX = this.curX;
                    this.moveY = this.curY;
                    this.moveFx = this.curFx;
                    this.moveFy = this.curFy;
                    penState = "Pen Move";
                    notifyTag = 1;
                }
                else
                {
                    if (!this.offlineDataPaused)
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                    else
                    {
                        penState = "";
                    }
                }
            }
            else if (subType == 0xb0)
            {
                // 0xb0 is the legacy counterpart of 0x70, but its Pen Up waits for the third
                // force-zero record: after a down, penTimeout goes 0 to 1 and 1 to 2 on the first
                // two, and the third emits Pen Up and sets it to 3.
                this.legacyFormat = true;
                counter = packet[9];
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                if (force <= 0)
                {
                    if (force != 0)
                    {
                        notifyTag = 1;
                    }
                    else if ((!this.offlineDataPaused) && (this.penTimeout == 2))
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        // Unlike 0x70, the up point is the last point itself, not an
                        // extrapolation.
                        this.predictedX = this.penScaleY;
                        this.penCoordScale = this.pressureLevel;
                        this.curX = ((int)(this.predictedX * 100)) / 100;
                        this.curFx = ((int)(this.predictedX * 100)) % 100 * 128 / 100;
                        this.curY = ((int)(this.penCoordScale * 100)) / 100;
                        this.curFy = ((int)(this.penCoordScale * 100)) % 100 * 128 / 100;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                    else
                    {
                        this.penTimeout++;
                        penState = "Pen Up 000";
                    }
                }
            }
            else
            {
                // Unknown subtypes emit a dot from the current state.
                notifyTag = 1;
            }
        }
        else if (dotType == 0xfe)
        {
            // Low nibble of byte 1 selects the header (1) or the pen-down record (2); the high
            // nibble is a sequence number.
            int subMode = packet[1] & 0x0f;
            if (subMode == 1)
            {
                this.packetSeq = ((packet[1] & 0x000000f0) >> 4);
                int subType = packet[2] & 0x000000f0;
                // 0x60 header: 14-bit base x and y, the x fraction and the top 2 bits of the y
                // fraction; the other 5 bits of the y fraction come in the pen-down record, and
                // the header itself yields no dot.
                if (subType == 0x60)
                {
                    this.legacyFormat = false;
                    this.frameY = ((packet[4] & 0x0000003f) << 8) + (packet[5] & 0x000000ff);
                    this.curFx = (packet[6] & 0x000000fe) >> 1;
                    this.gridX = ((packet[8] & 0x000000ff) << 6) + ((packet[9] & 0x000000fc) >> 2);
                    this.curFy = (packet[9] & 0x00000003) << 5;
                    this.curX = this.frameY;
                    this.curY = this.gridX;
                }
                else if (subType == 0x40)
                {
                    this.legacyFormat = false;
                    notifyTag = 1;
                }
                else if (subType == 0x80)
                {
                    this.legacyFormat = true;
                    notifyTag = 1;
                }
                else if (subType == 0xa0)
                {
                    this.legacyFormat = true;

                    this.rawWordA = ((packet[3] & 0x0000007f) << 16) + ((packet[4] & 0x000000ff) << 8) + (packet[5] & 0x000000ff);
                    this.rawWordB = ((packet[6] & 0x00000001) << 22) + ((packet[7] & 0x000000ff) << 14) + ((packet[8] & 0x000000ff) << 6) + ((packet[9] & 0x000000fc) >> 2);
                    // Bit 6 of byte 3 and bit 0 of byte 6 form the section id (offlineIndex * 2 +
                    // lastDotType, 0 to 3); two 4-bit fields form ownerId, 0 to 255.
                    this.lastDotType = (packet[3] & 0x00000040) >> 6;
                    this.offlineIndex = packet[6] & 0x00000001;

                    this.bookLowBits = (packet[3] & 0x0000003c) >> 2;
                    this.offlineCount = (packet[7] & 0x000000f0) >> 4;
                    this.ownerId = this.bookLowBits + this.offlineCount * 16;
                    this.scanRetry = this.offlineIndex * 2 + this.lastDotType;
                    int sid = this.scanRetry;
                    // the section id decides how the book and page bits are split
                    if ((sid == 0) || (sid == 1) || (sid == 2))
                    {
                        // Sections 0 and 2, and section 1 with ownerId below 200: 10-bit book (0
                        // to 1023), 8-bit page and 9-bit base x and y.
                        if ((sid != 1) || (this.ownerId < 200))
                        {
                            this.bookIdxLow = (((packet[3] & 0x00000003) << 3) + ((packet[4] & 0x000000e0) >> 5));
                            this.bookIdxHigh = (((packet[7] & 0x0000000f) << 1) + ((packet[8] & 0x00000080) >> 7));
                            this.dotCounter = (((packet[4] & 0x0000001e) >> 1));
                            this.pageIdxHigh = (((packet[8] & 0x00000078) >> 3));

                            this.bookId = (this.bookIdxLow + this.bookIdxHigh * 32);
                            this.pageId = (this.dotCounter + this.pageIdxHigh * 16);
                            this.frameY = ((packet[4] & 0x00000001) << 8) + (packet[5] & 0x000000ff);
                            this.gridX = ((packet[8] & 0x00000007) << 6) + ((packet[9] & 0x000000fc) >> 2);
                        }
                        else
                        {
                            // Section 1 with ownerId 200 or more: 6-bit book, 8-bit page and
                            // 11-bit base coordinates.
                            this.bookIdxLow = (((packet[3] & 0x00000003) << 1) + ((packet[4] & 0x00000080) >> 7));
                            this.bookIdxHigh = (((packet[7] & 0x0000000e) >> 1));
                            this.dotCounter = (((packet[4] & 0x00000078) >> 3));
                            this.pageIdxHigh = (((packet[7] & 0x00000001) << 3) + ((packet[8] & 0x000000e0) >> 5));
                            this.bookId = (this.bookIdxLow + this.bookIdxHigh * 8);
                            this.pageId = (this.dotCounter + this.pageIdxHigh * 16);
                            this.frameY = ((packet[4] & 0x00000007) << 8) + (packet[5] & 0x000000ff);
                            this.gridX = ((packet[8] & 0x0000001f) << 6) + ((packet[9] & 0x000000fc) >> 2);
                        }
                    }
                    else if (sid == 3)
                    {
                        // Section 3: 4-bit book, 8-bit page and 12-bit base coordinates, so fewer
                        // book bits leave room for larger pages.
                        this.bookIdxLow = (packet[3] & 0x00000003);
                        this.bookIdxHigh = ((packet[7] & 0x0000000c) >> 2);
                        this.dotCounter = ((packet[4] & 0x000000f0) >> 4);
                        this.pageIdxHigh = (((packet[7] & 0x00000003) << 2) + ((packet[8] & 0x000000c0) >> 6));
                        this.bookId = (this.bookIdxLow + this.bookIdxHigh * 4);
                        this.pageId = (this.dotCounter + this.pageIdxHigh * 16);
                        this.frameY = ((packet[4] & 0x0000000f) << 8) + (packet[5] & 0x000000ff);
                        this.gridX = ((packet[8] & 0x0000003f) << 6) + ((packet[9] & 0x000000fc) >> 2);
                    }

                    this.curFx = ((packet[6] & 0x000000fe) >> 1);
                    this.curFy = ((packet[9] & 0x00000003) << 5);

                    this.curX = this.frameY;
                    this.curY = this.gridX;
                    // Clearing baseSet lets the next relative record take this header as its base.
                    this.baseSet = (false);
                }
                else
                {
                    notifyTag = 1;
                }
            }
            else if (subMode == 2)
            {
                // Completes the y fraction begun in the header with its low 5 bits.
                this.curFy += (packet[2] & 0x000000f8) >> 3;
                angle = (((packet[2] & 0x00000007) << 6) + ((packet[3] & 0x000000fc) >> 2));
                force = (short) (((packet[3] & 0x00000003) << 8) + (packet[4] & 0x000000ff));
                counter = packet[5];
                // A pen-down resets the up detection of the new stroke.
                this.tmpPenState = "Pen Down";
                this.offlineDataPaused = false;
                this.penTimeout = 0;
                // rtc is true for records from splitOnlineData, whose time comes from the phone
                // clock.
                if (rtc)
                {
                    try
                    {
                        // milliseconds since 2010-01-01
                        this.penTime2 = System.currentTimeMillis();
                        // dateFormat uses the default time zone, so the epoch is local midnight.
                        Date date = this.dateFormat.parse("2010-01-01 00:00:00");
                        this.penTime2 -= date.getTime();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // seconds from the pen's own clock
                    this.penTime2 = (packet[6] & 0xff) + (packet[7] << 8 & 0xff00) + (packet[8] << 16 & 0xff0000)
                            + (packet[9] << 24 & ~0xffffff);
                    // Converted to milliseconds and shifted by timeOffset.
                    long penTime = this.penTime2 * 1000L + this.timeOffset;
                    this.penTime2 = penTime;
                    long lastTime = this.lastPenTime;
                    // A pen-down up to one second before the last offline time is put 8 ms after
                    // it, keeping offline times in order. Example: lastPenTime 5000 and a new 4500
                    // give 5008; a new 3500 is kept.
                    if (penTime <= lastTime && lastTime - penTime < 1000L)
                    {
                        this.penTime2 = lastTime + 8L;
                    }
                }
                penState = "Pen Down";
                notifyTag = 1;
            }
        }

        // Only records that set notifyTag reach the point window and parseDot.
        if (notifyTag == 1)
        {
            dot.Counter = ((int) counter & 0x000000ff);
            dot.SectionID = this.scanRetry;
            dot.OwnerID = this.ownerId;
            dot.BookID = this.bookId;
            dot.PageID = this.pageId;
            dot.x = this.curX;
            // Fractions go from 1/128 units to hundredths here: 64 becomes 50.
            dot.fx = this.curFx * 100 / 128;
            dot.y = this.curY;
            dot.fy = this.curFy * 100 / 128;
            dot.force = force;
            dot.angle = angle;

            switch (penState)
            {
                case "Pen Up":
                {
                    double nextLength = 0.000001;
                    this.dotCount++;
                    // A lift straight after the down: the flush then sends the buffered down dot,
                    // and this up follows.
                    if (this.dotCount == 1)
                    {
                        this.dotsPending = (true);
                        this.sendState = 1;
                        this.dotFlags[2] = (true);
                        this.dotFlags[3] = (true);
                        break;
                    }
                    // The second or third record of the stroke: the up point joins dotBuffer, and
                    // analyzeDots runs with three points or processDots with four. Slot 3 is
                    // flagged because the current record is sent at the end anyway.
                    if (this.dotCount <= 3)
                    {
                        this.dotsPending = (true);
                        this.dotBuffer[this.dotCount].Counter = counter;
                        this.dotBuffer[this.dotCount].x = (this.curX);
                        this.dotBuffer[this.dotCount].fx = (this.curFx);
                        this.dotBuffer[this.dotCount].y = (this.curY);
                        this.dotBuffer[this.dotCount].fy = (this.curFy);
                        this.dotBuffer[this.dotCount].force = (force);
                        this.dotBuffer[this.dotCount].angle = (angle);
                        this.dotBuffer[this.dotCount].timelong = (this.penTime2);
                        this.sendState = 1;
                        this.hasPendingDots = true;
                        this.dotIndex++;
                        if (this.dotIndex == 3)
                            this.analyzeDots();
                        else
                        {
                            if (this.dotIndex == 4)
                            {
                                this.processDots();
                            }
                        }
                        this.dotFlags[3] = (true);
                        break;
                    }

                    // A later lift is judged against the last two points of the stroke.
                    this.dotsPending = (true);
                    this.penUpCounter = counter;
                    // pressureThreshold and penAngleCos hold the lifting point's x and y.
                    this.pressureThreshold = (float)this.curX + (float)this.curFx / 128.0f;
                    this.penAngleCos = (float)this.curY + (float)this.curFy / 128.0f;
                    double upLength = Math.sqrt((this.pressureThreshold - this.penScaleY)*(this.pressureThreshold - this.penScaleY) + (this.penAngleCos - this.pressureLevel)*(this.penAngleCos - this.pressureLevel));
                    // With a three-point window and a long lifting step, the turn at the window's
                    // third point decides which points serve as reference.
                    if (((this.pendingStartCounter == 3) && (upLength > 1.5)))
                    {
                        this.xx1[3] = this.pressureThreshold;
                        this.yy1[3] = this.penAngleCos;
                        this.angleHistory[1] = this.angleDiff(this.angleDegrees(this.xx1[1], this.yy1[1], this.xx1[2], this.yy1[2]), this.angleDegrees(this.xx1[2], this.yy1[2], this.xx1[3], this.yy1[3]));
                        // A sharp turn makes the window's first two points the reference;
                        // otherwise the window advances and bufferFull lets the held-back record
                        // out.
                        if (this.angleHistory[1] >= this.angleThreshold)
                        {
                            this.dotScale = this.xx1[0];
                            this.strokeWidth = this.yy1[0];
                            this.penScaleY = this.xx1[1];
                            this.pressureLevel = this.yy1[1];
                            this.bufferFull = false;
                            this.xx1[0] = this.xx1[1];
                            this.yy1[0] = this.yy1[1];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                        }
                        else
                        {
                            this.xx1[0] = this.xx1[2];
                            this.yy1[0] = this.yy1[2];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                            this.bufferFull = true;
                        }
                    }
                    if (((this.pendingStartCounter == 3) && (!this.bufferFull)) || (this.lastRespCode == 1))
                    {
                        this.lastRespCode = 0;
                    }
                    // turnAngle is the change of direction from the last step to the lifting step,
                    // both taken from the point before the last.
                    int turnAngle = this.angleDiff(this.angleDegrees(this.dotScale, this.strokeWidth, this.penScaleY, this.pressureLevel), this.angleDegrees(this.dotScale, this.strokeWidth, this.pressureThreshold, this.penAngleCos));
                    double prevLength = Math.sqrt((this.penScaleY - this.dotScale)*(this.penScaleY - this.dotScale) + (this.pressureLevel - this.strokeWidth)*(this.pressureLevel - this.strokeWidth));
                    if (prevLength == 0.0)
                    {
                        prevLength = 0.000001;
                    }
                    double lastLength = Math.sqrt((this.pressureThreshold - this.penScaleY)*(this.pressureThreshold - this.penScaleY) + (this.penAngleCos - this.pressureLevel)*(this.penAngleCos - this.pressureLevel));
                    if (lastLength != 0.0)
                    {
                        nextLength = lastLength;
                    }
                    // counters wrap around after 247
                    int counterGap = (this.penUpCounter <= this.penStatusCode ? this.penUpCounter + 247 : this.penUpCounter) - this.penStatusCode;
                    // speedRatio is the lifting step per counter tick over the last step length.
                    double speedRatio = nextLength / counterGap / prevLength;
                    // A much faster, nearly straight lift is taken as a stray point and moved to
                    // continue the last step: predicted = last * (gap + 1) - previous * gap.
                    // Example: gap 1, previous 10 and last 11 give 12.
                    if (speedRatio > 15.0 && turnAngle < 30 && prevLength > 0.1 && nextLength > 1.5
                            || speedRatio > 6.0 && turnAngle < this.angleThreshold && nextLength > 3.0)
                    {
                        float scale = counterGap + 1;
                        float gap = counterGap;
                        this.predictedX = this.penScaleY * scale - this.dotScale * gap;
                        this.penCoordScale = scale * this.pressureLevel - gap * this.strokeWidth;
                        this.curX =((int) (this.predictedX* 100)) / 100;
                        this.curFx =((int) (this.predictedX* 100)) % 100 * 128 / 100;
                        this.curY =((int) (this.penCoordScale* 100)) / 100;
                        this.curFy =((int) (this.penCoordScale* 100)) % 100 * 128 / 100;
                    }
                    // A sharp turn one tick after the last point snaps the lift onto the last
                    // point.
                    if (turnAngle >= this.angleLimit && counterGap == 1 && nextLength > 1.5)
                    {
                        this.predictedX = penScaleY;
                        this.penCoordScale = pressureLevel;
                        this.curX = ((int) (this.predictedX * 100)) / 100;
                        this.curFx = ((int) (this.predictedX * 100)) % 100 * 128 / 100;
                        this.curY = ((int) (this.penCoordScale * 100)) / 100;
                        this.curFy = ((int) (this.penCoordScale * 100)) % 100 * 128 / 100;
                    }
                    break;
                }
                case "Pen Down":
                {
                    // dotCount and the counter history restart with each stroke.
                    this.dotCount = 0;
                    this.penTypeCode = -1;
                    this.lastCounter = counter;
                    this.penStatusCode = counter;
                    // A previous stroke that got no Pen Up is closed first: when the new header
                    // lies within 127 units of the old base on both axes, the last record in
                    // dataBuffer is re-sent with bytes 11 and 12, which hold the force in the
                    // legacy layout, cleared and its counter advanced.
                    if ((this.penActive) && (!this.dotsPending))
                    {
                        if ((Math.abs(this.frameY - this.baseX) < 127) && (Math.abs(this.gridX - this.baseY) < 127))
                        {
                            this.dataBuffer[11] = ((byte)0);
                            this.dataBuffer[12] = ((byte)0);
                            this.dataBuffer[0]++;
                            if (this.dataBuffer[0] > 246)
                            {
                                this.dataBuffer[0] = (byte)0;
                            }
                            this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
                        }
                    }

                    // A new stroke buffer starts with this down point in slot 0; it is only sent
                    // when the buffer is flushed.
                    this.dotIndex = (0);
                    this.sendState = (0);
                    this.hasPendingDots = false;

                    for (int i = 0;i<5;i++)
                    {
                        this.dotFlags[i] = (false);
                    }

                    this.dotBuffer[0].Counter = counter;
                    this.dotBuffer[0].x = (this.curX);
                    this.dotBuffer[0].fx = (this.curFx);
                    this.dotBuffer[0].y = (this.curY);
                    this.dotBuffer[0].fy = (this.curFy);
                    this.dotBuffer[0].force = (force);
                    this.dotBuffer[0].angle = (angle);
                    this.dotBuffer[0].timelong = (this.penTime2);
                    this.dotIndex++;
                    this.penActive = (true);
                    this.dotsPending = (false);
                    // The previous and last points both start at the down position.
                    this.penScaleY = (this.curX + (float)this.curFx / 128.0f);
                    this.pressureLevel = (this.curY + (float)this.curFy / 128.0f);
                    this.dotScale = this.penScaleY;
                    this.strokeWidth = this.pressureLevel;
                    this.downX = this.penScaleY;
                    this.downY = this.pressureLevel;

                    // The window starts with the down point in xx1[0].
                    this.pendingStartCounter = 1;
                    this.bufferFull = (false);
                    this.xx1[1- this.pendingStartCounter] = this.penScaleY;
                    this.yy1[1- this.pendingStartCounter] = this.pressureLevel;
                    this.tmpPenState = "Pen Down";
                    this.linear = (false);
                    break;
                }
                case "Pen Move":
                {
                    // The last point moves into "previous" and this record becomes the last.
                    this.dotScale = this.penScaleY;
                    this.strokeWidth = this.pressureLevel;
                    this.penScaleY = (float)this.curX + (float)this.curFx / 128.0f;
                    this.pressureLevel = (float)this.curY + (float)this.curFy / 128.0f;
                    double stepLength = Math.sqrt((this.penScaleY - this.dotScale)*(this.penScaleY - this.dotScale) +
                            (this.pressureLevel -this.strokeWidth)*(this.pressureLevel -this.strokeWidth));
                    this.dotCount++;
                    this.penStatusCode = counter;
                    this.penTypeCode = this.lastCounter;
                    this.lastCounter = counter;

                    // Counter steps wrap at 247. Example: previous 245 and current 3 give 3 + 247
                    // - 245 = 5.
                    if (counter > this.penTypeCode)
                    {
                        this.counterDelta = (counter - this.penTypeCode);
                    }
                    else
                    {
                        this.counterDelta = (counter + 247 - this.penTypeCode);
                    }
                    if (stepLength == 0.0)
                    {
                        stepLength = 0.000001;
                    }
                    // Longer steps may turn more sharply before counting as a stray point: 60
                    // degrees above 3.2 units, 45 above 1.6, 30 otherwise.
                    if (stepLength > 3.2)
                    {
                        this.angleThreshold = 60;
                    }
                    else
                    {
                        if (stepLength > 1.6)
                        {
                            this.angleThreshold = 45;
                        }
                        else
                        {
                            this.angleThreshold = 30;
                        }
                    }
                    // processDots flagged the stroke as linear: the window is rebuilt from its
                    // first two or its last two points, depending on whether this step is longer
                    // than the distance to the window's second point.
                    if (this.linear)
                    {
                        this.linear = false;
                        if (stepLength > Math.sqrt((this.penScaleY - this.xx1[1]) * (this.penScaleY - this.xx1[1]) + (this.pressureLevel - this.yy1[1]) * (this.pressureLevel - this.yy1[1])))
                        {
                            this.dotFlags[2] = (true);
                            this.dotFlags[3] = (true);
                            this.pendingStartCounter = (3);
                            this.dotScale = (this.xx1[0]);
                            this.strokeWidth = (this.yy1[0]);
                            this.penScaleY = (this.xx1[1]);
                            this.pressureLevel = (this.yy1[1]);
                        }
                        else
                        {
                            this.dotFlags[0] = (true);
                            this.dotFlags[1] = (true);
                            this.xx1[0] = (this.xx1[2]);
                            this.yy1[0] = (this.yy1[2]);
                            this.xx1[1] = (this.xx1[3]);
                            this.yy1[1] = (this.yy1[3]);
                            this.pendingStartCounter = (3);
                            this.dotScale = this.xx1[0];
                            this.strokeWidth =this.yy1[0];
                            this.penScaleY =  this.xx1[1];
                            this.pressureLevel =  this.yy1[1];
                        }
                    }
                    // This point is appended to the window.
                    this.pendingStartCounter++;
                    this.xx1[this.pendingStartCounter - 1] = (this.penScaleY);
                    this.yy1[this.pendingStartCounter - 1] = (this.pressureLevel);
                    // The first two moves are only buffered; the third fills slot 3, processDots
                    // runs over slots 0 to 3, and the flush is scheduled.
                    if (this.dotCount <= 3)
                    {
                        this.dotBuffer[this.dotCount].Counter = counter;
                        this.dotBuffer[this.dotCount].x = (this.curX);
                        this.dotBuffer[this.dotCount].fx = (this.curFx);
                        this.dotBuffer[this.dotCount].y = (this.curY);
                        this.dotBuffer[this.dotCount].fy = (this.curFy);
                        this.dotBuffer[this.dotCount].force = (force);
                        this.dotBuffer[this.dotCount].angle = (angle);
                        this.dotBuffer[this.dotCount].timelong = (this.penTime2);
                        this.dotIndex++;
                        if (this.dotIndex != 4)
                        {
                            return;
                        }
                        this.hasPendingDots = false;
                        this.sendState = 1;
                        this.processDots();
                        this.dotFlags[3] = (true);
                        // If processDots set linear, nothing is sent now; sendState is already 1,
                        // so the next record flushes the buffer.
                        if (this.linear)
                            return ;
                    }
                    // The window check runs with three points after a step longer than 1.5 units,
                    // or whenever four are held.
                    if (((this.pendingStartCounter > 2) && (this.dotCount >= 3) && (stepLength > 1.5)) || (this.pendingStartCounter == 4))
                    {
                        if (this.pendingStartCounter == 3)
                        {
                            // Three points: the turn at the middle point, the previous step
                            // length, and this step per counter tick over it (angle4line).
                            this.angleHistory[0] = this.angleDiff(this.angleDegrees(this.xx1[0], this.yy1[0], this.xx1[1], this.yy1[1]), this.angleDegrees(this.xx1[1], this.yy1[1], this.xx1[2], this.yy1[2]));
                            double get2DLength = Math.sqrt((this.xx1[1] - this.xx1[0])*(this.xx1[1] - this.xx1[0]) + (this.yy1[1]- this.yy1[0])*(this.yy1[1]- this.yy1[0]));
                            if (get2DLength == 0.0)
                            {
                                get2DLength = 0.000001;
                            }
                            double getBLength = Math.sqrt((this.xx1[2] - this.xx1[1])*(this.xx1[2] - this.xx1[1]) + (this.yy1[2] - this.yy1[1])*(this.yy1[2] - this.yy1[1]));
                            double aaa = getBLength / this.counterDelta;
                            if (aaa == 0.0)
                            {
                                aaa = 0.000001;
                            }
                            double angle4line = aaa / get2DLength;
                            // A much faster step drops the new point: the window keeps its first
                            // two points and the method returns with no dot.
                            if (angle4line > 60.0 && get2DLength > 0.000001 && this.angleHistory[0] >= 20
                                    || angle4line > 2000000.0 && get2DLength >= 0.000001)
                            {
                                this.dotScale = this.xx1[0];
                                this.strokeWidth = this.yy1[0];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                return;
                            }
                            // A near reversal of 150 degrees or more with a fast step is dropped
                            // the same way.
                            if (angle4line > 15.0 && get2DLength > 0.1 && this.angleHistory[0] >= 150
                                    || angle4line > 30.0 && get2DLength > 0.05 && this.angleHistory[0] >= 150)
                            {
                                this.dotScale = this.xx1[0];
                                this.strokeWidth = this.yy1[0];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                return;
                            }
                            // A step over 20 times the previous one (previous over 0.1 units) or
                            // over 40 times (previous over 0.05) is dropped whatever the angle.
                            if (angle4line > 20.0 && get2DLength > 0.1 || angle4line > 40.0 && get2DLength > 0.05)
                            {
                                this.dotScale = this.xx1[0];
                                this.strokeWidth = this.yy1[0];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                return;
                            }
                            // For a nearly straight turn, a fast step is replaced by the straight
                            // continuation 2 * p1 - p0 and no dot is emitted.
                            if (this.angleHistory[0] < this.angleThreshold)
                            {
                                if (!(angle4line < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                                {
                                    this.pendingStartCounter = 2;
                                    this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                                    this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                                    this.xx1[0] = this.xx1[1];
                                    this.yy1[0] = this.yy1[1];
                                    this.xx1[1] = this.xx1[2];
                                    this.yy1[1] = this.yy1[2];
                                    this.penScaleY = this.xx1[1];
                                    this.pressureLevel = this.yy1[1];
                                    return;
                                }
                                if (angle4line > this.distanceThreshold * 2 && get2DLength > 0.1)
                                {
                                    this.pendingStartCounter = 2;
                                    this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                                    this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                                    this.xx1[0] = this.xx1[1];
                                    this.yy1[0] = this.yy1[1];
                                    this.xx1[1] = this.xx1[2];
                                    this.yy1[1] = this.yy1[2];
                                    this.penScaleY = this.xx1[1];
                                    this.pressureLevel = this.yy1[1];
                                    return;
                                }
                                // Otherwise this record is kept aside in the saved fields and only
                                // emitted if bufferFull is set later.
                                if (angle4line <= this.distanceThreshold && angle4line >= 1.0 && get2DLength > 0.3
                                        || angle4line > this.distanceThreshold)
                                {
                                    this.savedCounter = (counter);
                                    this.savedX = this.curX;
                                    this.savedFx = this.curFx;
                                    this.savedY = this.curY;
                                    this.savedFy = this.curFy;
                                    this.savedForce = force;
                                    this.savedAngle = angle;
                                    this.savedTime = penTime2;
                                    return;
                                }
                                // A slower straight point advances the window and is sent
                                // normally.
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                break;
                            }
                            if (!(angle4line * this.counterDelta < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                            {
                                this.pendingStartCounter = 2;
                                this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                                this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                return;
                            }
                            this.savedCounter = (counter);
                            this.savedX = this.curX;
                            this.savedFx = this.curFx;
                            this.savedY = this.curY;
                            this.savedFy = this.curFy;
                            this.savedForce = force;
                            this.savedAngle = angle;
                            this.savedTime = penTime2;
                            return;
                        }
                        if (this.pendingStartCounter != 4)
                        {
                            break;
                        }
                        // Four points: the same ratios, taken around the window's third point.
                        this.angleHistory[1] = this.angleDiff(this.angleDegrees(this.xx1[1], this.yy1[1], this.xx1[2], this.yy1[2]), this.angleDegrees(this.xx1[2], this.yy1[2], this.xx1[3], this.yy1[3]));
                        double get2DLength = Math.sqrt((this.xx1[2] - this.xx1[1])*(this.xx1[2] - this.xx1[1]) + (this.yy1[2] - this.yy1[1])*(this.yy1[2] - this.yy1[1]));
                        if (get2DLength == 0.0)
                        {
                            get2DLength = 0.000001;
                        }
                        double getBLength = Math.sqrt((this.xx1[3] - this.xx1[2])*(this.xx1[3] - this.xx1[2]) + (this.yy1[3] - this.yy1[2])*(this.yy1[3] - this.yy1[2]));
                        double aaa = getBLength / this.counterDelta;
                        if (aaa == 0.0)
                        {
                            aaa = 0.000001;
                        }
                        double angle4line = aaa / get2DLength;
                        // A jump keeps the window at three points, so the next point overwrites
                        // the fourth slot, and sets lastRespCode.
                        if (angle4line > 60.0 && get2DLength > 0.000001 && this.angleHistory[1] >= 20
                                || angle4line > 2000000.0 && get2DLength >= 0.000001
                                || angle4line > 12.0 && get2DLength >= 0.1 && this.angleHistory[1] >= 60)
                        {
                            this.pendingStartCounter = 3;
                            this.lastRespCode = 1;
                            return;
                        }
                        this.lastRespCode = 0;

                        if (angle4line > 15.0 && get2DLength > 0.1 && this.angleHistory[1] >= 150
                                || angle4line > 30.0 && get2DLength > 0.05 && this.angleHistory[1] >= 150)
                        {
                            this.pendingStartCounter = 3;
                            return;
                        }
                        if (angle4line > 20.0 && get2DLength > 0.1 || angle4line > 40.0 && get2DLength > 0.05)
                        {
                            this.pendingStartCounter = 3;
                            return;
                        }
                        // With a sharp turn the window is rebuilt from a straight continuation;
                        // otherwise it advances and bufferFull lets the held-back record out.
                        if (this.angleHistory[1] >= this.angleThreshold)
                        {
                            double scaledRatio = angle4line * this.counterDelta;
                            if (!(scaledRatio < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                            {
                                this.pendingStartCounter = 3;
                                return;
                            }
                            if (scaledRatio > this.distanceThreshold * 2 && get2DLength > 0.1)
                            {
                                this.pendingStartCounter = 3;
                                return;
                            }
                            this.bufferFull = false;
                            this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                            this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                            this.xx1[0] = this.xx1[2];
                            this.yy1[0] = this.yy1[2];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                            this.pendingStartCounter = 2;
                        }
                        else
                        {
                            if (!(angle4line < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                            {
                                this.pendingStartCounter = 3;
                                return;
                            }
                            this.xx1[0] = this.xx1[2];
                            this.yy1[0] = this.yy1[2];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                            this.bufferFull = true;
                            this.pendingStartCounter = 2;
                        }
                    }
                    else if (this.pendingStartCounter == 3)
                    {
                        this.xx1[0] = this.xx1[1];
                        this.yy1[0] = this.yy1[1];
                        this.xx1[1] = this.xx1[2];
                        this.yy1[1] = this.yy1[2];
                        this.pendingStartCounter = 2;
                    }
                    break;
                }
                default:
                    break;
            }

            // While sendState is 0 the stroke start is still buffered and nothing is sent.
            if (this.sendState == 0)
            {
                return;
            }

            // The buffered points not flagged as stray are flushed, in the 21-byte legacy layout
            // that parseDot reads when its third argument is true.
            if (this.sendState == 1)
            {
                for (int i = 0; i < this.dotIndex; i++)
                {
                    if (this.dotFlags[i]==false)
                    {
                        int millis = (int) (this.dotBuffer[i].timelong % 1000);
                        long seconds = this.dotBuffer[i].timelong / 1000;
                        // bookCode packs section and book: section 1, book 5 gives 1029, stored as
                        // 4 in byte 1 and 5 in byte 3; parseDot recovers 1029 / 1024 = 1 and 1029
                        // % 1024 = 5.
                        int bookCode = this.scanRetry * 1024 + this.bookId;

                        this.dataBuffer[0] = (byte)this.dotBuffer[i].Counter;
                        this.dataBuffer[1] = (byte) (bookCode / 256);
                        this.dataBuffer[2] = (byte) this.ownerId;
                        this.dataBuffer[3] = (byte) (bookCode % 256);
                        this.dataBuffer[4] = (byte) this.pageId;
                        this.dataBuffer[5] = (byte) (this.dotBuffer[i].x % 256);
                        this.dataBuffer[6] = (byte) (this.dotBuffer[i].x / 256);
                        this.dataBuffer[7] = (byte) this.dotBuffer[i].fx;
                        this.dataBuffer[8] = (byte) (this.dotBuffer[i].y % 256);
                        this.dataBuffer[9] = (byte) (this.dotBuffer[i].y / 256);
                        this.dataBuffer[10] = (byte) (this.dotBuffer[i].fy);
                        this.dataBuffer[11] = (byte) (this.dotBuffer[i].force % 256);
                        this.dataBuffer[12] = (byte) (this.dotBuffer[i].force / 256);
                        // Seconds go least significant byte first into bytes 13 to 16,
                        // milliseconds into 17 and 18.
                        this.dataBuffer[13] = (byte) (seconds % 256);
                        seconds /= 256;
                        this.dataBuffer[14] = (byte) (seconds % 256);
                        seconds /= 256;
                        this.dataBuffer[15] = (byte) (seconds % 256);
                        seconds /= 256;
                        this.dataBuffer[16] = (byte) seconds;
                        this.dataBuffer[17] = (byte) (millis % 256);
                        this.dataBuffer[18] = (byte) (millis / 256);
                        this.dataBuffer[19] = (byte) (this.dotBuffer[i].angle % 256);
                        this.dataBuffer[20] = (byte) (this.dotBuffer[i].angle / 256);
                        this.tmpPenState = penState;
                        this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
                    }
                }

                // Moving to 2 makes the flush happen once per stroke.
                this.sendState = 2;
            }

            // A record held back by the window check is sent as a move before the current one, in
            // legacy format only.
            if (this.bufferFull)
            {
                if (this.legacyFormat)
                {
                    int millis = (int) (this.savedTime % 1000);
                    long seconds = this.savedTime / 1000;
                    int bookCode = this.bookId + this.scanRetry * 1024;

                    this.dataBuffer[0] = this.savedCounter;
                    this.dataBuffer[1] = (byte) (bookCode / 256);
                    this.dataBuffer[2] = (byte) this.ownerId;
                    this.dataBuffer[3] = (byte) (bookCode % 256);
                    this.dataBuffer[4] = (byte) this.pageId;
                    this.dataBuffer[5] = (byte) (this.savedX % 256);
                    this.dataBuffer[6] = (byte) (this.savedX / 256);
                    this.dataBuffer[7] = (byte) this.savedFx;
                    this.dataBuffer[8] = (byte) (this.savedY % 256);
                    this.dataBuffer[9] = (byte) (this.savedY / 256);
                    this.dataBuffer[10] = (byte) this.savedFy;
                    this.dataBuffer[11] = (byte) (this.savedForce % 256);
                    this.dataBuffer[12] = (byte) (this.savedForce / 256);
                    this.dataBuffer[13] = (byte) (seconds % 256);
                    seconds /= 256;
                    this.dataBuffer[14] = (byte) (seconds % 256);
                    seconds /= 256;
                    this.dataBuffer[15] = (byte) (seconds % 256);
                    seconds /= 256;
                    this.dataBuffer[16] = (byte) seconds;
                    this.dataBuffer[17] = (byte) (millis % 256);
                    this.dataBuffer[18] = (byte) (millis / 256);
                    this.dataBuffer[19] = (byte) (this.savedAngle % 256);
                    this.dataBuffer[20] = (byte) (this.savedAngle / 256);
                    this.tmpPenState = "Pen Move";
                    this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
                    this.bufferFull = false;
                }
            }

            int millis = (int) (this.penTime2 % 1000);
            long seconds = this.penTime2 / 1000;

            // Short layout: the position is folded into a grid of 221 by 217 cells, 74 per row,
            // sent as a two-byte cell index plus remainders, and parseDot unfolds it when dot_type
            // is 0 or 2. Example: (500, 300) gives cell 1 * 74 + 2 = 76 with remainders 58 and 83,
            // and parseDot rebuilds 58 + 2 * 221 = 500 and 83 + 217 = 300.
            if (this.legacyFormat == false)
            {
                int gridx = this.curX / 221;
                int gridy = this.curY / 217 * 74 + gridx;

                byte gridx1 = (byte) (gridy / 256);
                byte gridy1 = (byte) (gridy % 256);
                byte fx1 = (byte) (this.curX % 221);
                byte fy1 = (byte) (this.curY % 217);

                this.dataBuffer[0] = counter;
                this.dataBuffer[1] = (byte)gridx1;
                this.dataBuffer[2] = (byte)gridy1;
                this.dataBuffer[3] = (byte)fx1;
                this.dataBuffer[4] = (byte)this.curFx;
                this.dataBuffer[5] = (byte)fy1;
                this.dataBuffer[6] = (byte)this.curFy;
                this.dataBuffer[7] = (byte)(force % 256);
                this.dataBuffer[8] = (byte)(force / 256);
                this.dataBuffer[9] = (byte)0;
                this.dataBuffer[10] = (byte)0;
                this.dataBuffer[11] = 0;
                this.dataBuffer[12] = 0;
                this.dataBuffer[13] = 0;
                this.dataBuffer[14] = 0;
                this.dataBuffer[15] = (byte)(angle % 256);
                this.dataBuffer[16] = (byte)(angle / 256);
            }
            else
            {
                int bookCode = this.scanRetry * 1024 + this.bookId;

                this.dataBuffer[0] = counter;
                this.dataBuffer[1] = (byte) (bookCode / 256);
                this.dataBuffer[2] = (byte) this.ownerId;
                this.dataBuffer[3] = (byte) (bookCode % 256);
                this.dataBuffer[4] = (byte)this.pageId;
                this.dataBuffer[5] = (byte)(this.curX % 256);
                this.dataBuffer[6] = (byte)(this.curX / 256);
                this.dataBuffer[7] = (byte)this.curFx;
                this.dataBuffer[8] = (byte)(this.curY % 256);
                this.dataBuffer[9] = (byte)(this.curY / 256);
                this.dataBuffer[10] = (byte)((byte)this.curFy);
                this.dataBuffer[11] = (byte)(force % 256);
                this.dataBuffer[12] = (byte)(force / 256);

                this.dataBuffer[13] = (byte) (seconds % 256);
                seconds /= 256;
                this.dataBuffer[14] = (byte) (seconds % 256);
                seconds /= 256;
                this.dataBuffer[15] = (byte) (seconds % 256);
                seconds /= 256;
                this.dataBuffer[16] = (byte)seconds;

                this.dataBuffer[17] = (byte) (millis % 256);
                this.dataBuffer[18] = (byte)(millis / 256);
                this.dataBuffer[19] = (byte) (angle % 256);
                this.dataBuffer[20] = (byte)(angle / 256);
            }
            // Kept for the next record's 0xa0 check.
            this.tmpPenState = (penState);

            this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
        }
    }
        /**
         * Turn angle at the middle of the first three buffered dots.
         */
        private int angle0;
        private int timePassByPenSec;
        private int gattRetries;
        /**
         * Scan callback for the older API, reached from leScanCallback through getCallback.
         */
        private BleScanner.ScanCallback callback = null;
        private byte angleDegrees;
        /**
         * Offline records parsed in this transfer; a successful 0xC3 start and a failed descriptor
         * retry reset it.
         */
        private int progressDone;
        /**
         * Float coordinates of the buffered dots for analyzeDots and processDots.
         */
        private float[] curXs = new float[4];
        private float[] curYs = new float[4];
        private Boolean ledPendingFlag;
    private double angleValue;
        private Runnable penNameTask;

        private void writePenDotParam(int value) {
            PenLogger.d("PenCommAgent", "" + value);
            byte[] data = {};
            this.writeCommand(connectedMac, "", "", data);
            PenCommAgent.getHandler(this).postDelayed(dotParamTask,10000);
        }

        // Splits offline data into 10-byte packets and reports the transfer progress.
        private synchronized void splitOfflineData(byte[] data) {
                int l = data.length;
                new StringBuilder().append("splitOfflineData length=").append(l).append(",gProgressNum=").append(this.progressDone);
                try {
                    int progress;
                    // A payload that is not a whole number of 10-byte records is logged and not
                    // parsed.
                    if (l % 10 == 0) {
                        // progressDone counts records: with offlineDotTotal 200, a 20-byte payload
                        // adds 2, and at 150 done the progress is 75. It is raised to at least 1
                        // and only reported below 100.
                        if (PenCommAgent.bleHelper != null && this.offlineDotTotal > 0) {
                            this.progressDone += l/10;
                            progress = (int) ((float) this.progressDone / this.offlineDotTotal * 100.0F);
                            if (progress <= 0) {
                                progress = 1;
                            }
                            if (progress < 100) {
                                PenCommAgent.bleHelper.onReceiveOfflineProgress(progress);
                            }
                        } else {
                            progress = 0;
                        }
                        for(int i = 0; i < l / 10; ++i) {
                            byte[] packet = new byte[10];
                            System.arraycopy(data, i * 10, packet, 0, 10);

                            // rtc false: pen-down times come from the records themselves.
                            this.parsePacket(packet,false);

                            if(debugDump){
                                String msg = Integer.toHexString(packet[0] & 255) + " " + Integer.toHexString(packet[1] & 255) + " " + Integer.toHexString(packet[2] & 255) + " " + Integer.toHexString(packet[3] & 255) + " " + Integer.toHexString(packet[4] & 255) + " " + Integer.toHexString(packet[5] & 255) +
                                        " " + Integer.toHexString(packet[6] & 255) + " " + Integer.toHexString(packet[7] & 255) + " " + Integer.toHexString(packet[8] & 255) + " " + Integer.toHexString(packet[9] & 255);
                                PenDataUtil.appendToFile(msg,externalStorageDir,"dataOffline.txt");}
                        }
                    } else {
                        Log.e("PenCommAgent", "splitOfflineData: error data");
                        progress = 0;
                    }

                    // When every announced record has arrived, the worker thread waits one second,
                    // holding back queued packets, then reports the last progress and the end of
                    // the transfer.
                    if (this.progressDone == this.offlineDotTotal) {
                        Thread.sleep(1000L);
                        new StringBuilder().append("offline finish---> gOfflineNum=").append(this.offlineDotTotal).append(",gProgressNum=").append(this.progressDone).append(",progress=").append(progress);
                        PenCommAgent.bleHelper.onReceiveOfflineProgress(progress);
                        PenCommAgent.bleHelper.onOfflineTransferFinished(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    /**
     * Payload is 0xA2, the byte length, then the name's UTF-8 bytes; the length takes one byte, so
     * the name must encode to 255 bytes or fewer.
     */
    private void writePenName(String name) {
            PenLogger.d("PenCommAgent", "WritePenName ...");
            byte[] buff = new byte[0];
            try {
                buff = name.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            int len = buff.length;
            byte[] dest = new byte[len + 2];
            dest[0] = -94;
            dest[1] = (byte)len;
            System.arraycopy(buff, 0, dest, 2, len);

            this.writeCommand(connectedMac, "", "", dest);
            PenCommAgent.getHandler(this).postDelayed(penNameTask,10000);
        }
        /**
         * The same 10-byte split with rtc true, so pen-down times come from the phone clock. Each
         * record's exception is caught so the rest of the payload is still parsed, and payloads of
         * other lengths are ignored without a log.
         */
        private synchronized void splitOnlineData(byte[] data) throws Exception {
            int l = data.length;
            if (l % 10 == 0) {
                for(int i = 0; i < l / 10; ++i) {
                    byte[] packet = new byte[10];
                    System.arraycopy(data, i * 10, packet, 0, 10);
                    try {
                        this.parsePacket(packet,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(debugDump){
                        String msg = Integer.toHexString(packet[0] & 255) + " " + Integer.toHexString(packet[1] & 255) + " " + Integer.toHexString(packet[2] & 255) + " " + Integer.toHexString(packet[3] & 255) + " " + Integer.toHexString(packet[4] & 255) + " " + Integer.toHexString(packet[5] & 255) +
                                " " + Integer.toHexString(packet[6] & 255) + " " + Integer.toHexString(packet[7] & 255) + " " + Integer.toHexString(packet[8] & 255) + " " + Integer.toHexString(packet[9] & 255);
                        PenDataUtil.appendToFile(msg,externalStorageDir,"dataOnline.txt");}
                }
            }

        }

        private void writePenOfflineConfirm(boolean transfered) {
            PenLogger.d("PenCommAgent", "WritePenOffLineConfirm ..."+transfered);
            byte[] dest;
            if (transfered) {
                dest = new byte[]{};
                this.writeCommand(connectedMac, "", "", dest);
            } else {
                dest = new byte[]{};
                this.writeCommand(connectedMac, "", "", dest);
            }
        }

        /**
         * Replays one dump entry of space-separated hex bytes as offline records. All tokens are
         * converted first, so a non-hex token throws NumberFormatException before any record is
         * used, and an entry whose byte count is not a multiple of 10 is skipped.
         */
        private void parseHexData(String msg) {
            String[] strArray = msg.split(" ");

            byte[] datas = new byte[strArray.length];
            int l = strArray.length;
            int[] i = new int[l];

            for(int index = 0; index < strArray.length; ++index) {
                i[index] = Integer.parseInt(strArray[index], 16);
                datas[index] = (byte)i[index];
            }

            if (i.length % 10 == 0) {
                for(int chunk = 0; chunk < i.length / 10; ++chunk) {
                    byte[] packet = new byte[10];
                    System.arraycopy(datas, chunk * 10, packet, 0, 10);

                    try {
                        this.parsePacket(packet,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        /**
         * Starts (true) or stops the offline transfer, keeping the choice in offlineEnd and arming
         * the start or stop timeout.
         */
        private void writePenOfflineTransfer(boolean transfer) {
            PenLogger.d("PenCommAgent", "WritePenOffLineTransfer ..."+transfer);
            byte[] dest;
            if (transfer) {
                this.offlineEnd = false;

                dest = new byte[]{};
                this.writeCommand(this.connectedMac, "", "", dest);
                PenCommAgent.getHandler(this).postDelayed(penAdjustTimeout,10000);

            } else {
                this.offlineEnd = true;
                dest = new byte[]{};
                this.writeCommand(this.connectedMac, "", "", dest);
                PenCommAgent.getHandler(this).postDelayed(penResetTimeout,10000);
            }

        }

        private void writePenSensitivity(int level) {
            PenLogger.d("PenCommAgent", "WritePenSensitivity ..." + level);
            byte[] data={};
            this.writeCommand(connectedMac, "", "", data);

            PenCommAgent.getHandler(this).postDelayed(sensitivityTask,10000);

        }

        private void checkPenTimeDiff() {
            try {
            Date date = this.dateFormat.parse("");
            long timeDiff = (System.currentTimeMillis() - date.getTime())/1000;
            } catch (Exception e) {
            Log.e("PenCommAgent", "error:" + e.getMessage());
        }
        }

        private void writePenTime(long time) {
            PenLogger.d("PenCommAgent", "WritePenTime ...");
            byte[] data={};
            this.writeCommand(connectedMac, "", "", data);
            PenCommAgent.getHandler(this).postDelayed(dispatchTimeout,10000);

    }
    public static Runnable getReconnectTask(PenCommAgent agent) {
        return agent.reconnectTask;
    }
        /**
         * Static accessors like this let the anonymous listeners reach instance state.
         */
        public static Handler getHandler(PenCommAgent agent) {
            return agent.handler;
        }
        /**
         * Clears ledPendingFlag and re-reads battery and used memory.
         */
        private void resetPenState() {
        ledPendingFlag = false;
        updatePenState();
    }



        private void writePenDotType(byte flower) {
            PenLogger.d("PenCommAgent", "writePenDotType ..." + flower);
            byte[] data = {};
            this.writeCommand(connectedMac, "", "", data);
            PenCommAgent.getHandler(this).postDelayed(dotTypeTask,10000);
        }

        /**
         * Smallest difference between two angles in degrees, 0 to 180. Example: 350 and 10 differ
         * by 340, reported as 20.
         */
        private int angleDiff(int a1, int a2) {
         int angle = Math.abs(a1 - a2);
        return angle > 180 ? 360 - angle : angle;
    }
    /**
     * Used by the connection listener to forget the connection while configHolder remembers its
     * MAC.
     */
    public static void forwardPenAddress(PenCommAgent agent, String penAddress) {
        agent.resetMac(penAddress);
    }

    /**
     * Payload is 0xEE, a length of 1, then 1 for on or 0 for off.
     */
    private void writePenEnableLed(Boolean untimely) {
            PenLogger.d("PenCommAgent","writePenEnableLED ..." + untimely);
            byte[] dest = new byte[3];
            dest[0] = -18;
            dest[1] = 1;
           if (untimely) {
                dest[2] = 1;
            } else {
                dest[2] = 0;
        }

        this.writeCommand(this.connectedMac, "", "", dest);
            PenCommAgent.getHandler(this).postDelayed(ledTask,10000);
    }
        /**
         * x part of the tilt offset: penParamA * cos(angle + penParamB) / pressureX, the angle
         * first reduced modulo 360. Example for type 3 and angle 73: cos 90 degrees is 0, so the x
         * part is 0.
         */
        private double getCosComponent(int i) {
        return this.penParamA * Math.cos((double)((i + penParamB) % 360) * Math.PI / 180.0D) / this.pressureX;
    }
    /**
     * Used by onReconnect to start the scan-based reconnect.
     */
    public static void forwardReconnect(PenCommAgent agent,String reConnectMac) {
        agent.reconnectBluetooth(reConnectMac);
    }
    private void writePenRequest() {
            PenLogger.d("PenCommAgent", "");
        byte[] data = {};

            this.writeCommand(connectedMac, "", "", data);

    }
        /**
         * y part of the tilt offset, with the sine negated and divided by pressureY. Example for
         * type 3 and angle 73: -4.3841 / 1.524, about -2.877.
         */
        private double getSinComponent(int i) {
        return this.penParamA * Math.sin((double)((i + this.penParamB) % 360) * Math.PI / 180.0D) *-1.00D / this.pressureY;
    }

    public static BluetoothAdapter.LeScanCallback getLeScanCallback(PenCommAgent agent) {
            return agent.leScanCallback;
        }
        private void writePenPointPara() {
            PenLogger.d("PenCommAgent", "writePenPointPara ...");
            byte[] dest = {};
            this.writeCommand(connectedMac, "", "", dest);
    }

    // Checks the last three dots for stray points and sets how many history points stay in use.
    private void analyzeDots() {
        int i;
        int[] angles = new int[3];
        // Slot 3 is kept out of the flush; slots 0 to 2 start unflagged and get flagged below when
        // they look stray.
        dotFlags[3] = true;
        for (i = 0; i < 3; i++) {
            // Buffered fractions are still in 1/128 units here.
            this.curXs[i] = ((float) dotBuffer[i].x) + (((float) dotBuffer[i].fx) / 128.0f);
            this.curYs[i] = ((float) dotBuffer[i].y) + (((float) dotBuffer[i].fy) / 128.0f);
            angles[i] = dotBuffer[i].angle;
            this.dotFlags[i] = false;
        }
        this.angle0 = angleDiff(angleDegrees(this.curXs[0], this.curYs[0], this.curXs[1], this.curYs[1]), angleDegrees(this.curXs[1], this.curYs[1], this.curXs[2], this.curYs[2]));
        // Counter ticks between the first two dots, wrapping at 247: 245 then 3 gives 5.
        int dCounter = (dotBuffer[1].Counter + 247 - dotBuffer[0].Counter) % 247;
        double dist01 = Math.sqrt((double) (((curXs[1] - curXs[0]) * (curXs[1] - curXs[0])) + ((curYs[1] - curYs[0]) * (curYs[1] - curYs[0]))));
        double dist12 = Math.sqrt((double) (((curXs[2] - curXs[1]) * (curXs[2] - curXs[1])) + ((curYs[2] - curYs[1]) * (curYs[2] - curYs[1]))));
        double dist02 = Math.sqrt((double) (((curXs[2] - curXs[0]) * (curXs[2] - curXs[0])) + ((curYs[2] - curYs[0]) * (curYs[2] - curYs[0]))));
        // Zero distances become 1e-6 so the ratios stay finite.
        if (dist01 == 0.0d) {
            dist01 = 1.0E-6d;
        }
        if (dist12 == 0.0d) {
            dist12 = 1.0E-6d;
        }
        if (dist02 == 0.0d) {
            dist02 = 1.0E-6d;
        }
        // k01 and k02 compare the first step per tick and the first-to-third distance with the
        // second step, so large values mean dot 0 sits far from dots 1 and 2. k11 and k12 compare
        // against the first-to-third distance for dot 1, and sf01 and sf02 do the reverse for dot
        // 2.
        double k01 = (dist01 / ((double) dCounter)) / dist12;
        double k02 = dist02 / dist12;
        double k11 = (dist01 / ((double) dCounter)) / dist02;
        double k12 = dist12 / dist02;
        double sf01 = dist12 / (dist01 / ((double) dCounter));
        double sf02 = dist02 / (dist01 / ((double) dCounter));
        // Dot 0 looks stray. If the three points are not degenerate and the turn lies between 20
        // and 160 degrees, dot 0 is moved onto the line through dots 1 and 2 instead of being
        // dropped.
        if ((k01 > 3.0d && k02 > 3.0d && this.angle0 > 45 && dist12 > 0.08d) || (k01 > 15.0d && k02 > 15.0d && dist12 > 0.08d)) {
            if (!((this.curXs[0] == this.curXs[1] && this.curXs[1] == this.curXs[2]) || ((this.curYs[0] == this.curYs[1] && this.curYs[1] == this.curYs[2]) || (this.curXs[1] == this.curXs[2] && this.curYs[1] == this.curYs[2])))) {
                int i2 = this.angle0;
                if (i2 >= 20 && i2 <= 160) {
                    // Project the first dot onto the line through the other two
                    double k = this.curXs[1] == this.curXs[2] ? (this.curYs[2] - this.curYs[1]) / 1.0E-6d : (double) ((this.curYs[2] - this.curYs[1]) / (this.curXs[2] - this.curXs[1]));
                    double b = this.curYs[1] - this.curXs[1] * k;
                    double projectedY = (k * ((double) this.curXs[0])) + b;
                    double projectedX = (this.curYs[0] - b) / k;
                    // Only one axis moves, the one needing the smaller shift. Example: line y = 2x
                    // and dot 0 at (3, 2): moving x to 1 shifts 2, moving y to 6 shifts 4, so x
                    // becomes 1.
                    if (Math.abs(this.curXs[0] - projectedX) > Math.abs(this.curYs[0] - projectedY)) {
                        this.dotBuffer[0].y = (int) projectedY;
                        // The new fraction is stored back in 1/128 units.
                        this.dotBuffer[0].fy = (int) ((projectedY - ((double) ((float) this.dotBuffer[0].y))) * 128.0d);
                    } else {
                        this.dotBuffer[0].x = (int) projectedX;
                        this.dotBuffer[0].fx = (int) ((projectedX - ((double) ((float) this.dotBuffer[0].x))) * 128.0d);
                    }
                    float dx0 = (((float) this.dotBuffer[0].x) + (((float) this.dotBuffer[0].fx) / 128.0f)) - this.curXs[1];
                    float dy0 = (((float) this.dotBuffer[0].y) + (((float) this.dotBuffer[0].fy) / 128.0f)) - this.curYs[1];
                    // Still more than three second-steps from dot 1 after the move, dot 0 is
                    // dropped after all.
                    if ((Math.sqrt((dx0 * dx0) + (dy0 * dy0)) / dist12) > 3.0d) {
                        dotFlags[0] = true;
                    }
                    return;
                }
            }
            dotFlags[0] = true;
        }
        // Dot 1 looks stray when its two neighbours lie close together compared with it.
        if ((k12 > 3.0d && k11 > 3.0d && this.angle0 > 45) || (k12 > 15.0d && k11 > 15.0d)) {
            dotFlags[1] = true;
        }
        // With nothing flagged yet, a reversal over 135 degrees still flags whichever dot the
        // ratios point to.
        if (!dotFlags[0] && !dotFlags[1]) {
            this.angle0 = angleDiff(angleDegrees(this.curXs[0], this.curYs[0], this.curXs[1], this.curYs[1]), angleDegrees(this.curXs[1], this.curYs[1], this.curXs[2], this.curYs[2]));
            if (this.angle0 > 135) {
                if (k01 > 3.0d && k12 > 3.0d) {
                    dotFlags[0] = true;
                } else if (k12 > 3.0d && k11 > 3.0d && dist02 > 0.08d) {
                    dotFlags[1] = true;
                }
            }
        }
        // Dot 2, a lifting point, is only judged in the Pen Up path.
        if (((sf01 > 3.0d && sf02 > 3.0d && this.angle0 > 45) || (sf01 > 15.0d && sf02 > 15.0d)) && this.hasPendingDots) {
            dotFlags[2] = true;
        }
        if (dotFlags[0]) {
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            gattRetries = 2 ;
        }
        if (dotFlags[1]) {
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            gattRetries = 2 ;
        }
        if (dotFlags[2] && this.hasPendingDots) {
            gattRetries = 2 ;
        }
        // Nothing flagged on a lift: the history's turn and step ratio decide whether the lifting
        // point stays.
        if (!dotFlags[0] && !dotFlags[1] && !dotFlags[2] && this.hasPendingDots) {
            gattRetries = 3;
            this.angleHistory[0] = angleDiff(angleDegrees(xHistory[0], yHistory[0], this.xHistory[1], this.yHistory[1]), angleDegrees(this.xHistory[1], this.yHistory[1], this.xHistory[2], this.yHistory[2]));
            double histDist01 = Math.sqrt((double) (((xHistory[1] - xHistory[0]) * (xHistory[1] - xHistory[0])) + ((yHistory[1] - yHistory[0]) * (yHistory[1] - yHistory[0]))));
            if (histDist01 == 0.0d) {
                histDist01 = 1.0E-6d;
            }
            double histDist12 = Math.sqrt((double) (((xHistory[2] - xHistory[1]) * (xHistory[2] - xHistory[1])) + ((yHistory[2] - yHistory[1]) * (yHistory[2] - yHistory[1])))) / counterDelta;
            if (histDist12 == 0.0d) {
                histDist12 = 1.0E-6d;
            }
            double ratio = histDist12 / histDist01;
            if (this.angleHistory[0] < this.angleThreshold) {
                if (!(ratio < this.distanceThreshold) && !(histDist12 < this.lengthThreshold)) {
                    dotFlags[2] = true;
                    gattRetries = 2;
                    return;
                }
                if (ratio > this.distanceThreshold * 2 && histDist01 > 0.1d) {
                    dotFlags[2] = true;
                    gattRetries = 2;
                    return;
                }
                dotFlags[2] = false ;
                gattRetries = 3;
            } else {
                dotFlags[2] = true;
                gattRetries = 2;
            }
        }
        }

        public static BluetoothAdapter getBluetoothAdapter() {
            return bluetoothAdapter;
        }
    private long lastOid = 0;
    private int timeValue;

    /**
     * Four-point check run at a stroke's fourth buffered point; dotFlags marks points to leave out
     * of the flush, and the history and last-point fields are shifted to match.
     */
    private void processDots() {

        int[] dx = new int[4];
        for (int i = 0; i < 4; i++) {
            curXs[i] = dotBuffer[i].x + (((float) dotBuffer[i].fx) / 128);
            curYs[i] = dotBuffer[i].y + (((float) dotBuffer[i].fy) / 128);
            dx[i] = dotBuffer[i].angle;
            dotFlags[i] = false;
        }
        int angleHor3 = angleDegrees(curXs[0], curYs[0], curXs[1], curYs[1]);
        int angle1 = angleDiff(angleHor3, angleDegrees(curXs[1], curYs[1], curXs[2], curYs[2]));
        int angleVer3 = angleDegrees(curXs[0], curYs[0], curXs[1], curYs[1]);
        int angleVer = angleDiff(angleVer3, angleDegrees(curXs[1], curYs[1], curXs[3], curYs[3]));
        int angleHor4 = angleDegrees(curXs[0], curYs[0], curXs[2], curYs[2]);
        int angle2 = angleDiff(angleHor4, angleDegrees(curXs[2], curYs[2], curXs[3], curYs[3]));
        int angleVer4 = angleDegrees(curXs[1], curYs[1], curXs[2], curYs[2]);
        int angle3 = angleDiff(angleVer4, angleDegrees(curXs[2], curYs[2], curXs[3], curYs[3]));
        double l12 = (Math.sqrt((curXs[1] - curXs[0]) * (curXs[1] - curXs[0]) + (curYs[1] - curYs[0]) * (curYs[1] - curYs[0])));
        if (l12 == 0) {
            l12 = 0.000001;
        }
        double l13 = (Math.sqrt((curXs[2] - curXs[0]) * (curXs[2] - curXs[0]) + (curYs[2] - curYs[0]) * (curYs[2] - curYs[0])));
        if (l13 == 0) {
            l13 = 0.000001;
        }
        double l = (Math.sqrt((curXs[3] - curXs[0]) * (curXs[3] - curXs[0]) + (curYs[3] - curYs[0]) * (curYs[3] - curYs[0])));
        if (l == 0) {
            l = 0.000001;
        }
        double l23 = (Math.sqrt((curXs[2] - curXs[1]) * (curXs[2] - curXs[1]) + (curYs[2] - curYs[1]) * (curYs[2] - curYs[1])));
        if (l23 == 0) {
            l23 = 0.000001;
        }
        double l24 = (Math.sqrt((curXs[3] - curXs[1]) * (curXs[3] - curXs[1]) + (curYs[3] - curYs[1]) * (curYs[3] - curYs[1])));
        if (l24 == 0) {
            l24 = 0.000001;
        }
        double line = (Math.sqrt((curXs[3] - curXs[2]) * (curXs[3] - curXs[2]) + (curYs[3] - curYs[2]) * (curYs[3] - curYs[2])));
        if (line == 0) {
            line = 0.000001;
        }

        // 首尾两段近于平行且中间段很短时，去掉中间两个点
        if (angleVer > 135 && angle2 > 135 && l < l12 && l < l13 && line / l23 >= 3 && l24 / l23 >= 3) {
            dotFlags[1] = true;
            dotFlags[2] = true;
            xHistory[1] = xHistory[3];
            yHistory[1] = yHistory[3];
            gattRetries = 2;
            dotScale = xHistory[0];
            strokeWidth = yHistory[0];
            penScaleY = xHistory[3];
            pressureLevel = yHistory[3];
            return;
        }

        double m = l13 / l12;
        double n = l23 / l12;
        double o = l23 / line;
        // Points 0–1 and 2–3 each more than ratioLimit times closer than every other pair, with
        // over 3 units between points 1 and 2: the stroke is marked linear and left to the next
        // Pen Move.
        if (m > ratioLimit && l / l12 > ratioLimit && n > ratioLimit && l24 / l12 > ratioLimit && l13 / line > ratioLimit && l / line > ratioLimit && o > ratioLimit && l24 / line > ratioLimit) {
            if (l12 > 0.001 && line > 0.001) {
                if (l23 > 3) {
                    linear = true;
                    return;
                }
            }
        }

        // A reversal whose segments are of similar size, with a first step over 1.5 units: dot 0
        // is projected onto the line through points 1 and 2 or dropped, and the history advances
        // by one.
        if (angleVer > 135 && angle2 > 135 && l < l12 && l < l13 && line / l23 < 3 && l24 / l23 < 3 && l23 / l13 < 3 && l12 > 1.5) {
            if (curXs[0] != curXs[1] || curXs[1] != curXs[2]) {
                if (curYs[0] != curYs[1] || curYs[1] != curYs[2]) {
                    if (curXs[1] != curXs[2] || curYs[1] != curYs[2]) {
                        if (angle1 >= 20 && angle1 <= 160) {
                            double k2;
                            if (curXs[1] == curXs[2]) {
                                k2 = (curYs[2] - curYs[1]) / (0.000001);
                            } else {
                                k2 = (curYs[2] - curYs[1]) / (curXs[2] - curXs[1]);
                            }
                            double b2 = (curYs[1] - curXs[1] * k2);
                            double k2x0b2y = curXs[0] * k2 + b2;
                            double k2y0b2x = (curYs[0] - b2) / k2;
                            if (Math.abs(curXs[0] - k2y0b2x) > Math.abs(curYs[0] - k2x0b2y)) {
                                int fixedY = (int) k2x0b2y;
                                dotBuffer[0].y = fixedY;
                                dotBuffer[0].fy = (int) ((k2x0b2y - (float) fixedY) * 128);

                            } else {
                                int fixedX = (int) k2y0b2x;
                                dotBuffer[0].x = fixedX;
                                dotBuffer[0].fx = (int) ((k2y0b2x - (float) fixedX) * 128);
                            }
                            double l1 = Math.sqrt((curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) * (curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) + (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))) * (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))));
                            if (l1 / l23 > 3) {
                                dotFlags[0] = true;
                            }
                        } else {
                            dotFlags[0] = true;
                            xHistory[0] = xHistory[1];
                            yHistory[0] = yHistory[1];
                            xHistory[1] = xHistory[2];
                            yHistory[1] = yHistory[2];
                            xHistory[2] = xHistory[3];
                            yHistory[2] = yHistory[3];
                            gattRetries = 3;
                            if (hasPendingDots) {
                                dotScale = xHistory[0];
                                strokeWidth = yHistory[0];
                                penScaleY = xHistory[1];
                                pressureLevel = yHistory[1];
                                penAngleCos = xHistory[2];
                                pressureThreshold = yHistory[2];
                            } else {
                                dotScale = xHistory[1];
                                strokeWidth = yHistory[1];
                                penScaleY = xHistory[2];
                                pressureLevel = yHistory[2];
                            }
                        }
                    } else {
                        dotFlags[0] = true;
                        xHistory[0] = xHistory[1];
                        yHistory[0] = yHistory[1];
                        xHistory[1] = xHistory[2];
                        yHistory[1] = yHistory[2];
                        xHistory[2] = xHistory[3];
                        yHistory[2] = yHistory[3];
                        gattRetries = 3;
                        if (hasPendingDots) {
                            dotScale = xHistory[0];
                            strokeWidth = yHistory[0];
                            penScaleY = xHistory[1];
                            pressureLevel = yHistory[1];
                            penAngleCos = xHistory[2];
                            pressureThreshold = yHistory[2];
                        } else {
                            dotScale = xHistory[1];
                            strokeWidth = yHistory[1];
                            penScaleY = xHistory[2];
                            pressureLevel = yHistory[2];
                        }
                    }
                } else {
                    dotFlags[0] = true;
                    xHistory[0] = xHistory[1];
                    yHistory[0] = yHistory[1];
                    xHistory[1] = xHistory[2];
                    yHistory[1] = yHistory[2];
                    xHistory[2] = xHistory[3];
                    yHistory[2] = yHistory[3];
                    gattRetries = 3;
                    if (hasPendingDots) {
                        dotScale = xHistory[0];
                        strokeWidth = yHistory[0];
                        penScaleY = xHistory[1];
                        pressureLevel = yHistory[1];
                        penAngleCos = xHistory[2];
                        pressureThreshold = yHistory[2];
                    } else {
                        dotScale = xHistory[1];
                        strokeWidth = yHistory[1];
                        penScaleY = xHistory[2];
                        pressureLevel = yHistory[2];
                    }
                }
            } else {
                dotFlags[0] = true;
                xHistory[0] = xHistory[1];
                yHistory[0] = yHistory[1];
                xHistory[1] = xHistory[2];
                yHistory[1] = yHistory[2];
                xHistory[2] = xHistory[3];
                yHistory[2] = yHistory[3];
                gattRetries = 3;
                if (hasPendingDots) {
                    dotScale = xHistory[0];
                    strokeWidth = yHistory[0];
                    penScaleY = xHistory[1];
                    pressureLevel = yHistory[1];
                    penAngleCos = xHistory[2];
                    pressureThreshold = yHistory[2];
                } else {
                    dotScale = xHistory[1];
                    strokeWidth = yHistory[1];
                    penScaleY = xHistory[2];
                    pressureLevel = yHistory[2];
                }
            }
            gattRetries = 3;
            if (hasPendingDots) {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
                penAngleCos = xHistory[3];
                pressureThreshold = yHistory[3];
            } else {
                dotScale = xHistory[2];
                strokeWidth = yHistory[2];
                penScaleY = xHistory[3];
                pressureLevel = yHistory[3];
            }
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            return;
        }



        angleDiff(dx[0], dx[1]);
        angleDiff(dx[1], dx[2]);
        angleDiff(dx[2], dx[0]);
        // From here the three-point rules of analyzeDots apply to points 0 to 2, with further
        // cases.
        angleHor3 = angleDegrees(curXs[0], curYs[0], curXs[1], curYs[1]);
        angle0 = angleDiff(angleHor3, angleDegrees(curXs[1], curYs[1], curXs[2], curYs[2]));
        int counterDiff = (247 + dotBuffer[1].Counter - dotBuffer[0].Counter) % 247;
        l12 = (Math.sqrt((curXs[1] - curXs[0]) * (curXs[1] - curXs[0]) + (curYs[1] - curYs[0]) * (curYs[1] - curYs[0])));
        l23 = (Math.sqrt((curXs[2] - curXs[1]) * (curXs[2] - curXs[1]) + (curYs[2] - curYs[1]) * (curYs[2] - curYs[1])));
        l13 = (Math.sqrt((curXs[2] - curXs[0]) * (curXs[2] - curXs[0]) + (curYs[2] - curYs[0]) * (curYs[2] - curYs[0])));
        if (l12 == 0) {
            l12 = 0.000001;
        }
        if (l23 == 0) {
            l23 = 0.000001;
        }
        if (l13 == 0) {
            l13 = 0.000001;
        }

        // step is the first segment per counter tick; the ratios below set it and l13 against l23,
        // and it and l23 against l13.
        double step = (l12 / counterDiff);
        double stepTo23 = step / l23;
        double ratio13To23 = l13 / l23;
        double stepTo13 = step / l13;
        double ratio23To13 = l23 / l13;
        // Dot 0 stray: projected when the turn is 20 to 160 degrees, dropped otherwise; either way
        // the history advances.
        if (stepTo23 > 3 && ratio13To23 > 3 && angle0 > 45 && l23 > 0.08 || (stepTo23 > 15 && ratio13To23 > 15 && l23 > 0.08) || (stepTo23 > 10 && ratio13To23 > 10 && l23 > 0.6) || stepTo23 > 3 && ratio13To23 > 3 && l12 / line > 3) {
            if (curXs[0] != curXs[1] || curXs[1] != curXs[2]) {
                if ((curYs[0] != curYs[1] || curYs[1] != curYs[2]) && (curXs[1] != curXs[2] || curYs[1] != curYs[2])) {
                    if (angle0 >= 20 && angle0 <= 160) {
                        double k1;
                        if (curXs[1] == curXs[2]) {
                            k1 = (curYs[2] - curYs[1]) / (0.000001);
                        } else {
                            k1 = (curYs[2] - curYs[1]) / (curXs[2] - curXs[1]);
                        }
                        double b = (curYs[1] - curXs[1] * k1);
                        double k1x0b1y = curXs[0] * k1 + b;
                        double k1y0b1x = (curYs[0] - b) / k1;
                        if (Math.abs(curXs[0] - k1y0b1x) > Math.abs(curYs[0] - k1x0b1y)) {
                            int fixedY = (int) k1x0b1y;
                            dotBuffer[0].y = fixedY;
                            dotBuffer[0].fy = (int) ((k1x0b1y - (float) fixedY) * 128);

                        } else {
                            int fixedX = (int) k1y0b1x;
                            dotBuffer[0].x = fixedX;
                            dotBuffer[0].fx = (int) ((k1y0b1x - (float) fixedX) * 128);
                        }


                        double l1 = Math.sqrt((curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) * (curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) + (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))) * (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))));
                        if (l1 / l23 > 3) {
                            dotFlags[0] = true;
                        }
                        gattRetries = 3;
                        if (hasPendingDots) {
                            dotScale = xHistory[1];
                            strokeWidth = yHistory[1];
                            penScaleY = xHistory[2];
                            pressureLevel = yHistory[2];
                            penAngleCos = xHistory[3];
                            pressureThreshold = yHistory[3];
                        } else {
                            dotScale = xHistory[2];
                            strokeWidth = yHistory[2];
                            penScaleY = xHistory[3];
                            pressureLevel = yHistory[3];
                        }
                        xHistory[0] = xHistory[1];
                        yHistory[0] = yHistory[1];
                        xHistory[1] = xHistory[2];
                        yHistory[1] = yHistory[2];
                        xHistory[2] = xHistory[3];
                        yHistory[2] = yHistory[3];
                        return;
                    }
                }
            }
            dotFlags[0] = true;
            if (hasPendingDots) {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
                penAngleCos = xHistory[3];
                pressureThreshold = yHistory[3];
            } else {
                dotScale = xHistory[2];
                strokeWidth = yHistory[2];
                penScaleY = xHistory[3];
                pressureLevel = yHistory[3];
            }
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            gattRetries = 3;
        }
        // 中间点漂移，去除之

        if (ratio23To13 > 3 && stepTo13 > 3 && angle0 > 45 && l13 > 0.08 || (ratio23To13 > 15 && stepTo13 > 15 && l13 > 0.06) || (Math.max(ratio23To13, stepTo13) * l13 > 1.5 && ratio23To13 > 15 && stepTo13 > 15)) {
            dotFlags[1] = true;
        }
        if (!dotFlags[0] && !dotFlags[1]) {
            angleHor3 = angleDegrees(curXs[0], curYs[0], curXs[1], curYs[1]);
            angle0 = angleDiff(angleHor3, angleDegrees(curXs[1], curYs[1], curXs[2], curYs[2]));
            if (angle0 > 135) {
                if (stepTo23 > 3 && ratio23To13 > 3 && l23 > 0.08) {
                    dotFlags[0] = true;
                } else {
                    if (ratio23To13 > 3 && stepTo13 > 3 && l13 > 0.08) {
                        dotFlags[1] = true;
                    }
                }
            }
        }
        // When l23 and l13 are both much longer than the first step, point 2 is flagged unless
        // segment 2–3 matches segment 1–2 in length (ratio between 0.66 and 1.5) and turns less
        // than 20 degrees.
        if ((n > 3 && m > 3 && angle1 > 45 && l23 > 1.5) || (n > 15 && m > 15 && l23 > 1.5)) {
            if (o <= 0.66 || o >= 1.5 || angle3 >= 20) {
                dotFlags[2] = true;
                gattRetries = 3;
                if (hasPendingDots) {
                    dotScale = xHistory[0];
                    strokeWidth = yHistory[0];
                    penScaleY = xHistory[1];
                    pressureLevel = yHistory[1];
                    penAngleCos = xHistory[3];
                    pressureThreshold = yHistory[3];
                } else {
                    dotScale = xHistory[1];
                    strokeWidth = yHistory[1];
                    penScaleY = xHistory[3];
                    pressureLevel = yHistory[3];
                }

                xHistory[2] = xHistory[3];
                yHistory[2] = yHistory[3];
            }
        }
        if (dotFlags[0]) {
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            gattRetries = 3;
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
        }
        if (dotFlags[1]) {
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
            gattRetries = 3;
        }
        if (dotFlags[2]) {
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            gattRetries = 3;
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
        }
        if (!dotFlags[0] && !dotFlags[1] && dotFlags[2] != true) {
            gattRetries = 3;
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
        }
        // In the Pen Up path the lifting point in slot 3 is checked against the two points before
        // it, skipping a flagged one.
        if (hasPendingDots) {
            float x1 = curXs[1];
            float y1 = curYs[1];
            float x2 = curXs[2];
            float y2 = curYs[2];
            float x3 = curXs[3];
            float y3 = curYs[3];
            int c1 = dotBuffer[3].Counter;
            int c2 = dotBuffer[2].Counter;
            if (dotFlags[2]) {
                x1 = curXs[0];
                y1 = curYs[0];
                x2 = curXs[1];
                y2 = curYs[1];
                x3 = curXs[3];
                y3 = curYs[3];
                c2 = dotBuffer[1].Counter;
            } else if (dotFlags[1]) {
                x1 = curXs[0];
                y1 = curYs[0];
                x2 = curXs[2];
                y2 = curYs[2];
                x3 = curXs[3];
                y3 = curYs[3];
                c2 = dotBuffer[2].Counter;
            }
            angle2 = angleDiff(angleDegrees(x1, y1, x2, y2), angleDegrees(x1, y1, x3, y3));
            l12 = Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
            if (l12 == 0) {
                l12 = 0.000001;
            }
            l23 = (Math.sqrt((x3 - x2) * (x3 - x2) + (y3 - y2) * (y3 - y2)));
            if (l23 == 0) {
                l23 = 0.000001;
            }
            // Lifting step per tick over the previous step, counters wrapping at 247.
            m = (l23 / ((c1 > c2 ? c1 : c1 + 247) - c2)) / l12;
            if ((m > 15 && angle2 < 30 && l12 > 0.1) || (m > 6 && angle2 < 30 && l23 > 3)) {
                // 异常点：沿前两点方向按计数差外推修正
                counterDiff = (c1 > c2 ? c1 : c1 + 247) - c2 + 1;
                curX = (int) ((x2 * counterDiff - x1 * (counterDiff - 1)) * 100);
                curFx = ((curX % 100) * 128) / 100;
                curX = curX / 100;
                curY = (int) ((y2 * counterDiff - y1 * (counterDiff - 1)) * 100);
                curFy = ((curY % 100) * 128) / 100;
                curY = curY / 100;
            }
            // A sharp turn just one tick after the previous point snaps the lift onto it.
            if (angle2 >= angleLimit && (c1 > c2 ? c1 : c1 + 247) - c2 == 1) {
                curX = (int) (x2 * 100);
                curFx = ((curX % 100) * 128) / 100;
                curX = curX / 100;
                curY = (int) (y2 * 100);
                curFy = ((curY % 100) * 128) / 100;
                curY = curY / 100;
            }
        }
    }


    public static BleScanner.ScanCallback getCallback(PenCommAgent device) {
        return device.callback;
    }

    /**
     * Sends 0xC8, 1, 0xFF to the named service and characteristic; the 0xC9 reply removes
     * deleteTask and zeroes offlineDotTotal.
     */
    private void deleteOfflineData() {
        PenLogger.d("PenCommAgent", "DeleteOfflineData ...");
        String service = "0000f100-0000-1000-8000-00805f9b34fb";
        String characteristic = "0000f102-0000-1000-8000-00805f9b34fb";
        byte[] value = new byte[]{(byte) 0xC8, 0x01, (byte) 0xFF};
        writeCommand(connectedMac, service, characteristic, value);
        // delay in ms before the delete task runs
        int DEL_OFFLINE_SIZE_UPLIMIT = 10 * 1000;
        handler.postDelayed(deleteTask, DEL_OFFLINE_SIZE_UPLIMIT);
    }

    /**
     * Worker-thread entry for packets marked isCommand.
     */
    public static void invokeWriteBytes(PenCommAgent device, byte[] data) throws Exception {
        device.splitOnlineData(data);
    }

    /**
     * Worker-thread entry for the unmarked packets.
     */
    public static void invokeNotify(PenCommAgent device, byte[] data) {
        device.splitOfflineData(data);
    }

    private void initStore() {
        configHolder = new BookTaskFragment();

    }

    public static BluetoothGatt getGatt(PenCommAgent agent) {
        return agent.gatt;
    }

    /**
     * Adds mac only when expect is true, and then closes db, so db cannot be used afterwards.
     */
    private void insertWhiteList(SQLiteDatabase db, String mac, Boolean expect) {
        if (expect) {
            ContentValues values = new ContentValues();
            values.put("mac", mac);
            if (db != null) {
                db.insert("whiteList", null, values);
                db.close();
            }
        }

    }

    /**
     * Angle at b between the rays towards a and towards c, in degrees 0 to 180; NaN when a or c
     * equals b.
     */
    private double angleBetween(double ax, double ay, double bx, double by, double cx, double cy) {
        double abx = ax - bx;
        double aby = ay - by;
        double cbx = cx - bx;
        double cby = cy - by;
        return Math.acos((abx * cbx + aby * cby) / (Math.sqrt(abx * abx + aby * aby) * Math.sqrt(cbx * cbx + cby * cby))) * 180
                / Math.PI;
    }
    private BleScanner dispatchAdapter;
    private int dotStep;
    private int strokeIndex;
    private ConcurrentLinkedQueue<QueuedPacket> onlineQueue;
    /**
     * Collects the values onNotify decodes, so the listener can receive them whole through
     * onReceivePenAllStatus.
     */
    private PenStatus penStatus;
    /**
     * With ledPendingFlag, decides whether the LED reply reports penStatus as a whole.
     */
    private int ledPending;
    private int gProgressNum;
    /**
     * True after the 0xC5 end-of-transfer notice; a successful 0xC3 start clears it.
     */
    private Boolean gOfflineEnd;
    private int frameCount;
    private double xCoord;
    private double yCoord;
    private int lastDotX;
    private int lastDotY;
    private int bufferCount;
    private int pressureSamples;
    private int penForce;
    /**
     * timeSyncEnabled and timeSyncPending must both be true for a 0xAB time reply to set
     * penTimeOffset, and that reply clears timeSyncPending.
     */
    private boolean timeSyncEnabled;
    private boolean timeSyncPending;
    /**
     * Phone time minus pen time in milliseconds, from the 0xAB reply.
     */
    private long penTimeOffset;
    /**
     * Routes the 0xC3 answer to onOfflineContinueStatus when true, to onOfflineStartResponse
     * otherwise; cleared after each answer.
     */
    private boolean bHandle;
    private int notifyCount;
    private Runnable penNameSetTimeout;
    private Runnable btFirmwareTimeout;
    private Runnable mcuFirmwareTimeout;
    private Runnable batteryTimeout;
    private Runnable penTimeSetTimeout;
    private Runnable autoOffSetTimeout;
    private Runnable usedMemoryTimeout;
    private Runnable autoOnSetTimeout;
    private Runnable beepSetTimeout;
    private Runnable sensitivitySetTimeout;
    private Runnable ledTimeout;
    private Runnable penTypeTimeout;
    private Runnable dataTypeSetTimeout;
    private Runnable enableLedSetTimeout;
    private Runnable dataTypeTimeout;
    private Runnable enableLedTimeout;
    private Runnable dotTypeTimeout;
    private Runnable ledSetTimeout;
    private Runnable offlineInfoTimeout;
    private Runnable offlineStartTimeout;
    private Runnable offlineStopTimeout;

    /**
     * This is a process-wide agent obtained through getInstance. onNotify decodes reply packets from
     * the pen, stores values in penStatus and forwards them to the static offline listener.
     */
    // 获取单例
    public static PenCommAgent getInstance(Application application) {
        if (instance == null) {
            // Double-checked creation with the interned string literal as lock; later calls return
            // the first agent whatever Application they pass.
            synchronized ("PenCommAgent") {
                if (instance == null) {
                    instance = new PenCommAgent(application);
                    // PenDataUtil gets the application context once, together with the agent.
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
        // At most length bytes and never more than the array holds; hex digits are lowercase and
        // zero-padded, with a colon after each of the first five bytes. Example: {0x0a, 0xb1}
        // gives "0a:b1:".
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
     * Direction of the segment from (x1, y1) to (x2, y2), truncated to whole degrees between -180
     * and 180; angleDiff handles the wrap.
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
        // Level 0 multiplies by 4 and level 1 by 2, both capped at 1023; levels 3 and 4 divide by
        // 2 and 4 but keep any non-zero force at least 1, so a light touch does not read as a
        // lift. Example: level 0 turns 200 into 800 and 300 into 1023; level 4 turns 3 into 1.
        // Other levels leave the value as it is.
        if (level == 0) {
            if (value <= 255) {
                return value * 4;
            }
            return 1023;
        }
        if (level == 1) {
            if (value <= 511) {
                return value * 2;
            }
            return 1023;
        }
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
        return value;
    }

    private void onNotify(byte[] data) {
        boolean isSuccess = false;
        // Byte 0 is the command as a signed byte, the case notes giving it in hex; most replies
        // carry a length in byte 1 and a payload or status from byte 2, where a status of 0 means
        // success.
        final byte command = data[0];
        int len;
        String name = null;
        // Without a listener nothing is decoded, not even the values stored in penStatus.
        if (bleHelper != null) {
            switch (command) {
                case -95: { // 0xA1 笔昵称
                    // Name bytes start at byte 2, as many as byte 1 says.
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
                    // formatMac yields lowercase hex with colons.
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
                    String fwVersion = new String(u8bytes);
                    Log.e(TAG, "NOTIFY_FIRMWARE:" + fwVersion);
                    penStatus.mBtFirmware = fwVersion;
                    bleHelper.onReceivePenFirmware(fwVersion);
                    handler.removeCallbacks(btFirmwareTimeout);
                    break;
                }
                case -87: { // 0xA9 电量
                    // Battery level in byte 2, charging when byte 3 is 1.
                    byte battery = (byte) (data[2] & 0xff);
                    Boolean charging = data[3] == 1;
                    Log.e(TAG, "NOTIFY_BATTERY:" + battery + ",PEN_CHARGING:" + charging);
                    penStatus.mPenBattery = battery;
                    bleHelper.onReceivePenBattery(battery, charging);
                    handler.removeCallbacks(customerIdTimeout);
                    break;
                }
                case -85: { // 0xAB 笔时间
                    // Pen seconds in bytes 2 to 5, least significant byte first.
                    int low = data[2] & 0xff | data[3] << 8 & 0xff00 | data[4] << 16 & 0xff0000;
                    long penTime = data[5] << 24 & 0xFF000000 | low;
                    Log.e(TAG, "NOTIFY_TIME:" + penTime);
                    // Only a reply arriving while timeSyncPending and timeSyncEnabled are both set
                    // fixes the phone-to-pen offset, and it clears timeSyncPending.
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
                    // Byte count least significant byte first, divided by 10 for records. Example:
                    // 2000 bytes means 200 records, the total for splitOfflineData's progress.
                    int count = (offlineData[0] & 0xFF // low byte to high byte
                            | (offlineData[1] << 8) & 0xFF00
                            | (offlineData[2] << 16) & 0xFF0000
                            | (offlineData[3] << 24) & 0xFF000000) / 10;
                    offlineDotTotal = count;
                    Log.e(TAG, "NOTIFY_OFFLINE_INFO PEN_OFFLINELIST:" + count);
                    bleHelper.onReceiveOfflineCount(count);
                    handler.removeCallbacks(offlineInfoTimeout);
                    break;
                }
                case -61: { // 0xC3 启动接收脱机数据
                    boolean uploaded = data[2] == 0x00;
                    Log.e(TAG, "NOTIFY_OFFLINE_UPLOAD_STATUS:" + uploaded + ",firstDot=" + firstDot);
                    // A started transfer resets the progress, the drawDot stroke and the
                    // StrokeCorrector, so dots from before do not join the new data.
                    if (uploaded) {
                        gOfflineEnd = Boolean.FALSE;
                        progressDone = 0;
                        firstDot = false;
                        dataParser.reset();
                        Log.e(TAG, "OFFLINE Start Success");
                    } else {
                        Log.e(TAG, "OFFLINE Start Failure");
                    }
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
                    // A successful stop empties offlineQueue, which also holds packets from the
                    // other characteristic, and resets the corrector.
                    if (stopSuccess) {
                        offlineQueue.clear();
                        dataParser.reset();
                    }
                    bleHelper.onOfflineStopResponse(stopSuccess);
                    handler.removeCallbacks(offlineStopTimeout);
                    break;
                }
                case -59: { // 0xC5 脱机接收完毕
                    Log.e(TAG, "NOTIFY_OFFLINE_END_STATUS:" + (data[2] == 0));
                    // Only recorded; splitOfflineData reports the end once the announced count is
                    // reached.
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
                        // Nothing is left to transfer after a delete.
                        offlineDotTotal = 0;
                    } else {
                        Log.e(TAG, "OFFLINE DELET DATA Failure");
                    }
                    bleHelper.onPenDeleteOfflineDataResponse(penDeletSuccess);
                    handler.removeCallbacks(deleteTask);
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
                    // The local variable shadows the field, hence the qualified store that
                    // scalePressure reads.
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
                    // Two 16-bit pressure values, each least significant byte first.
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
                    // Byte 2 equal to 1 gives an R name from major and minor, otherwise a B name
                    // with the build from byte 7; a zero major gets a 0 before the number.
                    // Example: major 0, minor 5 gives "MCUF_R05"; major 1, minor 2 gives
                    // "MCUF_R12".
                    if ((data[2] & 0xff) != 1) {
                        int build = data[7] & 0xff;
                        int number = major * 10 + minor;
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
                    // Customer and product codes, each 16 bits least significant byte first,
                    // stored as "customer product" text without a callback.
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
                    // Bit 7 of byte 2 picks the code size: set means 46 bits from bytes 8 to 13,
                    // the low 6 bits of byte 8 on top; clear means 28 bits from bytes 10 to 13.
                    int oidSize = data[2] >> 7 & 1;
                    long sampleData;
                    if (oidSize == 1) {
                        sampleData = ((long) data[8] << 40 & 0x3F0000000000L)
                                + ((long) data[9] << 32 & 0xFF00000000L)
                                + (data[10] << 24 & 0xFF000000L)
                                + (data[11] << 16 & 0x00FF0000)
                                + (data[12] << 8 & 0x0000FF00)
                                + (data[13] & 0x000000FF);
                    } else if (oidSize == 0) {
                        sampleData = (data[10] & 0x0F) << 24 | (data[11] & 0xFF) << 16 | (data[12] & 0xFF) << 8 | (data[13] & 0xFF);
                    } else {
                        Log.e(TAG, "mPen_penOIDSize===" + oidSize);
                        sampleData = 0L;
                    }

                    Log.e(TAG, "penNotifyCommand NOTIFY_READ_OIDFORMAT:" + sampleData);
                    // A zero code, or bit 4 of byte 2 set, is not reported and leaves the repeat
                    // count as it is.
                    if (sampleData == 0L) {
                        return;
                    }
                    if ((data[2] & 0x10) != 0) {
                        return;
                    }
                    // counter counts repeats of the same code: it reaches 2 on the third identical
                    // read in a row, and from then on each read is reported.
                    if (lastOid == sampleData) {
                        counter++;
                    } else {
                        counter = 0;
                    }
                    lastOid = sampleData;

                    ElementCode mElementCode = new ElementCode();
                    // index is the low 16 bits; sd, sc, sb and sa are the next four bytes upward.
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
                    byte penNewType = (byte) (data[2] & 0x00FF);
                    // The static penType changes with the reply, so setP, startGetPenStatus and
                    // resetPenFactory follow the reported model.
                    penType = penNewType;
                    setP(penNewType);
                    // Type 3 also queues an offline list request at once.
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
                    bleHelper.onPenChangeApplied(status);
                    break;
                }
                case -13: { // 0xF3 点参数设置
                    Log.e(TAG, "NOTIFY_WRITE_PENPOINT_PARA :" + (data[2] == 0 ? true : isSuccess));
                    break;
                }
                default: {
                    Log.e(TAG, "unKnow Command");
                    break;
                }
            }
        } else {
            PenLogger.warn(TAG, "penSignal Callback is null");
        }
    }
    /**
     * When false, parseDot takes the tilt offset afresh from every dot with force.
     */
    private static boolean angle = false;
    /**
     * Hundredths of the current tilt offset (curx for x, cury for y), subtracted from fx and fy.
     */
    private int curx;
    private PenCommandParser commandParser;
    private int cury;
    private int sectionValue;
    private int stateCode;
    private int modeValue;
    private int levelValue;
    private int countValue;
    /**
     * Current tilt offset in units, from getCosComponent and getSinComponent.
     */
    private double angleOffsetX;
    private double angleOffsetY;
    private float scaleX;
    private int ownerValue;
    private float scaleY;
    private int lastBookId;
    private int lastPageId;
    private int lastX;
    private int lastY;
    private int totalCount;
    private int packetCount;
    private int packetIndex;
    private int sequence;
    private float firmwareVersion;
    /**
     * whiteList.db opened by connectWhiteListDevice; releaseResources closes it if it is still
     * open.
     */
    private SQLiteDatabase db;
    private int penPressure;
    private int lastFx;
    private int strokeCount;
    private int lastFy;
    private int pageCount;
    private int bookCount;
    private int queueSize;
    private int ledFlag;
    private int statusCode;
    private Boolean offlineFlag;
    private double distance;
    private int errorCount;
    private double speed;
    /**
     * Angle the current offset was taken from.
     */
    private int offsetAngle;
    private int previousAngle;
    /**
     * Angle followed in small steps, used to spot a stable new tilt.
     */
    private int trackedAngle;
    private int angleCount;
    private int lowBattery;
    private int maxDots;
    private float[] xBuffer;
    private float[] yBuffer;
    private boolean penDown;
    private boolean strokeStarted;
    private int storedDots;
    /**
     * Selects parseDot's coordinate unfolding: 0 and 2 unfold the grid index, 2 then regroups into
     * pages.
     */
    private int dot_type;
    private long penTime;
    private long syncTime;
    private boolean offlineTransfer;
    private Boolean queryAllStatus;
    private Dot lastDot;
    private double lastAngleX;
    private double lastAngleY;
    private int dotTotal;
    private double totalLength;
    private float batteryVoltage;
    private float capacity;
    private boolean rawMode;
    /**
     * The connection listener given to every BleGattCallback in connectDevice and
     * connectWhiteListDevice.
     */
    private ConnectionListener denDataListener = bleConnectListener;
    private int scanTimeout;
    private Runnable firmwareTimeout;
    private Runnable ledStateTimeout;
    private Runnable beepStateTimeout;
    private Runnable offlineCountTimeout;
    private Runnable transferTimeout;
    private Runnable disconnectTimeout;

    public static ConcurrentLinkedQueue getOfflineQueue(PenCommAgent penCommAgent) {
        return penCommAgent.offlineQueue;
    }

    private void parseDot(byte[] data, Boolean dotRead, Boolean isTypeChenge) {
        Dot dot = new Dot();
        dot.Counter = data[0] & 0xFF;
        // Short layout (third argument false): book in byte 1, page in byte 2, x in byte 3, y in
        // byte 5, fractions in bytes 4 and 6, force in 7 and 8. Fractions turn from 1/128 units
        // into hundredths: 64 becomes 50.
        if (!isTypeChenge){
            dot.BookID = data[1] & 0xFF;
            dot.PageID = data[2] & 0xFF;
            dot.x = data[3] & 0xFF;
            dot.fx=(data[4] & 0xFF)*100/128;
            dot.y = data[5] & 0xFF;
            dot.fy=(data[6] & 0xFF)*100/128;
            dot.force = data[8] & 0xFF;
            dot.force <<= 8;
            dot.force += data[7] & 0xFF;

        }else  {
            // Legacy layout: bytes 1 and 3 hold section * 1024 + book, then owner, page, 16-bit x
            // and y least significant byte first, fractions and force.
            int id = (data[1] & 0xff) * 256 + (data[3] & 0xff);
            dot.SectionID = id / 1024;
            dot.OwnerID = data[2] & 0xff;
            dot.BookID = id % 1024;
            dot.PageID = data[4] & 0xFF;
            dot.x = (data[5] & 0xFF)+ (data[6] &0xFF)*256;
            dot.fx=(data[7] & 0xFF)*100/128;
            dot.y = (data[8] & 0xFF)+ (data[9] &0xFF)*256;
            dot.fy=(data[10] & 0xFF)*100/128;
            dot.force = data[12] & 0xFF;
            dot.force <<= 8;
            dot.force += data[11] & 0xFF;
        }
        if(dot.PageID<0 || dot.BookID < 0){
            return;
        }
        // dot_type 0 or 2 unfolds the grid index in BookID and PageID (74 cells per row) into
        // absolute coordinates of 221 by 217 units per cell and sets book and page to 0.
        if (0 == dot_type ||2==dot_type){
            int a = dot.BookID * 256 + dot.PageID;
            int pageY = 309;
            int pageX = 315;
            int xgroup = 52;

            int b = a / 74;
            int c = a % 74;
            dot.x = dot.x + c * 221;
            dot.y = dot.y + b * 217;
            dot.BookID = 0;
            dot.PageID = 0;
            // dot_type 2 then regroups the plane into pages of 315 by 309 units, 52 per row.
            // Example: (700, 400) lies in column 2, row 1, so page 54 of book 0 at (70, 91).
            if (2 == dot_type){
                int d = dot.x/pageX;
                int e = dot.y/pageY;
                a = e * xgroup + d;
                dot.BookID = a / 256;
                dot.PageID = a % 256;
                dot.x = dot.x%pageX;
                dot.y = dot.y % pageY;
            }
        }
        // Seconds from bytes 13 to 16 and milliseconds from 17 and 18, both least significant byte
        // first.
        dot.timelong = ((data[13] & 0xFF) + ((data[14] & 0xFF) << 8) + ((data[15] & 0xFF) << 16) +
                ((data[16] & 0xFF) << 24)) * 1000L + (data[17] & 0xFF) + ((data[18] &0xFF)<<8);
        // Force is rescaled by the pen's sensitivity level before anything uses it.
        dot.force = scalePressure(dot.force);
        penPressure = dot.force;
        int Dot_Angle;
        // The angle sits at bytes 15 and 16 in the short layout and at 19 and 20 in the legacy
        // one.
        if (!isTypeChenge)
            Dot_Angle = ((data[15] & 0xFF) + ((data[16] & 0xFF)*256));
        else
            Dot_Angle = ((data[19] & 0xFF) + ((data[20] & 0xFF)*256));
        dot.angle=Dot_Angle;
        //判断角度
        if(!angle && dot.force > 0){
            angleOffsetX = getCosComponent(Dot_Angle);
            angleOffsetY = getSinComponent(Dot_Angle);
            offsetAngle = Dot_Angle;
            trackedAngle = Dot_Angle;
        }else{
            int offsetAngleDiff = angleDiff(Dot_Angle, offsetAngle);
            int trackedAngleDiff = angleDiff(Dot_Angle, trackedAngle);

            if(offsetAngleDiff > 45 && trackedAngleDiff < 5) {
                angleOffsetX = getCosComponent(Dot_Angle);
                angleOffsetY = getSinComponent(Dot_Angle);
                offsetAngle=Dot_Angle;
            }
            if(trackedAngleDiff < 10) trackedAngle = Dot_Angle;
        }

        // The offset is split into whole units and hundredths and subtracted with carry. Example:
        // offset -2.877 gives offsetX -2 and curx -87, so x 100.30 becomes 102 with fx 117,
        // carried to 103.17.
        offsetX = (int) angleOffsetX;
        curx = (int)(100.0 * (angleOffsetX - (double)((float)offsetX)));
        offsetY = (int) angleOffsetY;
        cury = (int)(100.0 * (angleOffsetY - (double)((float)offsetY)));
        dot.x -= offsetX;
        dot.fx -= curx;
        if(dot.fx < 0) {
            dot.fx += 100;
            --dot.x;
        } else if(dot.fx >= 100) {
            dot.fx -= 100;
            ++dot.x;
        }

        dot.y -= offsetY;

        dot.fy -= cury;
        if(dot.fy < 0) {
            dot.fy += 100;
            --dot.y;
        } else if(dot.fy >= 100) {
            dot.fy -= 100;
            ++dot.y;
        }

        // dotRead is passed on unchanged as drawDot's isOffline flag.
        drawDot(dot, dotRead);
    }


    private void reqCustomerIdCommand(){
        PenLogger.d("PenCommAgent","ReqCustomerID ...");
        writeCommand(connectedMac,"","",new byte[0]);
    }

    public static int setStatusCode(PenCommAgent penCommAgent, int statusCode) {
        penCommAgent.statusCode = statusCode;
        return statusCode;
    }

    // The listener set through setBleHelper also receives the connection and command results.
    private static PenOfflineListener getSignalListener() {
        return bleHelper;
    }

    private static void setConnectedMac(String mac) {
        connectedMac = mac;
    }

    public static int setReconnectCount(PenCommAgent penCommAgent, int reconnectCount) {
        penCommAgent.reconnectCount = reconnectCount;
        return reconnectCount;
    }

    public static int getReconnectCount(PenCommAgent penCommAgent) {
        return penCommAgent.reconnectCount;
    }

    // Counts one more reconnect attempt.
    public static int retryConnect(PenCommAgent penCommAgent) {
        // Post-increment: the count before this attempt is returned.
        return penCommAgent.reconnectCount++;
    }

    public static int setCounter(PenCommAgent penCommAgent, int counter) {
        penCommAgent.counter = counter;
        return counter;
    }

    /**
     * Scans for five seconds and calls connectDevice when a result's address equals mac, ignoring
     * case; scan failures are ignored.
     */
    private void reconnectBluetooth(final String mac){
        PenLogger.print("PenCommAgent","Bluetooth reConnect :"+mac);
        startScan(5000, new BleScanner.ScanCallback() {
            @Override
            public void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                if (mac.equalsIgnoreCase(device.getAddress().toString())) {
                    connectDevice(mac);
                }
            }

            @Override
            public void onScanFailed(BleException exception) {

            }

        });
    }

    private void requestMcuFirmware() {
        PenLogger.d("PenCommAgent", "ReqPenMCUFirmware ...");
        writeCommand(connectedMac, "", "", new byte[0]);
        handler.postDelayed(firmwareTimeout, 10000);
    }

    public static StrokeCorrector getDataParser(PenCommAgent penCommAgent) {
        return penCommAgent.dataParser;
    }

    private void sendEmptyCommand(){
        PenLogger.d("PenCommAgent","");
        writeCommand(connectedMac,"","",new byte[0]);
    }

    public static ConcurrentLinkedQueue getCommandQueue(PenCommAgent penCommAgent) {
        return penCommAgent.commandQueue;
    }

    /**
     * Re-registers the app as a BLE client at the Bluetooth manager service through reflection.
     */
    private static void refreshBleAppCount(Context context, String callingPackage) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Before Android 6.0, or without an enabled adapter, nothing is done.
        if (sdkInt < Build.VERSION_CODES.M) {
            return;
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            return;
        }
        if (!defaultAdapter.isEnabled()) {
            return;
        }
        try {
            Object managerService = getBluetoothManager(defaultAdapter);
            Method isBleAppPresent = managerService.getClass().getDeclaredMethod("isBleAppPresent");
            isBleAppPresent.setAccessible(true);
            // Nothing to do when the manager already counts a BLE app.
            if ((Boolean) isBleAppPresent.invoke(managerService)) {
                return;
            }
            // The adapter's private mToken identifies this app to the manager.
            Field tokenField = BluetoothAdapter.class.getDeclaredField("mToken");
            tokenField.setAccessible(true);
            Object token = tokenField.get(defaultAdapter);
            if (sdkInt >= Build.VERSION_CODES.M) {
                try {
                    Method updateBleAppCount = managerService.getClass()
                            .getDeclaredMethod("updateBleAppCount", IBinder.class, boolean.class);
                    updateBleAppCount.setAccessible(true);
                    updateBleAppCount.invoke(managerService, token, Boolean.FALSE);
                    updateBleAppCount.invoke(managerService, token, Boolean.TRUE);
                } catch (NoSuchMethodException e) {
                    try {
                        Method updateBleAppCount = managerService.getClass()
                                .getDeclaredMethod("updateBleAppCount", IBinder.class, boolean.class, String.class);
                        updateBleAppCount.setAccessible(true);
                        updateBleAppCount.invoke(managerService, token, Boolean.FALSE, callingPackage);
                        updateBleAppCount.invoke(managerService, token, Boolean.TRUE, callingPackage);
                    } catch (NoSuchMethodException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void requestAutoOffTimeCommand() {
        PenLogger.d("PenCommAgent", "ReqPenAutoOffTime ...");
        writeCommand(connectedMac, "", "", new byte[0]);
        handler.postDelayed(autoOffTimeout, 10000);
    }

    private Boolean isInWhiteList(SQLiteDatabase sqLiteDatabase, String meg ){
        if (sqLiteDatabase==null)
            return false;
        Cursor cursor = sqLiteDatabase.query("whiteList", null, null, null, null, null, null);
        if(cursor!=null){
            while (cursor.moveToNext()) {
                String temp = cursor.getString(cursor.getColumnIndex("mac"));
                if(temp!=null && temp.equals(meg)) {
                    cursor.close();
                    return true;
                }
            }
            cursor.close();
        }
        return false;
    }

    private void logDot(Dot dot) {
        String timer;
        try {
            Date parse = dateFormat.parse("");
            Date date = new Date(parse.getTime() + dot.timelong);
            timer = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            timer = "";
        }
        float x = (float) ((float) dot.fx / 100.0) + dot.x;
        float y = (float) ((float) dot.fy / 100.0) + dot.y;
        FileUtil.writeToFile("timer: " + timer + " BookID: " + dot.BookID + " PageID: "
                + dot.PageID + " Counter: " + dot.Counter + "  pointX: " + x + "  pointY: " + y + "  force: " + dot.force
                + "  angle: " + dot.angle, "", "dot.txt");
    }

    public PenCommAgent setRawMode(boolean rawMode) {
        this.rawMode = rawMode;
        return this;
    }

    /**
     * 链接蓝牙
     */

    public boolean connectDevice(String mac) {
        PenLogger.print("PenCommAgent", "Bluetooth start connect :" + mac);
        stopScan();
        try {
            Thread.sleep(500);  //断开扫描需要时间
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        boolean result = false;
        if (!isBluetoothEnabled()) {
            PenLogger.d("PenCommAgent", "Bluetooth is not enable");
            return false;
        }

        if (mac != null && !mac.equals("")) {
            if (connectedMac != null && mac.equalsIgnoreCase(connectedMac)) {
                return false;
            }
            if (connectedMac != null && !connectedMac.equals("")) {
                disconnectDevice(connectedMac);
            }

            mac = mac.toUpperCase();
            BleGattCallback bc = configHolder.getGattCallback(mac);
            if (bc == null) {
                bc = new BleGattCallback();
            }
            bc.setConnectionListener(denDataListener);
            gatt = configHolder.getGatt(mac);
            // Previously connected device.  Try to reconnect.
            if (gatt == null) {
                PenLogger.d("PenCommAgent", "Bluetooth connect bluetoothGatt == null, mac=" + mac);
                try {
                    BleConnector bleconnector = new BleConnector();
                    gatt = bleconnector.connect(appContext.getApplicationContext(), mac, bc);
                    if (gatt == null) {
                        bleHelper.onConnectFailure();
                        PenLogger.d("PenCommAgent", "Bluetooth connect failed 1, bluetoothGatt is null");
                        return false;
                    }
                    bc.setWriteListener(this);
                    bc.setChangeListener(this);
                    configHolder.putGatt(mac, gatt, bc);
                    result = true;
                } catch (Exception e) {
                    PenLogger.i("PenCommAgent", "Bluetooth connect error1----" + e.toString());
                    bleHelper.onConnectFailure();
                }
            } else {
                try {
                    boolean isConnected=configHolder.isConnected(mac);
                    PenLogger.d("PenCommAgent","Bluetooth connect bluetoothGatt == null \uff0c ble isConnected-->"+isConnected);
                    if (!isConnected){
                        gatt.connect();
                    }else{
                        disconnectDevice(mac);
                        Thread.sleep(1000);
                        connectDevice(mac);
                    }
                    result = true;
                } catch (Exception e) {
                    PenLogger.i("PenCommAgent","Bluetooth connect error2----"+e.toString());
                    bleHelper.onConnectFailure();
                }
            }
        }
        handler.postDelayed(reconnectTask, 10000);
        return result;
    }

    public boolean connectWhiteListDevice(String mac) {
        stopScan();
        mac = mac.toUpperCase();
        if (!isBluetoothEnabled()) {
            return false;
        }
        String rootPath;
        try {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "";
            FileUtil.makeDirectory(rootPath);
            db = SQLiteDatabase.openOrCreateDatabase(rootPath + "/whiteList.db", null);
            db.execSQL("PRAGMA synchronous = OFF;");
            createTable(db,true);
            if (!isInWhiteList(db, mac) ) {
                if (this.penConfig != null) {
                    if (!penConfig.verifyDevice(mac)) {
                        bleHelper.onConnectFailure();
                        return false;
                    }
                    insertWhiteList(db, mac, true);
                }
            }
        } catch (NullPointerException e) {
            Log.e("PenCommAgent","query whiteList failure..."+e.toString());
        }

        BleGattCallback bc = configHolder.getGattCallback(mac);
        if (bc == null) {
            bc = new BleGattCallback();
        }
        bc.setConnectionListener(denDataListener);
        BluetoothGatt gatt = configHolder.getGatt(mac);
        // Previously connected device.  Try to reconnect.
        if (gatt == null) {
            try {
                BleConnector bleconnector = new BleConnector();
                BluetoothGatt newGatt = bleconnector.connect(appContext.getApplicationContext(), mac, bc);

                if (newGatt == null) {
                    bleHelper.onConnectFailure();
                    return false;
                }
                bc.setWriteListener(this);
                bc.setChangeListener(this);
                configHolder.putGatt(mac, newGatt, bc);
            } catch (Exception e) {
                Log.e("PenCommAgent","connect gatt not null----"+e.toString());
                e.printStackTrace();
            }
            return true;
        } else {
            try {
                boolean isConnected=configHolder.isConnected(mac);
                PenLogger.d("PenCommAgent","Bluetooth connect bluetoothGatt == null \uff0c ble isConnected-->"+isConnected);
                if (!isConnected){
                    gatt.connect();
                }else{
                    disconnectDevice(mac );
                    Thread.sleep(1000);
                    connectWhiteListDevice(mac);
                }
                return true;
            } catch (Exception e) {
                Log.e("PenCommAgent","==connect else==" + e.toString());
                e.printStackTrace();
                return false;
            }
        }

    }

    public void sendPenRequest() {
        writePenRequest();
    }

    public void setPenAutoOnMode(Boolean isOpen) {
        writePenAutoOnMode(isOpen);
    }

    public void clearOfflineData(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.execSQL("delete from offline");
            Log.e("PenCommAgent","delete from database----");
            db.close();
        }
    }

    public void setPenAutoOffTime(short offTime) {
        writePenAutoOffTimeRequest(offTime);
    }

    public synchronized void disconnectDevice(String mac) {
        if (mac == null || mac.equals("")) {
            return;
        }
        mac = mac.toUpperCase();
        configHolder.disconnect(mac);
    }

    public void setPenBeep(Boolean penBeepState) {
        writePenBeep(penBeepState);
    }

    public void requestBluetoothEnable(final Context context) {
        final Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setPenEnableLed(Boolean flag) {
        writePenEnableLed(flag);
    }

    public void resetPenFactory() {
        writePenFactoryReset();
        if (penType==3){
            try {
                Thread.sleep(200);
                onUploadSuccess();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPenParam(int parmNum) {
        writePenDotParam(parmNum);
    }

    public void startGetPenStatus() throws Exception {
        ledFlag = 20;
        queryAllStatus = Boolean.TRUE;
        PenLogger.d("PenCommAgent", "Strat Get Pen Status...");
        requestDeviceName();
        requestMac();
        requestBattery();
        requestMcuFirmware();
        reqCustomerIdCommand();
        sendPenTimeRequest();
        requestEnableLed();
        requestEmptyFlash();
        requestBeep();
        requestAutoOnMode();
        requestAutoOffTimeCommand();
        requestPenSensitivity();
        requestPressureSensitivity();
        sendPenTypeRequest();
        requestDataType();
        requestDotType();
        requestFlashInfo();
        if (penType == 1 || penType == 2) {
            requestFirmware();
        }
    }

    public void setPenName(String penName) {
        queryAllStatus = Boolean.FALSE;
        writePenName(penName);
    }

    public void queryAutoOnMode() {
        queryAllStatus = Boolean.FALSE;
        requestAutoOnMode();
    }

    public void queryAutoOffTime() {
        queryAllStatus = Boolean.FALSE;
        requestAutoOffTimeCommand();
    }

    public void setPenTime(long current) {
        queryAllStatus = Boolean.FALSE;
        writePenTime(current);
    }

    public void queryPenPower() {
        queryAllStatus = Boolean.FALSE;
        requestBattery();
    }

    public void setPenSensitivity(short sens) {
        writePenSensitivity(sens);
    }

    public void queryBeepState() {
        queryAllStatus = Boolean.FALSE;
        requestBeep();
    }

    public void setBleHelper(PenOfflineListener helper) {
        bleHelper = helper;
    }

    public void queryDisplayState() {
        queryAllStatus = Boolean.FALSE;
        requestDataType();
    }

    public void queryPenVersion() {
        queryAllStatus = Boolean.FALSE;
        requestFirmware();
    }

    public void queryFlashInfo() {
        queryAllStatus = Boolean.FALSE;
        requestFlashInfo();
    }

    public void queryPenMac() {
        queryAllStatus = Boolean.FALSE;
        requestMac();
    }

    public void queryMcuFirmware() {
        queryAllStatus = Boolean.FALSE;
        requestMcuFirmware();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        final UUID uuid = characteristic.getUuid();
        final byte[] value = characteristic.getValue();
        new StringBuilder().append("onReceiveData: length=").append(value.length);
        if (uuid.equals(BleConstants.COMMAND_UUID)){
            QueuedPacket packet = new QueuedPacket();
            packet.data = value;
            packet.isCommand = true;
            offlineQueue.add(packet);
        }else if(uuid.equals(BleConstants.NOTIFY_UUID)){
            onNotify(value);
        }else if(uuid.equals(BleConstants.DATA_UUID)){
            QueuedPacket packet = new QueuedPacket();
            packet.data = value;
            packet.isCommand = false;
            offlineQueue.add(packet);
        }
    }

    public void queryPenName() {
        queryAllStatus = Boolean.FALSE;
        requestDeviceName();
    }

    public void stopScan() {
        try {
            if(connected) {
                if (penConfig != null) {
                    penConfig.stopScan();
                }
            }else {
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if("".equals(descriptor.getCharacteristic().getUuid().toString())){
            PenLogger.print("PenCommAgent","onWriteDescriptorSuccess: COMMAND_NOTIFY ");
            setStrokeNotify(connectedMac);
        }else if("".equals(descriptor.getCharacteristic().getUuid().toString())){
            PenLogger.print("PenCommAgent","onWriteDescriptorSuccess: STROKE_NOTIFY ");
            setCommandNotify(connectedMac);
        }else if("".equals(descriptor.getCharacteristic().getUuid().toString())){
            commandQueue.clear();
            bleHelper.onConnected();
            PenLogger.print("PenCommAgent","onWriteDescriptorSuccess: OFFLINE_NOTIFY ");
            recoveryFlag =true;
            sendPenTimeRequest();
            requestMac();
            sendPenTypeRequest();
            requestEnableLed();
            syncTimeToPen();
        }
    }

    public void queryOfflineDataCount() {
        PenLogger.d("PenCommAgent", "Check Pen Offline data Count...");
        queryAllStatus = Boolean.FALSE;
        requestOfflineDataCount();
    }
    private CharacteristicWriter writer;
    private int offset;
    private int TimeOffset;
    private int pressure;
    private boolean hasUp;
    private boolean hasForce;
    private boolean hasDown;
    private PenEventListener pendingListener;

    //写入数据成功(--->writeCommand)
    @Override
    public void onWriteDataSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        PenLogger.d("PenCommAgent","onWriteDataSuccess ...queueCommand="+commandQueue.size());
        if(commandQueue.isEmpty()) return;
        WriteCommand BLEdata;
        // The head is the write that just finished; the next command stays at the head while it
        // is in flight, so commands arriving meanwhile queue behind it.
        commandQueue.poll();
        BLEdata = commandQueue.peek();
        if (BLEdata == null) return;

        final BleGattCallback localCallbackInfo = this.configHolder.getGattCallback(BLEdata.mac); //BLE回调

        if(writer==null) {
            writer = new CharacteristicWriter(this);
        }
        writer.setWriteListener(this); //监听
        try {
            Thread.sleep(100L); //进程暂停 100ms
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PenLogger.d("PenCommAgent","onWriteDataSuccess write next data");
        writer.writeCommand(this.configHolder.getGatt(BLEdata.mac), localCallbackInfo, BLEdata.serviceUuid, BLEdata.characteristicUuid, BLEdata.data);
    }

    //命令复位
    public void resetCommand() {
        this.ledPendingFlag = false;
        clearQueues();
    }

    //发送写命令
    public void writeCommand(String mac, String serviceUuid, String characteristicUuid, byte[] data) {
        WriteCommand command = new WriteCommand();
        command.mac = mac;
        command.serviceUuid = serviceUuid;
        command.characteristicUuid = characteristicUuid;
        command.data = data;
        if(!commandQueue.isEmpty()){
            commandQueue.add(command);
            PenLogger.d("PenCommAgent","writeData: queueCommand size="+commandQueue.size());
        }else{
            BleGattCallback bleGattCallback = this.configHolder.getGattCallback(mac);
            PenLogger
                    .d("PenCommAgent", "writeData ...");
            if (writer == null) {
                writer = new CharacteristicWriter(this);
            }
            writer.setWriteListener(this);
            writer.writeCommand(configHolder.getGatt(mac),bleGattCallback,serviceUuid,characteristicUuid,data);

            commandQueue.add(new WriteCommand(mac,serviceUuid,characteristicUuid,null));
            PenLogger
                    .d("PenCommAgent", "writeData: queueCommand size=" + commandQueue.size());
        }
    }

    //写入数据失败
    @Override
    public void onWriteDataFailure(BleException bleException) {
        PenLogger.i("PenCommAgent","onWriteDataFailure ...queueCommand="+commandQueue.size());
        if(commandQueue.isEmpty()) return;

        WriteCommand cmd;
        this.commandQueue.poll(); // 移除第一个元素 (失败的命令)
        cmd = this.commandQueue.peek();
        if (cmd == null) return;

        final BleGattCallback localCallbackInfo1 = this.configHolder.getGattCallback(cmd.mac); //通过mac地址获取BLE回调
        if(writer==null)
        {
            this.writer = new CharacteristicWriter(this);
        }
        this.writer.setWriteListener(this);
        try {
            Thread.sleep(100L); //暂停进程 100ms
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PenLogger.d("PenCommAgent","onWriteDataFailure write next data");
        writer.writeCommand(configHolder.getGatt(cmd.mac),localCallbackInfo1, cmd.serviceUuid, cmd.characteristicUuid, cmd.data);
    }

    //检查离线数据
    public void checkOfflineDataCount() {
        PenLogger.d("PenCommAgent","Check Pen Offline data Count...");
        ledPendingFlag = false;
        checkOfflineData();     //检测离线数据包数
    }

    //写设备特征值（向Peon发送命令）
    public void writeDescriptor(String mac, String serviceUuid,String descriptorUuid,String cmd) {
        BleGattCallback bleGattCallback = this.configHolder.getGattCallback(mac);
        if (bleGattCallback == null) {
            PenLogger.d("PenCommAgent","writeDescriptor error --> BLEGattCallback null");
            return;
        }
        bleGattCallback.setDescriptorListener(PenCommAgent.this);
        PenLogger.d("PenCommAgent","writeDescriptor BluetoothGatt --> " + this.configHolder.getGatt(mac));
        if(!new DescriptorWriter().write(configHolder.getGatt(mac),serviceUuid,descriptorUuid,cmd)) {
            this.disconnectDevice(mac);
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            //重试
            if (this.serviceCount <= 3) {
                PenLogger.error("PenCommAgent", "writeDescriptor error serviceCount=" + serviceCount);
                reconnectBluetooth(mac); //连接蓝牙
                this.serviceCount++;
            } else {
                PenCommAgent.bleHelper.disconnect();
                PenCommAgent.connectedMac = null;
                offlineQueue.clear();
                commandQueue.clear();
                this.progressDone = 0;
                this.dataParser.reset();
                this.serviceCount = 0;
                //重试失败
                onWriteDescriptorFailure(new BleException("写特征失败"));
            }
        }else {
            this.serviceCount = 0;
        }
    }

    @Override
    public void onWriteDescriptorFailure(BleException paramBleException)
    {
        PenLogger.i("PenCommAgent","onWriteDescriptorFailure 写蓝牙特征值失败 : " + paramBleException.getMessage());
    }

    //离线数据上传
    public void uploadOfflineData() {
        ledPendingFlag = false;
        startOfflineUpload();
    }

    //离线数据下载
    public void downloadOfflineData() {
        ledPendingFlag = false;
        startOfflineSync();
    }

    //实时传输开启
    public void startRealtimeTransfer() {
        ledPendingFlag = false;
        startRealtimeSync();
    }

    public void stopRealtimeTransfer() {
        ledPendingFlag = false;
        stopRealtimeSync();
    }

    //检测程序设备蓝牙硬件是否支持
    public int checkBluetoothSupport() {
        int reslut = 0;
        if(hasBluetooth()){ //设备是否支持蓝牙
            if(hasBleFeature()){ //BLE支持
                if(!isBluetoothEnabled()){ //蓝牙开启
                    requestBluetoothEnable(appContext.getApplicationContext());
                }
            }else{
                PenLogger.d("PenCommAgent","No Suppert BLE");
                reslut = 30002;
            }
        }else{
            PenLogger.d("PenCommAgent","No Suppert Bluetooth");
            reslut = 30001;
        }
        return reslut;
    }

    /**
     * scanning device
     * @param delay
     * @param callback
     */
    public void startScan(final int delay, final BleScanner.ScanCallback callback) {
        refreshBleAppCount(appContext.getApplicationContext(), appContext.getPackageName());
        if(connected){
            if(penConfig==null){
                penConfig = new BleScanner(delay,callback);
            }
            penConfig.setScanCallback(callback);
            penConfig.setScanTimeout(delay);
            penConfig.startScan();
        }else{
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); //默认蓝牙
            if(bluetoothAdapter!=null){
                PenLogger.d("PenCommAgent","Scan for Android 4.4");
                this.callback = callback; //接收回调
                bluetoothAdapter.startLeScan(leScanCallback); //BLE扫描
                handler.postDelayed(
                    new Runnable(){
                        @Override
                        public void run(){
                            PenLogger.i("PenCommAgent","Scan TimeOut Stop");
                            getBluetoothAdapter().stopLeScan(getLeScanCallback(PenCommAgent.this));
                        }
                }, delay);
            }
        }
    }
    /**
     * scanning device by default delay:10 s
     * @param callback
     */
    public void startScanDefault(BleScanner.ScanCallback callback){
        startScan(10*1000, callback);
    }

    /**
     * 检测蓝牙Feature是否开启
     * @return
     */
    public boolean isBluetoothEnabled() {
        if (hasBluetooth()) {
            return BluetoothAdapter.getDefaultAdapter().isEnabled();
        } else {
            return false;
        }
    }

    /**
     * 连接设备是否在白名单内
     * @return
     */
    public boolean isConnectedInWhiteList(){
        return configHolder.isWhiteListed(connectedMac);
    }

    /**
     * 查询指定Mac设备是否在白名单内
     * @param bleMac
     * @return
     */
    public boolean isInWhiteList(String bleMac){
        return configHolder.isWhiteListed(bleMac);
    }

    /**
     * pause or continue the transfer
     * @param isPause
     */
    public void pauseTransfer(boolean isPause) {
        PenLogger.d("PenCommAgent","Pause/Continue transfer:"+isPause);
        //离线数据传输
        writeOfflineDataPauseOrContinue(isPause);
    }


    public boolean hasBleFeature() {
        return appContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
    }

    public boolean hasBluetooth(){
        if (BluetoothAdapter.getDefaultAdapter() != null) { //设备是否支持蓝牙
            return true;
        }else{
            return false;
        }
    }

    public void onUploadSuccess() {
        PenLogger.d("PenCommAgent","UpLoad Offline data Success...");
        deleteOfflineData();
    }

    public void syncTimeToPen() {
        //时间同步写入设备
        String currTime = dateFormat.format(new Date());
        Date curDate = null;
        Date defaultDate = null;
        try {
            curDate = dateFormat.parse(currTime);
            defaultDate = dateFormat.parse("2010-01-01 00:00:00");
            long diff = (long) ((curDate.getTime() - defaultDate.getTime())/1000); //秒
            setTimeOffset(diff);
        } catch (Exception e) {
            Log.e("PenCommAgent","error:" + e.getMessage());
        }
    }
    public  void readDataFiles(String filePath){
        if(filePath==null ||filePath.equals("")){
            return;
        }
        debugDump = false;
        int readPos = 0;
        String readPath = "/mnt/sdcard/TQL/" + filePath;
        try{
            List<String> lineBuffer = PenDataUtil.readLines(readPath);
            if(lineBuffer!=null && lineBuffer.size()>0){
                int fileLen = lineBuffer.size();
                for(;readPos<fileLen;readPos++){
                    if(lineBuffer.get(readPos)!=null && !lineBuffer.get(readPos).trim().equals("")){
                        parseHexData(lineBuffer.get(readPos));
                    }
                }
            }
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    public void setTransferRunning(boolean isRunning) {
        PenLogger.d("PenCommAgent","Start/Stop transfer:"+isRunning);
        //离线数据传输
        writePenOfflineTransfer(isRunning);
    }
    public void addToWhiteList(String macItem){
        String mWhiteDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TQL";
        PenDataUtil.createDirectory(mWhiteDirPath);
        String whiteDBName = mWhiteDirPath + "/whiteList.db";
        database = SQLiteDatabase.openOrCreateDatabase(whiteDBName,null);
        database.execSQL("PRAGMA synchronous = OFF;");
        createTable(database, true);

        if(!isInWhiteList(database,macItem)) {
            ContentValues values = new ContentValues();
            values.put("mac", macItem);
            if (database != null) {
                database.insert("whiteList", null, values);
                database.close();
            }
        }

    }
    public void removeFromWhiteList(String macItem){
        String mWhiteDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TQL";
        PenDataUtil.createDirectory(mWhiteDirPath);
        String whiteDBName = mWhiteDirPath + "/whiteList.db";
        database = SQLiteDatabase.openOrCreateDatabase(whiteDBName,null);
        database.execSQL("PRAGMA synchronous = OFF;");
        createTable(database, true);

        if(isInWhiteList(database,macItem)) {
            if (database != null) {
                database.delete("whiteList", "mac = ?", new String[]{macItem});
                database.close();
            }
        }

    }
    private int colorForIndex(int idx) //根据idx查找笔迹颜色
    {
        int color = -16777216; //黑
        switch (idx){
            case 1 : color = -16776961;   break; //蓝
            case 2 : color = -16711936;   break; //绿
            case 3 : color = -16711681;   break; //青绿
            case 4 : color = -65536;      break; //红
            case 5 : color = -65281;      break; //紫
            case 6 : color = -256;        break; //黄
            default: break;
        }
        return color;
    }

    private String penModelName(int type)
    {
        String result = "Unknown";

        switch (type)
        {
            case 0:  result = "TQL-101";    break;
            case 1:  result = "TQL-111";    break;
            case 2:  result = "TQL-112";    break;
            case 3:  result = "TQL-101A";   break;
        }
        return result;
    }

    // Prepares the agent for scanning and connecting: asks the user to switch Bluetooth on when it is off.
    public void init() {
        checkBluetoothSupport();
    }

    public boolean isConnected(String mac) {
        return mac != null && mac.equalsIgnoreCase(connectedMac);
    }

    // True while a pen is connected.
    public boolean isConnected() {
        return connectedMac != null;
    }

    // After the services are found, the notifications are switched on one after the other
    // (onDescriptorWrite); the last one reports the connection.
    private static void handleServicesDiscovered(PenCommAgent agent, String mac) {
        agent.serviceCount = 0;
        agent.setCommandNotify(mac);
    }

    // Drops the given queued command, or every queued command when it is null.
    private static void clearPendingCommand(PenCommAgent agent, WriteCommand command) {
        if (command == null) {
            agent.commandQueue.clear();
        } else {
            agent.commandQueue.remove(command);
        }
    }

    private void clearQueues() {
        commandQueue.clear();
        offlineQueue.clear();
    }

    // Sends the next queued command when the previous write got no answer.
    private void sendPendingRequest() {
        if (!commandQueue.isEmpty()) {
            onWriteDataSuccess(gatt, null, 0);
        }
    }

    private void releaseResources() {
        stopScan();
        handler.removeCallbacksAndMessages(null);
        clearQueues();
        if (database != null && database.isOpen()) {
            database.close();
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    // Queries the values that change while the pen is in use: battery and used memory.
    private void updatePenState() {
        queryAllStatus = Boolean.FALSE;
        requestBattery();
        requestEmptyFlash();
    }

    private void writeSwitchState(boolean enabled) {
        PenLogger.d(TAG, "WriteSwitchState ..." + enabled);
        penSwitchState = enabled ? 1 : 0;
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
    }

    private void sendStateCommand(byte state) {
        PenLogger.d(TAG, "WriteStateCommand ..." + state);
        stateCode = state;
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
    }

    private void requestFlashInfo() {
        PenLogger.d(TAG, "ReqPenFlashInfo ...");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
    }

    // The pen answers with the number of offline packets (0xC1).
    private void requestOfflineDataCount() {
        PenLogger.d(TAG, "ReqOfflineDataCount ...");
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(offlineInfoTimeout, REQUEST_TIMEOUT_MS);
    }

    private void checkOfflineData() {
        requestOfflineDataCount();
    }

    // Pen time is counted in seconds from 2010-01-01 00:00:00.
    private void setTimeOffset(long seconds) {
        timeSyncReady = true;
        writePenTime(seconds);
    }

    // Asks the pen to start sending its offline data (answer 0xC3).
    private void startOfflineUpload() {
        PenLogger.d(TAG, "StartOfflineUpload ...");
        bHandle = false;
        offlineEnabled = true;
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
        handler.postDelayed(offlineStartTimeout, REQUEST_TIMEOUT_MS);
    }

    private void startOfflineSync() {
        offlineEnabled = true;
        requestOfflineData();
    }

    private void startRealtimeSync() {
        PenLogger.d(TAG, "StartRealtimeSync ...");
        realtimeEnabled = true;
        setStrokeNotify(connectedMac);
    }

    private void stopRealtimeSync() {
        PenLogger.d(TAG, "StopRealtimeSync ...");
        realtimeEnabled = false;
        byte[] dataArr = {};
        writeCommand(connectedMac, "", "", dataArr);
    }

    public class WriteCommand {
        public String mac;
        public String serviceUuid;
        public String characteristicUuid;
        public byte[] data;

        public WriteCommand() {

        }

        public WriteCommand(String mac, String serviceUuid, String characteristicUuid, byte[] data) {
            this.mac = mac;
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            this.data = data;

        }
    }


    public class QueuedPacket {
        public byte[] data;
        public boolean isCommand;
    }

}
