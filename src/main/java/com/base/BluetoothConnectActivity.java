/*
 * Base activity that binds BluetoothLEService, listens for pen connect and disconnect broadcasts,
 * and turns incoming pen dots into drawn strokes and handwriting-recognition requests. Each dot
 * from the service listener is posted to the UI thread and handed to the abstract ProcessDots.
 * Subclasses may pass a dot to processEachFunctionDots, which maps it onto the scaled background,
 * draws a smoothed stroke into bDrawl[0], keeps the latest dot per page in dot_number2 and appends
 * coordinates to sbuilder. A loop started in onCreate waits for one second without dots, then
 * sends the collected coordinates for recognition and passes the first decoded result to
 * onOrcResponse. The activity lock guards the hand-off of sbuilder between the two threads, and
 * onDestroy stops the loop, unbinds the service and unregisters the receiver.
 */
package com.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.MyApplication;
import com.dalrilor.bpen.command.BiBiCommand;
import com.hanvon.HWCloudManager;
import com.renrofen.BasePresent;
import com.quatetec.oidbluetooth.PermissionHelper;
import com.midera.tqlpencomm.Dot;
import com.midera.tqlpencomm.PenCommAgent;
import com.zaltano.acc369common.ui.bbbPen.activity.ScanActivity;
import com.zaltano.acc369common.ui.writing.oid.DrawView;
import com.zaltano.acc369common.ui.writing.oidbluetooth.BluetoothLEService;
import com.zaltano.acc369common.ui.writing.oidbluetooth.Dots;
import com.zaltano.acc369common.ui.writing.oidbluetooth.FunctionZone;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.LogUtil;

import com.zaltano.acc369common.ui.writing.oidbluetooth.Constants;

import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙连接的Activity
 */
