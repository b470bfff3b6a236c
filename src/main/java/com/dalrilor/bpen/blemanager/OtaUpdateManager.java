/*
 * Drives an over-the-air firmware update of a pen over Bluetooth LE. An update starts at
 * otaUpdateByMac, which first asks the cloud for the newest firmware, or at otaUpdate with a known
 * URL. Either path downloads the file to savepath/filename, sends the pen its upgrade command,
 * works out the target address in mac and calls startOta. startOta looks up the device from macold
 * and hands the file to the mcumgr image upload or to the Nordic DFU service. Progress, completion
 * and errors from these paths go to the single OtaUpdateCallback.
 */
package com.dalrilor.bpen.blemanager;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.callback.OtaUpdateCallback;
import com.dalrilor.bpen.cloud.CloudApi;
import com.dalrilor.bpen.cloud.ResponseCallback;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.common.CommonUtils;
import com.dalrilor.bpen.common.DownLoadUtils;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telink.ota.foundation.OtaProtocol;
import com.telink.ota.foundation.OtaSetting;

import no.nordicsemi.android.dfu.DfuServiceInitiator;

import io.runtime.mcumgr.dfu.FirmwareUpgradeManager;
import io.runtime.mcumgr.exception.McuMgrException;

import java.io.File;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class OtaUpdateManager{

    public String TAG = "OtaUpdateManager";
    public BluetoothManager mBluetoothManager;
    public BluetoothAdapter mBluetoothAdapter;
    public Handler mHandler;
    public Context mContext;
    public BluetoothGatt mBluetoothGatt;
    public String savepath = "";
    public String filename="";
    /**
     * Address the Nordic DFU transfer targets and progress is tagged with; both startinitDfu
     * overloads set it to the pen's address, usually with the last byte raised by one.
     */
    public String mac;
    /**
     * Address of the pen as connected before the upgrade, set only by the no-argument
     * startinitDfu; startOta resolves the device and its name from this value, not from mac.
     */
    public String macold;
    public Class<? extends DfuBaseService> dfuservice;
    public OtaUpdateCallback otaUpdateCallback;
    public String downloadurl = "";
    /**
     * Blocks a second otaUpdateByMac run; VersionCheckCallback and FirmwareDownloadCallback clear
     * it on error or after the flash hand-off, and otaUpdate never reads or sets it.
     */
    public boolean isUpdateing = false;
    /**
     * Name given to the Nordic DFU service; only the scan callbacks set it, otherwise it keeps its
     * default.
     */
    public String devicename = "";
    public com.telink.ota.ble.OtaController mOtaController;
    public com.telink.ota.ble.GattConnection mGattConnection;
    /**
     * new Handler() binds to the calling thread's Looper, so the manager must be built on a thread
     * that has one, such as the main thread.
     */
    public OtaUpdateManager(Context context, Class<? extends DfuBaseService> dfuservice, OtaUpdateCallback otaUpdateCallback){
        this.mContext = context;
        this.dfuservice = dfuservice;
        this.otaUpdateCallback = otaUpdateCallback;
        mHandler = new Handler();
    }

    /**
     * Turns each pair of hex digits into one byte, high digit first, and drops an odd trailing
     * character. Example: "0aff" gives 0x0A, then 'f','f' give 15<<4 | 15 = 255, stored as -1. The
     * startinitDfu overloads read index 5 of a colon-stripped address, so they need at least 12
     * digits.
     */
    public static byte[] HextoByteArray(String bytes) {
        String mhexs=bytes.toLowerCase();
        int l = mhexs.length() / 2;
        byte[] data = new byte[l];
        int index = 0;
        for (int i = 0; i < l; i++) {
            data[i] = (byte) ((byte) (0xff & Character.digit(
                    mhexs.charAt(index), 16)) << 4 | (byte) (0xff & Character
                    .digit(mhexs.charAt(index + 1), 16)));
            index += 2;
        }
        return data;
    }
    /**
     * Classifies the pen connection: 0 when BiBiCommand has no connected pen, 2 when the pen has a
     * name that passes the name test, 1 otherwise. Code 1 makes the no-argument startinitDfu shift
     * the address and makes checkFirmwareVersion require the requested pen to be the connected
     * one.
     */
    private int checkConnect(){
        Pen connectPen=BiBiCommand.getConnectedPen();
        if(null!=connectPen){
            if(connectPen.getName()!=null&&(connectPen.getName().contains("")||connectPen.getName().contains(""))){
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Looks for the pen at mac with a legacy LE scan plus a companion-device association limited
     * to that one address. When the association finds it, the code calls stopLeScan, keeps the
     * device name for DFU and opens a GATT connection, and mGattCallback then runs startOta once
     * the link is up.
     */
    @SuppressLint({"NewApi","MissingPermission"})
    private void scanLeDevice(final boolean view) {
        mBluetoothManager = (BluetoothManager)mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBluetoothManager == null) {
            otaUpdateCallback.onError(-4, "Unable to initialize BluetoothManager");
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            otaUpdateCallback.onError(-5, "Unable to obtain a BluetoothAdapter");
        }
        mBluetoothAdapter.startLeScan(mLeScanCallback);
        CompanionDeviceManager deviceManager = mContext.getSystemService(CompanionDeviceManager.class);
        BluetoothDeviceFilter deviceFilter =
                new BluetoothDeviceFilter.Builder()
                        .setAddress(mac)
                        .build();
        AssociationRequest pairingRequest = new AssociationRequest.Builder().addDeviceFilter(deviceFilter).setSingleDevice(true).build();
        deviceManager.associate(pairingRequest,
                new CompanionDeviceManager.Callback() {
                    @Override
                    public void onDeviceFound(IntentSender chooserLauncher) {
                        mBluetoothAdapter.stopLeScan(mLescopScanCallback);
                        BluetoothDevice deviceToPair = mBluetoothAdapter.getRemoteDevice(mac);
                        devicename = deviceToPair.getName();
                        mBluetoothGatt = deviceToPair.connectGatt(mContext,false,mGattCallback);
                        mBluetoothGatt.connect();

                    }
                    @Override
                    public void onFailure( CharSequence reason) {
                        otaUpdateCallback.onError(-6,"");
                    }
                }, null);
    }

    @SuppressLint("NewApi")
    private BluetoothAdapter.LeScanCallback mLeScanCallback =  new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // The runnable is created but never run
            new Runnable() {
                @Override
                public void run() {
                    mac.toLowerCase();
                    if(device.getAddress().toLowerCase().equals(mac.toLowerCase())){
                        mBluetoothAdapter.stopLeScan(mLescopScanCallback);
                        devicename = device.getName();
                        mBluetoothGatt = device.connectGatt(mContext,false,mGattCallback);
                        mBluetoothGatt.connect();
                    }
                }
            };
        }
    };

    @SuppressLint("NewApi")
    private BluetoothAdapter.LeScanCallback mLescopScanCallback =  new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

        }
    };

    /**
     * Acts only on connection state: reaching STATE_CONNECTED runs startOta without any service
     * discovery, and every other event is ignored or left to the base class.
     */
    @SuppressLint("NewApi")
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                startOta();
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }
    };

    public void startOta(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
        } else{
            mBluetoothManager = (BluetoothManager)mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (mBluetoothManager == null) {
            otaUpdateCallback.onError(-4, "Unable to initialize BluetoothManager");
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
        } else{
            mBluetoothAdapter = mBluetoothManager.getAdapter();
            // The device is looked up by macold, the unshifted address; start5340DFU uploads to
            // this device, while startDFU targets mac. A null device or one with no cached name
            // ends the method without any callback.
            BluetoothDevice deviceToPair = mBluetoothAdapter.getRemoteDevice(macold);
            if(null!=deviceToPair&&null!=deviceToPair.getName()){
                // The name prefix picks the transfer: a match uses the mcumgr upload, anything
                // else the Nordic DFU service with keep-bond off, receipt notifications on and
                // value 0.
                if(deviceToPair.getName().startsWith("")){
                    start5340DFU(mContext,deviceToPair);
                }else{
                    startDFU(false,true,0);
                }
            }

        }
    }

    /**
     * Uploads savepath/filename as an mcumgr image to the given device and maps each upgrade
     * callback onto otaUpdateCallback, tagged with mac.
     */
    private void start5340DFU(Context context,BluetoothDevice deviceToPair) {
        String filepath = savepath +"/"+filename;
        io.runtime.mcumgr.ble.McuMgrBleTransport transport = new io.runtime.mcumgr.ble.McuMgrBleTransport(context,deviceToPair);
        FirmwareUpgradeManager mDfuManager = new FirmwareUpgradeManager(transport, new  io.runtime.mcumgr.dfu.FirmwareUpgradeCallback(){
            @Override
            public void onUploadProgressChanged(int bytesSent, int imageSize, long timestamp) {
                // Multiplying by 100.0f first keeps the division in float, so 512 of 2048 bytes
                // gives 25 rather than truncating early.
                otaUpdateCallback.onProgressChanged( mac, (int) (100.0f * bytesSent / imageSize));

            }

            @Override
            public void onUpgradeStarted(io.runtime.mcumgr.dfu.FirmwareUpgradeController descriptor) {
            }

            @Override
            public void onUpgradeCanceled(FirmwareUpgradeManager.State state) {
                otaUpdateCallback.onError(-15,"");
            }

            @Override
            public void onUpgradeCompleted() {
                otaUpdateCallback.onDfuCompleted(mac);
            }

            @Override
            public void onStateChanged(FirmwareUpgradeManager.State prevState,
                          FirmwareUpgradeManager.State newState) {
                // A move from CONFIRM to RESET is also reported as completion, besides
                // onUpgradeCompleted.
                if(prevState== FirmwareUpgradeManager.State.CONFIRM
                        &&newState== FirmwareUpgradeManager.State.RESET){
                    otaUpdateCallback.onDfuCompleted(mac);
                }
            }

            @Override
            public void onUpgradeFailed(FirmwareUpgradeManager.State state, McuMgrException e) {
                otaUpdateCallback.onError(-1,e.getMessage());
            }
        });
        mDfuManager.isInProgress();
        mDfuManager.setEstimatedSwapTime(100000);
        mDfuManager.setWindowUploadCapacity(4);
        mDfuManager.setMemoryAlignment(4);
        mDfuManager.setMode(FirmwareUpgradeManager.Mode.CONFIRM_ONLY);
        // The whole file is read into memory first; if it can't be read (null), no upgrade starts
        // and no callback fires.
        byte[] data = CommonUtils.readFile(filepath);
        if(null!=data){
            try {
                mDfuManager.start( data);
            } catch (McuMgrException e) {
                otaUpdateCallback.onError(-1,e.getMessage());
                e.printStackTrace();
            }
        }
    }



    /**
     * Starts the Nordic DFU service on savepath/filename as a zip for address mac: a sets
     * keep-bond, b turns packet receipt notifications on and c sets their value. Results return
     * through dfuProgressListener, which otaUpdate or VersionCheckCallback registers before
     * downloading.
     */
    private void startDFU(boolean a, boolean b, int c){
        final DfuServiceInitiator starter = new DfuServiceInitiator(mac)
                .setDeviceName(devicename)
                .setKeepBond(a)
                .setPacketsReceiptNotificationsEnabled(b)
                .setPacketsReceiptNotificationsValue(c);
        // On Android 8.0 and later the service is told not to run in the foreground and to show no
        // notification.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            starter.setForeground(false);
            starter.setDisableNotification(true);
        }
        // The pen's existing connection through BiBiCommand is dropped before the service starts.
        BiBiCommand.disconnect(mContext);
        starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        starter.setZip(savepath+"/"+filename);
        starter.start(mContext, dfuservice);

    }
    private void startTelinkDFU(){
        OtaSetting otaSetting = new OtaSetting();
        otaSetting.protocol = OtaProtocol.Legacy;
        otaSetting.firmwarePath = savepath+"/"+filename;
        otaSetting.checkFirmwareCrc = false;
        otaSetting.serviceUUID = com.telink.ota.ble.UuidInfo.OTA_SERVICE_UUID;
        otaSetting.characteristicUUID = com.telink.ota.ble.UuidInfo.OTA_CHARACTERISTIC_UUID;
        otaSetting.readInterval = 16;
        otaSetting.pduLength = 16;
        otaSetting.versionCompare = false;
        otaSetting.firmwareVersion = null;
        otaSetting.timeout = 900000;
        otaSetting.checkVersionBeforeOta = true;
        otaSetting.sendFwIndex = false;
        otaSetting.fwIndex = 1;
        if (otaSetting.serviceUUID != null) {
            otaSetting.serviceUUID.toString();
        }

        if (otaSetting.characteristicUUID != null) {
            otaSetting.characteristicUUID.toString();
        }

        if (otaSetting.sendFwIndex) {
            String.format("", otaSetting.fwIndex);
        }

        if (otaSetting.protocol != OtaProtocol.Legacy) {
            com.telink.ota.util.Arrays.bytesToHexString(otaSetting.firmwareVersion, "");
        }

    }
    /**
     * Continues otaUpdate's download: stores the connected pen's address in macold and mac, and
     * for a connection classed 1 sends the upgrade command and raises the last byte before
     * startOta. No connection reports -2; an address not split into six parts reports -3.
     */
    private void startinitDfu() {
        int isConnect = checkConnect();
        if (isConnect == 0) {
            otaUpdateCallback.onError(-2, "");
        }else{
            macold = BiBiCommand.getConnectedDevice();
            mac = macold;
            String[] spiltmacnew = macold.split(":");
            if (spiltmacnew.length == 6) {
                if (isConnect == 1) {
                    BiBiCommand.upgradePenFirmwareWithProgress(mContext);
                    // last byte of the address incremented by one
                    String ldStr = Integer.toHexString((HextoByteArray(mac.replaceAll(":",""))[5]+1)&0xff);
                    if (ldStr.length() == 1) {
                        ldStr = "0"+ldStr;
                    }
                    mac = spiltmacnew[0] + ":" + spiltmacnew[1] + ":" + spiltmacnew[2] + ":" + spiltmacnew[3] + ":" + spiltmacnew[4] + ":" + ldStr.toUpperCase();
                }
                startOta();
            }else{
                otaUpdateCallback.onError(-3,"");
            }
        }
    }

    /**
     * Continues FirmwareDownloadCallback: always shifts the given address the same way as the
     * other overload, without checkConnect and without touching macold, so startOta still looks up
     * the device from whatever macold last held.
     */
    final void startinitDfu(String mac1){
        mac = mac1;
        String[] spiltmacnew = mac.split(":");
        if (spiltmacnew.length == 6) {
            BiBiCommand.upgradePenFirmwareWithProgress(mContext);
            // last byte of the address incremented by one
            String ldStr = Integer.toHexString((HextoByteArray(mac.replaceAll(":",""))[5]+1)&0xff);
            if (ldStr.length() == 1) {
                ldStr = "0"+ldStr;
            }
            mac = spiltmacnew[0] + ":" + spiltmacnew[1] + ":" + spiltmacnew[2] + ":" + spiltmacnew[3] + ":" + spiltmacnew[4] + ":" + ldStr.toUpperCase();
            startOta();
        }else{
            otaUpdateCallback.onError(-3,"");
        }
    }
    /**
     * Downloads firmware from a known URL into path, then continues through the no-argument
     * startinitDfu. The file name is only the URL's suffix from its last dot, so a URL ending in
     * fw.zip saves as ".zip".
     */
    public void otaUpdate(String url, String path){
        this.savepath = path;
        this.filename = ""+url.substring(url.lastIndexOf("."));
        this.downloadurl = url;
        if(!CommonUtils.hasStoragePermission(mContext)){
            otaUpdateCallback.onError(-9,"文件读写权限异常");
            return;
        }
        if(this.downloadurl.equals("")){
            otaUpdateCallback.onError(-7,"固件下载连接为空");
            return;
        }
        // An empty save path is rejected, with -7 when the File for it exists and -8 otherwise.
        if(this.savepath.equals("")){
            File savefile = new File(this.savepath);
            if(savefile.exists()){
                otaUpdateCallback.onError(-7,"固件下载连接为空");
            }else{
                otaUpdateCallback.onError(-8,"缓存目录不存在");
            }
            return;
        }
        // Registered before each download so that Nordic DFU events later reach otaUpdateCallback;
        // the listener removes itself on error or completion.
        DfuServiceListenerHelper.registerProgressListener(mContext, dfuProgressListener);
        DownLoadUtils.get().download(downloadurl, path, this.filename, true, new DownLoadUtils.DownloadCallback(){

            @Override
            public void onFailed() {
                otaUpdateCallback.onError(-1,"固件下载出错");
            }

            @Override
            public void onSuccess() {
                // The upgrade command is sent here and again inside startinitDfu when the
                // connection is classed 1.
                BiBiCommand.upgradePenFirmwareWithProgress(mContext);
                otaUpdateCallback.downloadSucesscallback();
                startinitDfu();

            }

            @Override
            public void onProgress(int progress) {
                otaUpdateCallback.downloadProgresscallback(progress);

            }

        });

    }
    /**
     * Asks the cloud for the newest firmware for the given pen and reports callback(1, version,
     * url) on a "200" reply, onError otherwise. Before asking, a connection classed 1 must be to
     * the same address, case ignored, and with no connection an adapter must exist; class 2 skips
     * both checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void checkFirmwareVersion(Context context ,Pen mac, CheckVersionCallback checkCallback){
        int isConnect = checkConnect();
        if(isConnect == 1){
            Pen connectnet = BiBiCommand.getConnectedPen();
            if(connectnet == null || connectnet.getAddress() == null) {
                checkCallback.onError(-11, ("请断开当前连接后在升级"));
                return;
            }
            if (!connectnet.getAddress().toUpperCase().equals(mac.getAddress().toUpperCase())) {
                checkCallback.onError(-12, ("请断开当前连接后在升级"));
                return;
            }
        }else if(isConnect == 0){
            BluetoothManager bluetoothManager = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if(null==bluetoothAdapter) {
                checkCallback.onError(-5,"Unable to obtain a BluetoothAdapter");
                return;
            }
        }
        mac.getName();
        // Without a pen name no request is sent and -6 is reported.
        if(mac.getName() != null){
            // The current version sent comes from BluetoothLEService's static firmwareVersion, not
            // from the pen passed in.
            String firweare = BluetoothLEService.firmwareVersion;
            String address = mac.getAddress();
            String name = mac.getName();
            JsonObject jobject = new JsonObject();
            jobject.addProperty("curFirmwareVersion",firweare);
            jobject.addProperty("mac",address);
            jobject.addProperty("",name);
            try {
                CloudApi.requestFirmwareVersion(jobject, new ResponseCallback(){
                    @Override
                    public void onSuccess(JsonObject obj) {
                        String ld = CommonUtils.jsonToString(obj.get("code"));
                        if(ld.equals("200")){
                            String response = CommonUtils.jsonToString(obj.get("response"));
                            // The "response" member holds JSON text, so it is read as a string and
                            // parsed again before newstFirmware and fileurl are read.
                            obj = new JsonParser().parse(response).getAsJsonObject();
                            String newestVersion = CommonUtils.jsonToString(obj.get("newstFirmware"));
                            String fileurl  = CommonUtils.jsonToString(obj.get("fileurl"));
                            checkCallback.callback(1,newestVersion,fileurl);
                        }else{
                            // Any other code, and a failure reported through onFailure, both reach
                            // checkCallback as onError with code 0.
                            checkCallback.onError(0,"");
                        }
                    }

                    @Override
                    public void onFailure(JsonObject obj) {
                        checkCallback.onError(0,"");
                    }

                });
            } catch (Exception e) {
                // An exception thrown while sending is printed and swallowed, so checkCallback
                // gets no call at all.
                e.printStackTrace();
                e.getMessage();
            }

        }else{
            checkCallback.onError(-6,"未找到指定的设备");
        }
    }
    /**
     * Main entry: refuses a second run while isUpdateing is set (-14), then sets it, rejects a
     * null pen (-13) and starts the version check. VersionCheckCallback then downloads the file,
     * and FirmwareDownloadCallback flashes it through startinitDfu with the pen's address. The
     * mContext parameter shadows the field and is passed on to those callbacks.
     */
    public void otaUpdateByMac(Context mContext,Pen mac,String savepath){
        if(isUpdateing==true){
            otaUpdateCallback.onError(-14, "设备正在更新中，请不要重复更新");
            return;
        }
        isUpdateing = true;
        String spliMac=null;
        if(mac!=null){
            spliMac = mac.getAddress();
        }else{
            isUpdateing = false;
            otaUpdateCallback.onError(-13, "蓝牙设备不能为空");
            return;
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
        }else{
            this.savepath = savepath;
            checkFirmwareVersion(mContext, mac, new VersionCheckCallback( this, mContext, savepath, spliMac));
        }

    }

