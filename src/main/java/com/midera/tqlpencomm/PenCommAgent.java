package com.midera.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import app.code.BleException;
import listener.BleConnectListener;
import listener.PenDataListener;
import listener.PenDataReceiver;
import listener.PenDotListener;
import listener.PenOfflineListener;
import logger.PenLogger;
import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PenCommAgent implements PenDataListener, PenDotListener, PenDataReceiver {
    private static final String TAG = "PenCommAgent";

    private static BluetoothAdapter bluetoothAdapter;
    private static PenCommAgent instance;
    private static PenOfflineListener bleHelper;
    private static String connectedMac;
    private final static int REQUEST_TIMEOUT_MS = 10 * 1000; //10S
    private static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "";
    private static boolean debugDump = false;
    private static int penType = 3;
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
    private BookTaskFragment configHolder;
    private int batteryLevel;
    private float dotScaleX;
    private BluetoothGatt gatt;
    private int chargeState;
    private float dotScaleY;
    private DispatchTargetAdapter penConfig;
    private int sensitivity;
    private int penSwitchState;
    private int autoOnState;
    private SQLiteDatabase database;
    private int customerId;
    private int dotTypeValue;
    private int dataTypeValue;
    private int pressureLevel;
    private int penModel;
    private int tipState;
    private int offlineCount;
    private int offlineIndex;
    private int packetSeq;
    private int packetLength;
    private int frameX;
    private int frameY;
    private int gridX;
    private int gridY;
    private int lastDotType;
    private int penStatusCode;
    private byte savedCounter;
    private int dotCounter;
    private long timeOffset;
    private boolean connected = true;
    private DispatchTargetAdapter.ScanCallback scanCallback = null;
    private Thread workerThread = null;
    private long lastWriteTime = 0L;
    private int counter = 0;
    private ConcurrentLinkedQueue<QueuedPacket> offlineQueue = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<WriteCommand> commandQueue = new ConcurrentLinkedQueue<>();
    private DotAssembler dataParser = new DotAssembler();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private PenStatus formatMac = new PenStatus();
    private int retryCount = 0;
    private byte penMode = 2;
    private int sendIndex = 0;
    private int receiveIndex = 0;
    private Boolean offlineEnd = false;
    private double penParamA = 2.9431;
    private int penParamB = 180;
    private double pressureX = 1.524, pressureY = 1.524;
    private int dotXLimit = 0, dotYLimit = 0, sectionIndex = 0;
    private boolean hasPendingDots = false;
    private int pendingDotCount = 0;
    private byte[] packetBuffer = new byte[62];
    private float[] xHistory = new float[4];
    private float[] yHistory = new float[4];
    private int[] penVersion = new int[2];
    private boolean legacyFormat = false;
    private int angleLimit = 30;
    private int minDistance = 6;
    private int maxDistance = 10;
    private int smoothIndex = 0;
    private float[] smoothX = new float[5];
    private float[] smoothY = new float[5];
    private boolean linear = false;
    private boolean timeSyncReady = false;
    private int offlineCount2 = 0;
    private int curPageId = -1;
    private int curBookId = -1;
    private int pressureStep = 1;
    private long lastDotTime = 0L;
    private long lastUpTime = 0L;
    private boolean recoveryFlag = false;
    private Boolean offlineStarted = false;
    private Dot pendingDot = null;
    private double moveDistance = 1.0;
    private double upDistance = 1.0;
    private Dot[] dotBuffer = new Dot[5];
    private boolean[] dotBufferFilled = new boolean[5];
    private int dotBufferIndex = 0;
    private int dotBufferCount = 0;
    private boolean handleNotify = false;
    private int maxPressure = 65;
    private double ratioLimit = 8.0;
    private float strokeWidth = 0.0F;
    private float pressureThreshold = 0.0F;
    private boolean offlineTransferring = false;
    private boolean realtimeEnabled = true;
    private boolean offlineEnabled = true;
    private long lastPacketTime = 0L;
    private boolean scanning = false;
    private boolean notifyEnabled = false;
    private BleConnectListener bleConnectListener = new BleConnectListener() {
        @Override
        public void onConnectSuccess(BluetoothGatt gatt, int status, int newState) {
            getHandler(PenCommAgent.this).removeCallbacks(getReconnectTask(PenCommAgent.this));
            PenLogger.verbose(TAG, "BLEConnectListener onConnectSuccess status=" + status + ",newState:" + newState);
            setConnectedMac(gatt.getDevice().getAddress().toUpperCase());
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            gatt.discoverServices();
            setReconnectCount(PenCommAgent.this, 0);
        }

        @Override
        public void onDisConnected(BluetoothGatt gatt, int status, int newState) {
            getHandler(PenCommAgent.this).removeCallbacks(getReconnectTask(PenCommAgent.this));
            String mac = gatt.getDevice().getAddress().toUpperCase();
            PenLogger.info(TAG, "BLEConnectListener onDisConnected mac=" + mac);
            setCurrentMac(PenCommAgent.this, mac);
            getSignalListener().onDisconnected();
            setConnectedMac(null);
            getOfflineQueue(PenCommAgent.this).clear();
            setCounter(PenCommAgent.this, 0);
            getDataParser(PenCommAgent.this).reset();
            setReconnectCount(PenCommAgent.this, 0);
            getCommandQueue(PenCommAgent.this).clear();
        }

        @Override
        public void onConnectFailure(BluetoothGatt gatt, BleException exception, int status) {
            getHandler(PenCommAgent.this).removeCallbacks(getReconnectTask(PenCommAgent.this));
            PenLogger.info(TAG, "BLEConnectListener onConnectFailure status=" + status + ",bleException:" + exception.getDescription());
            String mac = gatt.getDevice().getAddress().toUpperCase();
            setCurrentMac(PenCommAgent.this, mac);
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
                setCurrentMac(PenCommAgent.this, address);
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // up to three reconnect attempts, then give up and reset the session
                if (getReconnectCount(PenCommAgent.this) <= 3) {
                    connectDevice(PenCommAgent.this, address);
                    retryConnect(PenCommAgent.this);
                } else {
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
            if (status == 0) {
                String mac = gatt.getDevice().getAddress().toUpperCase();
                handleServicesDiscovered(PenCommAgent.this, mac);
            } else {
                String mac = gatt.getDevice().getAddress().toUpperCase();
                setCurrentMac(PenCommAgent.this, mac);
                getSignalListener().onConnectFailure();
                setConnectedMac(null);
            }
        }
    };
    private int reconnectCount = 0;
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (getCallback(PenCommAgent.this) != null) {
                getCallback(PenCommAgent.this).onScanResult(device, rssi, scanRecord);
            }
        }
    };
    private int serviceCount = 0;
    private Runnable nameTimeoutTask = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    while (true) {
                        synchronized (getOfflineQueue(PenCommAgent.this)) {
                            while (!getOfflineQueue(PenCommAgent.this).isEmpty()) {
                                QueuedPacket packet = (QueuedPacket) getOfflineQueue(PenCommAgent.this).poll();
                                if (packet != null) {
                                    boolean isWrite = packet.isWrite;
                                    byte[] payload = packet.payload;
                                    if (isWrite) {
                                        invokeWriteBytes(PenCommAgent.this, payload);
                                        continue;
                                    }
                                    invokeNotify(PenCommAgent.this, payload);
                                }
                            }
                        }
                        Thread.sleep(1L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            if (getGatt(PenCommAgent.this) != null) {
                String mac = getGatt(PenCommAgent.this).getDevice().getAddress();
                setCurrentMac(PenCommAgent.this, mac);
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
    private Runnable penNameTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(98);
            }
        }
    };
    private Runnable penMacTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(99);
            }
        }
    };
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
    private Runnable customerIdTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(101);
            }
        }
    };
    private Runnable penTimeTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(102);
            }
        }
    };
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
    private Runnable autoOffTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(105);
            }
        }
    };
    private Runnable factoryResetTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(126);
            }
        }
    };
    private Runnable emptyTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(127);
            }
        }
    };
    private Runnable penSwitchTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(106);
            }
        }
    };
    private Runnable autoOnTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(107);
            }
        }
    };
    private Runnable penLedTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(108);
            }
        }
    };
    private Runnable beepTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(109);
            }
        }
    };
    private Runnable sensitivityTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(110);
            }
        }
    };
    private Runnable sensitivityTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(111);
            }
        }
    };
    private Runnable offlineDataTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(112);
            }
        }
    };
    private Runnable dotSizeTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(115);
            }
        }
    };
    private Runnable dotTypeTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(117);
            }
        }
    };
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
    private Runnable penOidTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(118);
            }
        }
    };
    private Runnable lineTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(116);
            }
        }
    };
    private Runnable pressureTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(114);
            }
        }
    };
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
    private Runnable penAdjustTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(121);
            }
        }
    };
    private Runnable penResetTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(122);
            }
        }
    };
    private Runnable deleteTask = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(125);
            }
        }
    };
    private Runnable offlineContinueTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(123);
            }
        }
    };
    private Runnable offlinePauseTimeout = new Runnable() {
        @Override
        public void run() {
            if (getSignalListener() != null) {
                getSignalListener().onWriteCmdResult(124);
            }
        }
    };
    private Application appContext;
    private Handler handler;


    private PenCommAgent(Application context) {
        appContext = context;
        connected = isLollipopOrLater();
        for (int i = 0; i < 5; i++) {
            dotBuffer[i] = new Dot();
        }
        initStore();
        handler = new Handler(Looper.getMainLooper());
        setPenParams(penType);
        if (workerThread == null) {
            workerThread = new Thread(nameTimeoutTask);
        }
        workerThread.start();
    }

    private static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void drawDot(Dot dot1, final boolean isOffline) {
        Dot dot = dot1;

        new StringBuilder().append("=======draw dot=======down gCurBookID = ").append(curBookId).append(", gCurPageID = ")
                .append(curPageId).append(",firstDot==").append(firstDot).append(",counter==").append(dot.Counter);

        if (dot.force > 0) {
            if (firstDot) {
                if (curPageId != dot.PageID) {
                    return;
                }
                if (curBookId != dot.BookID) {
                    return;
                }

                curBookId = dot.BookID;
                curPageId = dot.PageID;
                dot.type = Dot.DotType.PEN_MOVE;

                int xOffset = Math.abs(dot.x + dot.fx / 100 - pendingDot.x - pendingDot.fx / 100);
                int yOffset = Math.abs(dot.y + dot.fy / 100 - pendingDot.y - pendingDot.fy / 100);
                int d = Math.max(xOffset, yOffset);
                moveDistance = d + 1;
                pendingDot = dot;
            } else {
                if (dot.x <= 0 || dot.y <= 0) {
                    return;
                }

                firstDot = true;

                curBookId = dot.BookID;
                curPageId = dot.PageID;

                dot.type = Dot.DotType.PEN_DOWN;
                pendingDot = dot;
                moveDistance = 1.0;
            }
        } else if (firstDot) {
            int xOffset = Math.abs(dot.x + dot.fx / 100 - pendingDot.x - pendingDot.fx / 100);
            int yOffset = Math.abs(dot.y + dot.fy / 100 - pendingDot.y - pendingDot.fy / 100);
            int d = Math.max(xOffset, yOffset);
            upDistance = d + 1;
            // a pen-up that jumps far compared with the last short step is put back on the previous point
            if (upDistance / moveDistance > 5 && moveDistance < 40) {
                dot.x = pendingDot.x;
                dot.fx = pendingDot.fx;
                dot.y = pendingDot.y;
                dot.fy = pendingDot.fy;
            }

            firstDot = false;
            dot.type = Dot.DotType.PEN_UP;
            pendingDot = null;
        }

        if (dot.type == null && dot.force == 0) {
            return;
        }

        // 在这里将坐标数据传出，由用户自己定义绘制
        for (Dot dot2 : dataParser.correctPoint(dot)) {
            if (isOffline) {
                bleHelper.onOfflineDot(dot2);
            } else {
                bleHelper.onRealtimeDot(dot2);
            }
        }

    }

    private void requestBattery() {
        PenLogger.debug(TAG, "ReqPenBattery ...");
        byte[] data = new byte[] {};
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(customerIdTimeout, REQUEST_TIMEOUT_MS);
    }

    private synchronized void resetMac(String mac) {
        if (mac != null && !mac.equals("")) {
            configHolder.setMac(mac.toUpperCase());
        }
        connectedMac = null;
    }

    private void requestBeep() {
        PenLogger.debug(TAG, "ReqPenBeep ...");
        byte[] data = new byte[] {};
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(penLedTimeout, REQUEST_TIMEOUT_MS);
    }


    private void setCommandNotify(String mac) {
        PenLogger.debug(TAG, "setCommandNotify ...");
        writeDescriptor(mac, "", "", "");
    }

    private void requestDataType() {
        PenLogger.debug(TAG, "ReqPenDataType ...");
        byte[] data = new byte[] {};
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(penDisplayTimeout, REQUEST_TIMEOUT_MS);
    }

    private void requestDotType() {
        PenLogger.debug(TAG, "ReqPenDotType ...");
        byte[] data = new byte[] {};
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(lineTask, REQUEST_TIMEOUT_MS);
    }

    private void setOfflineNotify(String mac) {
        PenLogger.debug(TAG, "setOfflineNotify ...");
        writeDescriptor(mac, "", "", "");
    }

    private void requestEnableLed() {
        PenLogger.debug(TAG, "ReqPenEnableLED ...");
        byte[] data = new byte[] {};
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(penOidTimeout, REQUEST_TIMEOUT_MS);
    }


    private void requestAutoOnMode() {
        PenLogger.debug(TAG, "ReqPenAutoOnMode ...");
        byte[] data = new byte[] {};
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(penSwitchTimeout, REQUEST_TIMEOUT_MS);
    }

    private void requestFirmware() {
        PenLogger.debug(TAG, "ReqPenFirmware ...");
        byte[] data = new byte[] {};
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(penPowerTimeout, REQUEST_TIMEOUT_MS);
    }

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
        sendCommand(connectedMac, "", "", data);
        handler.postDelayed(offlineDataTask, REQUEST_TIMEOUT_MS);
    }

    public class WriteCommand {
        public String mac;
        public String serviceUuid;
        public String characteristicUuid;
        public byte[] payload;

        public WriteCommand() {}

        public WriteCommand(String mac, String serviceUuid, String characteristicUuid, byte[] payload) {}
    }

    public class QueuedPacket {
        public byte[] payload;
        public boolean isWrite;
    }

}
