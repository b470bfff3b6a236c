/*
 * Finds nearby smart pens over Bluetooth LE and lets the user bind one of them. initView wires the
 * list and the scan button, checks for BLE support, starts the location permission flow and
 * registers a local broadcast receiver. Found pens arrive as broadcasts, are de-duplicated into
 * pens and are shown by deviceAdapter. A granted permission leads to initBluetoothPen, which asks
 * for Bluetooth and location services and puts BPenManager into SYNC_MODE. Scans start through
 * BiBiCommand.startScanWithQueue, with delayed retries and a Bluetooth restart. Tapping a row
 * passes the pen's address to the presenter, and returnBoundMac finishes with that address as the
 * result.
 */
package com.zaltano.penManager;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.Pen;
import com.manager.BPenManager;
import com.renrofen.BasePresent;
import com.renrofen.SmartPenPresent;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.databinding.ActivityBindPenLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PermissionUtils;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class BindSmartPenActivity extends YsMvpBindingActivity<SmartPenPresent, ActivityBindPenLayoutBinding>
{
    private String logTag = "BindSmartPenActivity";
    /**
     * Request code passed to PermissionUtils for the location permission request.
     */
    private static final int locationRequestCode = 100 ;

    /**
     * Request code for the system prompt that asks the user to turn Bluetooth on.
     */
    private static final int bluetoothEnableRequestCode = 2 ;

    private ListView listView ;

    private AlertDialog permissionDialog ;

    /**
     * Pens found so far, shown by deviceAdapter; the restart logic in scanLeDevice also checks it
     * and skips its work once anything has been found.
     */
    private List<Pen> pens = new ArrayList<>();

    /**
     * Counts successful scan starts; scanLeDevice returns early for the first three, and on the
     * fourth it resets the count to zero and schedules the Bluetooth restart.
     */
    private int scanRetryCount = 0 ;

    /**
     * Carries the delayed rescan after a failed start; onDestroy clears its pending messages.
     */
    private final Handler scanRetryHandler = new Handler();
    /**
     * Of the actions in makeGattUpdateIntentFilter, only the pen-found one is handled. It reads
     * the Pen from the "pen" extra and refreshes the list only when addDevice accepted it.
     */
    private final BroadcastReceiver penFoundReceiver =new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {

            String action = intent.getAction();
            if("ACTION_BPEN_FOUND".equals(action))
            {
                LogUtil.e("scanActivity广播-->发现新设备------");
                Pen newPen = (Pen) intent.getSerializableExtra("pen");
                if(BindSmartPenActivity.this.addDevice(newPen))
                {
                    deviceAdapter.notifyDataSetChanged();
                }
            }

        }

    };

    @Override
    public int getContentViewId()
    {
        return R.layout.activity_bind_pen_layout;
    }

    @Override
    public int getTopbarViewId()
    {
        return R.layout.topbar_menu;
    }

    /**
     * Order matters: the adapter is attached before any broadcast can add rows, and on a device
     * without BLE the method returns after the dialog, so neither the permission flow nor the
     * receiver registration runs.
     */
    @Override
    public void initView()
    {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity ,"添加智能笔");
        listView = getContentViewBinding().listView ;
        listView.setAdapter(deviceAdapter);


        getContentViewBinding().llButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                scanLeDevice();
            }
        });
        //保持屏幕常亮，不自动锁屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON ,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
        {
            openDialog("本设备不支持使用智能笔!" ,false);
            return;
        }
        checkLocationPermission();


        LocalBroadcastManager.getInstance(mActivity).registerReceiver(penFoundReceiver,
                makeGattUpdateIntentFilter());//注册广播

    }

    /**
     * Static pass-through to scanLeDevice; the delayed rescan calls it.
     */
    public  static  void triggerScanLeDevice(BindSmartPenActivity bindActivity)
    {
        bindActivity.scanLeDevice();
    }
    /*设置ListView *************************************************************************************************/
    public BaseAdapter deviceAdapter = new BaseAdapter()
    {
        @Override
        public int getCount()
        {
            return pens.size();
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A new row is inflated on each call; convertView is not reused.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_item_device, parent, false);
            final Pen pen = pens.get(position);
            String text = pen.getName();

                StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(" scan###onBindViewHolder ").append(text);
        String address = pen.getAddress();
        String name = pen.getName();
        TextView device_address = (TextView) view.findViewById(R.id.device_address);
        TextView device_name = (TextView) view.findViewById(R.id.device_name);
        TextView conn_device = (TextView) view.findViewById(R.id.tv_disconnect);
        View arrow = view.findViewById(R.id.arrow);

            // Every row hides the arrow and shows the bind button.
            arrow.setVisibility(View.GONE);
            conn_device.setText("绑定设备");
            conn_device.setVisibility(View.VISIBLE);
            stringBuffer.append(" scan###onBindViewHolder11 ").append(text);
            device_address.setText(address);
            device_name.setText(name);
            // Binding goes through the presenter and carries only the pen's address.
            conn_device.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mPresent.updatePenBinding(BindSmartPenActivity.this, new SmartPenPresent.PenBinding( pen.getAddress()));

                }
            });
            stringBuffer.append(" scan###onBindViewHolder22 ").append(text);

            return view;
        }
    };




    /**
     * On API 23 and above, if both location permissions are already held or the stored flag shows
     * they were requested before, requestPermission runs at once. Otherwise an explanation dialog
     * must be accepted first. Below API 23 it goes straight to initBluetoothPen.
     */
    private void checkLocationPermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            //6.0才用动态权限
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            if(PermissionUtil.checkPermission(mActivity, permissions) || SharedPrefsWelcome.getInstance().getIsRequestPen())
            {
                //已经授权或已申请过
                requestPermission();
                return;
            }
            //申请
           AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("智能笔权限说明");
            builder.setMessage("智能笔带有蓝牙及书写摄像头，将获取两项权限如下：\n" +
                    "1.蓝牙扫描需要授予地理位置权限\n" +
                    "2.书写摄像头采集需要授予摄像头权限");
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    triggerRequestPermission(BindSmartPenActivity.this);
                }
            });

            builder.setNegativeButton("拒绝",new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            // Not cancelable, so the dialog closes only through its two buttons, and either way
            // onDismiss sets the background alpha back to 1.
            builder.setCancelable(false);
            permissionDialog = builder.create();
            permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    backGroundAlpha(1f);
                }
            });
            // The window attributes are changed after show(), which places the dialog full width
            // at the bottom; backGroundAlpha then gets 0.5 while it is open.
            permissionDialog.show();
            permissionDialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = permissionDialog.getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT ;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT ;
            permissionDialog.getWindow().setAttributes(attributes);
            backGroundAlpha(0.5f);
        }
        else
        {
            //6.0以下不检查权限
            initBluetoothPen();
        }

    }

    /**
     * Lists the local broadcast actions the receiver is registered for.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("ACTION_CONNECTED");//蓝牙连接了
        intentFilter.addAction("ACTION_DISCONNECT");//断开蓝牙了
        intentFilter.addAction("ACTION_BPEN_FOUND");//发现新设备了

        intentFilter.addAction("REAL_TIME_POINT_DATA");//实时点数据
        intentFilter.addAction("NOTIFY_SYNC_COMPLETE");//离线点同步完成
        intentFilter.addAction("SYNC_POINT_DATA_START");//开始同步离线数据
        intentFilter.addAction("ACTION_DIDCONNECTFAIL");//连接失败
        return intentFilter;
    }



    /**
     * The checks run in order and stop at the first failure. A missing or disabled adapter
     * launches the system enable prompt, and disabled location services open a dialog that offers
     * the location settings. Only then is BPenManager prepared: initialised in SYNC_MODE with
     * initPen(false) when no pen is connected, otherwise just switched to SYNC_MODE.
     */
    private void initBluetoothPen()
    {
        final BluetoothManager bluetoothManager =(BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mAdapter = bluetoothManager.getAdapter();
        if(mAdapter == null || !mAdapter.isEnabled())
        {
            //打开蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, bluetoothEnableRequestCode);
            return ;
        }

        if(!AppUtil.isLocServiceEnable(mActivity))
        {
            openDialog("使用智慧笔请打开GPS开关!" , true);
            return ;
        }
        Boolean isConnect = BPenManager.getInstance().isConnected();
        if(!isConnect)
        {
            BPenManager.getInstance().initMode(BPenManager.SYNC_MODE);
            BPenManager.getInstance().initPen(false);
        }
        else
        {
            BPenManager.getInstance().setMode(BPenManager.SYNC_MODE);
        }
    }

    /**
     * Runs the same sequence as initBluetoothPen but returns whether every check passed, so
     * scanLeDevice can stop early.
     */
    private boolean checkBluetoothReady()
    {
        final BluetoothManager bluetoothManager =(BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mAdapter = bluetoothManager.getAdapter();
        if(mAdapter == null || !mAdapter.isEnabled())
        {
            //打开蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, bluetoothEnableRequestCode);
            return false;
        }

        if(!AppUtil.isLocServiceEnable(mActivity))
        {
            openDialog("使用智慧笔请打开GPS开关!" , true);
            return false;
        }
        Boolean isConnect = BPenManager.getInstance().isConnected();
        if(!isConnect)
        {
            BPenManager.getInstance().initMode(BPenManager.SYNC_MODE);
            BPenManager.getInstance().initPen(false);
        }
        else
        {
            BPenManager.getInstance().setMode(BPenManager.SYNC_MODE);
        }
        return true ;
    }

    /**
     * Shows a message with confirm and cancel buttons. With locationSetting true, confirm also
     * opens the system location settings under request code 2111 and only logs if starting that
     * screen throws.
     */
    private void openDialog(String msg , final boolean locationSetting)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                if(locationSetting)
                {
                    try
                    {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 2111);
                    }
                    catch (Exception e)
                    {
                        LogUtil.e("不支持GPS");
                    }
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Static pass-through used by the accept button of the explanation dialog.
     */
    public static void triggerRequestPermission(BindSmartPenActivity bindSmartPenActivity)
    {
        bindSmartPenActivity.requestPermission();
    }



    /**
     * Asks for both location permissions. A grant stores the flag that checkLocationPermission
     * reads, so later visits skip the explanation dialog, and then continues into
     * initBluetoothPen. A denial is only logged.
     */
    private void requestPermission()
    {
        PermissionUtils.requestPermissions(mActivity,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, locationRequestCode, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
                    @Override
                    public void granted(int requestCode)
                    {
                        LogUtil.e("蓝牙已经获取位置权限");
                        SharedPrefsWelcome.getInstance().saveIsRequestPen(true);
                        triggerEnableBluetooth(BindSmartPenActivity.this);
                    }

                    @Override
                    public void denied(int requestCode)
                    {
                        LogUtil.e("蓝牙缺少位置权限");

                    }
                });
    }
    /**
     * Static pass-through used after the permission is granted.
     */
    public static  void triggerEnableBluetooth(BindSmartPenActivity bindSmartPenActivity)
    {
        bindSmartPenActivity.initBluetoothPen();
    }

    private void scanLeDevice()
    {
        // Rotates the icon half a turn around its centre for one second, three runs in all because
        // of repeat count 2, and keeps the final frame.
        Animation rotate = new RotateAnimation(0,-180,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(1000);
        rotate.setRepeatCount(2);
        rotate.setInterpolator(new LinearInterpolator());
        getContentViewBinding().ivScan.startAnimation(rotate);
        checkLocationPermission();
        // Scanning goes on only when Bluetooth is on, location services are enabled and the pen
        // manager has been prepared.
        if(!checkBluetoothReady()) return ;

        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // When the scan starts, the first three starts just return. On the fourth the counter
        // resets, and if nothing has been found 3 s later, the scan is stopped and Bluetooth is
        // turned off; 2 s after that it is turned on again unless a pen turned up meanwhile.
        if (BiBiCommand.startScanWithQueue(mActivity))
        {
            Log.e("scan", "startScan enable");
            scanRetryCount ++ ;
            if(scanRetryCount <= 3)
                return ;
            scanRetryCount = 0 ;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    // Both delayed steps check pens again, so a pen found during the wait cancels
                    // the rest of the restart.
                    if(!CollectionUtil.isEmpty(pens))
                    {
                        //如果已经找到设备
                        return ;
                    }
                    BPenManager.getInstance().stopScan();
                    bluetoothAdapter.disable();
                    LogUtil.e("关闭蓝牙并准备重启");
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if(!CollectionUtil.isEmpty(pens))
                            {
                                //如果已经找到设备
                                return ;
                            }
                            bluetoothAdapter.enable();
                            LogUtil.e("尝试重启蓝牙-----------");

                        }
                    } , 2000);

                }
            } , 3000);
        }
        else
        {
            // The scan could not start, so Bluetooth is enabled, any running scan is stopped and
            // scanLeDevice runs again after 2 s through scanRetryHandler.
            Log.e("scan", "startScan not enable");
            bluetoothAdapter.enable();
            BPenManager.getInstance().stopScan();
            scanRetryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BindSmartPenActivity.triggerScanLeDevice(BindSmartPenActivity.this);
                }
            }, 2000);
        }
    }

    public boolean addDevice(Pen data)
    {
            // Rejects a pen already in the list (matched through contains, so by Pen.equals) and a
            // pen without a name. It returns true only when the list grew, which tells the
            // receiver to refresh the adapter.
            Log.e(logTag, " scan### "+data.getName() + "  " + pens.size());
            if (!pens.contains(data) && data.getName() != null)
            {
                pens.add(data);
                return true;
            }
            return false;
    }

   /* 绑定智能笔
    *
     **/
   public void returnBoundMac(String macAddress)
   {

       // Reports the bound address back with result code 300 and the address under "mac", stores
       // the same address on the application object, then closes the screen.
       Toast("智能笔绑定成功");

       Intent intent = new Intent();
       intent.putExtra("mac", macAddress);
       setResult(300, intent);
       MyApplication.getInstance().setPenDeviceAddress(macAddress);

       finish();
   }



    @Override
    public void onDestroy() {
        // Unregisters the receiver, drops any pending rescan queued on scanRetryHandler and stops
        // the scan.
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(penFoundReceiver);
        //停止扫描
        scanRetryHandler.removeCallbacksAndMessages(null);
        BPenManager.getInstance().stopScan();
    }
    /**
     * Returns the list field itself, so callers see and change the same pens the adapter shows.
     */
    public  static  List getPens(BindSmartPenActivity bindSmartPenActivity)
    {
        return bindSmartPenActivity.pens;
    }
    /**
     * Static accessor for the host activity reference.
     */
    public  static Activity getHostActivity(BindSmartPenActivity bindSmartPenActivity)
    {
        return bindSmartPenActivity.mActivity;
    }
    /**
     * Static accessor for the presenter.
     */
    public  static BasePresent getBasePresent(BindSmartPenActivity bindSmartPenActivity)
    {
        return bindSmartPenActivity.mPresent;
    }

    /**
     * Nothing is loaded here; the list fills only from scan broadcasts.
     */
    @Override
    public void loadData()
    {

    }
    /**
     * The presenter built here on the activity is the mPresent that each row's bind button calls.
     */
    @Override
    public SmartPenPresent providePresent()
    {
        return new SmartPenPresent(mActivity);
    }

}
