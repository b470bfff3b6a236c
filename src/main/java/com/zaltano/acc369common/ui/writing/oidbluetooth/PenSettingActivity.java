/*
 * Lets the user find and connect a Bluetooth LE smart pen, and choose its ink color, stroke width
 * and replay speed. A scan runs through PenCommAgent. The advertised name in each result is parsed
 * from the raw scan record, and the device is added to a list adapter that drops duplicates.
 * Tapping a row stores the device address in the application object and starts an AsyncTask that
 * asks the bound BluetoothLEService to connect. The outcome comes back as GATT broadcasts, which
 * close the loading dialog and then either remove the device from the list or start a new scan.
 * Three match-parent popups share one layout and one adapter class; picking a choice updates the
 * g* fields, the application object and the preview views on the screen.
 */
package com.zaltano.acc369common.ui.writing.oidbluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.midera.tqlpencomm.BleScanner;
import com.midera.tqlpencomm.PenCommAgent;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.databinding.ActivityPenSettingBinding;
import com.zaltano.acc369common.databinding.PopupwindowItemLayoutBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.LogUtil;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for pen pairing and pen settings, built on the project's data-binding base activity;
 * getContentViewBinding() returns the views of activity_pen_setting.
 */
public class PenSettingActivity extends YsDataBindingActivity<ActivityPenSettingBinding> {
    private final static String TAG = "PenSettingActivity";
    /**
     * Device from the last accepted row tap. It is cleared on a GATT disconnect, and connectDevice
     * does nothing while it is null.
     */
    private BluetoothDevice mDevice;
    private DeviceListAdapter mLeDeviceListAdapter;
    /**
     * Read by onCreateOptionsMenu to choose whether the scan item or the stop item is visible;
     * scanLeDevice sets it and then invalidates the menu.
     */
    private boolean mScanning;
    /**
     * onActivityResult finishes the activity when a request with this code comes back cancelled.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private String penAddress;
    private ListView listView;
    /**
     * Time in milliseconds of the last row tap that was accepted; the item click listener ignores
     * taps less than 3000 ms after it.
     */
    private long lastTime = 0;
    /**
     * Request code shared by both permission requests in this activity.
     */
    private static final int REQUEST_LOCATION_CODE = 100;
    /**
     * Pairs a scanned device with the name parsed from its scan record. The name is null when the
     * record has no local-name field.
     */
    public class MyBluetoothDevice {
        public BluetoothDevice bluetoothDevice;
        public String name;
    }

    /**
     * Pen agent used to start and stop scans and to check the connection in the 8-second timeout.
     * It is set in onCreate and created on demand in scanLeDevice if still null.
     */
    private PenCommAgent bleManager;
    /**
     * Starts from the "isConnected" intent extra and is then updated by GATT broadcasts and by
     * service disconnection.
     */
    private boolean isConnected;
    /**
     * Makes sure the GATT receiver is registered at most once and is only unregistered while
     * registered.
     */
    private boolean mReceiverRegistered;
    private PopupWindow mPopupWindowColor;
    private PopupWindow mPopupWindowWidth;
    private PopupWindow mPopupWindowSpeed;
    private SettingChoiceAdapter colorAdapter;
    private SettingChoiceAdapter widthAdapter;
    private SettingChoiceAdapter speedAdapter;
    /**
     * One selectable option: value is stored in the g* field and the application object, name is
     * the label shown in the grid.
     */
    public class SettingChoice {
        public SettingChoice(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int value;
        public String name;
    }
    private List<SettingChoice> listColor;
    private List<SettingChoice> listWidth;
    private List<SettingChoice> listSpeed;
    /**
     * Null until onServiceConnected runs; the item click listener starts ConnectTask only while it
     * is non-null.
     */
    private BluetoothLEService mService = null;
    /**
     * Current selections. Each adapter compares every choice against these to draw the highlighted
     * cell, and initView overwrites all three from intent extras.
     */
    private int gColor = 6;
    private int gWidth = 3;
    private int gSpeed = 30;
    /**
     * One adapter class drives all three popups; the mode string given to the constructor
     * ("color", "width" or "speed") decides how each cell is drawn.
     */
    public class SettingChoiceAdapter extends BaseRecyclerAdapter<SettingChoice> {
        private String mode;

        public SettingChoiceAdapter(Context context, List<SettingChoice> list, int layout_id, String mode, View.OnClickListener click) {
            super(context, list, layout_id, click);
            this.mode = mode;
        }