/**
 * Passes Nordic DFU service events one-for-one to otaUpdateCallback and unregisters itself after
 * an error or completion, so each later download registers it again. Abort and entering DFU mode
 * are ignored and leave it registered.
 */
final no.nordicsemi.android.dfu.DfuProgressListenerAdapter dfuProgressListener = new no.nordicsemi.android.dfu.DfuProgressListenerAdapter() {
    @Override
    public void onDfuAborted(final String deviceAddress) {
    }
    @Override
    public void onEnablingDfuMode(final String deviceAddress) {
    }
    @Override
    public void onError(final String deviceAddress, final int error, final int errorType, final String message) {
        otaUpdateCallback.onError(error,message);
        DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
    }
    @Override
    public void onDeviceConnected(final String deviceAddress) {
        otaUpdateCallback.onDeviceConnected(deviceAddress);
    }
    @Override
    public void onDeviceConnecting(final String deviceAddress) {
        otaUpdateCallback.onDeviceConnecting(deviceAddress);
    }
    @Override
    public void onDeviceDisconnected(final String deviceAddress) {
        otaUpdateCallback.onDeviceDisconnected(deviceAddress);
    }
    @Override
    public void onDeviceDisconnecting(final String deviceAddress) {
        otaUpdateCallback.onDeviceDisconnecting(deviceAddress);
    }
    @Override
    public void onDfuCompleted(final String deviceAddress) {
        otaUpdateCallback.onDfuCompleted(deviceAddress);
        DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
    }
    @Override
    public void onDfuProcessStarted(final String deviceAddress) {
        otaUpdateCallback.onDfuProcessStarted(deviceAddress);
    }
    @Override
    public void onDfuProcessStarting(final String deviceAddress) {
        otaUpdateCallback.onDfuProcessStarting(deviceAddress);
    }
    @Override
    public void onFirmwareValidating(final String deviceAddress) {
        otaUpdateCallback.onFirmwareValidating(deviceAddress);
    }
    @Override
    public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
        otaUpdateCallback.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
    }
};

    /**
     * Maps a Telink OTA controller's callbacks onto otaUpdateCallback. Progress goes out with
     * speed, average speed and current part as -1 and the total as 100. Status 22 goes to onError
     * with name as the message, 0 is reported as completion for the peripheral's address, and any
     * other status is only logged.
     */
    public final com.telink.ota.ble.OtaController.GattOtaCallback OTA_CB=new com.telink.ota.ble.OtaController.GattOtaCallback() {

        @Override
        public void onOtaProgressUpdate(int percent, com.telink.ota.ble.GattConnection peripheral, com.telink.ota.ble.OtaController leUpdateService) {
            otaUpdateCallback.onProgressChanged(peripheral.getMacAddress(), (int) percent,-1,-1,-1,100);
        }

        @Override
        public void onOtaStatusChanged(int status, String name, com.telink.ota.ble.GattConnection peripheral,com.telink.ota.ble.OtaController leUpdateService) {
            com.telink.ota.util.OtaLogger.d("Peripheral### onOtaStatusChanged  "+status+"  "+name);
            if(status== 22){
                otaUpdateCallback.onError(status,name);
            }else if(status== 0){
                otaUpdateCallback.onDfuCompleted(peripheral.getMacAddress());
            }
        }
    };
}
