/*
 * Lets a teacher mark students' papers with a Bluetooth smart pen: the teacher picks a student
 * from a class roster, and the strokes collected for the previously picked student are uploaded. A
 * student is picked either by tapping the roster grid or by writing in that student's zone on a
 * printed roster page. The pen reports through local broadcasts. Points on a page that holds a
 * roster zone go to PointHitTask, which switches selectedUserId through claimPenSelection; all
 * other points are cached in the application-wide point list. On a switch, uploadOfflinePoints
 * writes the cache to <userId>.json, and compressAndUpload zips it, Base64-encodes it and hands it
 * to the presenter. onUploadSuccess then deletes the files and shows 100%. selectionBusy, changed
 * under the activity's monitor, blocks further switches while such an upload chain runs.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.PointData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leo618.zip.ZipManager;
import com.manager.BPenManager;
import com.response.ClassListResponse;
import com.response.CommonRespon;
import com.response.RosterTmatrixBean;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.bbbPen.activity.ScanActivity;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PermissionUtils;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspireUtils;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.bean.RosterBean;
import com.zaltano.smartscool.k12_teacher.presenter.TeacherPenPresent;

import app.databinding.ActivityTeacherPenuploadBinding;
import app.databinding.RosterItemBinding;

import com.leo618.zip.IZipCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 老师端智慧笔批阅上传界面
 * 学生框：shape_rectangle_round_corner_white_10
 * 选中的学生框：shape_rectangle_round_corner_g1_10
 * 界面：activity_teacher_penupload
 * 单个学生布局 roster_item_layout
 */
public class TeacherPenUploadActivity extends YsMvpBindingActivity<TeacherPenPresent, ActivityTeacherPenuploadBinding> {


    /**
     * Log tag prefixed to the receiver and file-writing messages below.
     */
    private static final String TAG = "BBPenOfflineActivity"; //日志tag
    private Context context = this;
    /**
     * Request code passed to PermissionUtils for the fine and coarse location request.
     */
    private static final int REQUEST_CODE_LOCATION = 100;
    /**
     * Request code for the system enable-Bluetooth screen; onActivityResult takes no action on its
     * result, and pen status is next refreshed by onResume.
     */
    private static final int REQUEST_CODE_BLUETOOTH = 2;
    /**
     * Only checked in onActivityResult, where an OK result just logs.
     */
    private static final int REQUEST_CODE_REFRESH = 8;
    /**
     * Horizontal 0–100 progress dialog, created lazily by showProgressDialog and set back to null
     * by closeProgressDialog, so the next show builds a fresh one.
     */
    private ProgressDialog progressDialog;

    /**
     * Subfolder of the app's internal files directory holding each student's cached .json and its
     * .zip archive.
     */
    private final String zipFolderName = "ZIP";
    /**
     * User id of the student whose strokes are being collected, empty until the first pick. It is
     * written on the UI thread and on AsyncTask threads, always under the activity's monitor;
     * volatile makes the new value visible to the posted UI runnable.
     */
    private volatile String selectedUserId = "";//选中的学生user_id
    private String pendingFileName;
    private String lastSelectedName;
    private DialogFragment dialogFragment;
    /**
     * Polls the pen every 3 s during an offline sync; it is cancelled on sync completion, before a
     * new sync starts and in onDestroy.
     */
    private Timer uploadTimer;
    /**
     * Parent folder of the JSON file last handed to compressAndUpload; onUploadSuccess looks in it
     * for the files to delete.
     */
    private String zipDir;  // 压缩文件路径

    //班级选择弹窗
    private PopupWindow classPopup;
    /**
     * Header text showing the current class; tapping it opens the class dropdown, whose width is
     * taken from this view.
     */
    private TextView classNameView;
    /**
     * Either the classes matching the passed-in class's grade and subject, or all classes
     * deduplicated by id; null when the application's list is empty.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;//班级列表
    /**
     * Class whose roster and zones loadData requests; replaced when a dropdown item is chosen.
     */
    private ClassListResponse.DataBean.ClassListBean currentClass;   //当前班级

    /**
     * Feeds the dropdown ListView from classList, showing each class's grade-class name.
     */
    private CommonAdapter<ClassListResponse.DataBean.ClassListBean> classNameAdapter;//班级信息
    /**
     * Roster zone layout from the server; its zone list is the same object as zoneLocations,
     * already scaled by locationConvert.
     */
    public RosterTmatrixBean tmatrix;

    //学生列表
    private RosterAdapter rosterAdapter;  //学生列表适配器
    /**
     * Backing list shared with rosterAdapter; onRosterResponse refills it in place so the adapter
     * keeps the same reference.
     */
    public List<RosterBean> rosterList = new ArrayList<RosterBean>(); //学生列表
    private RecyclerView rosterRecyclerView;
    /**
     * Last roster item whose progress updateRosterPercent changed.
     */
    private RosterBean currentRoster;     //当前选中的学生
    /**
     * Explanation dialog shown above the system permission prompt; dismissed and nulled in
     * onRequestPermissionsResult.
     */
    private AlertDialog permissionDialog; //蓝牙权限弹框
    private TextToSpeech tts;
    /**
     * Same list as tmatrix.tmatrixZone, used by isPageInZones to decide whether a point is roster
     * input or marking input.
     */
    private List<QuestionLocation.Location> zoneLocations;//点击区域列表
    /**
     * Index in rosterList of the pen-picked student, read by the delayed scroll.
     */
    private int selectedPosition = 0;
    /**
     * True while a previous student's strokes are being written, zipped or uploaded; while set,
     * both tap and pen picks are ignored.
     */
    private volatile boolean selectionBusy;//是否正在选择学生

