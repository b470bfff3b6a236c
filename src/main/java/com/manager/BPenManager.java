/*
 * Keeps one shared controller for a Bluetooth pen: initPen binds BluetoothLEService, and the
 * binding callback hands the service blueDelegate and starts a scan. From then on the delegate
 * callbacks drive everything. Discovery may auto-connect to the stored pen address, and connect,
 * fail and disconnect events update currentMac, the retry counter and the stored device. Point
 * callbacks feed the MyApplication point lists and send local broadcasts. A target mode
 * (swichMode), set by initMode or setMode, is asked for again whenever the pen reports the other
 * mode or sends data in it, with setMode accepting at most one call per 5 s. When Bluetooth is on,
 * destroyPen unbinds and clears the static singleton, so the next getInstance builds a fresh one.
 */
package com.manager;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.dalrilor.bpen.binder.BiBiBinder;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.AspireUtils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 智能笔的操作管理类
 * 1.连接智能笔
 * 2.销毁智能笔
 * 3.断开智能笔
 * 4.切换智能笔模式
 */

public class BPenManager {

    private static final String TAG = "BPenManager";
    /**
     * Eagerly created singleton; after destroyPen sets it to null, getInstance builds a new one
     * whose mode, currentMac, retry count and binding state start from their defaults.
     */
    public static BPenManager instance = new BPenManager();
    /**
     * Last percentage reported by unsynchronizedDataWithPercentage; static so any screen can read
     * it without the instance.
     */
    public static float unsynPercent; //未同步数据百分比
    public static final int SYNC_MODE = 1;//离线模式
    public static final int REAL_MODE = 0;//实时模式
    /**
     * Target mode the manager tries to hold: the mode-report, real-time and sync-complete
     * callbacks call setMode to steer the pen back to it.
     */
    private int swichMode; //目标模式

    /**
     * Mode last reported by the pen or implied by the kind of point data just received.
     */
    private int currentMode = REAL_MODE;

    /**
     * Set when the binding connects; initPen only binds while it is still null.
     */
    private BluetoothLEService penService = null;
    private ServiceConnection conn;
    /**
     * When true, discovering the pen whose address equals the stored device address connects to it
     * at once.
     */
    private boolean automaticConnect;//是否自动连接

    /**
     * Application context taken when the class loads; every system-service lookup, command, bind
     * and broadcast in this class goes through it.
     */
    public static Context mContext = MyApplication.getGlobalContext();//智能笔上下文

    /**
     * Makes SYNC_POINT_DATA_START go out once per sync run; reset on connect, on disconnect and on
     * sync complete.
     */
    public static boolean startSend;

    public static long startTime;
    public static long endTime;

    /**
     * Counts disconnects since the last successful connect; auto-reconnect is tried only while the
     * count is at most 3.
     */
    private int reconnectCount;//重连次数

    /**
     * Set when the app itself asks for the disconnect (user request or a pen bound to another
     * phone) so didDisconnect skips auto-reconnect; cleared on the next successful connect.
     */
    private boolean userDisconnect;//是否主动断开

    /**
     * Subfolder of the app files directory that holds the saved point JSON.
     */
    private final String FOLDER_NAME = "ZIP";

    /**
     * Keeps the low-battery dialog to at most one showing per manager instance.
     */
    private boolean isHintLowBattery;//是否提示过电量较低

    /**
     * Returns the shared instance, rebuilding it if destroyPen has cleared it.
     */
    public static BPenManager getInstance() {
        if (instance == null) {
            instance = new BPenManager();
        }
        return instance;
    }

    /**
     * The constructor only prepares the connection object; nothing is bound until initPen passes
     * conn to bindService.
     */
    public BPenManager() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                isBound = true; // 已经绑定
                BiBiBinder binder = (BiBiBinder) service;
                penService = binder.getService();
                // The delegate is registered before the scan starts, so discovery and connection
                // callbacks reach this manager.
                penService.setblueDelegate(blueDelegate);

