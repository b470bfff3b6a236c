package com.midera.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import app.code.BleException;
import app.code.BleGattCallback;
import ble.DescriptorWriter;
import com.midera.tqlpencomm.util.PenDataUtil;
import listener.PenDataListener;
import listener.PenDataReceiver;
import listener.PenDotListener;
import listener.PenEventListener;
import listener.PenOfflineListener;
import logging.PenLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PenCommAgent implements PenDataListener,PenDotListener,PenDataReceiver {
    private static BluetoothAdapter bluetoothAdapter;
    private static PenOfflineListener bleHelper;
    private static String connectedMac;    //当前连接的宿主蓝牙Mac 地址
    private static boolean debugDump = false;
    private CharacteristicWriter writer;
    private int dotCount;
    private float downX;
    private float downY;
    private float pressureY;
    private float pressureLevel;
    private float pressureThreshold;
    private int baseY;
    private BookTaskFragment configHolder;
    private BluetoothGatt gatt;          //蓝牙设备
    private float penAngleCos;
    private DispatchTargetAdapter penConfig;
    private SQLiteDatabase database;
    private int counter;
    private int yCoord;
    private int offset;
    private byte savedCounter;
    private long lastOid;
    private boolean connected = true;
    private DispatchTargetAdapter.ScanCallback callback = null;
    private Thread workerThread = null;
    private long savedTime = 0L;
    private int TimeOffset;
    private ConcurrentLinkedQueue<QueuedPacket> offlineQueue;
    private ConcurrentLinkedQueue<WriteCommand> commandQueue;     //蓝牙发送队列
    private DotAssembler dataParser;
    private SimpleDateFormat dateFormat;
    private int sendState;
    private int progressDone;
    private Boolean offlineEnd;
    private double angleValue;
    private boolean baseSet;
    private int distanceThreshold;
    private int pressure;
    private float[] curXs;
    private boolean linear;
    private Boolean ledPendingFlag;
    private Dot pendingDot;
    private double scratchA;
    private double scratchB;
    private Dot[] dotBuffer;
    private boolean[] dotFlags;
    private int lastDotType;
    private int dotIndex;
    private boolean penActive;
    private float penCoordScale;
    private float penScaleY;
    private boolean hasUp;
    private boolean hasForce;
    private boolean hasDown;
    private boolean timeSyncReady;
    private PenEventListener pendingListener;
    private int notifyCount;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private int serviceCount;
    private Runnable lineTask;
    private Runnable ledTask;
    private Runnable autoOnTimeout;
    private Runnable pressureTimeout;
    private Application is;
    private Handler handler;

    //写入数据成功(--->writeCommand)
    @Override
    public void onWriteDataSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        PenLogger.d("PenCommAgent","onWriteDataSuccess ...queueCommand="+commandQueue.size());
        if(commandQueue.isEmpty()) return;
        WriteCommand BLEdata;
        // Skips null entries and null-data placeholders while more entries remain; a placeholder
        // is only taken when it is the last entry.
        do {
            BLEdata = commandQueue.poll();
        }while (BLEdata ==null || BLEdata.data == null && !commandQueue.isEmpty());

        final BleGattCallback localCallbackInfo = this.configHolder.getGattCallback(BLEdata.mac); //BLE回调

        if(writer==null) {
            writer = new CharacteristicWriter(this);
        }
        writer.setWriteListener(this); //监听
        try {
            // Blocks the callback thread for 100 ms, so the next queued write starts at least 100
            // ms after the previous one completed.
            Thread.sleep(100L); //进程暂停 100ms
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PenLogger.d("PenCommAgent","onWriteDataSuccess write next data");
        writer.writeCharacteristic(this.configHolder.getGatt(BLEdata.mac), localCallbackInfo, BLEdata.serviceUuid, BLEdata.characteristicUuid, BLEdata.data);
    }

    //命令复位
    public void resetCommand() {
        // Every public command entry point clears ledPendingFlag before issuing its request.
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
        // A non-empty queue means a write is already pending, so this command waits for
        // onWriteDataSuccess or onWriteDataFailure to send it.
        if(!commandQueue.isEmpty()){
            commandQueue.add(command);
            PenLogger.m("PenCommAgent","writeData: queueCommand size="+commandQueue.size());
        }else{
            BleGattCallback bleGattCallback = this.configHolder.getGattCallback(mac);
            PenLogger
                    .m("PenCommAgent", "writeData ...");
            if (writer == null) {
                writer = new CharacteristicWriter(this);
            }
            writer.setWriteListener(this);
            writer.writeCharacteristic(configHolder.getGatt(mac),bleGattCallback,serviceUuid,characteristicUuid,data);

            // The null-data placeholder keeps the queue non-empty while this direct write is in
            // flight, so commands arriving meanwhile are queued instead of written at once.
            commandQueue.add(new WriteCommand(mac,serviceUuid,characteristicUuid,null));
            PenLogger
                    .m("PenCommAgent", "writeData: queueCommand size=" + commandQueue.size());
        }
    }

    //写入数据失败
    @Override
    public void onWriteDataFailure(BleException bleException) {
        PenLogger.i("PenCommAgent","onWriteDataFailure ...queueCommand="+commandQueue.size());
        if(commandQueue.isEmpty()) return;

        WriteCommand cmd;
        do{
            // Failure is handled like success: the failed command is not re-sent, and the next
            // queued command is written instead.
            cmd = this.commandQueue.poll(); // 取第一个元素 (并在队列中移除)
        }while(cmd==null || cmd.data==null
                &&!commandQueue.isEmpty());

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
        writer.writeCharacteristic(configHolder.getGatt(cmd.mac),localCallbackInfo1, cmd.serviceUuid, cmd.characteristicUuid, cmd.data);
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
            // On a failed descriptor write the device is dropped and given 500 ms before any
            // reconnect.
            this.disconnectDevice(mac);
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            //重试
            if (this.serviceCount <= 3) {
                PenLogger.k("writeDescriptor error serviceCount=" + serviceCount);
                reconnectBluetooth(mac); //连接蓝牙
                this.serviceCount++;
            } else {
                // After the last retry, connection state, both queues, progress and the parser are
                // all reset, so nothing from the failed session is resent.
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
            // A successful write resets the counter, so the retry limit only counts consecutive
            // failures.
            this.serviceCount = 0;
        }
    }

    @Override
    public void onWriteDescriptorFailure(BleException paramBleException)
    {
        PenLogger.i("PenCommAgent","onWriteDescriptorFailure 写蓝牙特征值失败 : " + paramBleException.getDescription());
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
        // Returns 0 when BLE is available, even when enabling was only requested and the adapter
        // is still off; 30001 means no Bluetooth, 30002 means no BLE.
        int reslut = 0;
        if(hasBluetooth()){ //设备是否支持蓝牙
            if(hasBleFeature()){ //BLE支持
                if(!isBluetoothEnabled()){ //蓝牙开启
                    requestBluetoothEnable(is.getApplicationContext());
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
    public void startScan(final int delay, final DispatchTargetAdapter.ScanCallback callback) {
        registerBleApp(is.getApplicationContext(), is.getPackageName());
        // When connected is false, the platform LE scan is used and stopped after delay
        // milliseconds.
        if(connected){
            // The adapter is created once and reused for later scans.
            if(penConfig==null){
                penConfig = new DispatchTargetAdapter(delay,callback);
            }
            penConfig.h(callback);
            penConfig.i(delay);
            penConfig.j();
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
    public void startScanDefault(DispatchTargetAdapter.ScanCallback callback){
        // 10 * 1000 ms is a 10 second scan.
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
        // connectedMac is null after a failed descriptor write tears the connection down.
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
        return is.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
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
            // Formatting and parsing back drops any precision the pattern does not hold, so the
            // difference comes out in whole seconds.
            curDate = dateFormat.parse(currTime);
            defaultDate = dateFormat.parse("2010-01-01 00:00:00");
            // Seconds since 2010-01-01 00:00:00 in the formatter's time zone; one day after that
            // date gives 86400.
            long diff = (long) ((curDate.getTime() - defaultDate.getTime())/1000); //秒
            setTimeOffset(diff);
        } catch (Exception e) {
            Log.e("PenCommAgent","error:" + e.getMessage());
        }
    }
    public  void readDataFiles(String filePath){
        // Null or empty names are ignored; other names are resolved under /mnt/sdcard/TQL/.
        if(filePath==null ||filePath.equals("")){
            return;
        }
        // Dump mode is turned off before replaying recorded data.
        debugDump = false;
        int readPos = 0;
        String readPath = "/mnt/sdcard/TQL/" + filePath;
        try{
            List<String> lineBuffer = PenDataUtil.readLines(readPath);
            if(lineBuffer!=null && lineBuffer.size()>0){
                int fileLen = lineBuffer.size();
                for(;readPos<fileLen;readPos++){
                    // Null and blank lines are skipped; every other line is passed to
                    // parseHexData.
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
        // The database is opened on each call, with synchronous writes switched off.
        database = SQLiteDatabase.openOrCreateDatabase(whiteDBName,null);
        database.execSQL("PRAGMA synchronous = OFF;");
        configureDatabase(database, true);

        // A MAC already in the list is not inserted again.
        if(!existsInWhiteList(database,macItem)) {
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
        configureDatabase(database, true);

        if(!existsInWhiteList(database,macItem)) {
            if (database != null) {
                database.delete("whiteList", "mac = ?", new String[]{macItem});
                database.close();
            }
        }

    }
    private int colorForIndex(int idx) //根据idx查找笔迹颜色
    {
        // Colors are ARGB ints with full alpha; -16777216 is 0xFF000000, and any index outside 1
        // to 6 stays black.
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
        // Any type outside 0 to 3 is reported as "Unknown".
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

    /**
     * A command whose data is null is a queue placeholder, not a write to perform.
     */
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
        public byte[]  data;
        public boolean needsAck;
    }
}