    @Override
    public TeacherPenPresent providePresent() {
        // Builds the presenter that loadData uses to fetch the roster and zones, and that
        // compressAndUpload uses to send the archive.
        return new TeacherPenPresent(mActivity);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_teacher_penupload;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Without Bluetooth LE the screen only shows a notice and returns before registering the
        // receiver or asking for permissions. Otherwise the receiver is registered first, and then
        // the permission flow can start the pen.
        super.onCreate(bundle);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //设备需支持低功耗蓝牙
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            openDialog("本设备不支持使用智慧笔!", false);
            return;
        }

        //注册广播
        LocalBroadcastManager.getInstance(context).registerReceiver(bluetoothReceiver, makeGattUpdateIntentFilter());

        requestPenPermissions();
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // The launching screen may pass the class to open. When it does, initView also narrows the
        // class list to that class's grade and subject; when it doesn't, initView picks the first
        // class.
        currentClass = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentListBean");
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "智慧笔批阅");
        TopbarMenu.setRightTextView(mActivity, "帮助", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the saved "guide shown" flag so showOperationGuide displays it again.
                SharedPrefsWelcome.getInstance().saveIsShowPenCorrectedGuide(false);
                showOperationGuide();
            }
        });

        //语音
        this.tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            //是否支持此speak语言朗读
            @Override
            public void onInit(int status) {
                // Mandarin is requested for reading student names aloud; an unsupported language
                // is only logged, and speak still calls the engine.
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
                    if (result != TextToSpeech.LANG_AVAILABLE && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        LogUtil.e("BBPenOfflineActivity 不支持当前语言");
                    }
                }
            }
        });
        classNameView = getContentViewBinding().firstText;
        // Filtering reads currentClass, so it relies on initParams having run; the result can be
        // null, in which case the header keeps its layout text.
        classList = filterClassesByGradeSubject(((TeacherApplication) mActivity.getApplication()).getClassList());
        if (!CollectionUtil.isEmpty(classList)) {
            if (currentClass == null) {
                currentClass = classList.get(0);
                classNameView.setText(currentClass.getGradeClassName());
            } else {
                classNameView.setText(currentClass.getGradeClassName());
            }
        }

        //设置List点击区域-
        rosterAdapter = new RosterAdapter(context, rosterList, R.layout.roster_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Tap selection needs a connected pen. Otherwise a dialog offers the scan screen;
                // its negative button carries the connect label, so !confirm opens ScanActivity
                // under request 369.
                if (!BPenManager.getInstance().isConnected()) {
                    new CommomDialog(mActivity, R.style.dialog, "请先连接智慧笔", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                Intent intent = new Intent(mActivity, ScanActivity.class);
                                intent.putExtra("isConnected", BPenManager.getInstance().isConnected());
                                intent.putExtra("swichMode", 1);
                                startActivityForResult(intent, 369);
                            }
                            dialog.dismiss();
                        }
                    }).setNegativeButton("立即连接").setPositiveButton("取消").setTitle("温馨提示").show();
                } else {
                    /**------点击其它学生后，要上传之前的用户数据------*/
                    synchronized (TeacherPenUploadActivity.this) {
                        // Shares the activity monitor with claimPenSelection, so a tap and a pen
                        // hit cannot both switch students at once; a tap during an upload chain is
                        // dropped.
                        if (selectionBusy) {
                            return;
                        }
                        selectionBusy = true;

                        // Marks only the tapped bean as selected; the bean is the tag that
                        // setItemData put on the item layout.
                        for (int i = 0; i < rosterList.size(); i++) {
                            rosterList.get(i).selected = false;
                        }
                        RosterBean rosterBean = (RosterBean) v.getTag();
                        rosterBean.selected = true;
                        rosterAdapter.notifyDataSetChanged();

                        // With a previous student, their cached strokes are uploaded and
                        // selectionBusy stays set until that chain ends. On the first pick there
                        // is nothing to upload, so the lock is released at once. Tapping the same
                        // student again also starts an upload under the same id.
                        if (!TextUtils.isEmpty(selectedUserId)) {
                            uploadOfflinePoints(selectedUserId);
                        } else {
                            selectionBusy = false;
                        }

                        //更新user_id,防止未选中用户
                        selectedUserId = rosterBean.userId;
                    }
                }
            }
        });
        rosterRecyclerView = getContentViewBinding().recyclerView;
        // Three roster cards per row.
        rosterRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rosterRecyclerView.setAdapter(rosterAdapter);

        //班级弹窗
        classNameAdapter = new CommonAdapter<ClassListResponse.DataBean.ClassListBean>(mActivity, classList, R.layout.class_name_list_item2) {
            @Override
            public void convertView(View item, int position, ClassListResponse.DataBean.ClassListBean data) {
                // Each dropdown row shows only the class's grade-class name.
                TextView textView = CommonViewHolder.get(item, R.id.semester);
                textView.setText(data.getGradeClassName());
            }
        };

        classNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is rebuilt on every tap; see showClassNameWindow.
                showClassNameWindow();
            }
        });

        // Connect or switch button; it passes the current connection state to the scan screen, and
        // the result comes back under request 369.
        getContentViewBinding().secondText.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ScanActivity.class);
            intent.putExtra("isConnected", BPenManager.getInstance().isConnected());
            intent.putExtra("swichMode", 1);
            startActivityForResult(intent, 369);
        });

        // Shows the pen state at once (and starts pen init when disconnected), then the operating
        // guide if it has not been dismissed before.
        updatePenStatus();
        showOperationGuide();
    }

    @Override
    public void loadData() {
        // Both requests use the same class id; without a class nothing is requested, and the
        // roster and zones stay empty.
        if (currentClass != null) {
            mPresent.selectTmatrixClassStudentInfo(currentClass.getClassId());
            mPresent.selectClassStudentByClassId(currentClass.getClassId());
        }
    }

    public void setItemDecoration() {
    }

    //开启蓝牙扫描和连接
    private void requestPenPermissions() {
        //Android 6.0及以上主动获取权限,并提示弹框
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The explanation dialog appears only while the saved flag is false, and the flag is
            // saved right after showing, so later launches go straight to the permission request.
            if (!SharedPrefsWelcome.getInstance().getIsRequestPen()) {
                //说明弹框
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("智能笔权限说明");
                builder.setMessage("智能笔带有蓝牙及书写摄像头,将获取两项权限如下：\n1.蓝牙扫描需要授予地理位置权限\n2.书写摄像头采集需要授予摄像头权限");
                permissionDialog = builder.create();
                permissionDialog.show();
                // Pinned to the top at full width over a dimmed window; the alpha goes back to 1
                // in onRequestPermissionsResult.
                permissionDialog.getWindow().setGravity(Gravity.TOP);
                WindowManager.LayoutParams attributes = permissionDialog.getWindow().getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                permissionDialog.getWindow().setAttributes(attributes);
                //设置背景透明度
                backGroundAlpha(0.7f);

                SharedPrefsWelcome.getInstance().saveIsRequestPen(true);
            }

            //申请位置权限(必须得打开位置,否则无法获取蓝牙扫描结果)
            String[] locationPermission = new String[2];
            // Bluetooth scan results require location permission. Only the granted callback goes
            // on to checkBluetoothAndConnect; a denial just logs, and the pen is not started from
            // here.
            locationPermission[0] = Manifest.permission.ACCESS_FINE_LOCATION;
            locationPermission[1] = Manifest.permission.ACCESS_COARSE_LOCATION;
            PermissionUtils.requestPermissions(mActivity, locationPermission, REQUEST_CODE_LOCATION, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
                @Override
                public void granted(int requestCode) {
                    LogUtil.e("蓝牙已经获取位置权限");
                    checkBluetoothAndConnect();
                }

                @Override
                public void denied(int requestCode) {
                    LogUtil.e("蓝牙缺少位置权限");
                }
            });
        } else {
            // Before Android 6.0 there are no runtime permissions, so Bluetooth is checked
            // directly.
            checkBluetoothAndConnect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result to the granted or denied callback registered in requestPenPermissions.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Whatever the outcome, the explanation dialog is removed and the window brightness
        // restored.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
            backGroundAlpha(1f);
        }
    }

    /**
     * 开启蓝牙
     */
    private void checkBluetoothAndConnect() {
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A null adapter, as on a device with no Bluetooth, takes the same path as Bluetooth being
        // off: the system enable request.
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        //已经开启蓝牙
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            //检查GPS是否打开
            boolean gpsOpen = AppUtil.isLocServiceEnable(context);
            //1 智慧笔提示打开GPS弹框
            if (!gpsOpen) {
                // Location services off: the dialog can open location settings under request 2111,
                // and returning from there re-runs this method.
                openDialog("使用智慧笔请打开GPS开关!", true);
            } else {
                //2 获取蓝牙设备---初始化智慧笔和设置模式
                if (!BPenManager.getInstance().isConnected()) {
                    // A disconnected pen is put in real-time mode and initialized; a connected one
                    // is only switched to real-time mode.
                    BPenManager.getInstance().initMode(BPenManager.REAL_MODE);
                    BPenManager.getInstance().initPen();
                } else {
                    BPenManager.getInstance().setMode(BPenManager.REAL_MODE);
                }
            }
        } else {
            final Intent bluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(bluetoothIntent, REQUEST_CODE_BLUETOOTH);
        }
    }

    //判断点是否落在学生点击区域内
    public class PointHitTask extends AsyncTask<PointData, String, JSONObject> {
        /**
         * Hit-tests one pen point against the roster zones off the UI thread; the point comes from
         * the constructor because execute() is called with no arguments.
         */
        private PointData point;

        public PointHitTask(PointData point) {
            this.point = point;
        }

        @Override
        protected JSONObject doInBackground(PointData... datas) {
            // Zones arrive through onTmatrixResponse; until then no point selects anyone.
            if (tmatrix == null || tmatrix.tmatrixZone == null) return null;
            for (int i = 0; i < tmatrix.tmatrixZone.size(); i++) {
                QuestionLocation.Location resultLoction = tmatrix.tmatrixZone.get(i);
                // A hit needs the point strictly inside the rectangle and on the same page. For
                // example, leftTopX 10 with width 20 accepts x only between 10 and 30, with both
                // edges excluded. The loop does not stop at the first hit.
                if (resultLoction.leftTopX < point.get_x() &&
                        point.get_x() < resultLoction.leftTopX + resultLoction.width &&
                        resultLoction.leftTopY < point.get_y() &&
                        point.get_y() < resultLoction.leftTopY + resultLoction.height &&
                        point.getPage_id() == resultLoction.pageId) {

                    //更新点击区域对应的用户ID
                    final String lastUserId = claimPenSelection(resultLoction.userId);
                    if (lastUserId != null) {
                        LogUtil.e("学生：" + resultLoction.userId);

                        // The list is updated on the main thread, which reads selectedUserId at
                        // that moment rather than the zone's id.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //清空除了当前用户外其它为未选状态
                                if (!CollectionUtil.isEmpty(rosterList)) {
                                    for (int j = 0; j < rosterList.size(); j++) {
                                        RosterBean roster = rosterList.get(j);
                                        if (selectedUserId.equals(roster.userId)) {
                                            //语音-说名字即可
                                            roster.selected = true;
                                            // Stored in a field because the delayed scroll below
                                            // runs after this loop has finished.
                                            selectedPosition = j;//记录选中的用户坐标
                                            speak(roster.name);
                                        } else {
                                            roster.selected = false;
                                        }
                                    }
                                    rosterAdapter.notifyDataSetChanged();

                                    //滚动
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Posted 100 ms after the notifyDataSetChanged above,
                                            // then scrolls to the picked card.
                                            rosterRecyclerView.smoothScrollToPosition(selectedPosition);
                                        }
                                    }, 100);
                                }
                            }
                        });

                        //当切换学生时，对上一个学生手写数据进行压缩上传
                        if (!TextUtils.isEmpty(lastUserId)) {
                            // An empty lastUserId means this was the first pick; claimPenSelection
                            // left selectionBusy false, and there is nothing to upload.
                            // uploadOfflinePoints starts its own thread, so this task does not
                            // wait for it.
                            uploadOfflinePoints(lastUserId);
                        }
                    }
                }
            }
            // No result is used, and onPostExecute is not overridden.
            return null;
        }
    }

    public void speak(String data) {
        // QUEUE_FLUSH drops any name still being spoken, so fast switching announces only the
        // newest student.
        if (tts == null || TextUtils.isEmpty(data)) return;
        this.tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
    }

    //笔选学生：返回上一个学生ID，未切换时返回null
    private synchronized String claimPenSelection(String userId) {
        // Switch rule, e.g. selected "a", zone "b", not busy: it returns "a", selection becomes
        // "b" and busy becomes true. From an empty selection it returns "", and busy stays false
        // because no upload will follow.
        if (selectionBusy || selectedUserId.equals(userId)) return null;
        String lastUserId = selectedUserId + "";
        selectedUserId = userId;
        selectionBusy = !TextUtils.isEmpty(lastUserId);
        return lastUserId;
    }

    /**
     * 智慧笔广播2
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // These actions match makeGattUpdateIntentFilter. ACTION_BPEN_FOUND is registered but
            // has no branch here, so it is ignored.
            String action = intent.getAction();

            if ("ACTION_CONNECTED".equals(action)) {
                //配对成功后广播
                getContentViewBinding().actionContainer.setVisibility(View.VISIBLE);
                getContentViewBinding().subtitleText.setText(MyApplication.getInstance().getPenDeviceName());
                getContentViewBinding().titleText.setText(MyApplication.getInstance().getPenDeviceAddress());
                getContentViewBinding().secondText.setText("切换");

                //2 获取蓝牙设备---初始化智慧笔和设置模式
                BPenManager.getInstance().initMode(BPenManager.REAL_MODE);
                // Both calls put the pen back in real-time mode, so live points keep arriving as
                // REAL_TIME_POINT_DATA.
                BPenManager.getInstance().setMode(BPenManager.REAL_MODE);
                LogUtil.e(TAG + "广播2-->智慧笔已连上：" + MyApplication.getInstance().getPenDeviceAddress());
            } else if ("ACTION_DISCONNECT".equals(action)) {
                //根据蓝牙连接状态处理
                Log.e(TAG, "广播2-->智慧笔蓝牙已断开");

                // The toast appears only when this screen is in front; the loading dialog and pen
                // header are reset regardless.
                if (AppUtil.isTopActivity(mActivity)) {
                    Toast.makeText(TeacherPenUploadActivity.this.context, "智慧笔蓝牙已断开", Toast.LENGTH_LONG).show();
                }
                LoadingDialogUtil.closeLoadingDialog();
                getContentViewBinding().actionContainer.setVisibility(View.GONE);
                getContentViewBinding().secondText.setText("连接");
            } else if ("NOTIFY_SYNC_COMPLETE".equals(action)) {
                // The count includes every cached point, from this sync and from earlier live
                // writing.
                LogUtil.e("广播2-->同步完成，共有离线数据：" + MyApplication.getInstance().getYasPointList().size());
                BPenManager.getInstance().initMode(BPenManager.REAL_MODE);
                BPenManager.getInstance().setMode(BPenManager.REAL_MODE);
                //隐藏loading
                LoadingDialogUtil.closeLoadingDialog();

                //同步结束计时
                BPenManager.endTime = System.currentTimeMillis();

                if (uploadTimer != null) {
                    uploadTimer.cancel();
                    uploadTimer = null;
                }
            } else if ("SYNC_POINT_DATA_START".equals(action)) {
                //开始同步
                BPenManager.startSend = true;
                BPenManager.startTime = System.currentTimeMillis();

                //定时器-同步过程百分比
                LoadingDialogUtil.showLoadingDialog(TeacherPenUploadActivity.this.context, "加载离线数据");
                if (uploadTimer != null) {
                    uploadTimer.cancel();
                    uploadTimer = null;
                }
                uploadTimer = new Timer();
                uploadTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer thread; only the title change is posted to the UI
                        // thread.
                        BiBiCommand.askPenToUpdateReminingDataBytes(TeacherPenUploadActivity.this.context);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the synced share, e.g. unsynPercent 35.5 gives 100 − 35.5
                                // = 64.5, which the cast truncates to 64%.
                                LoadingDialogUtil.updateTitle("加载离线数据" + (int) (100 - BPenManager.unsynPercent) + "%");
                            }
                        });
                    }
                }, 3000, 3000);

            } else if ("REAL_TIME_POINT_DATA".equals(action)) {
                LogUtil.e("广播2-->实时笔迹点");
                CopyOnWriteArrayList<PointData> list = (CopyOnWriteArrayList<PointData>) intent.getSerializableExtra("point_data");
                if (!CollectionUtil.isEmpty(list)) {
                    CopyOnWriteArrayList<YasPointData> yasPointDataList = new CopyOnWriteArrayList<>();

                    for (PointData p : list) {
                        //判断是否在zone内
                        if (isPageInZones(p.getPage_id())) {
                            new PointHitTask(p).execute();
                        } else {
                            //批阅区域之外的点数据-暂存本地以免丢失
                            LogUtil.e("试卷数据" + p.getPage_id());
                            // Stamps points outside the roster pages with the current time in
                            // whole seconds before caching them.
                            p.setTime_stamp((int) (System.currentTimeMillis() / 1000));
                            yasPointDataList.add(new YasPointData(p));
                        }
                    }

                    //提交一批点到总缓存(笔迹+试卷)
                    if (!CollectionUtil.isEmpty(yasPointDataList)) {
                        // The whole batch joins the shared cache in one call; uploads later drain
                        // it.
                        MyApplication.getInstance().addYasPointList(yasPointDataList);
                    }
                }
            }
        }
    };

    /**
     * 判断本页码是否属于zone
     */
    private boolean isPageInZones(long pageId) {
        // Returns false until zones arrive, so before that every point is cached as marking data.
        if (CollectionUtil.isEmpty(zoneLocations)) return false;
        for (int i = 0; i < zoneLocations.size(); i++) {
            if (pageId == zoneLocations.get(i).pageId) return true;
        }
        return false;
    }

    /**
     * 获取学生列表
     */
    public void onRosterResponse(BaseResponse<List<RosterBean>> baseResponse) {
        //无数据时清空列表
        if (!CollectionUtil.isEmpty(baseResponse.data)) {
            // A null or empty result also clears the grid, so switching to a class with no
            // students leaves nothing from the old class.
            rosterList.clear();
            rosterList.addAll(baseResponse.data);
        } else {
            rosterList.clear();
        }
        rosterAdapter.notifyDataSetChanged();
    }

    public void onTmatrixResponse(BaseResponse<RosterTmatrixBean> baseResponse) {
        // zoneLocations changes only when the new zone list is non-empty, so an empty response
        // keeps the old zones for page checks while tmatrix itself has none.
        tmatrix = baseResponse.data;
        if (tmatrix != null && !CollectionUtil.isEmpty(tmatrix.tmatrixZone)) {
            zoneLocations = tmatrix.tmatrixZone;
            //换算区域坐标
            for (QuestionLocation.Location resultLoction : tmatrix.tmatrixZone) {
                if (resultLoction != null) {
                    // Scaling changes each zone in place, so hit-testing and page checks both use
                    // the converted values.
                    locationConvert(resultLoction);
                }
            }
        }
    }

    public void onUploadSuccess(CommonRespon baseResponse, String userId) {
        // Deletes only this student's .json and .zip from zipDir, then sets 100%, which the card
        // shows as success text. selectionBusy is not changed here.
        Toast("上传成功");

        //删除ZIP文件夹下该学生的文件
        File zip = new File(zipDir);
        if (zip.exists() && zip.isDirectory()) {
            File[] files = zip.listFiles();
            for (File file : files) {
                if (file.getName().equals(userId + ".json") || file.getName().equals(userId + ".zip")) {
                    file.delete();
                    LogUtil.e("删除文件：" + file.getAbsolutePath());
                }
            }
        }

        updateRosterPercent(userId, 100);
    }

    /**
     * The only way code outside this class can release the selection lock.
     */
    public void setSelectionBusy(boolean value) {

        selectionBusy = value;

    }

    private void showOperationGuide() {
        //操作步骤
        boolean b = SharedPrefsWelcome.getInstance().getIsShowPenCorrectedGuide();
        // The guide is shown while the saved flag is false; dismissing it saves true, and the Help
        // button clears the flag again.
        if (!b) {
            new CommomDialog(mActivity, R.style.dialog,
                    "1.在当前页面连接智慧笔;\n" +
                            "2.选择批阅学生，有以下两种方式，选择其中一种即可：\n" +
                            "  ①方式一，用智慧笔在铺码花名册上勾选学生;\n" +
                            "  ②方式二，在当前页面点击选择学生;\n" +
                            "3.选择学生后，即可开始批阅。批阅完一个学生后，可按步骤2选择下一个学生进行批阅，应用会自动提交上一个学生的批阅数据;\n" +
                            "  *注：批阅完最后一名学生后，须再随意选择一名学生提交批阅数据。",
                    3,
                    new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            SharedPrefsWelcome.getInstance().saveIsShowPenCorrectedGuide(true);
                        }
                    }).setOneButton(true).setTitle("操作步骤").show();
        }
    }

    /**
     * 显示等待动画
     */
    private ProgressDialog showProgressDialog(String message) {
        // The dialog is reused while it exists. It can be cancelled with Back but not by touching
        // outside it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * 关闭等待动画
     */
    private void closeProgressDialog() {
        // Set to null so the next showProgressDialog builds a new dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * 设置等待动画
     */
    private void setProgressDialog(int v) {
        // Progress updates are ignored unless the dialog is on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(v);
        }
    }

    private void showClassNameWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        // Width matches the header; focusable and outside-touchable, so a tap outside closes it.
        classPopup = new PopupWindow(classNameView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        classPopup.setContentView(contentView);
        classPopup.setFocusable(true);
        classPopup.setTouchable(true);
        classPopup.setOutsideTouchable(true);
        // PopupWindow on older Android versions needs a background drawable for outside touches to
        // dismiss it.
        classPopup.setBackgroundDrawable(new BitmapDrawable());
        classPopup.setAnimationStyle(R.style.choose_class_anim);

        ListView listView = contentView.findViewById(R.id.listView);
        listView.setAdapter(classNameAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a class reloads its roster and zones. The previous selectedUserId and
                // the cached points are left as they are.
                currentClass = classList.get(position);
                classNameView.setText(currentClass.getGradeClassName());
                classPopup.dismiss();
                loadData();
            }
        });

        classPopup.showAsDropDown(classNameView);
    }

    /**
     * 根据年级和学科过滤数据
     */
    private List<ClassListResponse.DataBean.ClassListBean> filterClassesByGradeSubject(List<ClassListResponse.DataBean.ClassListBean> oldList) {
        // Example: current class in grade g1, subject s1, and list [c1(g1,s1), c2(g2,s1),
        // c1(g1,s1)] gives [c1, c1]. The filtering path does not deduplicate.
        if (CollectionUtil.isEmpty(oldList)) return null;
        if (currentClass == null) {
            return deduplicateClasses(oldList);
        } else {
            String gradeId = currentClass.getGradeId();
            String subjectId = currentClass.getSubjectId();
            if (gradeId == null || subjectId == null) {
                return deduplicateClasses(oldList);
            }
            List<ClassListResponse.DataBean.ClassListBean> filterList = new ArrayList<>();
            for (int i = 0; i < oldList.size(); i++) {
                if (gradeId.equals(oldList.get(i).getGradeId()) && subjectId.equals(oldList.get(i).getSubjectId())) {
                    filterList.add(oldList.get(i));
                }
            }
            return filterList;
        }
    }

    /**
     * 去重
     */
    public List<ClassListResponse.DataBean.ClassListBean> deduplicateClasses(List<ClassListResponse.DataBean.ClassListBean> list) {
        if (CollectionUtil.isEmpty(list)) return null;

        // put keeps a key at its first position but replaces its value. For example, [A1, B, A2],
        // where A1 and A2 share an id, gives [A2, B].
        LinkedHashMap<String, ClassListResponse.DataBean.ClassListBean> retainClassMap = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            ClassListResponse.DataBean.ClassListBean classListBean = list.get(i);
            //  相同班级ID只保留最后一个
            retainClassMap.put(classListBean.getClassId(), classListBean);
        }
        //保留的班级
        List<ClassListResponse.DataBean.ClassListBean> retainClassList = new ArrayList<>();
        for (String key : retainClassMap.keySet()) {
            retainClassList.add(retainClassMap.get(key));
        }
        return retainClassList;
    }

    /*---上传离线点---*/
    private void uploadOfflinePoints(String Id) {
        // Uploads only when the cache holds more than 10 points. With 10 or fewer it releases
        // selectionBusy and keeps the points, and whichever student is uploaded next receives the
        // whole cache.
        if (CollectionUtil.isEmpty(MyApplication.getInstance().getYasPointList()) ||
                MyApplication.getInstance().getYasPointList().size() <= 10) {
            selectionBusy = false;
            return;
        }
        // Writing and zipping run on a new thread for each call; when no file is produced the lock
        // is released.
        Thread uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                File drawingFile = writePointFile(Id);
                if (drawingFile != null) {
                    //压缩并上传
                    compressAndUpload(drawingFile, Id);
                } else {
                    selectionBusy = false;
                }
            }
        });
        uploadThread.start();
    }

    /**--写点数据到文件JSON----*/
    private File writePointFile(String user_id) {
        // Returns the student's JSON file with the cached points merged in, or null when there are
        // neither new points nor existing content, or on an I/O error.
        File drawingFile;
        try {
            File filesDir = context.getFilesDir();
            File zip = new File(filesDir, zipFolderName);
            //创建ZIP文件夹放压缩包和缓存用JSON
            if (zip.isFile()) zip.delete();
            if (!zip.exists()) {
                zip.mkdirs();
            }
            drawingFile = new File(zip.getAbsolutePath(), user_id + ".json");
            File[] files = zip.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    //同个用户已存在json就用此文件名
                    if (files[i].getAbsolutePath().endsWith(user_id + ".json")) {
                        drawingFile = files[i];
                        LogUtil.e("已存在的json文件名：" + user_id + ".json");
                        break;
                    }
                }
            }
            //判断文件是否存在，如果不存在就创建一个新文件
            if (!drawingFile.exists()) {
                boolean success = drawingFile.createNewFile();//创建新文件
                LogUtil.e("文件创建：" + (success ? "成功" + drawingFile.getPath() : "失败"));
            } else {
                LogUtil.e("文件已存在，路径：" + drawingFile.getAbsolutePath());
            }
            String pointJson = null;
            //若有新点,要覆盖追加
            CopyOnWriteArrayList<YasPointData> writtenPoints = MyApplication.getInstance().getYasPointList();
            if (!CollectionUtil.isEmpty(writtenPoints)) {
                writtenPoints = new CopyOnWriteArrayList<>(writtenPoints);
                pointJson = new Gson().toJson(writtenPoints);
            }
            // Read before the FileWriter below, which opens the file without append and truncates
            // it.
            String jsonData = AspireUtils.getJsonFromFile(context, drawingFile);

            //无新点时，文件已有数据则直接使用
            if (TextUtils.isEmpty(pointJson)) {
                if (!TextUtils.isEmpty(jsonData.trim())) {
                    return drawingFile;
                }
                return null;
            }
            BufferedWriter fileOutputStream = new BufferedWriter(new FileWriter(drawingFile));
            //同名文件-追加文件
            if (!TextUtils.isEmpty(jsonData.trim())) {
                CopyOnWriteArrayList<YasPointData> newList = writtenPoints;
                Type type = new TypeToken<List<YasPointData>>() {
                }.getType();
                List<YasPointData> existingList = new Gson().fromJson(jsonData, type);
                if (!CollectionUtil.isEmpty(newList) && !CollectionUtil.isEmpty(existingList)) {
                    //添加到原有列表中
                    existingList.addAll(newList);
                    fileOutputStream.write(new Gson().toJson(existingList).toString());
                    LogUtil.e("添加点到原有列表中===============");
                } else {
                    fileOutputStream.write(pointJson);
                }
            } else {
                fileOutputStream.write(pointJson);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            //已写入文件的点移出缓存
            MyApplication.getInstance().getYasPointList().removeAll(writtenPoints);
            return drawingFile;
        } catch (IOException e) {
            // Caught I/O errors return null, which makes uploadOfflinePoints release the lock.
            Log.e(TAG, "保存文件出错：" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /*--将JSON压缩并上传服务器--*/
    public void compressAndUpload(final File file, final String userId) {
        //压缩进度--2
        runOnUiThread(new Runnable() {
            // This method is called from the upload thread, so progress goes through
            // runOnUiThread; 2% marks the start of compression.
            @Override
            public void run() {
                updateRosterPercent(userId, 2);
            }
        });

        //压缩文件路径
        zipDir = file.getParent();
        final String zipPath = zipDir + File.separator + userId + ".zip";
        File existZip = new File(zipPath);
        // Any old archive for this student is removed so the zip is built fresh from the current
        // JSON.
        if (existZip.exists()) existZip.delete();

        //把JSON文件压缩成zip
        ZipManager.zip(file.getAbsolutePath(), zipPath, new IZipCallback() {
            @Override
            public void onStart() {
                LogUtil.e("压缩开始----------");
            }

            @Override
            public void onFinish(boolean isSuccess) {
                LogUtil.e("压缩结果" + (isSuccess ? "成功" + zipPath : "失败"));
                // On success the archive is sent as Base64 with the student id, the pen's address
                // and a fixed action string, and selectionBusy stays set. Each failure branch here
                // releases the lock.
                if (isSuccess) {
                    //压缩成功开始上传
                    LogUtil.e("开始上传+++++++++++++");
                    File file = new File(zipPath);
                    if (file.exists()) {
                        String encodeToString = Base64Utils.fileToBase64(file);
                        //上传
                        TeacherPenPresent.UploadDataRequestBean requestBean = new TeacherPenPresent.UploadDataRequestBean(encodeToString, userId, MyApplication.getInstance().getPenDeviceAddress(), "teacherAction");
                        mPresent.uploadData(requestBean, userId);
                    } else {
                        LogUtil.e("文件不存在");
                        selectionBusy = false;
                    }
                } else {
                    selectionBusy = false;
                }
            }

            @Override
            public void onProgress(final int percent) {
                LogUtil.e("压缩----------" + percent + "%");
                // Compression progress stops below 80, so the bar never reaches 100; the card uses
                // 100 for upload success.
                if (percent < 80) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateRosterPercent(userId, percent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Updates the first card with this id and stops. If the student is not in the current roster,
     * for example after a class switch, nothing changes.
     */
    private void updateRosterPercent(String Id, int percent) {
        for (RosterBean rosterBean : rosterList) {
            if (rosterBean.userId.equals(Id)) {
                rosterBean.percentDone = percent;
                currentRoster = rosterBean;
                rosterAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Called from initView and 1 s after each resume. When the pen is not connected it also calls
     * initPen.
     */
    private void updatePenStatus() {
        if (BPenManager.getInstance().isConnected()) {
            getContentViewBinding().actionContainer.setVisibility(View.VISIBLE);
            getContentViewBinding().subtitleText.setText(MyApplication.getInstance().getPenDeviceName());
            getContentViewBinding().titleText.setText(MyApplication.getInstance().getPenDeviceAddress());
            getContentViewBinding().secondText.setText("切换");
        } else {
            getContentViewBinding().actionContainer.setVisibility(View.GONE);
            getContentViewBinding().secondText.setText("连接");
            BPenManager.getInstance().initPen();
        }
    }

    public class RosterAdapter extends BaseRecyclerAdapter<RosterBean> {

        /**
         * Holds the binding of whichever card was bound last.
         */
        public RosterItemBinding binding;

        public RosterAdapter(Context context, List<RosterBean> datas, int layoutId, View.OnClickListener mOnClickListener) {
            super(context, datas, layoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int pos, RosterBean bean) {
            binding = (RosterItemBinding) holder.getBinding();
            binding.titleText.setText(bean.name);
            binding.statusText.setText("座号: " + bean.seatNo);

            // Selected cards use the green background with white text; the others use white with
            // dark text.
            if (bean.selected) {
                binding.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_round_corner_g1_10);
                binding.titleText.setTextColor(getResources().getColor(R.color.white));
                binding.statusText.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_round_corner_white_10);
                binding.titleText.setTextColor(getResources().getColor(R.color.black));
                binding.statusText.setTextColor(getResources().getColor(R.color.black2));
            }

            //上传进度
            if (bean.percentDone != 0) {
                binding.linearContainer.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(bean.percentDone);
                // Progress 0 hides the progress row, 1–99 shows the percentage, and 100 shows the
                // success text.
                if (bean.percentDone == 100) {
                    binding.nameText.setText("上传成功");
                } else {
                    binding.nameText.setText(bean.percentDone + "%");
                }
            } else {
                binding.linearContainer.setVisibility(View.GONE);
            }
            // The click listener reads this tag to know which student was tapped.
            binding.itemLayout.setTag(bean);
            binding.itemLayout.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Action names are plain strings, so they must match what the pen code broadcasts.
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
     * 提示弹框，可跳转GPS设置
     */
    private void openDialog(String msg, boolean isGPS) {
        // Only GPS prompts carry a settings action; the notice without it just closes. A device
        // with no location settings screen is caught and logged.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isGPS) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 2111);
                    } catch (Exception e) {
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

    @Override
    public void onDestroy() {
        // Stops pen events, releases the pen, stops the sync poller and releases text-to-speech.
        super.onDestroy();
        //反注册广播
        LocalBroadcastManager.getInstance(context).unregisterReceiver(bluetoothReceiver);
        BPenManager.getInstance().destroyPen();
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_REFRESH:
                if (resultCode == RESULT_OK) {
                    LogUtil.e("刷新列表------------------");
                }
                break;
            case REQUEST_CODE_BLUETOOTH://蓝牙-
                break;
            case 369://选笔连接后
                if (BPenManager.getInstance().isConnected()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3000);
                }
                break;
            // Back from location settings, the Bluetooth and GPS checks run again.
            case 2111:
                checkBluetoothAndConnect();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen puts the pen back in real-time mode, and the header is
        // refreshed 1 s later.
        BPenManager.getInstance().initMode(BPenManager.REAL_MODE);
        //1秒后刷新智慧笔连接状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePenStatus();
            }
        }, 1000);
    }

    /**--按2.8346457的比例换算坐标---**/
    private QuestionLocation.Location locationConvert(QuestionLocation.Location location) {
        // Divides the position and size by this factor, e.g. leftTopX 283.46457 becomes 100; the
        // page and user ids are unchanged. Each zone object must go through this only once,
        // because every call divides again.
        float value = 2.8346457f;//换算系数
        location.leftTopX = location.leftTopX / value;
        location.leftTopY = location.leftTopY / value;
        location.width = location.width / value;
        location.height = location.height / value;
        return location;
    }
}