                //启动扫描
                BiBiCommand.startScanWithQueue(mContext);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

                // penService is left set here, so a later initPen call does not bind again.
                isBound = false;
            }
        };
    }

    /**
     * 防抖
     */
    private long firstTime;
    //延迟操作防范
    private boolean isRepeatClick(long time) {
        // Returns true for a call made within time ms of the last accepted call; only accepted
        // calls move firstTime. With time 5000: accepted at t=0, a call at t=3000 is rejected, and
        // a call at t=6000 is accepted. Since firstTime starts at 0, the first call is always
        // accepted.
        long secondTime = System.currentTimeMillis();

        if (secondTime - firstTime > time) {
            firstTime = secondTime;
            return false;
        } else {
            //间隔过短
            return true;
        }
    }

    /**
     * 将点数据写入文件，json格式
     */
    private void writePoitListToFile() {
        // Runs on a new thread so the file I/O stays off the caller's thread; because an existing
        // .json file is reused, points build up in one file across calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File appFilesDir = mContext.getFilesDir();
                    File folder = new File(appFilesDir, FOLDER_NAME);

                    //如果是文件，则删除文件
                    if (folder.isFile()) {
                        // A plain file named ZIP would make mkdirs fail, so it is removed first.
                        folder.delete();
                    }
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    File file;
                    // The timestamp name is used only when the folder holds no .json file yet.
                    String fileName = System.currentTimeMillis() + "";
                    file = new File(folder.getAbsolutePath(), fileName + ".json");
                    //检查是否已存在
                    File[] fileArray = folder.listFiles();
                    // The first .json entry returned by listFiles is taken, and listFiles does not
                    // sort, so with several files the choice follows directory order.
                    if (fileArray != null && fileArray.length > 0) {
                        //存在则使用第一个已有的json文件
                        for (int i = 0; i < fileArray.length; i++) {
                            File f = fileArray[i];
                            String name = f.getAbsolutePath();
                            if (name.endsWith(".json")) {
                                file = f;
                                LogUtil.e("已存在的json文件名：" + name.substring(name.lastIndexOf("/") + 1, name.lastIndexOf(".")));
                                break;
                            }
                        }
                    }
                    if (!file.exists()) {
                        boolean isCreateSuccess = file.createNewFile();
                        LogUtil.e("文件创建：" + ((isCreateSuccess) ? "成功" + file.getPath() : "失败"));
                    }else {
                        LogUtil.e("文件已存在，路径：" + file.getAbsolutePath());
                    }
                    String dataContent = null;
                    // If the in-memory point list is empty, the method returns before writing,
                    // leaving any existing file as it was and sending no completion broadcast.
                    if (!CollectionUtil.isEmpty(MyApplication.getInstance().getYasPointList())) {
                        dataContent = new Gson().toJson(MyApplication.getInstance().getYasPointList());
                    }

                    if (TextUtils.isEmpty(dataContent)) {
                        return;
                    }
                    // The stored content is read before the FileWriter opens, because opening a
                    // FileWriter truncates the file.
                    String localContent=AspireUtils.getJsonFromFile(mContext,file);
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
                    if (!TextUtils.isEmpty(localContent)){
                        CopyOnWriteArrayList<YasPointData> list = MyApplication.getInstance().getYasPointList();
                        Type listStringType = new TypeToken<List<YasPointData>>(){}.getType();
                        List<YasPointData> localYasPointDataList = new Gson().fromJson(localContent, listStringType);

                            // New points are appended after the stored ones; if either list is
                            // empty, the new points alone replace the file content.
                            if (!CollectionUtil.isEmpty(list)&&!CollectionUtil.isEmpty(localYasPointDataList)) {
                                localYasPointDataList.addAll(list);
                                String result=new Gson().toJson(localYasPointDataList).toString();
                                bufferedWriter.write(result);
                                LogUtil.e("添加点到原有列表中===============");

                            }else {
                                bufferedWriter.write(dataContent);
                            }

                    }else {

                        bufferedWriter.write(dataContent);
                    }


                    bufferedWriter.flush();
                    bufferedWriter.close();
                    //保存成功，发送同步完成广播
                    Intent intent = new Intent("NOTIFY_SYNC_COMPLETE");
                    // Sent only after the writer is closed, so receivers find the complete file;
                    // on an IOException no broadcast is sent.
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                } catch (IOException e) {
                    Log.e(TAG, "保存文件出错：" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 重新连接对方蓝牙
     *
     * @param remoteAddress 对方蓝牙地址
     */
    public void connectPen(String remoteAddress) {
        // An empty address is ignored; if that same address is already connected, the only effect
        // is closing the loading dialog.
        if (!TextUtils.isEmpty(remoteAddress)) {
            if (BiBiCommand.isConnect(mContext) && remoteAddress.equals(currentMac)) {
                LoadingDialogUtil.closeLoadingDialog();
                return;
            }

            BluetoothAdapter adapter = ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            // With Bluetooth off or absent the connect is silently skipped; currentMac is recorded
            // first, so a repeat call for this address is recognised once connected.
            if (adapter != null && adapter.isEnabled()) {
                currentMac = remoteAddress;
                BiBiCommand.connect(mContext, remoteAddress);
            }
        }
    }

    /**
     * 销毁智能笔操作
     */
    public void destroyPen() {

        // Unbinds and clears the singleton only when Bluetooth is on; with it off, nothing
        // changes.
        BluetoothAdapter adapter = ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter != null && adapter.isEnabled()) {
            //解绑服务
            if (penService != null && isBound == true) {
                mContext.unbindService(conn);
                isBound = false;
            }
            instance = null;
        }

    }

    /**
     * Address being connected or already connected; cleared on a failed connect and on disconnect,
     * so connectPen will try that address again.
     */
    private String currentMac="";
    /**
     * 主动断开蓝牙连接
     */
    public void disconnetPen() {
        if (BiBiCommand.isConnect(mContext)) {
            // Set before disconnecting so the didDisconnect that follows does not reconnect.
            userDisconnect = true;
            BiBiCommand.disconnect(mContext);
        }
    }

    /**
     * 设置目标模式
     *
     * @param mode SYNC_MODE离线模式，REAL_MODE实时模式
     */
    public void initMode(int mode) {

        // Only records the target; the pen is switched later, when it reports its mode or sends
        // data in the other mode.
        swichMode = mode;
    }

    /**
     * 重新初始化设备
     */
    public void initPen() {
        // Defaults to auto-connecting to the stored pen once it is discovered.
        initPen(true);
    }

    /**
     * 判断蓝牙是否已连接
     *
     * @return true 已连接，反之false
     */
    public boolean isConnected() {
        return BiBiCommand.isConnect(mContext);
    }

    /**
     * 是否已绑定蓝牙服务
     */
    private boolean isBound = false;

    /**
     * 绑定智能笔蓝牙服务
     *
     * @param automaticConnect 发现已绑定的智能笔时是否自动连接
     */
    public void initPen(boolean automaticConnect) {
        // Binds once per instance, and the scan starts in onServiceConnected; automaticConnect is
        // updated on every call, so a later call can turn auto-connect on or off without binding
        // again.
        if (penService == null) {

            Intent in = new Intent(mContext,
                    BluetoothLEService.class);
            mContext.bindService(in, conn, Context.BIND_AUTO_CREATE);
        }
        this.automaticConnect = automaticConnect;
    }

    public void scanPen() {
        BiBiCommand.startScanWithQueue(mContext);
    }

    /**
     * 设置智能笔模式
     *
     * @param modeType SYNC_MODE离线模式，REAL_MODE实时模式
     */
    public void setMode(int modeType) {
        // Calls within 5 s of the last accepted one are dropped, which also limits how often the
        // callbacks can ask again for a mode; when a call is dropped or no pen is connected,
        // swichMode keeps its old value.
        if (isRepeatClick(5000)) {
            return;
        }
        if (BiBiCommand.isConnect(mContext)) {
            swichMode = modeType;
            BiBiCommand.switchSynchronizationMode(mContext,modeType);
            LogUtil.e("BPenManager重新设置笔模式为："+(modeType==REAL_MODE?"实时":"离线模式"));
        }
    }

    /**
     * 停止蓝牙扫描
     */
    public void stopScan() {
        BluetoothAdapter adapter = ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter != null && adapter.isEnabled()) {
            BiBiCommand.stopscan(mContext);
        }
    }

    /**
     * 蓝牙笔发送过来的信息
     */
    private BlueDelegate blueDelegate = new BlueDelegate() {

        /**
         *  连接成功 ，蓝牙连接成功后广播，携带连接的蓝牙为参数
         *
         * @param pen   蓝牙
         * @param i     ？状态
         * @param i1    ？状态
         */
        @Override
        public void didConnect(Pen pen, int i, int i1) {

            LogUtil.e("BPenManager智能笔蓝牙连接成功 " + BiBiCommand.getConnectedDevice());
            // The connected pen becomes the stored device, which later drives auto-connect on
            // discovery and auto-reconnect on disconnect.
            MyApplication.getInstance().setPenDeviceAddress(pen.getAddress());
            MyApplication.getInstance().setPenDeviceName(pen.getName());
            //保存笔信息
            SharedPrefsUserInfo.getInstance().savePenList(pen);
            //发送广播携带智能笔蓝牙的数据
            Intent intent = new Intent("ACTION_CONNECTED");
            intent.putExtra("pen", pen);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            //连接成功后停止扫描
            getInstance().stopScan();
            // A successful connect resets the retry budget and the user-disconnect flag, which
            // turns auto-reconnect back on.
            reconnectCount = 0;
            userDisconnect = false;
            startSend=false;

        }

        @Override
        public void didConnectFail(BluetoothGatt gatt, int i, int i1) {

            LogUtil.e("BPenManager连接不成功----status=" + i + ",newState=" + i1);
            // Clearing currentMac lets connectPen try this address again.
            currentMac="";
            Intent intent = new Intent("ACTION_DIDCONNECTFAIL");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        /**
         * 断开链接
         *
         * @param pen   断开连接的蓝牙对象
         * @param i     ?状态
         * @param i1    ?状态
         */
        @Override
        public void didDisconnect(Pen pen, int i, int i1) {

            LogUtil.e("BPenManager智能笔蓝牙已断开连接" + BiBiCommand.getConnectedDevice()
                    + "  i=" + i + "  i1=" + i1);

            currentMac="";

            Intent intent = new Intent("ACTION_DISCONNECT");
            intent.putExtra("pen", pen);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

            // Cleared so the next sync run announces its start again.
            startSend=false;

            //最多自动重连3次
            reconnectCount++;

            String remotePenAddress=MyApplication.getInstance().getPenDeviceAddress();
            // Every disconnect raises the count first: unexpected drops 1 to 3 each call
            // connectPen, and the fourth does not, until a successful connect resets the count. A
            // missing stored address or a user disconnect skips reconnecting.
            if (!userDisconnect && !TextUtils.isEmpty(remotePenAddress)&& reconnectCount <= 3) {
                boolean isConnect =BiBiCommand.isConnect(mContext);
                if (!isConnect&& !TextUtils.isEmpty(remotePenAddress)  ) {
                    connectPen(remotePenAddress);

                }
            }
        }


        /**
         * 发现指定智能笔
         *
         * @param pen       发现的智能笔
         * @param rssi      信号
         */
        @Override
        public void didDiscoverWithPen(Pen pen, int rssi) {

            String penAddress = pen.getAddress();


            String macAddress = MyApplication.getInstance().getPenDeviceAddress();

            // The nested if applies only when automaticConnect is set; the found broadcast below
            // goes out for every discovered pen either way.
            if (automaticConnect)
            if (penAddress.equals(macAddress)) {
                //连接已经绑定的智能笔
                BPenManager.getInstance().connectPen(macAddress);
            }
            //发送广播携带智能笔的数据
            Intent intent = new Intent("ACTION_BPEN_FOUND");
            intent.putExtra("pen", pen);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        @Override
        public void notifyDataSynchronizationMode(int i) {
            LogUtil.e("BPenManager当前笔模式为："+(i==0?"实时":"离线模式"));
            currentMode=i;
            // When the reported mode differs from the target, setMode asks the pen to switch,
            // subject to its 5 s limit.
            if (swichMode!=i){
                setMode(swichMode);
            }
        }


        @Override
        public void notifyChargeState(Boolean aBoolean) {

            if (aBoolean) {

            } else {

            }
        }

        /**
         * 批量点数据
         */
        @Override
        public void notifyBatchPointData(List<PointData> pointDatas) {

            // Every point goes to the pending and full lists; only points whose page id is above
            // 128 are converted to YasPointData and added to the Yas point list.
            MyApplication.getInstance().addPendingPointList(pointDatas);
            MyApplication.getInstance().addPointList(pointDatas);

            // Batch data is taken to mean the pen is in offline sync mode.
            currentMode=SYNC_MODE;
            if (!CollectionUtil.isEmpty(pointDatas)) {
                CopyOnWriteArrayList<YasPointData> yasPointDatas = new CopyOnWriteArrayList<>();
                for (PointData pointData : pointDatas) {
                    if (pointData.getPage_id() > 128) {
                        YasPointData yasPointData = new YasPointData(pointData);
                        yasPointDatas.add(yasPointData);
                        // Fires once while startSend is false; later points skip it until
                        // startSend is reset.
                        if (startSend == false) {
                            Intent intent = new Intent("SYNC_POINT_DATA_START");
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                            startSend = true;

                        }
                    }
                }
                MyApplication.getInstance().addYasPointList(yasPointDatas);
            }
        }

        @Override
        public void notifyOfflineBatchPointData(List<PointData> pointDatas) {

            // Offline points are handled the same way as notifyBatchPointData.
            MyApplication.getInstance().addPendingPointList(pointDatas);
            MyApplication.getInstance().addPointList(pointDatas);
            currentMode=SYNC_MODE;
            if (!CollectionUtil.isEmpty(pointDatas)) {
                CopyOnWriteArrayList<YasPointData> yasPointDatas = new CopyOnWriteArrayList<>();
                for (PointData pointData : pointDatas) {
                    if (pointData.getPage_id() > 128) {
                        YasPointData yasPointData = new YasPointData(pointData);
                        yasPointDatas.add(yasPointData);
                        if (startSend == false) {
                            Intent intent = new Intent("SYNC_POINT_DATA_START");
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                            startSend = true;

                        }
                    }
                }
                MyApplication.getInstance().addYasPointList(yasPointDatas);
            }
        }

        @Override
        public void notifyRealTimePointData(List<PointData> pointDatas) {
            currentMode=REAL_MODE;
            //向其他地方分发实时点
            CopyOnWriteArrayList<PointData> locustDatas = new CopyOnWriteArrayList<>();
            // CopyOnWriteArrayList is Serializable, so the copy goes through the Serializable
            // overload of putExtra; the SYNC_MODE extra is true here and false for writing
            // batches.
            locustDatas.addAll(pointDatas);
            Intent intent = new Intent("REAL_TIME_POINT_DATA");
            intent.putExtra("point_data", locustDatas);
            boolean isSync=true;
            intent.putExtra("SYNC_MODE", isSync);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            // Real-time data while the target is offline means the pen has left sync mode, so
            // setMode asks for sync mode again.
            if (swichMode==SYNC_MODE) {
                //重新设置为离线模式
                setMode(SYNC_MODE);
            }

        }
        /**
         * 未同步数据百分比
         */
        @Override
        public void unsynchronizedDataWithPercentage(float percentage) {

            Log.e("BPenManager", "智能笔" + "未同步数据百分比" + percentage + "  ");
            unsynPercent = percentage;
        }

        /**
         * 书写中的批量点数据
         */
        @Override
        public void notifyWrittingBatchPointData(List<PointData> pointDatas) {

            // Writing batches are stored like sync points and broadcast like real-time points,
            // with SYNC_MODE false, but they are not converted to YasPointData and do not change
            // currentMode.
            MyApplication.getInstance().addPendingPointList(pointDatas);
            MyApplication.getInstance().addPointList(pointDatas);

            CopyOnWriteArrayList<PointData> locustDatas = new CopyOnWriteArrayList<>();
            locustDatas.addAll(pointDatas);
            Intent intent = new Intent("REAL_TIME_POINT_DATA");
            intent.putExtra("point_data", locustDatas);
            boolean isSync=false;
            intent.putExtra("SYNC_MODE", isSync);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        /**
         * 同步完成
         */
        @Override
        public void notifySyncComplete() {
            Log.e("TAG ", "同步完成 ");
            // A sync that produced more than five converted points is announced; with five or
            // fewer, the list is set to null instead of being announced.
            if (MyApplication.getInstance().getYasPointList().size() > 5) {
                Intent intent = new Intent("NOTIFY_SYNC_COMPLETE");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            } else {
                MyApplication.getInstance().setYasPointList(null);
            }
            // After a sync the pen is switched back to real-time mode if that is the target.
            if (swichMode==REAL_MODE) {
                //重新设置为实时模式
                setMode(REAL_MODE);
            }
            startSend=false;

        }

        @Override
        public void notifyBoundMobile(String bindMobile) {
            LogUtil.e("BPenManagernotifyBoundMobile " + "连接失败  笔已经被尾号是 "+bindMobile+"手机号绑定了。");
            // Toast needs a Looper, so it is shown on the main thread.
            final String message = "连接失败，笔已经被尾号是" + bindMobile + "的手机绑定了。";
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                }
            });
            // Set so didDisconnect does not reconnect to a pen bound to another phone.
            userDisconnect = true;
            BiBiCommand.disconnect(mContext);
        }

        @Override
        public void notifyModel(String model) {

            LogUtil.d("BPenManagernotifyModel  " +
                    "型号 "+model);
        }

        @Override
        public void notifyBattery(int battery) {

            LogUtil.d("BPenManagernotifyBattery " + "电量 "+battery);
            // Below 30 the dialog is shown once; isHintLowBattery is only ever set to true here,
            // so later low readings stay silent for this instance.
            if (battery < 30&&!isHintLowBattery){
                isHintLowBattery=true;
                MyApplication.getInstance().currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogFactory.openTwoButtonDialog(MyApplication.getInstance().currentActivity,
                                "智能笔电量较低", "确定", "取消",
                                new IDialogListener.TwoButtonListener() {
                                    @Override
                                    public void clickLeft(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void clickRight(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }, "battery");
                    }
                });
            }
        }

        @Override
        public void notifyCameraState() {
        }

        /**
         * 智能笔加速度计传感器输出的X,Y,Z的值
         */
        @Override
        public void accelerometerDataSendFromPenOnXYZ(float x, float y, float z, int rssi) {
        }

        @Override
        public void notifyContinueToUseSuccess() {

            LogUtil.e("BPenManagernotifyContinueToUseSuccess"+"笔已成功使用");
        }

        @Override
        public void notifyContinueToUseFail() {

            LogUtil.e("BPenManagernotifyContinueToUseFail "  );
            // userDisconnect is not set here, so the didDisconnect that follows may still try to
            // reconnect within the retry budget.
            BiBiCommand.disconnect(mContext);
        }

        @Override
        public void notifyFirmwareWithNewVersion(String newVersion) {
            newVersion.substring(newVersion.lastIndexOf("-") + 1);



            Log.e("blueDelegate ","notifyFirmwareWithNewVersion 固件版本号  "+newVersion);
        }

    };
}