public abstract class BluetoothConnectActivity<B extends BasePresent,D extends ViewDataBinding>
        extends YsMvpBindingActivity<B,D> {
    /**
     * Log tag used by the Log calls in this class.
     */
    public static final String TAG = "BluetoothConnect";
    /**
     * Set in onServiceConnected and cleared on service disconnect, on finishing in onResume, and
     * in onDestroy; each use in this class checks it for null first.
     */
    public BluetoothLEService mService = null;
    /**
     * Address passed to bleManager.disconnectDevice in onDestroy.
     */
    public String penAddress;

    /**
     * Screen size in pixels, read from the display metrics in onCreate; static, so every instance
     * shares the last values written.
     */
    public static float mWidth;
    public static float mHeight;

    public static int notchscreenWidth;
    public static int notchscreenHeight;

    public static boolean isSaveLog;

    /**
     * Pen type string last reported through onReceivePenType.
     */
    public String penType = "";

    /**
     * A5_WIDTH / XDIST_PERUNIT gives the page width in pen coordinate units, about 182.033 / 1.524
     * ≈ 119.44; the dot mapping divides BG_WIDTH by that to get pixels per pen unit.
     */
    public double XDIST_PERUNIT = 1.524;
    public double YDIST_PERUNIT = 1.524;
    public double A5_WIDTH = 182.03333059946698;
    public double A5_HEIGHT = 256.03199615478513;
    /**
     * Pixel offsets added after scaling a pen coordinate; they start at 0.
     */
    public int A5_X_OFFSET;
    public int A5_Y_OFFSET;
    /**
     * Displayed background size in pixels, computed in onCreate from the screen size and the real
     * background size.
     */
    public int BG_WIDTH;
    public int BG_HEIGHT;
    public int BG_REAL_WIDTH = Constants.BG_REAL_WIDTH;
    public int BG_REAL_HEIGHT = Constants.BG_REAL_HEIGHT;

    public static final int REQUEST_SELECT_DEVICE = 1;       // 选中蓝牙设备的请求
    public static final int REQUEST_ENABLE_BT = 2;

    public static final int REQUEST_CODE_SCAN = 0;

    public static final int GET_FILEPATH_SUCCESS_CODE = 1000;
    /**
     * *****************划板变量**start****************
     */
    public HWCloudManager hwCloudManagerHandSingle;

    /**
     * Stay -1 until a PEN_DOWN dot arrives with non-negative page and book ids.
     */
    public int gCurPageID = -1;
    public int gCurBookID = -1;
    public int gcontentLeft, gcontentTop;
    /**
     * Divides the coordinates appended to sbuilder; drawSubFountainPen receives it but replaces it
     * with its own zone-based scale.
     */
    public float gScale = 1.0f; //scale 笔迹缩放
    /**
     * Index into SetPenColor (0 to 8); rewritten by onReceivePenLED and sent to ScanActivity. The
     * default 6 selects black.
     */
    public int gColor = 6;        //笔迹颜色
    /**
     * Passed to drawSubFountainPen as lineWidth, where it ends up as the first argument of
     * getPenWidth and selects the width row; 3 gives widths from 2.4 to 7.2.
     */
    public int gWidth = 3;        //笔迹宽度
    public int gSpeed = 30;       //笔移动速度

    public float gOffsetX = 0, gOffsetY = 0;

    /**
     * now holds the time of the latest dot and init the one before it; wlineThread measures idle
     * time from now.
     */
    public long init, now; //计算时间


    /**
     * Static stroke state for drawSubFountainPen: up to three points (x0, x1 and x2/x3), their
     * half-widths g_p, the direction vectors and the normals used to offset the outline. Because
     * it is static, every instance shares it.
     */
    public static float g_vx01, g_vy01, g_n_x0, g_n_y0;//extend horizontally and vertically
    public static float g_vx21, g_vy21, g_n_x2, g_n_y2;
    public static float g_norm;//归一化向量
    public static float g_p0, g_p1, g_p2, g_p3;

    public static float g_x0, g_y0;
    public static float g_x1, g_y1;
    public static float g_x2, g_y2;//捕获到的点
    public static float g_x3, g_y3;

    /**
     * Maps keyed by page id, so each put replaces the previous dot for that page. saveData writes
     * to dot_number2 when the uid is empty and to dot_number1 otherwise.
     */
    public static ConcurrentSkipListMap<Integer, Dots> dot_number = new ConcurrentSkipListMap<>();

    public static ConcurrentSkipListMap<Integer, Dots> dot_number1 = new ConcurrentSkipListMap<>();
    public static ConcurrentSkipListMap<Integer, Dots> dot_number2 = new ConcurrentSkipListMap<>();
    public static ConcurrentSkipListMap<Integer, Dots> dot_number4 = new ConcurrentSkipListMap<>();

    public Intent serverIntent = null;
    public Intent LogIntent = null;

    public static final String LOGPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TQL/";
    public static final String DECODED_CONTENT_KEY = "codedContent";
    public static final String DECODED_BITMAP_KEY = "codedBitmap";

    /**
     * -1 means no stroke is in progress; PEN_DOWN sets it to 0, and each move or pen-up adds one.
     * The value picks the branch in drawSubFountainPen.
     */
    public int gPIndex = -1;
    /**
     * Pixel position of the current dot after mapping; reset to 0 after a pen-up.
     */
    public float pointX;
    public float pointY;
    public int pointZ;
    /**
     * Unmapped pen coordinates of the latest dot, kept before pointX and pointY are converted to
     * pixels.
     */
    public float gpointX;
    public float gpointY;

    public boolean gbSetNormal = false;
    public boolean gbCover = false;

    public boolean bIsOfficeLine = false;

    /**
     * Only index 0 is created and drawn on in this class.
     */
    public DrawView[] bDrawl = new DrawView[2];

    public final int UPDATE_UI_OFFSET = 2;

    public boolean hasMeasured = false;
    public boolean isNotchScreen = false;
    public String gStrHH = "";
    public boolean bLogStart = false;
    public boolean startOffline;
    /**
     * *****************划板变量**end****************
     */

    /**
     * ****************connect blue tooth**start****************
     */

    public BluetoothLEService.OnDataReceiveListener dataReceiveListener = new BluetoothLEService.OnDataReceiveListener() {
        @Override
        public void onOfflineDataReceive(Dot dot) {
        }

        @Override
        public void onDataReceive(final Dot dot) {
            LogUtil.e(dot.toString());
            // ProcessDots runs on the UI thread, so subclasses may touch views and dots are
            // handled in arrival order with other UI work.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProcessDots(dot);
                }
            });
        }

        @Override
        public void onPenDeleteOfflineDataResponse(boolean bSucc) {
        }

        @Override
        public void onFinishedOfflineDown(final boolean bSucc) {
        }

        @Override
        public void onOfflineDataNum(final int ncount) {
        }

        @Override
        public void onReceiveOfflineProgress(final int progress) {
        }

        @Override
        public void onReceivePenType(String type) {
            new StringBuilder().append("onReceivePenType type---------->").append(type);
            penType = type;
        }

        @Override
        public void onReceivePenLED(final int led) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "receive led is " + led);

                    // Converts the pen's LED index to a SetPenColor index; for example led 1 gives
                    // gColor 5, which SetPenColor paints blue. Values outside 1 to 7 leave gColor
                    // unchanged.
                    switch (led) {
                        case 1:
                            gColor = 5;
                            break;
                        case 2:
                            gColor = 3;
                            break;
                        case 3:
                            gColor = 8;
                            break;
                        case 4:
                            gColor = 1;
                            break;
                        case 5:
                            gColor = 7;
                            break;
                        case 6:
                            gColor = 2;
                            break;
                        case 7:
                            gColor = 6;
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onWriteCmdResult(final int cmdType) {
        }


    };

    /**
     * Of the five actions in makeGattUpdateIntentFilter, only connected and disconnected are
     * handled here; the rest reach this receiver and are ignored.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if ("ACTION_GATT_CONNECTED".equals(action)) {
                onBluetoothConnected(true);
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                onBluetoothConnected(false);
            }
        }
    };


    /**
     * True only when bindService succeeded; it guards unbindService so the service is not unbound
     * twice.
     */
    public boolean bBind = false;

    public final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            // If initialize fails the activity finishes; otherwise a background connect to the
            // stored pen address starts. The data listener is attached in both cases.
            mService = ((BluetoothLEService.LocalBinder) service)
                    .getService();
            Log.e(TAG, "onServiceConnected mService= " + mService);
            if (!mService.initialize()) {
                finish();
            } else {
                new BLServiceConnectTask().execute();
            }
            mService.setOnDataReceiveListener(dataReceiveListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clears the service reference and reports the disconnect to the subclass.
            mService = null;
            onBluetoothConnected(false);
        }
    };

    /**
     * True on API 23 and above (LOLLIPOP_MR1 is 22), the levels where permissions must be
     * requested at runtime.
     */
    public static boolean checkSDK() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (checkSDK()) {
            String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            // Both callbacks are empty, so the grant result does not change what onCreate does
            // next.
            PermissionHelper.requestPermissions(BluetoothConnectActivity.this, permission,
                    REQUEST_LOCATION_CODE, "5.0之后使用蓝牙需要位置权限",
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode) {

                        }

                        @Override
                        public void onDenied(int requestCode) {

                        }
                    });
        }

        // From API 33 a runtime receiver must declare whether it is exported. Both branches
        // require senders to hold the named permission for their broadcasts to be delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                    "com.zaltano.permission.ZALTANO_K12_RECEIVER", null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver,
                    makeGattUpdateIntentFilter(),"com.zaltano.permission.ZALTANO_K12_RECEIVER",null);
        }

        Intent gattServiceIntent = new Intent(this, BluetoothLEService.class);
        // BIND_AUTO_CREATE starts the service if needed. The binding is asynchronous, so mService
        // stays null until onServiceConnected runs.
        bBind = bindService(gattServiceIntent, mServiceConnection,
                Context.BIND_AUTO_CREATE);

        // The finally block makes the polling thread, the draw view and the background sizing run
        // even when the recognition manager cannot be created.
        try {
            hwCloudManagerHandSingle = new HWCloudManager(this, "YOUR_HANVON_API_KEY");
        } catch (Exception e) {
            LogUtil.e("异常：" + e.getMessage());
        } finally {
            // The loop runs until onDestroy sets pollStopped.
            new Thread(wlineThread).start();

            bDrawl[0] = new DrawView(this);
            bDrawl[0].setVcolor(Color.YELLOW);
            // The draw view is attached only if drawViewLayout is already set at this point; it
            // starts hidden.
            if (drawViewLayout != null) {
                android.widget.RelativeLayout.LayoutParams mParams = new android.widget.RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                drawViewLayout.addView(bDrawl[0], mParams);
                String tag = "taggg";
                AspLog.e(tag, "addview");
                bDrawl[0].setVisibility(View.INVISIBLE);
            }

            DisplayMetrics dm = new DisplayMetrics();

            getWindowManager().getDefaultDisplay().getMetrics(dm);

            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels;
            // 按屏幕宽度缩放背景, 过高时改按屏幕高度缩放
            float bgScale = mWidth * 0.95F / BG_REAL_WIDTH;
            BG_HEIGHT = (int) (BG_REAL_HEIGHT * bgScale);
            if (BG_HEIGHT > mHeight - 100) {
                bgScale = mHeight * 0.9F / BG_REAL_HEIGHT;
                BG_HEIGHT = (int) (BG_REAL_HEIGHT * bgScale);
            }
            BG_WIDTH = (int) (BG_REAL_WIDTH * bgScale);
        }
    }


    /**
     * Listens for five action strings; the receiver acts on connect and disconnect only.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
        intentFilter
                .addAction("ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("ACTION_DATA_AVAILABLE");
        intentFilter.addAction("RECEVICE_DOT");

        return intentFilter;
    }





    /**
     * The first argument picks a row: rows 1 to 6 are 1× to 6× the row 1 widths (0.8 to 2.4), and
     * any other value uses the row 4 widths. The second argument, the dot force here, picks a
     * band. For example, row 3 with force 100 falls in the 90–120 band and gives 3.6. A negative
     * second argument matches no band and returns 1.0.
     */
    public float getPenWidth(int nColor, int nWidth) {
        float n = 1.0f;
        switch (nColor) {

            case 1:
                if (nWidth >= 0 && nWidth <= 50) {
                    n = 0.8F;
                } else if (nWidth > 50 && nWidth <= 90) {
                    n = 1.0F;
                } else if (nWidth > 90 && nWidth <= 120) {
                    n = 1.2F;
                } else if (nWidth > 120 && nWidth <= 150) {
                    n = 1.4F;
                } else if (nWidth > 150 && nWidth <= 190) {
                    n = 1.6F;
                } else if (nWidth > 190 && nWidth <= 210) {
                    n = 1.8F;
                } else if (nWidth > 210 && nWidth <= 330) {
                    n = 1.9F;
                } else if (nWidth > 330 && nWidth <= 500) {
                    n = 2.0F;
                } else if (nWidth > 500 && nWidth <= 650) {
                    n = 2.1F;
                } else if (nWidth > 650 && nWidth <= 800) {
                    n = 2.2F;
                } else if (nWidth > 800) {
                    n = 2.4F;
                }
                break;

            case 2:
                if (nWidth >= 0 && nWidth <= 50) {
                    n = 1.6F;
                } else if (nWidth > 50 && nWidth <= 90) {
                    n = 2.0F;
                } else if (nWidth > 90 && nWidth <= 120) {
                    n = 2.4F;
                } else if (nWidth > 120 && nWidth <= 150) {
                    n = 2.8F;
                } else if (nWidth > 150 && nWidth <= 190) {
                    n = 3.2F;
                } else if (nWidth > 190 && nWidth <= 210) {
                    n = 3.6F;
                } else if (nWidth > 210 && nWidth <= 330) {
                    n = 3.8F;
                } else if (nWidth > 330 && nWidth <= 500) {
                    n = 4.0F;
                } else if (nWidth > 500 && nWidth <= 650) {
                    n = 4.2F;
                } else if (nWidth > 650 && nWidth <= 800) {
                    n = 4.4F;
                } else if (nWidth > 800) {
                    n = 4.8F;
                }
                break;

            case 3:
                if (nWidth >= 0 && nWidth <= 50) {
                    n = 2.4F;
                } else if (nWidth > 50 && nWidth <= 90) {
                    n = 3.0F;
                } else if (nWidth > 90 && nWidth <= 120) {
                    n = 3.6F;
                } else if (nWidth > 120 && nWidth <= 150) {
                    n = 4.2F;
                } else if (nWidth > 150 && nWidth <= 190) {
                    n = 4.8F;
                } else if (nWidth > 190 && nWidth <= 210) {
                    n = 5.4F;
                } else if (nWidth > 210 && nWidth <= 330) {
                    n = 5.7F;
                } else if (nWidth > 330 && nWidth <= 500) {
                    n = 6.0F;
                } else if (nWidth > 500 && nWidth <= 650) {
                    n = 6.3F;
                } else if (nWidth > 650 && nWidth <= 800) {
                    n = 6.6F;
                } else if (nWidth > 800) {
                    n = 7.2F;
                }
                break;

            case 4:
                if (nWidth >= 0 && nWidth <= 50) {
                    n = 3.2F;
                } else if (nWidth > 50 && nWidth <= 90) {
                    n = 4.0F;
                } else if (nWidth > 90 && nWidth <= 120) {
                    n = 4.8F;
                } else if (nWidth > 120 && nWidth <= 150) {
                    n = 5.6F;
                } else if (nWidth > 150 && nWidth <= 190) {
                    n = 6.4F;
                } else if (nWidth > 190 && nWidth <= 210) {
                    n = 7.2F;
                } else if (nWidth > 210 && nWidth <= 330) {
                    n = 7.6F;
                } else if (nWidth > 330 && nWidth <= 500) {
                    n = 8.0F;
                } else if (nWidth > 500 && nWidth <= 650) {
                    n = 8.4F;
                } else if (nWidth > 650 && nWidth <= 800) {
                    n = 8.8F;
                } else if (nWidth > 800) {
                    n = 9.6F;
                }
                break;

            case 5:
                if (nWidth >= 0 && nWidth <= 50) {
                    n = 4.0F;
                } else if (nWidth > 50 && nWidth <= 90) {
                    n = 5.0F;
                } else if (nWidth > 90 && nWidth <= 120) {
                    n = 6.0F;
                } else if (nWidth > 120 && nWidth <= 150) {
                    n = 7.0F;
                } else if (nWidth > 150 && nWidth <= 190) {
                    n = 8.0F;
                } else if (nWidth > 190 && nWidth <= 210) {
                    n = 9.0F;
                } else if (nWidth > 210 && nWidth <= 330) {
                    n = 9.5F;
                } else if (nWidth > 330 && nWidth <= 500) {
                    n = 10.0F;
                } else if (nWidth > 500 && nWidth <= 650) {
                    n = 10.5F;
                } else if (nWidth > 650 && nWidth <= 800) {
                    n = 11.0F;
                } else if (nWidth > 800) {
                    n = 12.0F;
                }
                break;

            case 6:
                if (nWidth >= 0 && nWidth <= 50) {
                    n = 4.8F;
                } else if (nWidth > 50 && nWidth <= 90) {
                    n = 6.0F;
                } else if (nWidth > 90 && nWidth <= 120) {
                    n = 7.2F;
                } else if (nWidth > 120 && nWidth <= 150) {
                    n = 8.4F;
                } else if (nWidth > 150 && nWidth <= 190) {
                    n = 9.6F;
                } else if (nWidth > 190 && nWidth <= 210) {
                    n = 10.8F;
                } else if (nWidth > 210 && nWidth <= 330) {
                    n = 11.4F;
                } else if (nWidth > 330 && nWidth <= 500) {
                    n = 12.0F;
                } else if (nWidth > 500 && nWidth <= 650) {
                    n = 12.6F;
                } else if (nWidth > 650 && nWidth <= 800) {
                    n = 13.2F;
                } else if (nWidth > 800) {
                    n = 14.4F;
                }
                break;

            default:
                if (nWidth >= 0 && nWidth <= 50) {
                    n = 3.2F;
                } else if (nWidth > 50 && nWidth <= 90) {
                    n = 4.0F;
                } else if (nWidth > 90 && nWidth <= 120) {
                    n = 4.8F;
                } else if (nWidth > 120 && nWidth <= 150) {
                    n = 5.6F;
                } else if (nWidth > 150 && nWidth <= 190) {
                    n = 6.4F;
                } else if (nWidth > 190 && nWidth <= 210) {
                    n = 7.2F;
                } else if (nWidth > 210 && nWidth <= 330) {
                    n = 7.6F;
                } else if (nWidth > 330 && nWidth <= 500) {
                    n = 8.0F;
                } else if (nWidth > 500 && nWidth <= 650) {
                    n = 8.4F;
                } else if (nWidth > 650 && nWidth <= 800) {
                    n = 8.8F;
                } else if (nWidth > 800) {
                    n = 9.6F;
                }
                break;
        }
        return n;
    }

    /**
     * Draws one dot of a stroke as a filled outline. It moves the point so the function area's
     * corner is the origin, rescales it for the zone, then acts on gPIndex: 0 draws a start dot, 1
     * only sets up the first direction, 2 to 9999 draw a curve up to the midpoint of the last two
     * points, and 10000 or more draw up to the point itself. Negative indices draw nothing.
     */
    private void drawSubFountainPen(DrawView dView, float scale,
                                     float offsetX, float offsetY, int lineWidth, float real_x,
                                     float real_y, int force, int pen_state, FunctionZone zone) {
        float org_scale = 8.5F;
        // The zone's corner is divided by 15 and then mapped with the same pen-to-pixel formula as
        // the dots, so subtracting it makes the point relative to the function area.
        float temp_y = (zone.functionArea.leftTopY / 15.0F) * BG_HEIGHT / (float) (A5_HEIGHT / YDIST_PERUNIT) + A5_Y_OFFSET;
        real_y = real_y - temp_y;

        float temp_x = (zone.functionArea.leftTopX / 15.0F) * BG_WIDTH / (float) (A5_WIDTH / XDIST_PERUNIT) + A5_X_OFFSET;
        real_x = real_x - temp_x;

        // Equal widths use the fixed 8.5; otherwise the incoming scale is multiplied by location
        // width over function-area width, for example 300 / 600 × 1.0 = 0.5.
        if (zone.location.width == zone.functionArea.width)
            scale = org_scale;
        else
            scale = zone.location.width * scale / zone.functionArea.width;

        dView.paint.setStrokeCap(Paint.Cap.ROUND);
        dView.paint.setStyle(Paint.Style.FILL);
        try {
            // The 0.1 added to x in every branch keeps stored x values consistent across branches.
            if (gPIndex == 0) {
                g_x0 = 0.1F + (offsetX + scale * real_x);
                g_y0 = offsetY + scale * real_y;
                g_p0 = getPenWidth(lineWidth, force) * scale;
                dView.canvas.drawCircle(g_x0, g_y0, 0.5F, dView.paint);
            } else if (gPIndex == 1) {
                g_x1 = 0.1F + (offsetX + scale * real_x);
                g_y1 = offsetY + scale * real_y;
                g_p1 = getPenWidth(lineWidth, force) * scale;
                // The direction p0→p1 is divided by twice its length and multiplied by the width,
                // giving a vector of half the width; the normal is that vector turned 90°. For
                // example, p0 (0,0), p1 (3,4) and width 4 give (1.2, 1.6) and normal (1.6, −1.2).
                // The 0.0001 keeps the square root above zero when the points coincide.
                g_vx01 = g_x1 - g_x0;
                g_vy01 = g_y1 - g_y0;
                g_norm = 2.0F * (float) Math.sqrt(g_vx01 * g_vx01 + g_vy01 * g_vy01 + 0.0001F);
                g_vx01 /= g_norm;
                g_vy01 /= g_norm;
                g_vx01 *= g_p0;
                g_vy01 *= g_p0;
                g_n_x0 = g_vy01;
                g_n_y0 = -g_vx01;
            } else if (gPIndex <= 1 || gPIndex >= 10000) {
                if (gPIndex < 10000) return;
                g_x2 = 0.1F + (offsetX + scale * real_x);
                g_y2 = offsetY + scale * real_y;
                g_p2 = getPenWidth(lineWidth, force) * scale;
                g_vx21 = g_x1 - g_x2;
                g_vy21 = g_y1 - g_y2;
                g_norm = 2.0F * (float) Math.sqrt(g_vx21 * g_vx21 + g_vy21 * g_vy21 + 0.0001F);
                g_vx21 /= g_norm;
                g_vy21 /= g_norm;
                g_vx21 *= g_p2;
                g_vy21 *= g_p2;
                g_n_x2 = -g_vy21;
                g_n_y2 = g_vx21;
                // The outline is four cubics: along one side from p0 to p2, a cap round p2, back
                // along the other side, and a cap round p0. The closed shape is filled with the
                // paint.
                mDrawPath.rewind();
                mDrawPath.moveTo(g_x0 + g_n_x0, g_y0 + g_n_y0);
                mDrawPath.cubicTo(g_x1 + g_n_x0, g_y1 + g_n_y0, g_x1 + g_n_x2, g_y1 + g_n_y2, g_x2 + g_n_x2, g_y2 + g_n_y2);
                mDrawPath.cubicTo(g_x2 + g_n_x2 - g_vx21, g_y2 + g_n_y2 - g_vy21, g_x2 - g_n_x2 - g_vx21, g_y2 - g_n_y2 - g_vy21, g_x2 - g_n_x2, g_y2 - g_n_y2);
                mDrawPath.cubicTo(g_x1 - g_n_x2, g_y1 - g_n_y2, g_x1 - g_n_x0, g_y1 - g_n_y0, g_x0 - g_n_x0, g_y0 - g_n_y0);
                mDrawPath.cubicTo(g_x0 - g_n_x0 - g_vx01, g_y0 - g_n_y0 - g_vy01, g_x0 + g_n_x0 - g_vx01, g_y0 + g_n_y0 - g_vy01, g_x0 + g_n_x0, g_y0 + g_n_y0);
                dView.canvas.drawPath(this.mDrawPath, dView.paint);
            } else {
                // p2 is the midpoint of p1 and the new p3, and p1 acts as the control point, so
                // consecutive segments meet at midpoints and the stroke bends smoothly. The width
                // is averaged the same way.
                g_x3 = 0.1F + (offsetX + scale * real_x);
                g_y3 = offsetY + scale * real_y;
                g_p3 = getPenWidth(lineWidth, force) * scale;
                g_x2 = (g_x1 + g_x3) / 2.0F;
                g_y2 = (g_y1 + g_y3) / 2.0F;
                g_p2 = (g_p1 + g_p3) / 2.0F;
                g_vx21 = g_x1 - g_x2;
                g_vy21 = g_y1 - g_y2;
                g_norm = 2.0F * (float) Math.sqrt(g_vx21 * g_vx21 + g_vy21 * g_vy21 + 0.0001F);
                g_vx21 /= g_norm;
                g_vy21 /= g_norm;
                g_vx21 *= g_p2;
                g_vy21 *= g_p2;
                g_n_x2 = -g_vy21;
                g_n_y2 = g_vx21;
                mDrawPath.rewind();
                mDrawPath.moveTo(g_x0 + g_n_x0, g_y0 + g_n_y0);
                mDrawPath.cubicTo(g_x1 + g_n_x0, g_y1 + g_n_y0, g_x1 + g_n_x2, g_y1 + g_n_y2, g_x2 + g_n_x2, g_y2 + g_n_y2);
                mDrawPath.cubicTo(g_x2 + g_n_x2 - g_vx21, g_y2 + g_n_y2 - g_vy21, g_x2 - g_n_x2 - g_vx21, g_y2 - g_n_y2 - g_vy21, g_x2 - g_n_x2, g_y2 - g_n_y2);
                mDrawPath.cubicTo(g_x1 - g_n_x2, g_y1 - g_n_y2, g_x1 - g_n_x0, g_y1 - g_n_y0, g_x0 - g_n_x0, g_y0 - g_n_y0);
                mDrawPath.cubicTo(g_x0 - g_n_x0 - g_vx01, g_y0 - g_n_y0 - g_vy01, g_x0 + g_n_x0 - g_vx01, g_y0 + g_n_y0 - g_vy01, g_x0 + g_n_x0, g_y0 + g_n_y0);
                dView.canvas.drawPath(this.mDrawPath, dView.paint);
                // On pen-up the curve only reaches the midpoint, so a straight segment at the last
                // width joins p1 to the final point.
                if (pen_state == 2) {
                    dView.paint.setStrokeWidth(g_p3);
                    dView.canvas.drawLine(g_x1, g_y1, g_x3, g_y3, dView.paint);
                }
                // Shifts the window: the midpoint becomes the next start and p3 the next control
                // point. The direction is negated because vx21 pointed from p2 back toward p1.
                g_x0 = g_x2;
                g_y0 = g_y2;
                g_p0 = g_p2;
                g_x1 = g_x3;
                g_y1 = g_y3;
                g_p1 = g_p3;
                g_vx01 = -g_vx21;
                g_vy01 = -g_vy21;
                g_n_x0 = g_n_x2;
                g_n_y0 = g_n_y2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void DrawExistingStroke(int nBookID, int nPageID, FunctionZone zone) {
        if (dot_number2.isEmpty()) return;
    }

    /**
     * Indices outside 0 to 8 leave the paint colour unchanged. The mixed colours use 256 × 0.75 =
     * 192 and 256 × 0.5 = 128, so case 2 is rgb(192, 192, 0).
     */
    public void SetPenColor(int nIndex) {
        switch (nIndex) {
            case 0:
                bDrawl[0].paint.setColor(Color.GRAY);
                break;
            case 1:// 红
                bDrawl[0].paint.setColor(Color.RED);
                break;
            case 2:// 黄
                float f = 256f;
                int c = Color.rgb(
                        (int) (f * 0.75f),
                        (int) (f * 0.75f),
                        0
                );
                bDrawl[0].paint.setColor(c);
                break;
            case 3:// 绿
                float f1 = 256f;
                int c2 = Color.rgb(
                        0,
                        (int) (f1 * 0.5f),
                        0
                );
                bDrawl[0].paint.setColor(c2);
                break;
            case 4:// 蓝
                float f2 = 256f;
                int c3 = Color.rgb(
                        0,
                        0,
                        (int) (f2 * 0.75f)
                );
                bDrawl[0].paint.setColor(c3);
                break;
            case 5:
                bDrawl[0].paint.setColor(Color.BLUE);
                break;
            case 6:// 黑
                bDrawl[0].paint.setColor(Color.BLACK);
                break;
            case 7:// 紫
                bDrawl[0].paint.setColor(Color.MAGENTA);
                break;
            case 8:// 青
                bDrawl[0].paint.setColor(Color.CYAN);
                break;
        }
    }

    /**
     * With no zone the view is reset at its own size. With a zone it uses the layout's width and
     * keeps the function area's aspect ratio; for example a 1000-pixel-wide layout and a 600×300
     * area give 1000×500. It runs on every PEN_DOWN that has valid ids, and the colour comes from
     * gColor.
     */
    public void drawInitFrnction(FunctionZone zone) {
        if (zone == null)
            bDrawl[0].initDraw();
        else
            bDrawl[0].initDraw(drawViewLayout.getWidth(), (int) ((float) drawViewLayout.getWidth() * zone.functionArea.height / zone.functionArea.width));
        bDrawl[0].setVcolor(Color.WHITE);
        bDrawl[0].setVwidth(3);
        SetPenColor(gColor);
        bDrawl[0].paint.setStrokeCap(Paint.Cap.ROUND);
        bDrawl[0].paint.setStyle(Paint.Style.FILL);
        bDrawl[0].paint.setAntiAlias(true);
        bDrawl[0].invalidate();
    }

    /**
     * Parent for bDrawl[0]; wlineThread hides it after each recognition response.
     */
    public RelativeLayout drawViewLayout;

    /**
     * 蓝牙连接成功或断开时调用
     *
     * @param isConnect 是否连接成功
     */
    public abstract void onBluetoothConnected(boolean isConnect);


    /**
     * Request code passed to PermissionHelper in onCreate.
     */
    public static final int REQUEST_LOCATION_CODE = 100;


    @Override
    public void onDestroy() {
        // Teardown order: disconnect the pen, release the draw view, stop the polling loop,
        // unbind, unregister the receiver from onCreate, and stop the service.
        super.onDestroy();
        hasMeasured = false;
        if (bleManager != null)
            bleManager.disconnectDevice(penAddress);
        if (bDrawl[0] != null) {
            bDrawl[0].DrawDestroy();
        }
        // The loop checks this flag only between iterations, so a recognition request already
        // under way still completes.
        pollStopped = true;
        if (bBind)
            unbindService(mServiceConnection);
        bBind = false;
        unregisterReceiver(mGattUpdateReceiver);
        if (mService != null) {
            mService.stopSelf();
        }
        mService = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mService != null) {
            mService.setOnDataReceiveListener(dataReceiveListener);
            if (isFinishing()) {
                unbindService(mServiceConnection);
                // bBind is cleared so onDestroy does not unbind a second time.
                bBind = false;
                mService.disconnect();
                mService.close();
                mService.stopSelf();
                mService = null;
            } else if (!mService.getPenStatus()) {
                new BLServiceInitTask().execute();
            }
        }
    }

    /**
     * bluetooth service  start
     **/

    public void openPenSetting() {
        // When the pen is connected, the current colour, width and speed are passed to the scan
        // screen; both paths use request code 369.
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
     * Synchronized on the activity, the same lock wlineThread holds while taking sbuilder, so a
     * batch is never taken halfway through an append. start and the timestamps are updated before
     * the force check, so even dropped dots postpone recognition.
     */
    public synchronized void processEachFunctionDots(Dot dot, FunctionZone zone) {

        start = true;
        init = now;
        now = System.currentTimeMillis();
        new StringBuilder().append("111 processEachFunctionDots=").append(dot.toString());
        pointZ = dot.force;
        if (pointZ < 0) {
            return;
        }
        // The coordinate is the integer part plus the fractional part divided by 100: x 50 with fx
        // 25 gives 50.25. With BG_WIDTH 1026 it maps to 50.25 × 1026 / 119.44 ≈ 431.6 pixels, plus
        // the offset.
        float x = (float) (dot.fx / 100.0) + dot.x;
        pointX = x;

        float y = (float) (dot.fy / 100.0) + dot.y;
        pointY = y;
        gpointX = x; // 备份
        gpointY = y;
        float fControlX1 = pointX * BG_WIDTH / (float) (A5_WIDTH / XDIST_PERUNIT) + A5_X_OFFSET;
        float fControlY1 = pointY * BG_HEIGHT / (float) (A5_HEIGHT / YDIST_PERUNIT) + A5_Y_OFFSET;
        pointX = fControlX1;
        pointY = fControlY1;
        int nPageId = dot.PageID;
        int nBookId = dot.BookID;
        // A dot with zero force acts only as PEN_UP; any other zero-force dot returns without
        // drawing.
        if (pointZ <= 0) {
            if (dot.type == Dot.DotType.PEN_UP) {// 抬笔
                // A pen-up at 0 on either axis takes the position of the last move instead.
                if (dot.x == 0 || dot.y == 0) { // 处理0异常点
                    pointX = mov_x;
                    pointY = mov_y;
                }
                // After the increment, a pen-up following a down and one move has index 2 and
                // draws the closing segment. A pen-up right after a down has index 1 and adds
                // nothing to the start dot. One with no down has index 0 and draws a dot.
                gPIndex++;
                int nState = 2;// PenUp
                drawSubFountainPen(bDrawl[0], gScale, gOffsetX, gOffsetY, gWidth, pointX, pointY, 0, nState, zone);
                // Redraws only a rectangle around the last move position and this point, with 200
                // pixels of margin on each side.
                bDrawl[0].invalidate((int) Math.min(mov_x, pointX) - 200, (int) Math.min(mov_y, pointY) - 200,
                        (int) Math.max(mov_x, pointX) + 200, (int) Math.max(mov_y, pointY) + 200);

                saveData(gCurBookID, gCurPageID, pointX, pointY, pointZ, nState, gWidth, gColor, dot.Counter, dot.angle, "");
                // The parent is invalidated too, which needs bDrawl[0] to be attached to a layout.
                View v = (View) bDrawl[0].getParent();
                v.invalidate();
                // Resets so the next stroke starts from index -1 with no position.
                pointX = 0;
                pointY = 0;
                gPIndex = -1;
            }
            return;
        } else {
            if (dot.type == Dot.DotType.PEN_DOWN) { //笔刚刚落到地面
                // gPIndex becomes 0 even when the ids are negative, but the canvas is reset and
                // the start dot drawn only for non-negative ids.
                gPIndex = 0;

                if (nPageId >= 0 && nBookId >= 0) {
                    gbSetNormal = false;
                    bIsOfficeLine = true;
                    gCurPageID = nPageId;
                    gCurBookID = nBookId;
                    drawInitFrnction(zone);
                    DrawExistingStroke(gCurBookID, gCurPageID, zone);

                    int nState = 0;// PenDown
                    SetPenColor(gColor);
                    drawSubFountainPen(bDrawl[0], gScale, gOffsetX, gOffsetY, gWidth, pointX, pointY, pointZ, nState, zone);
                    bDrawl[0].invalidate((int) Math.min(mov_x, pointX) - 200, (int) Math.min(mov_y, pointY) - 200,
                            (int) Math.max(mov_x, pointX) + 200, (int) Math.max(mov_y, pointY) + 200);
                    saveData(gCurBookID, gCurPageID, pointX, pointY, pointZ, nState, gWidth, gColor, dot.Counter, dot.angle, "");
                    mov_x = pointX;
                    mov_y = pointY;

                    // now − init is the gap since the previous dot. When it is at most 1000 ms, a
                    // "-1,0," separator marks a new stroke in the same batch. After a longer gap,
                    // wlineThread has already taken the batch and added its own terminator.
                    if (now - init >= 0 && now - init <= 1000)
                        sbuilder.append("-1" + "," + "0" + ",");
                    sbuilder.append((int) (pointX / gScale)).append(",").append((int) (pointY / gScale)).append(",");

                }
            } else if (dot.type == Dot.DotType.PEN_MOVE) {// 笔移动
                gPIndex++;
                // These equal pointX and pointY, so the move position tracks the current point.
                // The redraw rectangle is then the 400-pixel square around it, and the position is
                // the fallback for a zero pen-up.
                float fControlX2 = x * BG_WIDTH / (float) (A5_WIDTH / XDIST_PERUNIT) + A5_X_OFFSET;
                float fControlY2 = y * BG_HEIGHT / (float) (A5_HEIGHT / YDIST_PERUNIT) + A5_Y_OFFSET;
                mov_x = fControlX2;
                mov_y = fControlY2;
                int nState = 1;// PenMove
                SetPenColor(gColor);
                drawSubFountainPen(bDrawl[0], gScale, gOffsetX, gOffsetY, gWidth, pointX, pointY, pointZ, nState, zone);
                bDrawl[0].invalidate(
                        (int) Math.min(mov_x, pointX) - 200, (int) Math.min(mov_y, pointY) - 200,
                        (int) Math.max(mov_x, pointX) + 200, (int) Math.max(mov_y, pointY) + 200);

                // Only the latest dot per page is kept, since saveData overwrites by page id.
                saveData(gCurBookID, gCurPageID, pointX, pointY, pointZ, nState, gWidth, gColor, dot.Counter, dot.angle, "");
                sbuilder.append(pointX / gScale).append(",").append(pointY / gScale).append(",");
            }
        }
    }


    /**
     * Called on the UI thread for every dot the service delivers.
     */
    public abstract void ProcessDots(Dot dot);


    /**
     * Set by every processed dot and cleared when wlineThread takes a batch.
     */
    public boolean start;

    /**
     * volatile, so the polling thread sees the value onDestroy writes.
     */
    private volatile boolean pollStopped = false;

    /**
     * Checks every 80 ms. When a dot has arrived and more than 1000 ms have passed since the last
     * one, it closes the batch with "-1,0", sends it for "number" recognition and parses the JSON
     * reply. Code "0" means success. The result is split on ",0," into groups, each number is read
     * as a character code, and only the first group is used. For example, "49,50,0,51" gives "12".
     * Any other code shows the whole reply in a toast.
     */
    public Runnable wlineThread = new Runnable() {
        @Override
        public void run() {

            while (!pollStopped) {
                if (start) {
                    long timesince = System.currentTimeMillis();
                    if (timesince - now > 1000) {
                        String batch;
                        synchronized (BluetoothConnectActivity.this) {
                            sbuilder.append("-1").append(",").append("0");
                            batch = sbuilder.toString();
                            // The batch is taken and reset before the request, under the lock that
                            // processEachFunctionDots holds, so one batch of strokes is never sent
                            // twice and strokes written during the request go to the next one.
                            start = false;
                            sbuilder = new StringBuilder();
                        }
                        // A null manager or result goes to the catch below, so that batch is lost;
                        // sbuilder has already been reset.
                        String result = hwCloudManagerHandSingle == null ? null
                                : hwCloudManagerHandSingle.handLineLanguage4Https("number", batch);
                        try {
                            if (result == null) throw new JSONException("empty result");
                            final JSONObject object = new JSONObject(result);
                            if ("0".equals(object.getString("code"))) {//读取成功
                                String text = object.getString("result");
                                if (text == null) {
                                    Toast.makeText(getApplication(), "请重新出入", Toast.LENGTH_SHORT).show();
                                } else {
                                    String[] Original = text.split(",0,");
                                    String[] result_data = new String[Original.length];
                                    int ind = 0;
                                    for (String si : Original) {
                                        String[] oi = si.split(",");
                                        for (int ci = 0; ci < oi.length; ci++) {
                                            if (ci == 0) {
                                                result_data[ind] = String.valueOf((char) Integer.parseInt(oi[ci])) + ",";
                                            } else {
                                                result_data[ind] += String.valueOf((char) Integer.parseInt(oi[ci])) + ",";
                                            }
                                        }
                                        ind++;
                                    }
                                    // Only the first group is passed on; the commas added during
                                    // decoding are removed.
                                    final String finalText = result_data[0].replaceAll(",", "");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs on the UI thread because it touches views.
                                            // onOrcResponse sees the result before the layout is
                                            // hidden and the saved dots are cleared.
                                            onOrcResponse(finalText);
                                            drawViewLayout.setVisibility(View.INVISIBLE);
                                            dot_number2.clear();
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String tag = "taggg";
                                        AspLog.e(tag, object.toString());
                                        Toast.makeText(getApplication(), object.toString(), Toast.LENGTH_SHORT).show();
                                        dot_number2.clear();
                                        drawViewLayout.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                        } catch (JSONException | NumberFormatException e) {
                            // Malformed JSON, a missing key or a non-numeric code drops the batch
                            // without telling the user.
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // The sleep sets the polling step, so recognition starts between 1000 and
                    // about 1080 ms after the last dot.
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Receives the decoded text on the UI thread.
     */
    public abstract void onOrcResponse(String result);

    /**
     * ***********************************保存笔记******************************************************
     **/
    public float mov_x, mov_y;

    /**
     * Every call in this class passes an empty uid, so dots go to dot_number2. Keying by page id
     * keeps one dot per page.
     */
    private void saveData(Integer nCurBookID, Integer nCurPageID, float x, float y, int Force, int state, int gLineWidth, int gColor, int counter, int angle, String uid) {
        // 有笔动时触发
        Dots mdots = new Dots(nCurBookID, nCurPageID, x, y, Force, state, gLineWidth, gColor, counter, angle, uid);
        try {
            if (TextUtils.isEmpty(uid))
                dot_number2.put(nCurPageID, mdots);
            else dot_number1.put(nCurPageID, mdots);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Started after the service initializes. It connects in the background to the address stored
     * in the application, and on success fetches the PenCommAgent instance that onDestroy uses to
     * disconnect.
     */
    public class BLServiceConnectTask extends AsyncTask<String, String, Boolean> {
        @Override
        public Boolean doInBackground(String... arg0) {
            if (mService != null)
                return mService.connect(MyApplication.getInstance().getPenDeviceAddress());
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                bleManager = PenCommAgent.getInstance(getApplication());
            }
        }
    }

    public PenCommAgent bleManager;

    /**
     * Started from onResume when the pen is not connected; the connect result is not used.
     */
    public class BLServiceInitTask extends AsyncTask<String, String, Boolean> {
        @Override
        public Boolean doInBackground(String... arg0) {
            String address = MyApplication.getInstance().getPenDeviceAddress();
            String tag = "taggg";
            AspLog.e(tag, "adress:" + address);
            if (mService != null)
                return mService.connect(address);
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Reused for every segment and rewound before each outline is built.
     */
    public Path mDrawPath = new Path();// 连续曲线

    public boolean bIsReply = false;

    /**
     * Holds "x,y," pairs divided by gScale, with "-1,0," between strokes. Pen-down points are
     * stored as whole numbers and move points as decimals. wlineThread replaces it when it takes a
     * batch for recognition.
     */
    public StringBuilder sbuilder = new StringBuilder();

}
