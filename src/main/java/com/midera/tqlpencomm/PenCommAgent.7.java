package com.midera.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import app.code.BleConnector;
import app.code.BleConstants;
import app.code.BleException;
import app.code.BleGattCallback;
import com.midera.tqlpencomm.util.FileUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import listener.ConnectionListener;
import listener.PenDataListener;
import listener.PenDataReceiver;
import listener.PenDotListener;
import listener.PenOfflineListener;
import logging.PenLogger;

public class PenCommAgent implements PenDataListener,PenDotListener,PenDataReceiver {
    private static BluetoothAdapter mBluetoothAdapter;
    private static PenOfflineListener bleHelper;
    private static String mConnectedMac;
    private static int penType = 3;
    private static boolean angle = false;
    private int curx;
    private PenCommandParser commandParser;
    private int offsetY;
    private int cury;
    private int sectionValue;
    private int stateCode;
    private int modeValue;
    private int levelValue;
    private int countValue;
    private float pointX;
    private double curAngle;
    private float pointY;
    private double curAngle2;
    private float prevPointX;
    private float prevPointY;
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
    private int packetLength;
    private String penName;
    private int lastCounter;
    private BookTaskFragment mRetainedFragment;
    private int sequence;
    private float firmwareVersion;
    private BluetoothGatt mBluetoothGatt;
    private int retryCount;
    private BleScanner penConfig;
    private SQLiteDatabase db;
    private int penPressure;
    private int dotCount;
    private int lastFx;
    private int strokeCount;
    private int lastFy;
    private int pageCount;
    private int bookCount;
    private int offsetX;
    private long lastDotTime;
    private boolean mConnected = true;
    private BleScanner.ScanCallback mScanCallback = null;
    private Thread workerThread = null;
    private long startTime = 0L;
    private int queueSize;
    private ConcurrentLinkedQueue<QueuedPacket> offlineQueue;
    private ConcurrentLinkedQueue<WriteCommand> commandQueue;
    private DotAssembler dataParser;
    private SimpleDateFormat dateFormat;
    private int ledFlag;
    private int statusCode;
    private Boolean offlineFlag;
    private double distance;
    private int errorCount;
    private double speed;
    private int an2;
    private int previousAngle;
    private int an3;
    private int angleCount;
    private int lowBattery;
    private int maxDots;
    private float[] xBuffer;
    private float[] yBuffer;
    private boolean penDown;
    private boolean strokeStarted;
    private int storedDots;
    private int dot_type;
    private long penTime;
    private long syncTime;
    private boolean offlineTransfer;
    private Boolean queryAllStatus;
    private Dot lastDot;
    private double lastAngleX;
    private double lastAngleY;
    private Dot[] dotBuffer;
    private int dotIndex;
    private int dotTotal;
    private double totalLength;
    private float batteryVoltage;
    private float capacity;
    private boolean rawMode;
    private boolean recoveryFlag;
    private long lastPacketTime;
    private boolean connected;
    private ConnectionListener denDataListener;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private int scanTimeout;
    private Runnable reconnectTask;
    private Runnable penNameTimeout;
    private Runnable penMacTimeout;
    private Runnable penPowerTimeout;
    private Runnable customerIdTimeout;
    private Runnable firmwareTimeout;
    private Runnable autoOffTimeout;
    private Runnable penTimeTimeout;
    private Runnable ledStateTimeout;
    private Runnable beepStateTimeout;
    private Runnable autoOnTimeout;
    private Runnable sensitivityTimeout;
    private Runnable pressureTimeout;
    private Runnable penTypeTimeout;
    private Runnable penDisplayTimeout;
    private Runnable dotTypeTimeout;
    private Runnable flagTimeout;
    private Runnable penVersionTimeout;
    private Runnable offlineCountTimeout;
    private Runnable transferTimeout;
    private Runnable disconnectTimeout;
    private Application mApplication;
    private Handler handler;

    public static ConcurrentLinkedQueue getOfflineQueue(PenCommAgent penCommAgent) {
        return penCommAgent.offlineQueue;
    }

