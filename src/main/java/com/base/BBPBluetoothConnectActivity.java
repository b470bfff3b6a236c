/*
 * Connects to a Bluetooth smart pen, draws the dots it streams and sends finished handwriting to a
 * cloud recognizer. Creating the activity registers a local broadcast receiver, initialises the
 * pen through BPenManager (after a location-permission check on newer Android), starts a polling
 * worker thread and sizes the drawing background from the screen. Each real-time dot from the
 * receiver goes to the subclass, and dots passed on to processEachFunctionDots are drawn and
 * appended as integer coordinates to a shared text buffer. The worker waits until no dot has
 * arrived for over a second, then sends the buffer and hands the recognised text to the subclass
 * on the UI thread. The buffer and its start flag are shared between the dot path and the worker
 * and are guarded by the activity's own monitor; onDestroy unregisters the receiver and interrupts
 * the worker.
 */
package com.base;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.PointData;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.hanvon.HWCloudManager;
import com.manager.BPenManager;
import com.renrofen.BasePresent;
import com.midera.tqlpencomm.PenCommAgent;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.ui.bbbPen.activity.ScanActivity;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.acc369common.ui.writing.oidbluetooth.FunctionZone;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PermissionUtils;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.PermissionUtil;

import com.zaltano.acc369common.ui.writing.oidbluetooth.Constants;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses implement ProcessDots, onBluetoothConnected and onOrcResponse, and can override
 * syncPointStart and syncComplete to react to offline sync. The type parameters are passed
 * straight through to YsMvpBindingActivity.
 */