        /**
         * Holds the binding of the row bound most recently and is overwritten on every setItemData
         * call.
         */
        public PopupwindowItemLayoutBinding binding;
        /**
         * Binds one choice cell. The choice is put in the view tag so the single click listener
         * passed to the constructor can tell which cell was tapped.
         */
        @Override
        public void setItemData(BaseViewHolder baseViewHolder, int position, SettingChoice choice) {
            binding = (PopupwindowItemLayoutBinding) baseViewHolder.getBinding();
            binding.text.setText(choice.name);
            binding.text.setTag(choice);
            binding.text.setOnClickListener(mOnClickListener);
            if (mode.equals("color")) {
                // Color values 0 to 8 each pick their own background drawable. Any other value
                // keeps whatever background the cell already had.
                switch (choice.value) {
                    case 0:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_0);
                        break;
                    case 1:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_1);
                        break;
                    case 2:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_2);
                        break;
                    case 3:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_3);
                        break;
                    case 4:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_4);
                        break;
                    case 5:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_5);
                        break;
                    case 6:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_6);
                        break;
                    case 7:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_7);
                        break;
                    case 8:
                        binding.text.setBackgroundResource(R.drawable.item_select_bg_pen_color_8);
                        break;
                }
                // The selected color shows white text and the others black2. For example, with
                // gColor 6 only the cell for value 6 turns white.
                if (choice.value == gColor) {
                    binding.text.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.text.setTextColor(getResources().getColor(R.color.black2));
                }
            } else if (mode.equals("width")) {
                // Width cells hide the label and draw a line whose height in pixels is twice the
                // value, so value 4 gives an 8 px line.
                binding.text.setText("");
                binding.viewLineWidth.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.viewLineWidth.getLayoutParams();
                layoutParams.height = choice.value * 2;
                binding.viewLineWidth.setLayoutParams(layoutParams);
                if (choice.value == gWidth) {
                    binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                    binding.viewLineWidth.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    binding.text.setBackgroundResource(R.drawable.item_select_bg);
                    binding.viewLineWidth.setBackgroundColor(getResources().getColor(R.color.black));
                }
            } else if (mode.equals("speed")) {
                // Speed cells keep their numeric label; only background and text color change for
                // the selected value.
                if (choice.value == gSpeed) {
                    binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                    binding.text.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.text.setBackgroundResource(R.drawable.item_select_bg);
                    binding.text.setTextColor(getResources().getColor(R.color.black2));
                }
            }

        }
    }

    /**
     * Binding callbacks for BluetoothLEService. A scan starts as soon as the service is available,
     * and starts again if the service goes away.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to the service's LocalBinder, so this connection only works with
            // a service in the same process.
            mService = ((BluetoothLEService.LocalBinder) service).getService();
            Log.e(TAG, "onServiceConnected mService= " + mService);
            // If initialize() reports failure, the activity is asked to finish.
            if (!mService.initialize()) {
                finish();
            }
            scanLeDevice(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Disconnects and clears the reference so ConnectTask is no longer started from row
            // taps.
            if (mService != null) {
                mService.disconnect();
                mService = null;
            }
            isConnected = false;
            scanLeDevice(true);
        }
    };

    /**
     * Row tap handler: guards against repeat taps, records the chosen pen, arms an 8-second
     * timeout, stops scanning and connects in the background.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong) {
            // Debounce example: with lastTime 10000 ms, a tap at 12000 ms gives 2000 < 3000 and is
            // ignored. A tap at 13500 ms is accepted and becomes the new lastTime.
            long l = System.currentTimeMillis();
            if (l - lastTime < 3000L) {
                return;
            }
            lastTime = l;
            // The position comes from the ListView and indexes the adapter's devices list, which
            // backs the rows.
            mDevice = mLeDeviceListAdapter.getDevice(paramAnonymousInt).bluetoothDevice;
            if (mDevice == null) {
               return;
            }
            // The address and name are stored in the application object before connecting.
            // ConnectTask reads the address back through getPenDeviceAddress, not from mDevice.
            LoadingDialogUtil.showLoadingDialog(mActivity,"连接中...");
            MyApplication.getInstance().setPenDeviceAddress(mDevice.getAddress());
            MyApplication.getInstance().setPenDeviceName(mDevice.getName());
            // After 8 seconds, if bleManager.isConnected() is false, scanning restarts and the loading
            // dialog is closed. Otherwise the dialog is closed by the GATT broadcasts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(bleManager != null && !bleManager.isConnected()){
                        scanLeDevice(true);
                        LoadingDialogUtil.closeLoadingDialog();
                    }

                }
            },8000);
            Log.e(TAG, "onListItemClick device " + String.valueOf(mDevice));
            // Scanning is stopped before connecting. An exception from stopScan or from starting
            // the task is only logged, and the loading dialog stays until the timeout closes it.
            try {
                bleManager.stopScan();

                if (mService != null)
                    new ConnectTask().execute();
            } catch (Exception localException) {
                Log.e(TAG, "---scan finish---" + localException.toString());
            }
        }
    };

    /**
     * On API 23 and up, asks for location, storage and camera permissions through PermissionUtils;
     * both result callbacks only log.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestPermissions(mActivity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                    .ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_LOCATION_CODE,
                "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
                    @Override
                    public void denied(int requestCode) {
                        LogUtil.e("蓝牙缺少位置权限");
                    }

                    @Override
                    public void granted(int requestCode) {
                        LogUtil.e("蓝牙已经获取位置权限");
                    }
                });
        }
    }


    private ArrayList<BluetoothDevice> listDevices = new ArrayList<>();

    /**
     * Runs after a GATT connect. It removes the connected pen's row by address, so the list shows
     * only pens that are not connected.
     */
    private void connectDevice() {
        if (mDevice == null) {
            return;
        }
        mLeDeviceListAdapter.removeDevice(mDevice.getAddress());
        mLeDeviceListAdapter.notifyDataSetChanged();
    }

    /**
     * Connects off the main thread. The address is read from the application object, where the row
     * tap stored it.
     */
    private class ConnectTask extends AsyncTask<String, String, Boolean> {
        @Override
        public Boolean doInBackground(String... aa) {
            // Returns false without trying when the service is not bound or no address has been
            // stored.
            if (mService != null && !TextUtils.isEmpty(MyApplication.getInstance().getPenDeviceAddress())) {
                return mService.connect(MyApplication.getInstance().getPenDeviceAddress());
            }
            return false;
        }

        /**
         * The connect result is only handed to super; success or failure is reported through the
         * GATT broadcasts instead.
         */
        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Looks up the platform's internal status_bar_height dimension by reflection and converts it
     * to pixels. Any failure falls back to 75.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 75;
    }

    /**
     * Builds the color popup. The list order is the grid order across three columns; values 0 and
     * 4 are not offered, although the adapter can draw them.
     */
    private void initPopWindowColor() {
        listColor = new ArrayList<>();
        listColor.add(new SettingChoice(5, "蓝"));
        listColor.add(new SettingChoice(3, "绿"));
        listColor.add(new SettingChoice(8, "青"));
        listColor.add(new SettingChoice(1, "红"));
        listColor.add(new SettingChoice(7, "品红"));
        listColor.add(new SettingChoice(2, "黄"));
        listColor.add(new SettingChoice(6, "黑"));

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_pen_setting, null);
        // -1 for both sizes is MATCH_PARENT; showAsDropDown may later replace the height.
        mPopupWindowColor = new PopupWindow(-1, -1);
        mPopupWindowColor.setContentView(contentView);
        mPopupWindowColor.setFocusable(true);
        mPopupWindowColor.setTouchable(true);
        mPopupWindowColor.setOutsideTouchable(true);
        // The empty BitmapDrawable gives the popup a background, which older platform versions
        // need before it will close on an outside touch or on back.
        mPopupWindowColor.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowColor.setAnimationStyle(R.style.choose_class_anim);
        TextView tvMenu = contentView.findViewById(R.id.tv_setting_title);
        tvMenu.setVisibility(View.GONE);
        final RecyclerView rv = contentView.findViewById(R.id.rv_choices);
        rv.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        GridLayoutManager manger = new GridLayoutManager(this, 3);
        rv.setLayoutManager(manger);
        // Color choice: stores the value, saves it in the application object, repaints the preview
        // circle, refreshes the grid so the highlight moves, then closes the popup.
        colorAdapter = new SettingChoiceAdapter(this, listColor, R.layout.popupwindow_item_layout, "color", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingChoice choice = (SettingChoice) v.getTag();
                gColor = choice.value;
                MyApplication.getInstance().setPenColor(gColor);
                // The same value-to-color mapping as in initView, so the preview matches what it
                // shows at startup.
                switch (gColor){
                    case 0:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_0));
                        break;
                    case 1:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_1));
                        break;
                    case 2:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_2));
                        break;
                    case 3:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_3));
                        break;
                    case 4:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_4));
                        break;
                    case 5:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_5));
                        break;
                    case 6:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_6));
                        break;
                    case 7:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_7));
                        break;
                    case 8:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_8));
                        break;
                }
                colorAdapter.notifyDataSetChanged();
                mPopupWindowColor.dismiss();
            }
        });
        rv.setAdapter(colorAdapter);
        // A tap on the popup's root view, outside the grid cells, closes the popup without a
        // change.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowColor.dismiss();
            }
        });
    }

    /**
     * Builds the speed popup. Stored values are ten times the labels shown, 10 to 60 for labels 1
     * to 6.
     */
    private void initPopWindowSpeed() {
        listSpeed = new ArrayList<>();
        listSpeed.add(new SettingChoice(10, "1"));
        listSpeed.add(new SettingChoice(20, "2"));
        listSpeed.add(new SettingChoice(30, "3"));
        listSpeed.add(new SettingChoice(40, "4"));
        listSpeed.add(new SettingChoice(50, "5"));
        listSpeed.add(new SettingChoice(60, "6"));

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_pen_setting, null);
        mPopupWindowSpeed = new PopupWindow(-1, -1);
        mPopupWindowSpeed.setContentView(contentView);
        mPopupWindowSpeed.setFocusable(true);
        mPopupWindowSpeed.setTouchable(true);
        mPopupWindowSpeed.setOutsideTouchable(true);
        mPopupWindowSpeed.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowSpeed.setAnimationStyle(R.style.choose_class_anim);
        TextView tvMenu = contentView.findViewById(R.id.tv_setting_title);
        tvMenu.setVisibility(View.GONE);
        final RecyclerView rv = contentView.findViewById(R.id.rv_choices);
        GridLayoutManager manger = new GridLayoutManager(this, 3);
        rv.setLayoutManager(manger);
        speedAdapter = new SettingChoiceAdapter(this, listSpeed, R.layout.popupwindow_item_layout, "speed", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingChoice choice = (SettingChoice) v.getTag();
                gSpeed = choice.value;
                MyApplication.getInstance().setPenSpeed(gSpeed);
                // Shows the label, not the stored value: gSpeed 30 displays "3".
                getContentViewBinding().tvSpeed.setText(String.valueOf(gSpeed / 10));
                speedAdapter.notifyDataSetChanged();
                mPopupWindowSpeed.dismiss();
            }
        });
        rv.setAdapter(speedAdapter);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowSpeed.dismiss();
            }
        });
    }

    /**
     * Builds the width popup with values 1 to 6.
     */
    private void initPopWindowWidth() {
        listWidth = new ArrayList<>();
        listWidth.add(new SettingChoice(1, "1"));
        listWidth.add(new SettingChoice(2, "2"));
        listWidth.add(new SettingChoice(3, "3"));
        listWidth.add(new SettingChoice(4, "4"));
        listWidth.add(new SettingChoice(5, "5"));
        listWidth.add(new SettingChoice(6, "6"));

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_pen_setting, null);
        mPopupWindowWidth = new PopupWindow(-1, -1);
        mPopupWindowWidth.setContentView(contentView);
        mPopupWindowWidth.setFocusable(true);
        mPopupWindowWidth.setTouchable(true);
        mPopupWindowWidth.setOutsideTouchable(true);
        mPopupWindowWidth.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowWidth.setAnimationStyle(R.style.choose_class_anim);
        TextView tvMenu = contentView.findViewById(R.id.tv_setting_title);
        tvMenu.setVisibility(View.GONE);
        final RecyclerView rv = contentView.findViewById(R.id.rv_choices);
        GridLayoutManager manger = new GridLayoutManager(this, 3);
        rv.setLayoutManager(manger);
        widthAdapter = new SettingChoiceAdapter(this, listWidth, R.layout.popupwindow_item_layout, "width", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingChoice choice = (SettingChoice) v.getTag();
                gWidth = choice.value;
                MyApplication.getInstance().setPenWidth(gWidth);
                ViewGroup.LayoutParams layoutParams = getContentViewBinding().viewWidth.getLayoutParams();
                // The preview line uses the same scale as the grid cells: gWidth 5 gives a 10 px
                // line.
                layoutParams.height = gWidth * 2;
                getContentViewBinding().viewWidth.setLayoutParams(layoutParams);
                widthAdapter.notifyDataSetChanged();
                mPopupWindowWidth.dismiss();
            }
        });
        rv.setAdapter(widthAdapter);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowWidth.dismiss();
            }
        });
    }

    /**
     * These action strings must match exactly what the broadcaster sends; only the connected and
     * disconnected actions are handled in onReceive.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_GATT_CONNECTED");
        filter.addAction("ACTION_GATT_DISCONNECTED");
        filter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("ACTION_DATA_AVAILABLE");
        filter.addAction("RECEVICE_DOT");
        return filter;
    }

    /**
     * Reacts to connection results. Both outcomes close the loading dialog that the row tap
     * opened.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("ACTION_GATT_CONNECTED".equals(action)) {
                isConnected = true;
                LogUtil.e("PenSettingActivity智慧笔已连上："+MyApplication.getInstance().getPenDeviceAddress());
                LoadingDialogUtil.closeLoadingDialog();
                // Removes the newly connected pen from the device list.
                connectDevice();
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.e(TAG, "BroadcastReceiver ACTION_GATT_DISCONNECTED");
                // The disconnect toast appears only while this activity is on top; the state reset
                // below always runs.
                if(AppUtil.isTopActivity(PenSettingActivity.this)){
                    Toast("智慧笔蓝牙已断开");
                    LogUtil.e("PenSettingActivity智慧笔蓝牙已断开");
                }

                isConnected = false;
                // A new scan starts at once so the user can pick a pen again, and mDevice is then
                // cleared.
                scanLeDevice(true);
                LoadingDialogUtil.closeLoadingDialog();
                mDevice = null;
            } else if ("ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Only logs when services are discovered; no other state changes.
                LogUtil.e("服务不可用==================");
            }
        }
    };

    /**
     * Shows a confirm/cancel dialog. When isLoc is true, confirm opens the system location
     * settings.
     */
    private void openDialog(String message, final boolean isLoc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isLoc) {
                    try {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        // The result comes back to onActivityResult with code 2111, which passes
                        // it to super.
                        startActivityForResult(intent, 2111);
                    } catch (Exception e) {
                        LogUtil.e("不支持GPS");
                    }
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Walks a BLE advertising record made of length/type/data structures and returns the first
     * Shortened or Complete Local Name (types 8 and 9), trimmed. Example: bytes 02 01 06 05 09 'P'
     * 'e' 'n' '1' give "Pen1". The first structure is flags (length 2, type 1, one data byte). The
     * second has length 5, type 9 and four name bytes.
     */
    public static String parseDeviceName(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        ByteBuffer buffer;
        // The record is read in little-endian order. The loop stops once 2 or fewer bytes remain,
        // so a short trailing structure is never parsed, and it returns null if no name structure
        // is found.
        for (buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
             (buffer.remaining() > 2) ; ) {
            int length = buffer.get() & 0xFF;
            // A zero length byte marks padding at the end of the record, so parsing stops.
            if (length == 0) {
                break;
            }
            byte type = buffer.get();
            // Takes off the type byte already read, so length is now the number of data bytes that
            // follow.
            length--;
            // A structure that claims more bytes than remain stops the parse instead of reading
            // past the end.
            if (length > buffer.remaining()) {
                break;
            }
            switch (type) {
                default:
                    break;
                // Type bytes are signed, so -1 is the 0xFF manufacturer-specific type. Its 2-byte
                // company id is read and the rest is skipped below.
                case -1:
                    if (length >= 2) {
                        buffer.getShort();
                        length -= 2;
                    }
                    break;
                case 6:
                case 7:
                case 21:
                    // 128-bit UUID lists: each UUID is read as two longs, 16 bytes.
                    while (length >= 16)
                    {
                        buffer.getLong();
                        buffer.getLong();
                        length = length - 16;
                    }
                    break;
                case 2:
                case 3:
                case 20:
                    // 16-bit UUID lists: one short per UUID.
                    while (length >= 2)
                    {
                        buffer.getShort();
                        length = length - 2;
                    }
                    break;
                // Flags: a single byte.
                case 1:
                    if (length >= 1) {
                        buffer.get();
                        length -= 1;
                    }
                    break;
                case 4:
                case 5:
                    // 32-bit UUID lists: one int per UUID.
                    while (length >= 4)
                    {
                        buffer.getInt();
                        length = length - 4;
                    }
                    break;
                case 8:
                case 9:
                    // length is the exact name size here. The bytes decode with the platform default
                    // charset.
                    byte[] nameBytes = new byte[length];
                    buffer.get(nameBytes, 0, length);
                    String name = new String(nameBytes);
                    return name.trim();
            }

            // Whatever the case left unread, including all data of unknown types, is skipped by
            // moving the position forward, so the next loop starts on the next length byte.
            if (length > 0) {
                ((Buffer) buffer).position(length + buffer.position());
            }
        }
        return null;
    }

    /**
     * Starts a scan when enable is true and stops it when false. Either way the refresh icon spins
     * and the options menu is rebuilt to match mScanning.
     */
    private void scanLeDevice(final boolean enable) {
        // Rotates the icon 180 degrees about its centre; repeat count 2 gives three 1000 ms turns,
        // and fillAfter keeps the final angle.
        Animation rotateAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(2);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        getContentViewBinding().tvScan.startAnimation(rotateAnimation);

        if (enable) {
            checkPermissions();
            // With Bluetooth off, only the prompt is shown and the method returns before the list
            // is cleared or a scan starts.
            if (!AppUtil.isBlueEnable()) {
                // 提示打开蓝牙开关
                openDialog("使用智慧笔请打开蓝牙开关!", false);
                return;
            }
            // With location services off, the prompt is shown but the scan still goes ahead.
            if (!AppUtil.isLocServiceEnable(mActivity)) {
                openDialog("使用智慧笔请打开GPS开关!", true);
            }

            // Both adapter lists are cleared, so a device that was filtered out or removed can
            // appear again in this scan.
            mLeDeviceListAdapter.bluetoothDevices.clear();
            mLeDeviceListAdapter.devices.clear();
            if (bleManager == null) {
                bleManager = PenCommAgent.getInstance(getApplication());
                bleManager.init();
            }
            // Each result gets its advertised name parsed here and is then posted to the UI
            // thread, so the adapter lists and ListView change only on the main thread.
            bleManager.startScanDefault(new BleScanner.ScanCallback() {
                @Override
                public void onScanFailed(app.code.BleException e) {
                    Log.e(TAG, e.getMessage());
                }

                @Override
                public void onScanResult(final BluetoothDevice device, int rssi, byte[] scanRecord) {

                    final String realName = parseDeviceName(scanRecord);
                    Log.e(TAG, "onScanResult: realName = " + realName + ",addr="+device.getAddress()+"name="+device.getName());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLeDeviceListAdapter.addScannedDevice(device, realName);
                            mLeDeviceListAdapter.notifyDataSetChanged();
                        }
                    });

                }
            });
            mScanning = true;
            // Refreshes the list once more one second after the scan starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLeDeviceListAdapter.notifyDataSetChanged();

                }
            }, 1000);
        } else {
            mScanning = false;
            // Relies on bleManager already existing, which onCreate sets up.
            bleManager.stopScan();
        }
        invalidateOptionsMenu();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pen_setting;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Binds the BLE service, styles the screen for ink displays, wires the scan controls, loads
     * the current pen settings from the intent and builds the three popups.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "智慧笔设置");
        Intent gattServiceIntent = new Intent(this, BluetoothLEService.class);
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected then starts the first
        // scan. onDestroy unbinds it.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "BLE is not supported", Toast.LENGTH_SHORT).show();
            finish();
        }
        // On ink screens a different refresh icon is used, list dividers are removed, and list
        // rows get their own backgrounds in getView.
        if (ParamsKey.IS_INK_SCREEN) {
            getContentViewBinding().tvScan.setImageResource(R.drawable.icon_refresh_msp);
            getContentViewBinding().lvBlDevices.setDividerHeight(0);
        }
        mLeDeviceListAdapter = new DeviceListAdapter(this);
        listView = getContentViewBinding().lvBlDevices;
        // Checking the Bluetooth box only requests permissions; unchecking does nothing.
        getContentViewBinding().cbBluetooth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkPermissions();
                }

            }
        });
        getContentViewBinding().tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanLeDevice(true);
            }
        });
        // Intent defaults are color 6, width 1 and speed 30, and they replace the field
        // initializers. The width preview view is not resized here, only the color circle and
        // speed label.
        isConnected = getIntent().getBooleanExtra("isConnected", false);
        gColor = getIntent().getIntExtra("color", 6);
        gWidth = getIntent().getIntExtra("width", 1);
        gSpeed = getIntent().getIntExtra("speed", 30);
        switch (gColor){
            case 0:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_0));
                break;
            case 1:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_1));
                break;
            case 2:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_2));
                break;
            case 3:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_3));
                break;
            case 4:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_4));
                break;
            case 5:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_5));
                break;
            case 6:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_6));
                break;
            case 7:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_7));
                break;
            case 8:getContentViewBinding().circleView.setImageDrawable(getResources().getDrawable(R.color.pen_color_8));
                break;
        }
        getContentViewBinding().tvSpeed.setText(String.valueOf(gSpeed/10));

        // The popups are built after the g* fields are read, so each grid first opens with the
        // caller's current values highlighted.
        initPopWindowColor();
        initPopWindowWidth();
        initPopWindowSpeed();
        // Each setting row opens its popup below itself, using the height rule in showAsDropDown.
        getContentViewBinding().llPenColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAsDropDown(mPopupWindowColor, getContentViewBinding().llPenColor, 0, 0);
            }
        });
        getContentViewBinding().llPenWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAsDropDown(mPopupWindowWidth, getContentViewBinding().llPenWidth, 0, 0);
            }
        });
        getContentViewBinding().llReplaySpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAsDropDown(mPopupWindowSpeed, getContentViewBinding().llReplaySpeed, 0, 0);
            }
        });
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks for BLE support, creates and initializes the pen agent, and on API 23 and up asks for
     * the same permissions as checkPermissions, with empty callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "BLE is not supported", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Sets up the agent before any scan so scanLeDevice(false) from onPause can call stopScan.
        bleManager = PenCommAgent.getInstance(getApplication());
        bleManager.init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest
                .permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_LOCATION_CODE, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
                @Override
                public void denied(int requestCode) {

                }

                @Override
                public void granted(int requestCode) {

                }
            });
        }
    }

    /**
     * Shows the stop item while scanning and the scan item otherwise; scanLeDevice calls
     * invalidateOptionsMenu to re-run this.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_bl, menu);
        if (!mScanning) {
            menu.findItem(R.id.menu_stop).setVisible(false);
            menu.findItem(R.id.menu_scan).setVisible(true);
        } else {
            menu.findItem(R.id.menu_stop).setVisible(true);
            menu.findItem(R.id.menu_scan).setVisible(false);
        }
        return true;
    }

    /**
     * Unregisters the GATT receiver only if it is registered, then unbinds the service bound in
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiverRegistered) {
            unregisterReceiver(mGattUpdateReceiver);
            mReceiverRegistered = false;
        }
        unbindService(mServiceConnection);
    }

    /**
     * Home finishes the activity. Scan clears the list and rescans, stop ends the scan, and every
     * item reports as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();

        } else if (i == R.id.menu_scan) {
            mLeDeviceListAdapter.clearDevices();
            scanLeDevice(true);

        } else if (i == R.id.menu_stop) {
            scanLeDevice(false);

        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause stops the scan. A scan restarts only through the refresh icon, the menu,
        // service binding or a GATT disconnect.
        scanLeDevice(false);
    }

    /**
     * Forwards results to PermissionUtils so the granted/denied callbacks given to
     * requestPermissions can run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Attaches the adapter and the row listener on every resume, and registers the GATT receiver
     * only when it is not already registered.
     */
    @Override
    public void onResume() {
        super.onResume();
        listView.setAdapter(mLeDeviceListAdapter);
        listView.setOnItemClickListener(this.itemClickListener);
        if (!mReceiverRegistered) {
            // The permission string limits delivery to broadcasters that hold that permission.
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(), "com.zaltano.permission.ZALTANO_K12_RECEIVER",
                    null);
            mReceiverRegistered = true;
        }
    }

    /**
     * 自定义适配器
     */
    private class DeviceListAdapter extends BaseAdapter {
        /**
         * Backs the rows; position in this list is the row position used by getDevice and getView.
         */
        private ArrayList<MyBluetoothDevice> devices;
        /**
         * Used only to drop duplicate scan results. removeDevice does not touch it, so a removed
         * pen is not added back until the lists are cleared.
         */
        private ArrayList<BluetoothDevice> bluetoothDevices;

        public DeviceListAdapter(Context context) {
            super();
            this.devices = new ArrayList<>();
            this.bluetoothDevices = new ArrayList<>();
        }

        /**
         * Adds a result only if an equal BluetoothDevice has not been seen since the last clear;
         * repeat results for the same device keep the first parsed name.
         */
        public void addScannedDevice(BluetoothDevice paramBluetoothDevice, String name) {
            if (!this.bluetoothDevices.contains(paramBluetoothDevice)) {
                this.bluetoothDevices.add(paramBluetoothDevice);
                MyBluetoothDevice bt = new MyBluetoothDevice();
                bt.bluetoothDevice =paramBluetoothDevice;
                bt.name = name;
                this.devices.add(bt);
            }
        }

        /**
         * contains here compares MyBluetoothDevice objects, which have no equals override, so only
         * the same instance counts as a duplicate.
         */
        public void addDevice(MyBluetoothDevice device) {
            if (!devices.contains(device)) {
                devices.add(device);
            }
        }

        /**
         * Clears both lists together so duplicate filtering starts again.
         */
        public void clearDevices() {
            devices.clear();
            bluetoothDevices.clear();
        }

        public MyBluetoothDevice getDevice(int position) {
            return (MyBluetoothDevice) devices.get(position);
        }

        /**
         * Finds the last row whose device address equals the given one and removes only that row;
         * no match leaves the list unchanged.
         */
        public void removeDevice(String address) {
            int index = -1;
            for (int i = 0; i < devices.size(); i++) {
                MyBluetoothDevice myBluetoothDevice = devices.get(i);
                if (myBluetoothDevice.bluetoothDevice.getAddress().equals(address)) {
                    index = i;
                }
            }

            if (index >= 0) {
                devices.remove(index);
            }
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int i) {
            return devices.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Builds one row: reuses the recycled view and its holder, applies ink-screen styling, and
         * shows the parsed name and address.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            DeviceViewHolder viewHolder;
            // General ListView optimization code.
            if (view == null) {
                view = LayoutInflater.from(mActivity).inflate(R.layout.listitem_device, null);
                viewHolder = new DeviceViewHolder();
                view.setTag(viewHolder);
            } else {
                viewHolder = (DeviceViewHolder) view.getTag();
            }
            // The child views are looked up again on every call and stored in the holder.
            viewHolder.deviceAddress = (TextView) view.findViewById(R.id.device_address);
            viewHolder.deviceName = (TextView) view.findViewById(R.id.device_name);
            viewHolder.disconnectView = (TextView) view.findViewById(R.id.tv_disconnect);
            viewHolder.itemLayout = (LinearLayout) view.findViewById(R.id.ll_pen_list);
            if (ParamsKey.IS_INK_SCREEN) {
                viewHolder.itemLayout.setBackground(getResources().getDrawable(R.drawable.bg_round_dialog_bg_msp));
                viewHolder.disconnectView.setBackground(getResources().getDrawable(R.drawable.shap_rect_coner4_bg_msp));
                viewHolder.disconnectView.setTextColor(getResources().getColor(R.color.black));
                viewHolder.disconnectView.setPadding(10, 10, 10, 10);
            }
            // A null or empty parsed name shows the unknown_device string; the address is always
            // shown.
            BluetoothDevice device = devices.get(i).bluetoothDevice;
            String name = devices.get(i).name;
            // Fill view values with data about device.
            if (name != null && name.length() > 0) {
                viewHolder.deviceName.setText(name);
            } else {
                viewHolder.deviceName.setText(R.string.unknown_device);
            }
            viewHolder.deviceAddress.setText(device.getAddress());
            return view;
        }
    }

    /**
     * 蓝牙列表view容器
     */
    private class DeviceViewHolder {
        public TextView deviceName;
        public TextView deviceAddress;
        public TextView disconnectView;
        public LinearLayout itemLayout;
    }

    /**
     * Opens a popup under its anchor. On API 24 and up the height is first limited to the space
     * between the anchor's bottom edge and the bottom of the screen.
     */
    @Override
    public void showAsDropDown(PopupWindow mPopupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920 px tall display with the anchor's visible bottom at 400 px gives a
            // popup 1520 px high.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopupWindow.setHeight(h);
            mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            // Below API 24 the popup keeps the height it was created with.
            mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