    private void parseDot(byte[] data, Boolean dotRead, Boolean isTypeChenge) {
        Dot dot = new Dot();
        dot.Counter = data[0] & 0xFF;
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
        dot.timelong = ((data[13] & 0xFF) + ((data[14] & 0xFF) << 8) + ((data[15] & 0xFF) << 16) +
                ((data[16] & 0xFF) << 24)) * 1000L + (data[17] & 0xFF) + ((data[18] &0xFF)<<8);
        dot.force = normalizeForce(dot.force);
        penPressure = dot.force;
        int Dot_Angle;
        if (!isTypeChenge)
            Dot_Angle = ((data[15] & 0xFF) + ((data[16] & 0xFF)*256));
        else
            Dot_Angle = ((data[19] & 0xFF) + ((data[20] & 0xFF)*256));
        dot.angle=Dot_Angle;
        //判断角度
        if(!angle && dot.force > 0){
            curAngle = getCosComponent(Dot_Angle);
            curAngle2 = getSinComponent(Dot_Angle);
            an2 = Dot_Angle;
            an3 = Dot_Angle;
        }else{
            int diff2 = angleDiff(Dot_Angle, an2);
            int diff3 = angleDiff(Dot_Angle, an3);

            if(diff2 > 45 && diff3 < 5) {
                curAngle = getCosComponent(Dot_Angle);
                curAngle2 = getSinComponent(Dot_Angle);
                an2=Dot_Angle;
            }
            if(diff3 < 10) an3 = Dot_Angle;
        }

        offsetX = (int) curAngle;
        curx = (int)(100.0 * (curAngle - (double)((float)offsetX)));
        offsetY = (int) curAngle2;
        cury = (int)(100.0 * (curAngle2 - (double)((float)offsetY)));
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

        dispatchDot(dot, dotRead);
    }


    private void reqCustomerIdCommand(){
        PenLogger.d("PenCommAgent","ReqCustomerID ...");
        writeCommand(mConnectedMac,"","",new byte[0]);
    }