public abstract class BBPBluetoothConnectActivity<B extends BasePresent, D extends ViewDataBinding> extends YsMvpBindingActivity<B, D> {
    public static final String TAG = "BBPBluetoothConnectActivity";
    public static boolean isSaveLog = false;//是否保存日志
    // Get screen WIDTH and HEIGHT
    public static float mWidth = 0;
    public static float mHeight = 0;
    public static final String LOGPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TQL/";
    /**
     * These maps are static, so every instance and subclass shares them and they outlive a single
     * activity. ConcurrentSkipListMap keeps entries sorted by key and allows access from several
     * threads. dot_number2 is filled by saveData and cleared on the UI thread after each
     * recognition attempt.
     */
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number = new ConcurrentSkipListMap<Long, YSPointData>();
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number1 = new ConcurrentSkipListMap<Long, YSPointData>();
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number2 = new ConcurrentSkipListMap<Long, YSPointData>();
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number4 = new ConcurrentSkipListMap<Long, YSPointData>();
    public static float g_vx21;
    public static float g_vy21;
    public static float g_n_x2;
    public static float g_n_y2;
    public static float g_norm;
    public static int notchscreenHeight = 0;
    /**
     * Dispatches on the intent action string. It is registered in initBlueToothOnCreate and
     * unregistered in destroyPen. The filter also admits ACTION_BPEN_FOUND, but that action
     * matches no branch here and is ignored.
     */
    private final BroadcastReceiver blueReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("ACTION_CONNECTED".equals(action)) {
                LogUtil.d(TAG + "广播-->智慧笔已连上：" + MyApplication.getInstance().getPenDeviceAddress());
                onBluetoothConnected(true);
            } else if ("ACTION_DISCONNECT".equals(action)) {
                LogUtil.d(TAG + "广播-->智慧笔蓝牙已断开");
                onBluetoothConnected(false);
            } else if ("REAL_TIME_POINT_DATA".equals(action)) {
                LogUtil.d(TAG + "收到在线数据");
                CopyOnWriteArrayList<PointData> datas = (CopyOnWriteArrayList<PointData>) intent.getSerializableExtra("point_data");
                // Dots are forwarded only when SYNC_MODE is true. If the flag is false or absent,
                // the whole batch is skipped.
                boolean is_real_time = intent.getBooleanExtra("SYNC_MODE", false);
                if (is_real_time) {
                    for (PointData pointData : datas) {
                        ProcessDots(pointData);
                    }
                }
            } else if ("NOTIFY_SYNC_COMPLETE".equals(action)) {
                // The elapsed time is measured from the first SYNC_POINT_DATA_START. For example,
                // a start at 5000 ms and a completion at 7300 ms logs 2300. Resetting time to 0
                // lets the next start broadcast be recognised.
                syncComplete();
                AspLog.e("TAGGG", "userTime:" + (System.currentTimeMillis() - time));
                time = 0;
            } else if ("SYNC_POINT_DATA_START".equals(action)) {
                // Only the first start broadcast of a sync is acted on, because time stays
                // non-zero until completion resets it. Repeated start broadcasts therefore call
                // syncPointStart once.
                if (time == 0) {
                    time = System.currentTimeMillis();
                    syncPointStart();
                }
            }
        }
    };
    public int A5_X_OFFSET;
    public int A5_Y_OFFSET;
    /**
     * BG_WIDTH and BG_HEIGHT are computed in initBlueToothOnCreate from the display metrics and
     * the BG_REAL_* proportions.
     */
    public int BG_HEIGHT;
    public int BG_WIDTH;
    /**
     * Assigned in onCreate before initBlueToothOnCreate runs. That method uses it as the Context
     * for the broadcast manager, the permission check and the dialog.
     */
    public Activity mContext = null;
    public BluetoothLEService penService = null;
    public String penType = "";
    public double XDIST_PERUNIT = 1.524;
    public double YDIST_PERUNIT = 1.524;
    public double A5_WIDTH = 182.03333059946698;
    public double A5_HEIGHT = 256.03199615478513;
    public int BG_REAL_WIDTH = Constants.BG_REAL_WIDTH;
    public int BG_REAL_HEIGHT = Constants.BG_REAL_HEIGHT;
    public int gCurPageID = -1;
    public int gCurBookID = -1;
    public int gcontentTop;
    public int gcontentLeft;
    public float pointX;
    public float pointY;
    public float gpointX;
    public float gpointY;
    public float gScale = 1.0f;
    /**
     * The current pen colour, width and speed. openPenSetting passes these to ScanActivity only
     * when the pen reports as connected.
     */
    public int gColor = 6;
    public int gWidth = 3;
    public int gSpeed = 30;
    public float gOffsetX = 0;
    public float gOffsetY = 0;
    public float mov_x;
    public float mov_y;
    public Intent serverIntent = null;
    public Intent LogIntent = null;
    public int gPIndex = -1;
    public boolean gbSetNormal = false;// 功能设置是否为正常
    public boolean gbCover = false;
    public boolean bIsOfficeLine = false;
    public boolean hasMeasured = false;
    public int pointZ;
    public boolean isNotchScreen = false;
    public boolean bIsReply = false;
    public String penAddress;
    public DrawView drawView;
    public RelativeLayout drawViewLayout;
    public String gStrHH = "";
    public boolean bLogStart = false;
    /**
     * 是否离线交互
     */
    public boolean startOffline;
    public Path mDrawPath = new Path();
    /**
     * Holds the recognizer input as comma-separated integer x,y pairs, with "-1,0," between
     * strokes. processEachFunctionDots appends to it under the activity monitor. The worker takes
     * it and swaps in a new builder under the same monitor.
     */
    public StringBuilder sbuilder = new StringBuilder();
    /**
     * now is the time of the latest dot and init the time of the one before it. The worker
     * compares now against the clock to detect a pause.
     */
    public long init, now;

    private int firmversion;
    private boolean isConnected;//判断是否连上
    /**
     * Set only while the permission explanation dialog exists. onRequestPermissionsResult
     * dismisses it and clears the field.
     */
    private AlertDialog permissionDialog;

    /**
     * 用于标识是否已经开始计算
     */
    public boolean start = false;

    public boolean bBind = false;

    /*
    是否已绑定到蓝牙服务
     */
    private boolean isBound = false;

    /**
     * Start time of the current offline sync in milliseconds. Zero means no sync is in progress.
     */
    public long time = 0L;

    public static final int GET_FILEPATH_SUCCESS_CODE = 1000;
    public static final int REQUEST_SELECT_DEVICE = 1;//扫描
    public static final int REQUEST_ENABLE_BT = 2;

    public static final String DECODED_CONTENT_KEY = "codedContent";
    public static final String DECODED_BITMAP_KEY = "codedBitmap";
    public static final int REQUEST_CODE_SCAN = 0;
    public PenCommAgent bleManager;
    public HWCloudManager hwCloudManagerHandSingle;
    /**
     * Kept so onDestroy can interrupt it. Each call to initBlueToothOnCreate starts a new thread
     * and overwrites this field, so only the most recent thread is interrupted.
     */
    private Thread wlineWorker;

    /**
     * 计算手写识别
     */
    public Runnable wlineThread = new Runnable() {
        @Override
        public void run() {
            // Runs until its thread is interrupted in onDestroy. It is started once per
            // initBlueToothOnCreate call.
            while (!Thread.currentThread().isInterrupted()) {
                // start is set by each incoming dot and cleared here when a batch is taken. An
                // idle pen therefore causes no requests.
                if (start) {
                    long current = System.currentTimeMillis();
                    // The batch is sent only after more than 1000 ms pass with no new dot. With 80
                    // ms polling, a last dot at 10000 ms is sent on the first poll after 11000, so
                    // at most about 1080 ms later.
                    if ((current - now) > 1000) {//毫秒
                        String batch;
                        // This is the same monitor that guards the synchronized
                        // processEachFunctionDots. No dot can be appended between reading the
                        // builder and replacing it.
                        synchronized (BBPBluetoothConnectActivity.this) {
                            // Closes the final stroke with the same "-1,0" marker used between
                            // strokes, without a trailing comma.
                            sbuilder.append("-1").append(",").append("0");
                            batch = sbuilder.toString();
                            // The batch is reset before the request is sent. The next dot then
                            // starts a new request.
                            start = false;
                            sbuilder = new StringBuilder();
                        }
                        // The request runs outside the lock, so dots keep being buffered while it
                        // is in flight. If the manager could not be created, it is treated like an
                        // empty reply.
                        String code = hwCloudManagerHandSingle == null ? null
                                : hwCloudManagerHandSingle.handLineLanguage4Https("number", batch);
                        try {
                            // A missing reply is turned into a JSONException, so the catch below
                            // drops it the same way as malformed JSON.
                            if (code == null) throw new JSONException("empty result");
                            JSONObject jsonObject = new JSONObject(code);
                            String status = jsonObject.getString("code");
                            // A "code" of "0" means success. Any other value is logged and shown
                            // in full as a toast on the UI thread.
                            if ("0".equals(status)) {
                                String result = jsonObject.getString("result");
                                if (result == null) {
                                    Toast.makeText(getApplication(), "请重新出入", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The result is split into groups on ",0,", and each group
                                    // holds comma-separated integer character codes. For example,
                                    // "65,66,0,67" gives the groups "65,66" and "67", which become
                                    // "A,B," and "C,".
                                    String[] tmp = result.split(",0,");
                                    String[] str = new String[tmp.length];
                                    int i = 0;
                                    for (String s : tmp) {
                                        String[] tmp1 = s.split(",");
                                        for (int j = 0; j < tmp1.length; j++) {
                                            if (j == 0) {
                                                // The first code starts the group's string and later
                                                // codes are appended to it, each followed by a
                                                // comma. Non-numeric text makes parseInt throw
                                                // NumberFormatException, which the catch absorbs.
                                                str[i] = String.valueOf((char) Integer.parseInt(tmp1[j])) + ",";
                                            } else {
                                                str[i] = str[i] + String.valueOf((char) Integer.parseInt(tmp1[j])) + ",";
                                            }
                                        }
                                        i++;
                                    }
                                    // Only the first group is passed on, with its commas removed,
                                    // so the example above yields "AB".
                                    String a = str[0].replaceAll(",", "");
                                    // Posted to the UI thread because this runs on the worker
                                    // thread. It delivers the text, hides the drawing layout and
                                    // clears the stored dots.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            onOrcResponse(a);
                                            drawViewLayout.setVisibility(View.INVISIBLE);
                                            dot_number2.clear();
                                        }
                                    });
                                }
                            } else {//识别失败
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AspLog.e("taggg", jsonObject.toString());
                                        Toast.makeText(getApplication(), jsonObject.toString(), Toast.LENGTH_SHORT).show();
                                        dot_number2.clear();
                                        if (drawViewLayout != null) {
                                            drawViewLayout.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                });

                            }
                        } catch (JSONException | NumberFormatException e) {
                            // A failed reply or parse is only printed. The batch has already been
                            // discarded, so nothing is retried.
                            e.printStackTrace();
                        }
                    }
                }
                // An interrupt that arrives during the sleep throws here and ends the thread. One
                // that arrives while work is running is caught by the loop condition.
                try {
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }

        }
    };

    /**
     * True on API 23 and later, where location permission must be granted at runtime.
     */
    public static boolean checkSDK() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs after mContext is set, because the receiver registration and the permission dialog
        // both use it.
        initBlueToothOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG + "onDestroy");
        hasMeasured = false;
        // Unregisters the receiver and stops the pen before the worker is interrupted, so no
        // further dots reach the buffer.
        destroyPen();
        if (wlineWorker != null) {
            wlineWorker.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void DrawExistingStroke(long page_owner, long page_id, final FunctionZone funcZone) {
        dot_number2.isEmpty();
    }

    /**
     * Does nothing unless both the zone and drawView are present. Otherwise it initialises
     * drawView with the zone's height/width ratio and the screen width.
     */
    public void drawInitFrnction(final FunctionZone funcZone) {
        if (funcZone != null && drawView != null) {
            drawView.initDraw(funcZone.functionArea.height / funcZone.functionArea.width, DensityUtil.getScreenWidth(mContext));
        }
    }

    /**
     * Undoes the registration made in initBlueToothOnCreate, then stops scanning and releases the
     * pen through BPenManager.
     */
    public void destroyPen() {
        // 注销笔连接状态广播
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(blueReceiver);
        BPenManager.getInstance().stopScan();
        BPenManager.getInstance().destroyPen();
    }

    /**
     * Maps pressure into eleven bands: 0–50, 51–90, 91–120, 121–150, 151–190, 191–210, 211–330,
     * 331–500, 501–650, 651–800 and above 800. Each tip's row is the tip-1 row multiplied by the
     * tip number. For example, tip 3 at pressure 200 falls in band 191–210, so 3 × 1.8 gives 5.4.
     */
    public float getPenWidth(int tip, int pressure) {
        // Negative pressure matches no band, so the result stays 1.0 for every tip.
        float linewidth = 1.0f;
        switch (tip) {
            case 1:
                if (pressure >= 0 && pressure <= 50) {
                    linewidth = 0.8f;
                }
                if (pressure > 50 && pressure <= 90) {
                    linewidth = 1.0f;
                }

                if (pressure > 90 && pressure <= 120) {
                    linewidth = 1.2f;
                }

                if (pressure > 120 && pressure <= 150) {
                    linewidth = 1.4f;
                }
                if (pressure > 150 && pressure <= 190) {
                    linewidth = 1.6f;
                }
                if (pressure > 190 && pressure <= 210) {
                    linewidth = 1.8f;
                }
                if (pressure > 210 && pressure <= 330) {
                    linewidth = 1.9f;
                }
                if (pressure > 330 && pressure <= 500) {
                    linewidth = 2.0f;
                }
                if (pressure > 500 && pressure <= 650) {
                    linewidth = 2.1f;
                }
                if (pressure > 650 && pressure <= 800) {
                    linewidth = 2.2f;
                }
                if (pressure > 800) {
                    linewidth = 2.4f;
                }
                break;
            case 2:
                if (pressure >= 0 && pressure <= 50) {
                    linewidth = 1.6f;
                }
                if (pressure > 50 && pressure <= 90) {
                    linewidth = 2.0f;
                }

                if (pressure > 90 && pressure <= 120) {
                    linewidth = 2.4f;
                }

                if (pressure > 120 && pressure <= 150) {
                    linewidth = 2.8f;
                }
                if (pressure > 150 && pressure <= 190) {
                    linewidth = 3.2f;
                }
                if (pressure > 190 && pressure <= 210) {
                    linewidth = 3.6f;
                }
                if (pressure > 210 && pressure <= 330) {
                    linewidth = 3.8f;
                }
                if (pressure > 330 && pressure <= 500) {
                    linewidth = 4.0f;
                }
                if (pressure > 500 && pressure <= 650) {
                    linewidth = 4.2f;
                }
                if (pressure > 650 && pressure <= 800) {
                    linewidth = 4.4f;
                }
                if (pressure > 800) {
                    linewidth = 4.8f;
                }
                break;
            case 3:
                if (pressure >= 0 && pressure <= 50) {
                    linewidth = 2.4f;
                }
                if (pressure > 50 && pressure <= 90) {
                    linewidth = 3.0f;
                }

                if (pressure > 90 && pressure <= 120) {
                    linewidth = 3.6f;
                }

                if (pressure > 120 && pressure <= 150) {
                    linewidth = 4.2f;
                }
                if (pressure > 150 && pressure <= 190) {
                    linewidth = 4.8f;
                }
                if (pressure > 190 && pressure <= 210) {
                    linewidth = 5.4f;
                }
                if (pressure > 210 && pressure <= 330) {
                    linewidth = 5.7f;
                }
                if (pressure > 330 && pressure <= 500) {
                    linewidth = 6.0f;
                }
                if (pressure > 500 && pressure <= 650) {
                    linewidth = 6.3f;
                }
                if (pressure > 650 && pressure <= 800) {
                    linewidth = 6.6f;
                }
                if (pressure > 800) {
                    linewidth = 7.2f;
                }
                break;
            case 4:
            // Any tip outside 1–6 uses the tip-4 widths.
            default:
                if (pressure >= 0 && pressure <= 50) {
                    linewidth = 3.2f;
                }
                if (pressure > 50 && pressure <= 90) {
                    linewidth = 4.0f;
                }

                if (pressure > 90 && pressure <= 120) {
                    linewidth = 4.8f;
                }

                if (pressure > 120 && pressure <= 150) {
                    linewidth = 5.6f;
                }
                if (pressure > 150 && pressure <= 190) {
                    linewidth = 6.4f;
                }
                if (pressure > 190 && pressure <= 210) {
                    linewidth = 7.2f;
                }
                if (pressure > 210 && pressure <= 330) {
                    linewidth = 7.6f;
                }
                if (pressure > 330 && pressure <= 500) {
                    linewidth = 8.0f;
                }
                if (pressure > 500 && pressure <= 650) {
                    linewidth = 8.4f;
                }
                if (pressure > 650 && pressure <= 800) {
                    linewidth = 8.8f;
                }
                if (pressure > 800) {
                    linewidth = 9.6f;
                }
                break;
            case 5:
                if (pressure >= 0 && pressure <= 50) {
                    linewidth = 4.0f;
                }
                if (pressure > 50 && pressure <= 90) {
                    linewidth = 5.0f;
                }

                if (pressure > 90 && pressure <= 120) {
                    linewidth = 6.0f;
                }

                if (pressure > 120 && pressure <= 150) {
                    linewidth = 7.0f;
                }
                if (pressure > 150 && pressure <= 190) {
                    linewidth = 8.0f;
                }
                if (pressure > 190 && pressure <= 210) {
                    linewidth = 9.0f;
                }
                if (pressure > 210 && pressure <= 330) {
                    linewidth = 9.5f;
                }
                if (pressure > 330 && pressure <= 500) {
                    linewidth = 10.0f;
                }
                if (pressure > 500 && pressure <= 650) {
                    linewidth = 10.5f;
                }
                if (pressure > 650 && pressure <= 800) {
                    linewidth = 11.0f;
                }
                if (pressure > 800) {
                    linewidth = 12.0f;
                }
                break;
            case 6:
                if (pressure >= 0 && pressure <= 50) {
                    linewidth = 4.8f;
                }
                if (pressure > 50 && pressure <= 90) {
                    linewidth = 6.0f;
                }

                if (pressure > 90 && pressure <= 120) {
                    linewidth = 7.2f;
                }

                if (pressure > 120 && pressure <= 150) {
                    linewidth = 8.4f;
                }
                if (pressure > 150 && pressure <= 190) {
                    linewidth = 9.6f;
                }
                if (pressure > 190 && pressure <= 210) {
                    linewidth = 10.8f;
                }
                if (pressure > 210 && pressure <= 330) {
                    linewidth = 11.4f;
                }
                if (pressure > 330 && pressure <= 500) {
                    linewidth = 12.0f;
                }
                if (pressure > 500 && pressure <= 650) {
                    linewidth = 12.6f;
                }
                if (pressure > 650 && pressure <= 800) {
                    linewidth = 13.2f;
                }
                if (pressure > 800) {
                    linewidth = 14.4f;
                }
                break;
        }
        return linewidth;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the explanation dialog once a permission result arrives. It then passes 1.0f to
        // backGroundAlpha, reversing the 0.7f passed when the dialog was shown.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
            backGroundAlpha(1.0f);
        }
    }

    /**
     * Called once per dot of a real-time batch from the receiver. Local broadcasts are delivered
     * on the main thread.
     */
    public abstract void ProcessDots(PointData dot);

    /**
     * 打开笔设置
     */
    public void openPenSetting() {
        // Both branches use request code 369. The connected branch adds the current colour, width
        // and speed as extras.
        Intent intent = new Intent(this, ScanActivity.class);
        if (BiBiCommand.isConnect(this)) {
            intent.putExtra("isConnected", true);
            intent.putExtra("color", gColor);
            intent.putExtra("width", gWidth);
            intent.putExtra("speed", gSpeed);
            startActivityForResult(intent, 369);
        } else {
            startActivityForResult(intent, 369);
        }
    }

    /**
     * Lists six actions, five of which blueReceiver handles.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_CONNECTED");
        intentFilter.addAction("ACTION_DISCONNECT");
        intentFilter.addAction("ACTION_BPEN_FOUND");
        intentFilter.addAction("REAL_TIME_POINT_DATA");
        intentFilter.addAction("NOTIFY_SYNC_COMPLETE");
        intentFilter.addAction("SYNC_POINT_DATA_START");
        return intentFilter;
    }

    /**
     * Receives true on ACTION_CONNECTED and false on ACTION_DISCONNECT.
     */
    public abstract void onBluetoothConnected(boolean b);

    /*
     * 获取权限
     */
    private void requestPermission() {
        // Asks for fine and coarse location with REQUEST_LOCATION_CODE. A grant initialises and
        // connects the pen. A denial shows a toast unless running on an emulator and leaves the
        // pen uninitialised.
        PermissionUtils.requestPermissions(mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_CODE, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
            /*
             * 获取到敏感权限
             * @param requestCode 请求码
             */
            @Override
            public void granted(int requestCode) {
                LogUtil.e("蓝牙已经获取位置权限");
                initAndConnectedPen();
            }

            /**
             * 拒绝了权限申请
             * @param requestCode 请求码
             */
            @Override
            public void denied(int requestCode) {
                LogUtil.e("蓝牙缺少位置权限");
                // 判断是否是模拟器
                if (!AppUtil.isEmulator(mActivity)) {
                    Toast("智能笔缺少部分权限，请检查是否授予位置、内部存储及摄像头权限");
                }
            }
        });
    }

    /*
     * 执行初始化操作和连接智能笔 此操作用于敏感权限申请回调
     */
    public void initAndConnectedPen() {
        // Selects REAL_MODE before initialising the pen. Reached either directly from
        // initBlueToothOnCreate or from the permission grant callback.
        BPenManager.getInstance().initMode(BPenManager.REAL_MODE);
        BPenManager.getInstance().initPen();
    }

    /*
     * 封装onCreate中蓝牙初始化所有操作
     */
    public void initBlueToothOnCreate() {
        // 注册接收笔连接状态广播
        LocalBroadcastManager.getInstance(mContext).registerReceiver(blueReceiver, makeGattUpdateIntentFilter());
        // 判断安卓版本是否为6.0及之后
        if (checkSDK()) {
            // 判断是否有位置权限
            if (PermissionUtil.checkPermission(mContext, new ArrayList<String>() {{
                // The pen is initialised at once if the location permissions are reported as
                // granted, or if the stored flag says the explanation dialog was already shown
                // once. The flag is saved as soon as the dialog appears, so the dialog appears at
                // most once and later launches go straight to initialisation.
                add(Manifest.permission.ACCESS_FINE_LOCATION);
                add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }}) || SharedPrefsWelcome.getInstance().getIsRequestPen()) {
                // 已经授权或已申请过，直接执行初始化操作并且连接智能笔
                initAndConnectedPen();
            } else {
                // 没有权限，申请权限
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("智能笔权限说明");
                builder.setMessage("智能笔带有蓝牙及书写摄像头，将获取两项权限如下：\n1.蓝牙扫描需要授予地理位置权限\n2.书写摄像头采集需要授予摄像头权限");
                // 弹出框添加确定协议按钮
                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Agreeing leads to the system permission request. Refusing only closes
                        // the dialog, so the pen stays uninitialised until a later launch finds
                        // the flag set.
                        dialogInterface.dismiss();
                        requestPermission();
                    }
                });
                // 拒绝按钮
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                // Not cancellable, so the dialog closes only through one of its two buttons.
                builder.setCancelable(false);
                permissionDialog = builder.create();

                // Restores the background on every dismissal, whichever button closed the dialog.
                permissionDialog.setOnDismissListener(dialog -> backGroundAlpha(1f));
                permissionDialog.show();
                Window windowManager = permissionDialog.getWindow();
                // Places the dialog at the bottom of the screen, full width and as tall as its
                // content.
                windowManager.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = permissionDialog.getWindow().getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                permissionDialog.getWindow().setAttributes(layoutParams);
                backGroundAlpha(0.7f);
                // Saved when the dialog is shown, not when a button is pressed.
                SharedPrefsWelcome.getInstance().saveIsRequestPen(true);
            }
        } else {
            // 不是6.0及之后，直接获取权限，初始化并连接智能笔
            initAndConnectedPen();
        }

        // 手写识别
        try {
            // If construction throws, hwCloudManagerHandSingle stays null and the worker treats
            // each batch as an empty reply.
            hwCloudManagerHandSingle = new HWCloudManager(this, "YOUR_HWCLOUD_API_KEY");
        } catch (Exception e) {
            LogUtil.e("异常：" + e.getMessage());
        } finally {
            // Inside finally, so the worker starts and the sizes below are computed even when the
            // recognizer could not be created.
            wlineWorker = new Thread(wlineThread);
            wlineWorker.start();
            // findViewById returns null when the layout has no such view, which is why drawView is
            // null-checked before each use.
            drawView = findViewById(R.id.draw_view);
            //设置关闭硬件加速功能
            if (drawViewLayout != null)
                drawViewLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Static fields, so each newly created instance overwrites the screen size for all of
            // them.
            mWidth = (float) dm.widthPixels;
            mHeight = (float) dm.heightPixels;
            // Dividing and then multiplying by BG_REAL_WIDTH cancels out, so the width is about
            // 95% of the screen and the height keeps the real aspect ratio. For example, a
            // 1080-pixel-wide screen with a 600×800 real size gives 1026×1368.
            BG_WIDTH = (int) ((float) dm.widthPixels * 0.95f / BG_REAL_WIDTH * BG_REAL_WIDTH);
            BG_HEIGHT = (int) ((float) dm.widthPixels * 0.95f / BG_REAL_WIDTH * BG_REAL_HEIGHT);
            // If that height exceeds the screen height minus 100, the fit switches to 90% of the
            // screen height. For example, a 1080×1200 screen with a 600×800 real size gives 1368 >
            // 1100, so the result becomes 810×1080.
            if (BG_HEIGHT > mHeight - 100) {
                BG_HEIGHT = (int) ((float) dm.heightPixels * 0.9f / BG_REAL_HEIGHT
                        * BG_REAL_HEIGHT);
                BG_WIDTH = (int) ((float) dm.heightPixels * 0.9f / BG_REAL_HEIGHT * BG_REAL_WIDTH);
            }
        }
    }

    /**
     * Called once when an offline sync starts. The base version does nothing.
     */
    public void syncPointStart() {

    }

    /**
     * Called when NOTIFY_SYNC_COMPLETE arrives. The base version does nothing.
     */
    public void syncComplete() {

    }

    /*
     * 处理各个功能区上的点
     */
    public synchronized void processEachFunctionDots(PointData dot, FunctionZone funcZone) {

        // Marks a batch as pending so the worker begins timing the pause after this dot.
        start = true;
        // The gap between now and init is the time since the previous dot. On the very first dot
        // init becomes 0, so the gap equals the clock value.
        init = now;
        now = System.currentTimeMillis();
        LogUtil.e(TAG + "1" + "11" + " processEachFunctionDots=" + dot.toString());

        if (dot.isStroke_start()) {
            drawInitFrnction(funcZone);
            DrawExistingStroke(dot.getPage_id(), dot.getPage_id(), funcZone);
            long dValue = now - init;
            // A separator is added only when the stroke begins within 1000 ms of the previous dot.
            // For example, a previous dot at 5000 ms and a stroke start at 5400 ms gives a gap of
            // 400 and a separator. Larger gaps, including the first dot, add none.
            if (dValue >= 0 && dValue <= 1000) {
                sbuilder.append("-1,").append("0,");
            }
            if (drawView != null) {
                // funcZone must be non-null whenever drawView is set, because its functionArea is
                // read here without a check.
                drawView.drawBmpPoint(dot, getResources().getColor(R.color.black), dot.getlinewidth(),
                        funcZone.functionArea.width,
                        funcZone.functionArea.leftTopX,
                        funcZone.functionArea.leftTopY);
            }
            // Each coordinate is divided by 0.021167 and truncated to an int. For example, x =
            // 2.1167 becomes 100.
            sbuilder.append((int) (dot.get_x() / 0.021167f)).append(",").append((int) (dot.get_y() / 0.021167f)).append(",");
        } else if (!dot.isStroke_end()) {
            if (drawView != null) {
                drawView.drawBmpPoint(dot, getResources().getColor(R.color.black), dot.getlinewidth(),
                        funcZone.functionArea.width,
                        funcZone.functionArea.leftTopX,
                        funcZone.functionArea.leftTopY);
            }
            sbuilder.append((int) (dot.get_x() / 0.021167f)).append(",").append((int) (dot.get_y() / 0.021167f)).append(",");
        }
        // Every dot is stored, including stroke ends, with an empty tag, which places it in
        // dot_number2.
        saveData(dot.getPage_id(), dot, "");
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, and either one routes the dot to
     * dot_number2; any other tag routes it to dot_number1. Entries are keyed by page id, so each
     * map keeps only the latest dot for a page.
     */
    private void saveData(long owner, PointData dot, String strHH) {
        YSPointData ysPointData = new YSPointData(dot, strHH);
        try {
            if (TextUtils.isEmpty(strHH)) {
                dot_number2.put(dot.getPage_id(), ysPointData);
            } else {
                dot_number1.put(dot.getPage_id(), ysPointData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on the UI thread with the first recognised group, commas removed.
     */
    public abstract void onOrcResponse(String mountTXT);

    /**
     * The request code passed to PermissionUtils in requestPermission.
     */
    public static final int REQUEST_LOCATION_CODE = 100;
}