    public static int setStatusCode(PenCommAgent penCommAgent, int statusCode) {
        penCommAgent.statusCode = statusCode;
        return statusCode;
    }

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
        writeCommand(mConnectedMac, "", "", new byte[0]);
        handler.postDelayed(firmwareTimeout, 10000);
    }

    public static DotAssembler getDataParser(PenCommAgent penCommAgent) {
        return penCommAgent.dataParser;
    }

    private void sendEmptyCommand(){
        PenLogger.d("PenCommAgent","");
        writeCommand(mConnectedMac,"","",new byte[0]);
    }

    public static ConcurrentLinkedQueue getCommandQueue(PenCommAgent penCommAgent) {
        return penCommAgent.commandQueue;
    }

    /**
     * Re-registers the app as a BLE client at the Bluetooth manager service through reflection.
     */
    private static void refreshBleAppCount(Context context, String callingPackage) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23) {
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
            Object managerService = getBluetoothManagerService(defaultAdapter);
            Method isBleAppPresent = managerService.getClass().getDeclaredMethod("isBleAppPresent");
            isBleAppPresent.setAccessible(true);
            if ((Boolean) isBleAppPresent.invoke(managerService)) {
                return;
            }
            Field tokenField = BluetoothAdapter.class.getDeclaredField("mToken");
            tokenField.setAccessible(true);
            Object token = tokenField.get(defaultAdapter);
            if (sdkInt >= 23) {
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
        writeCommand(mConnectedMac, "", "", new byte[0]);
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
            if (mConnectedMac != null && mac.equalsIgnoreCase(mConnectedMac)) {
                return false;
            }
            if (mConnectedMac != null && !mConnectedMac.equals("")) {
                disconnectPrevious(mConnectedMac);
            }

            mac = mac.toUpperCase();
            BleGattCallback bc = mRetainedFragment.getGattCallback(mac);
            if (bc == null) {
                bc = new BleGattCallback();
            }
            bc.setConnectionListener(denDataListener);
            mBluetoothGatt = mRetainedFragment.getGatt(mac);
            // Previously connected device.  Try to reconnect.
            if (mBluetoothGatt == null) {
                PenLogger.d("PenCommAgent", "Bluetooth connect bluetoothGatt == null, mac=" + mac);
                try {
                    BleConnector bleconnector = new BleConnector();
                    mBluetoothGatt = bleconnector.connect(mApplication.getApplicationContext(), mac, bc);
                    if (mBluetoothGatt == null) {
                        bleHelper.onConnectFailure();
                        PenLogger.d("PenCommAgent", "Bluetooth connect failed 1, bluetoothGatt is null");
                        return false;
                    }
                    bc.setWriteListener(this);
                    bc.setChangeListener(this);
                    mRetainedFragment.putGatt(mac, mBluetoothGatt, bc);
                    result = true;
                } catch (Exception e) {
                    PenLogger.i("PenCommAgent", "Bluetooth connect error1----" + e.toString());
                    bleHelper.onConnectFailure();
                }
            } else {
                try {
                    boolean isConnected=mRetainedFragment.isConnected(mac);
                    PenLogger.d("PenCommAgent","Bluetooth connect bluetoothGatt == null \uff0c ble isConnected-->"+isConnected);
                    if (!isConnected){
                        mBluetoothGatt.connect();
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
            prepareWhiteList(db,true);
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

        BleGattCallback bc = mRetainedFragment.getGattCallback(mac);
        if (bc == null) {
            bc = new BleGattCallback();
        }
        bc.setConnectionListener(denDataListener);
        BluetoothGatt gatt = mRetainedFragment.getGatt(mac);
        // Previously connected device.  Try to reconnect.
        if (gatt == null) {
            try {
                BleConnector bleconnector = new BleConnector();
                BluetoothGatt newGatt = bleconnector.connect(mApplication.getApplicationContext(), mac, bc);

                if (newGatt == null) {
                    bleHelper.onConnectFailure();
                    return false;
                }
                bc.setWriteListener(this);
                bc.setChangeListener(this);
                mRetainedFragment.putGatt(mac, newGatt, bc);
            } catch (Exception e) {
                Log.e("PenCommAgent","connect gatt not null----"+e.toString());
                e.printStackTrace();
            }
            return true;
        } else {
            try {
                boolean isConnected=mRetainedFragment.isConnected(mac);
                PenLogger.d("PenCommAgent","Bluetooth connect bluetoothGatt == null \uff0c ble isConnected-->"+isConnected);
                if (!isConnected){
                    gatt.connect();
                }else{
                    disconnectPrevious(mac );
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
        writePenAutoOffTime(offTime);
    }

    public synchronized void disconnectDevice(String mac) {
        if (mac == null || mac.equals("")) {
            return;
        }
        mac = mac.toUpperCase();
        mRetainedFragment.disconnect(mac);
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
        writePenParam(parmNum);
    }

    public void startGetPenStatus() throws Exception {
        ledFlag = 20;
        queryAllStatus = Boolean.TRUE;
        PenLogger.d("PenCommAgent", "Strat Get Pen Status...");
        requestPenName();
        requestPenMac();
        requestPenPower();
        requestMcuFirmware();
        reqCustomerIdCommand();
        requestTime();
        requestLedState();
        requestEmpty();
        requestBeepState();
        requestAutoOnMode();
        requestAutoOffTimeCommand();
        requestSensitivity();
        requestPressure();
        requestPenType();
        requestDisplayState();
        requestDotType();
        requestFlashInfo();
        if (penType == 1 || penType == 2) {
            requestPenVersion();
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
        requestPenPower();
    }

    public void setPenSensitivity(short sens) {
        writePenSensitivity(sens);
    }

    public void queryBeepState() {
        queryAllStatus = Boolean.FALSE;
        requestBeepState();
    }

    public void setBleHelper(PenOfflineListener helper) {
        bleHelper = helper;
    }

    public void queryDisplayState() {
        queryAllStatus = Boolean.FALSE;
        requestDisplayState();
    }

    public void queryPenVersion() {
        queryAllStatus = Boolean.FALSE;
        requestPenVersion();
    }

    public void queryFlashInfo() {
        queryAllStatus = Boolean.FALSE;
        requestFlashInfo();
    }

    public void queryPenMac() {
        queryAllStatus = Boolean.FALSE;
        requestPenMac();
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
            handleNotifyPacket(value);
        }else if(uuid.equals(BleConstants.DATA_UUID)){
            QueuedPacket packet = new QueuedPacket();
            packet.data = value;
            packet.isCommand = false;
            offlineQueue.add(packet);
        }
    }

    public void queryPenName() {
        queryAllStatus = Boolean.FALSE;
        requestPenName();
    }

    public void stopScan() {
        try {
            if(mConnected) {
                if (penConfig != null) {
                    penConfig.stopScan();
                }
            }else {
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.stopLeScan(leScanCallback);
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
            setStrokeNotify(mConnectedMac);
        }else if("".equals(descriptor.getCharacteristic().getUuid().toString())){
            PenLogger.print("PenCommAgent","onWriteDescriptorSuccess: STROKE_NOTIFY ");
            setCommandNotify(mConnectedMac);
        }else if("".equals(descriptor.getCharacteristic().getUuid().toString())){
            commandQueue.clear();
            bleHelper.onConnected();
            PenLogger.print("PenCommAgent","onWriteDescriptorSuccess: OFFLINE_NOTIFY ");
            recoveryFlag =true;
            requestTime();
            requestPenMac();
            requestPenType();
            requestLedState();
            syncTimeToPen();
        }
    }

    public void queryOfflineDataCount() {
        PenLogger.d("PenCommAgent", "Check Pen Offline data Count...");
        queryAllStatus = Boolean.FALSE;
        requestOfflineDataCount();
    }

    public class QueuedPacket {
        public byte[] data;
        public boolean isCommand;
    }
}
