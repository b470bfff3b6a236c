/*
 * The Android application base class for the app: it holds the process-wide instance and context,
 * tracks which activity is current, and starts the third-party SDKs and the Umeng push channels.
 * It turns incoming pushes into notifications and into screens or message requests. It also caches
 * user, class, subject and pen data, mostly read from SharedPrefsUserInfo. onCreate always sets
 * the instance and context, registers the activity callbacks and pre-initializes Umeng; the full
 * setup in initSdksAndConfig runs only after the welcome screen has been passed. Each push
 * recreates the shared MessagePresenter before issuing requests through it. Subclasses supply
 * initAppSpecific for their own start-up work.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.dalrilor.bpen.model.PointData;
import com.google.gson.Gson;
import com.eldavik.MessageService;
import com.renrofen.MessagePresenter;
import com.melvirex.NotificationBroadcast;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.response.ListNotificationsResponse;
import com.response.RepairControlBean;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.view.BaseView;
import com.view.MessageView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ClassBasicInfo;
import com.zaltano.acc369common.model.bean.PdfBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.bean.TimetableDetailBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.ui.message.MessageDetailActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import device.DeviceInfoUtil;
import logging.DebugLog;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyApplication extends MultiDexApplication{
    private static final String TAG = "MyApplication";
    /**
     * Set in onCreate before any other setup, so getInstance and the static helpers that take a
     * MyApplication return null or fail if they are used before the application is created.
     */
    private static MyApplication instance;
    private static Context appContext;

    /**
     * The three flags below only change through their static setters; the Activity argument those
     * setters take plays no part in the stored value.
     */
    private static boolean sdkInitialized;

    private static boolean deviceRegistered;
    private static boolean activityVisible;

    /**
     * Process-wide switch with a static getter and setter; no shown code here reads it.
     */
    public static boolean debugModeEnabled;
    public static boolean globalFlag;
    public static boolean recording;

    public static String appType;
    public static String appKey;
    public static String productFlavor;
    private static String sessionKey;
    private static String sessionToken;

    public boolean syncing=false;
    private UserDataBean userData;
    private ClassListResponse.DataBean.ClassListBean currentClass;
    private TimetableDetailBean timetableDetail;
    private String cachedSubjectId;
    private String cachedSubjectNo;
    private String cachedSubjectName;
    private SubjectClassBean subjectClass;
    private BaseListResponse<SubjectClassBean> subjectClassList;
    /**
     * Updated by the lifecycle callbacks whenever an activity is created, started or resumed,
     * using the parent activity for embedded activities. showPdfPreview uses it as the toast
     * context.
     */
    public Activity currentActivity;

    public List<ClassListResponse.DataBean.ClassListBean> classList;
    private UserDataBean.ListBean semester;
    private int badgeCount;
    private int pageIndex;

    public boolean paused = false;
    /**
     * Becomes true only inside initSdksAndConfig, so it stays false while the first-launch welcome
     * check skips that call.
     */
    public boolean started = false;
    private long lastSyncTime;

    public static boolean projectionGranted;
    private List<ClassBasicInfo> basicClassList;
    /**
     * Created lazily by the first onActivityCreated callback and kept in step with creation and
     * destruction; exposed raw through the static getActivityStack.
     */
    private List<Activity> activityStack;

    public static int launchCount;
    /**
     * Read by dealWithCustomMessage to report a dismissal before a new custom notification is
     * shown; no shown code assigns it.
     */
    public static UMessage pendingMessage;
    private List<String> stringList;

    /**
     * Starts as an empty string rather than null, so getRoomId never returns null until
     * setRoomId(null) is called.
     */
    private String roomId="";

    private String userNo="";
    public  boolean offlineMode;

    public RepairControlBean.DataBean repairControl;
    private String umengAppKey;//友盟appkey
    private String umengMessageSecret;//友盟密钥

    /**
     * Device identity values filled on first request by the getters below and kept for the life of
     * the process.
     */
    private String cachedDeviceId;
    private String cachedDeviceModel;
    private String cachedDeviceKey;
    private String cachedSystemId;
    private String cachedDeviceUuid;

    /**
     * Replaced on every push that reaches handleMessage or getNotification, after the old one
     * receives onStop.
     */
    private MessagePresenter messagePresenter;
    private List<Question> questions;
    /**
     * The point lists use CopyOnWriteArrayList, so reads can iterate while other threads append
     * without ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<YasPointData> yasPointList;
    private CopyOnWriteArrayList<PointData> pointList;
    private CopyOnWriteArrayList<PointData> pendingPointList;
    private String taskId;
    private String currentUrl;//当前链接

    /**
     * 录屏相关参数
     */
    public static MediaProjectionManager mediaProjectionManager;
    /**
     * Kept static so one screen-capture session can be shared across every component of the
     * process.
     */
    public static MediaProjection mediaProjection;

    //新版后台消息LocalBroadcastManager
    public LocalBroadcastManager localBroadcastManager;

    /**
     * 重启应用
     */
    private void restartApp() {
        // The launch intent is handed to the system with FLAG_ACTIVITY_CLEAR_TOP before the
        // process kills itself, so the launcher activity comes back up in a fresh process with all
        // static state reset.
        LogUtil.e("restartApplication-------");
        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        // Returns 0 when the package lookup fails, so callers cannot tell a failure from a real
        // version code of 0.
        int versionCode = 0;
        try {
            versionCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onCreate() {
        // The order matters: instance and appContext come first because everything below,
        // including subclass code in initAppSpecific, reaches them through the static getters.
        super.onCreate();
        instance=this;
        appContext = this.getApplicationContext();
        // Registered before any SDK starts, so even activities opened during SDK setup land in the
        // activity stack.
        registerActivityCallbacks();
        //初始化友盟SDK部分参数
        umengAppKey = AppUtil.getMetaDataValue(appContext,"UMENG_APPKEY");
        umengMessageSecret = AppUtil.getMetaDataValue(appContext,"UMENG_MESSAGE_SECRET");
        // Umeng pre-initialization runs on every launch with the manifest key, while the full
        // UMConfigure.init waits for initSdksAndConfig.
        UMConfigure.preInit(this, umengAppKey, "ys");
        // 首次进入欢迎界面时不初始化SDK和加载动态资源
        if (!SharedPrefsWelcome.getInstance().getIsFirstIn()){
            initSdksAndConfig();
        }
        //加载各app特有功能
        initAppSpecific();
        //初始化LocalBroadcastManager
        localBroadcastManager= LocalBroadcastManager.getInstance(appContext);
    }

    /**
     * 各应用特有的初始化
     */
    public abstract void initAppSpecific();

    /**
     * 初始化动态资源相关参数
     */
    private void initFirstAddressResource(){
        //动态资源地址：使用首个接口地址拼接
        if (!TextUtils.isEmpty(ParamsKey.FIRST_ADDRESS)){
            String[] split = ParamsKey.FIRST_ADDRESS.split(":");
            if (split.length==3){
                //IP用：隔开，切割后前两部分拼接即为IP地址
                ParamsKey.FIRST_ADDRESS_RESOURCE=split[0]+":"+split[1]+"/";
            }
        }
    }


    /**
     * 记录当前Activity和已创建的Activity
     */
    private void registerActivityCallbacks() {
        // The callbacks keep two things current for the whole app: currentActivity, and the list
        // of live activities held in activityStack.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
            }
            @Override
            public void onActivityStopped(Activity activity) {

            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // An activity hosted inside another, such as an old tab child, reports its parent,
                // so currentActivity always refers to the top-level window.
                if (activity.getParent() != null) {
                    currentActivity = activity.getParent();
                }else{
                    currentActivity = activity;
                }
                // The stack is created on first use, so it stays null until the first activity is
                // created.
                if(getActivityStack(MyApplication.this) == null)setActivityStack(MyApplication.this, new ArrayList<>());
                Resources resources = activity.getResources();
                Configuration conf = resources.getConfiguration();
                LogUtil.e(activity.getLocalClassName()+"的原始fontScale="+conf.fontScale);
                // Any system scale above 1, for example 1.3, is replaced with 0.92 for this
                // activity's resources. A scale of exactly 1 or below is kept. The change goes
                // through updateConfiguration on this activity's Resources only.
                if (resources.getConfiguration().fontScale > 1) {
                    conf.fontScale = 0.92f;  //限制放大后的字体缩放
                    resources.updateConfiguration(conf, resources.getDisplayMetrics());
                }
                getActivityStack(MyApplication.this).add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The null check covers a destroy callback arriving before any create has built
                // the list.
                if (getActivityStack(MyApplication.this) != null) {
                    getActivityStack(MyApplication.this).remove(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity.getParent() != null) {
                    currentActivity = activity.getParent();
                }else{
                    currentActivity = activity;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity.getParent() != null) {
                    currentActivity = activity.getParent();
                }else{
                    currentActivity = activity;
                }
            }
        });
    }

    /**
     * 初始化SDK和基础配置，非首次进入时调用
    */

    public void initSdksAndConfig(){
        // The QbSdk settings map has to be applied before initX5Environment in initTbsX5, because
        // it configures how the core is loaded.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //初始化各种sdk
        FileDownloadManager.init(appContext);

        //根据manifest中的APP_TYPE配置区分应用版本
        String type = AppUtil.getMetaDataValue(this, "APP_TYPE").replaceAll("\"", "");
        // Quotes are stripped from the manifest value first. "k12t" and "k12s" clear
        // IS_WENZHONG_K12, "wzk12t" and "wzk12s" set it, and any other value leaves the flag as it
        // was.
        if (!TextUtils.isEmpty(type)) {//根据标识切换
            if (type.equals("k12t")) {
                ParamsKey.IS_WENZHONG_K12 = false;
            } else if (type.equals("k12s")) {
                ParamsKey.IS_WENZHONG_K12 = false;
            } else if (type.equals("wzk12t")) {
                ParamsKey.IS_WENZHONG_K12 = true;
            } else if (type.equals("wzk12s")) {
                ParamsKey.IS_WENZHONG_K12 = true;
            }
        }
        //初始化域名地址
        String firstAddress = AppUtil.getMetaDataValue(this, "FIRST_ADDRESS");
        // FIRST_ADDRESS changes only when the manifest has a non-empty value. A debug build may
        // still override it just below.
        if (!TextUtils.isEmpty(firstAddress)) {
            ParamsKey.FIRST_ADDRESS = firstAddress;
            LogUtil.e("IP："+ ParamsKey.FIRST_ADDRESS);
        }
        // In a debug build an address saved in user preferences takes priority. When none is saved
        // the manifest value is used again, even if it is empty.
        if (AppUtil.isApkInDebug(appContext)) {//如果是测试模式，切换取出IP
            String debugIp = SharedPrefsUserInfo.getInstance(appContext).getDebugIp(appContext);
            ParamsKey.FIRST_ADDRESS=TextUtils.isEmpty(debugIp)?firstAddress:debugIp;
            LogUtil.e("IP："+ ParamsKey.FIRST_ADDRESS);
        }
        //判断是否水墨屏
        int width = AppUtil.getScreenWidth(this);
        int height = AppUtil.getScreenHeight(this);
        // Only these two exact width-by-height pairs turn on IS_INK_SCREEN. The same panel
        // reported the other way round, such as 1024 by 758, does not match.
        if ((width==758&&height==1024)||(width==1072&&height==1448)){
            ParamsKey.IS_INK_SCREEN=true;
        }

        //友盟初始化
        started = true;
        UMConfigure.init(this, umengAppKey, "ys", UMConfigure.DEVICE_TYPE_PHONE, umengMessageSecret);
        //友盟统计页面打点
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //在子线程中初始化消息推送
        new Thread(new Runnable() {
            @Override
            public void run() {
                startPushSdks(MyApplication.this, MyApplication.this);
            }
        }).start();
        //初始化腾讯X5服务
        initTbsX5();
        //初始化动态资源地址
        initFirstAddressResource();

        // Release builds turn off every logging switch the app controls. Debug builds leave them
        // at their defaults.
        if (!AppUtil.isApkInDebug(this)) {
            LogUtil.allowLog = false;
            net.yrom.screenrecorder.tools.LogTools.DEBUG = false;
            AspLog.isPrintLog = false;
            DebugLog.allowLog = false;
            UMConfigure.setLogEnabled(false);
        }
        //友盟本地日志开关
        UMConfigure.setLogEnabled(AppUtil.isApkInDebug(this));
        // Loads the app's native drawing library; if the library is missing, System.loadLibrary
        // throws UnsatisfiedLinkError and start-up fails here.
        System.loadLibrary("bbbdraw");

        LogUtil.e("本机的Density:"+getApplicationContext().getResources().getDisplayMetrics().density+",ScaledDensity:"+getApplicationContext().getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Runs on the background thread started by initSdksAndConfig. It registers the device with
     * Umeng push, installs the message and click handlers, then registers the manufacturer
     * channels with keys read from the manifest.
     */
    private void initPushSdks(Application application){
        UMConfigure.init(application, umengAppKey,"ys", UMConfigure.DEVICE_TYPE_PHONE, umengMessageSecret);
        PushAgent pushAgent=PushAgent.getInstance(application);
        // On success the device token is stored through setDeviceToken into user preferences,
        // where getDeviceToken reads it later. A failure is only logged.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("MyApplication","deviceToken: "+s);
                getInstance().setDeviceToken(s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("MyApplication","register failed! code:"+s+",desc:"+s1);
            }
        });
        // Both handlers are fields built when the object is constructed, so they already exist
        // when this method runs.
        pushAgent.setMessageHandler(messageHandler);
        pushAgent.setNotificationClickHandler(notificationClickHandler);
        //厂商通知
        AppUtil.getMetaDataValue(appContext, "APP_TYPE");
        //小米
        String xiaomiId = AppUtil.getMetaDataValue(appContext, "UMENG_XIAOMI_ID").replace("\"", "");
        String xiaomiKey = AppUtil.getMetaDataValue(appContext, "UMENG_XIAOMI_KEY").replace("\"", "");
        //oppo
        String oppoKey = AppUtil.getMetaDataValue(appContext, "UMENG_OPPO_KEY").replace("\"", "");
        String oppoSecret = AppUtil.getMetaDataValue(appContext, "UMENG_OPPO_SECRET").replace("\"", "");

        // This channel and the next register without any check on their values, unlike the channel
        // below.
        MiPushRegistar.register(this, xiaomiId, xiaomiKey, false);
        HuaWeiRegister.register(this);
        // This channel registers only when both its key and its secret are non-empty, so a build
        // without them skips it without error.
        if (!TextUtils.isEmpty(oppoKey) && !TextUtils.isEmpty(oppoSecret)) {
            LogUtil.e("umeng_oppo_key=" + oppoKey + "  umeng_oppo_secret=***");
            //传入参数，依次为AppKey和AppSecret
            OppoRegister.register(this, oppoKey, oppoSecret);
        }
        //vivo通道, 在此处启动
        VivoRegister.register(this);
        HonorRegister.register(this);
    }

    /**
     * Lets the X5 web core download over mobile data, attaches progress listeners, then
     * initializes the core asynchronously; the PreInitCallback reports completion later.
     */
    public void initTbsX5(){
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                StringBuilder sb = new StringBuilder();
                sb.append("onDownloadFinished: ");
                sb.append(i);

            }

            @Override
            public void onInstallFinish(int i) {
                StringBuilder sb = new StringBuilder();
                sb.append("onInstallFinished: ");
                sb.append(i);
            }

            @Override
            public void onDownloadProgress(int i) {
                StringBuilder sb = new StringBuilder();
                sb.append("Core Downloading: ");
                sb.append(i);

            }
        });
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean z) {
                StringBuilder sb = new StringBuilder();
                sb.append("onViewInitFinished: ");
                sb.append(z);
            }
        });
    }


    @Override
    public void onTerminate() {
        // Clears the pending pen points when the process is shutting down through onTerminate.
        super.onTerminate();
        clearPendingPoints();
        AspLog.e("TAGGG","APP onTerminate");
    }

    /**
     * Handles taps on push notifications. handleMessage decides where the tap leads from the
     * "type" and "notificationType" values in the push's "extra" object.
     */
    public UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {


        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            LogUtil.e("自定义新消息点击-------->  " + "自定义:" + msg.custom + ", 消息标题:" + msg.title);

        }

        @Override
        public void dismissNotification(Context context, UMessage msg) {
            super.dismissNotification(context, msg);
            LogUtil.e("新消息关闭-------->  " + "自定义:" + msg.custom + ", 消息标题:" + msg.title);
        }

        @Override
        public void handleMessage(Context context, UMessage uMessage) {
            super.handleMessage(context, uMessage);
            Log.e(TAG,"application_body: "+uMessage.getRaw().toString());
            // onStop on the old presenter comes first, so that its callbacks cannot reach an
            // outdated view once the new presenter takes over.
            if (getMessagePresenter(MyApplication.this) != null) {
                getMessagePresenter(MyApplication.this).onStop();
            }
            messagePresenter = new MessagePresenter(MyApplication.this);
            getMessagePresenter(MyApplication.this).onCreate();
            getMessagePresenter(MyApplication.this).attachView(new MessageView() {
                @Override
                public void onGetNotification(BaseResponse<ListNotificationsResponse> response) {
                    // A successful detail response opens MessageDetailActivity through
                    // showNotificationDetail. Otherwise the server message is shown as a toast.
                    if (response.state) {
                        showNotificationDetail(response.data, context);
                    } else {
                        ToastUtil.Toast(context, response.message);
                    }

                }

                @Override
                public void onSuccess(Object data) {
                    // This callback assumes the data is a list of PdfBean, the reply to
                    // getTmatrixTestBookPages below. An empty list shows a toast and opens
                    // nothing.
                    BaseResponse<List<PdfBean>> response = (BaseResponse<List<PdfBean>>) data;
                    if (response.state) {
                        if (CollectionUtil.isEmpty(response.data)) {
                            ToastUtil.Toast(context, "暂无原图信息");
                        } else {

                            showPdfPreview(response.data, context);
                        }
                    } else {
                        ToastUtil.Toast(context, response.message);
                    }
                }

                @Override
                public void onError(boolean netError, String errorMsg) {

                }

                @Override
                public void onNoData(String message) {

                }
            });

            // org.json's get and getJSONObject throw JSONException when a key is missing, so a
            // push without "body", "extra", "type" or "notificationId" stops at that key and the
            // error is logged below. A non-string value fails the String cast with
            // ClassCastException.
            try {
                //接收到友盟推送后解析，判断是跳转哪个界面
                JSONObject json = uMessage.getRaw();
                JSONObject body = json.getJSONObject("body");
                JSONObject extra = json.getJSONObject("extra");
                String type = (String) extra.get("type");
                // Types "j" and "e" open the same analysis page in the web view. They differ only
                // in the type parameter, "t" for "j" and "e" for "e", which is filled in with the
                // server base, the user id, subjectId and dataId from the push.
                if ("j".equals(type)) {
                    //学情分析
                    String url2 = String.format("%s/k12/static/resource/index.html?#/students/errorBookApp?studentId=%s&type=%s&subjectId=%s&dataId=%s", getServerUrl(MyApplication.this), getUserIdString(), "t", extra.get("subjectId"), extra.get("dataId"));
                    Intent i2 = new Intent();
                    i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i2.putExtra("url", url2);
                    i2.putExtra("fromPush", true);
                    i2.putExtra("title", "学情分析");
                    i2.setAction(AppUtil.getPackageName(context) + ".com.intent.action.YsAnalysisWebView");
                    startActivity(i2);
                } else if ("e".equals(type)) {
                    //学情分析
                    String url2 = String.format("%s/k12/static/resource/index.html?#/students/errorBookApp?studentId=%s&type=%s&subjectId=%s&dataId=%s", getServerUrl(MyApplication.this), getInstance().getUserIdString(), "e", extra.get("subjectId"), extra.get("dataId"));
                    Intent i2 = new Intent();
                    i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i2.putExtra("url", url2);
                    i2.putExtra("fromPush", true);
                    i2.putExtra("title", "学情分析");
                    i2.setAction(AppUtil.getPackageName(context) + ".com.intent.action.YsAnalysisWebView");
                    startActivity(i2);
                } else if ("s".equals(type)) {
                    String notificationType = (String) extra.get("notificationType");
                    if ("sn".equals(notificationType)) {
                        MessageService.GetNotificationRequest getNotificationRequest = new MessageService.GetNotificationRequest();
                        getNotificationRequest.notificationId = (String) extra.get("notificationId");
                        getMessagePresenter(MyApplication.this).getNotificationDetail(getNotificationRequest);
                    } else if ("sp".equals(notificationType) || "se".equals(notificationType)) {
                        String ttbpUserId = (String) extra.get("ttbpUserId");
                        MessageService.AddToBasketByErrorDataId addToBasketByErrorDataId = new MessageService.AddToBasketByErrorDataId();
                        addToBasketByErrorDataId.pageType = "q";
                        addToBasketByErrorDataId.ttbpUserId = ttbpUserId;
                        getMessagePresenter(MyApplication.this).getTmatrixTestBookPages(addToBasketByErrorDataId);

                    }
                }
                // Runs for every type, including unknown ones: the notification is marked read,
                // the count is refreshed with needRequest set to true, and a message-arrived
                // broadcast follows.
                getMessagePresenter(MyApplication.this).readNotification(MyApplication.this, new MessageService.ReadNotificationRequestBean((String) extra.get("notificationId")));
                Intent intent = new Intent("com.zaltano.appcommon.message_count_change");
                intent.putExtra("needRequest", true);
                BroadcastReceiverUtil.sendLocalBroadcast(intent);
                Intent intent2 = new Intent("com.zaltano.appcommon.message_arrived");
                BroadcastReceiverUtil.sendLocalBroadcast(intent2);
            } catch (JSONException e) {
                Log.e(TAG, "push parse failed", e);
            }
        }
    };
    /**
     * Handles push delivery. Custom messages are turned into local notifications, and standard
     * messages get their Notification built in getNotification.
     */
    public UmengMessageHandler messageHandler = new UmengMessageHandler() {
        @Override
        public void dealWithCustomMessage(final Context context, final UMessage msg) {
            LogUtil.e("MyApplication自定义消息========" + msg.title + "  /自定义消息" + msg.custom);
            // A custom payload becomes both the body and a fixed title, so an empty custom payload
            // keeps whatever title and text the message already had.
            if (!TextUtils.isEmpty(msg.custom)) {
                msg.title = "自定义消息";
                msg.text = msg.custom;
            }
            if (pendingMessage != null) {
                UTrack.getInstance(context).trackMsgDismissed(pendingMessage);
            }
            // Posts the notification through showNotification with click and delete intents that
            // point at NotificationBroadcast.
            showCustomNotification(MyApplication.this, msg);
        }

        @Override
        public void dealWithNotificationMessage(Context context, UMessage uMessage) {
            super.dealWithNotificationMessage(context, uMessage);
            LogUtil.e("MyApplication消息1-------->  " + ", 消息标题:" + uMessage.title);
        }

        @Override
        public Notification getNotification(Context context, final UMessage msg) {
            //根据openswitchPush状态来判断是否显示通知栏消息
            boolean openswitchPush = SharedPrefsWelcome.getInstance().getSwichPush();
            //接收到推送刷新后台红点数
            Intent intent = new Intent("com.zaltano.appcommon.message_arrived");
            BroadcastReceiverUtil.sendLocalBroadcast(intent);
            //先销毁掉之前初始化过的presenter，并重新创建一个
            if (getMessagePresenter(MyApplication.this) != null) {
                getMessagePresenter(MyApplication.this).onStop();
            }
            messagePresenter = new MessagePresenter(MyApplication.this);
            getMessagePresenter(MyApplication.this).onCreate();
            // The refresh's own broadcast updates the counts; the view only takes its callbacks.
            getMessagePresenter(MyApplication.this).attachView(new BaseView<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(boolean netError, String message) {
                }

                @Override
                public void onNoData(String message) {
                }
            });
            //每次收到消息都主动调用一次后台刷新接口
            getMessagePresenter(MyApplication.this).rootNotifications(new MessageService.RootNotificationsRequestBean(getUserIdString()));
            // When the push switch is off, Umeng's default notification is used instead of the one
            // built below.
            if (!openswitchPush) {//用户关闭通知栏消息时使用默认通知
                return super.getNotification(context, msg);
            }
            LogUtil.e("通知新消息2-------->  " + ", 消息标题:" + msg.title + "builder_id=" + msg.builder_id + " text=" + msg.text);
            // builder_id 0 and 1 build the same high-priority notification on the "wzoa" channel.
            // Any other value falls back to Umeng's default notification.
            switch (msg.builder_id) {
                case 0: {
                    NotificationManager microSurveyNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    Random microSurveyRandom = new Random(System.nanoTime());
                    int microSurveyNotificationId = microSurveyRandom.nextInt();
                    // The channel id is fixed, so every custom notification from this handler
                    // shares one channel.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getAppContext(), "wzoa");
                    builder.setContentTitle(msg.title).setContentText(msg.text);
                    int iconId = AppUtil.getIconId(context);
                    builder.setSmallIcon(iconId);
                    builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                    builder.setLights(0xffff0000, 200, 200);
                    builder.setVibrate(new long[]{0, 200, 200, 200, 200, 200});
                    builder.setAutoCancel(true);
                    builder.setShowWhen(true);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), iconId));
                    // Recreating an existing channel only updates its name, so after the first
                    // call the channel's name follows the title of the latest message while its
                    // importance stays as first created.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        String channelId = "wzoa";
                        String channelName = msg.title;
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel microSurveyNotificationChannel = new NotificationChannel(channelId, channelName, importance);
                        microSurveyNotificationChannel.enableLights(true);
                        microSurveyNotificationChannel.setLightColor(Color.GREEN);
                        microSurveyNotificationChannel.setShowBadge(true);
                        microSurveyNotificationManager.createNotificationChannel(microSurveyNotificationChannel);
                        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    }
                    Notification microSurveyNotification = builder.build();
                    return microSurveyNotification;
                }
                case 1: {
                    NotificationManager microSurveyNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    Random microSurveyRandom = new Random(System.nanoTime());
                    int microSurveyNotificationId = microSurveyRandom.nextInt();
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getAppContext(), "wzoa");
                    builder.setContentTitle(msg.title).setContentText(msg.text);
                    int iconId = AppUtil.getIconId(context);
                    builder.setSmallIcon(iconId);
                    builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                    builder.setLights(0xffff0000, 200, 200);
                    builder.setVibrate(new long[]{0, 200, 200, 200, 200, 200});
                    builder.setAutoCancel(true);
                    builder.setShowWhen(true);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), iconId));
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        String channelId = "wzoa";
                        String channelName = msg.title;
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel microSurveyNotificationChannel = new NotificationChannel(channelId, channelName, importance);
                        microSurveyNotificationChannel.enableLights(true);
                        microSurveyNotificationChannel.setLightColor(Color.GREEN);
                        microSurveyNotificationChannel.setShowBadge(true);
                        microSurveyNotificationManager.createNotificationChannel(microSurveyNotificationChannel);
                        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    }
                    Notification microSurveyNotification = builder.build();
                    return microSurveyNotification;
                }
                default:
                    return super.getNotification(context, msg);
            }

        }
    };

    /**
     * 显示原图预览
     */
    public void showPdfPreview(List<PdfBean> list, Context context) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The screen opens 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an activity.
                Intent intent = new Intent(context, GalleryImageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ArrayList<String> picStrList = new ArrayList<>();
                // Each PdfBean contributes its URL, and the gallery opens at index 0. An empty or
                // null list shows a toast on currentActivity instead.
                if (!CollectionUtil.isEmpty(list)) {
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        picStrList.add(list.get(i1).getUrl());
                    }
                    intent.putStringArrayListExtra("imagePathList", picStrList);
                    intent.putExtra("imageType", 1);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    ToastUtil.Toast(currentActivity, "暂无预览图");
                }

            }
        }, 1500);
    }

    /**
     * 显示通知详情
     */
    public void showNotificationDetail(ListNotificationsResponse response, Context context) {
        // Opens MessageDetailActivity after 1500 ms; the extra named "title" carries the response
        // content and the extra named "content" carries its text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, MessageDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", response.getContent());
                intent.putExtra("createTime", response.getCreateTime());
                intent.putExtra("content", response.getText());
                startActivity(intent);

            }
        }, 1500);
    }

    /**
     * 通知栏相关
     */
    //新消息通知栏
    public PendingIntent createClickNotificationIntent(Context context, UMessage msg) {
        // The tap is delivered to NotificationBroadcast as a broadcast carrying the raw message
        // JSON and ACTION_CLICK, not as a direct activity launch.
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_CLICK);
        // The request code comes from the current time cast to int, which keeps only the low 32
        // bits. A distinct code per call stops PendingIntents from different messages replacing
        // each other, and FLAG_CANCEL_CURRENT drops any earlier intent that shares the code.
        PendingIntent pi = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pi;
    }

    //通知栏消失
    public PendingIntent createDeleteNotificationIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_DISMISS);
        // Adding 1 to the time gives the dismiss intent a different request code from the click
        // intent created just before it.
        PendingIntent pi = PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pi;
    }
    /**
     * Builds and posts a notification on the "oa" channel, with default importance and no badge,
     * wired to the click and dismiss broadcasts.
     */
    private void showNotification(UMessage msg) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A random id seeded from nanoTime gives each message its own notification entry instead
        // of replacing the previous one.
        Random random = new Random(System.nanoTime());
        int notificationId = random.nextInt();
        Notification.Builder builder;
        // From Android O a channel id is required; older versions use the builder that takes no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, "oa");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(msg.title).setContentText(msg.text);
        int iconId = AppUtil.getIconId(this);
        builder.setSmallIcon(iconId);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setLights(0xffff0000, 200, 200);
        builder.setSound(Uri.parse(""));
        builder.setVibrate(new long[]{0, 200, 200, 200, 200, 200});
        builder.setAutoCancel(true);
        PendingIntent click = createClickNotificationIntent(this, msg);
        PendingIntent delete = createDeleteNotificationIntent(this, msg);
        builder.setContentIntent(click);
        builder.setDeleteIntent(delete);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                iconId));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("oa", msg.title, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
        LogUtil.e("已显示通知栏++++++++++++" + msg.text);
    }
    //自定义显示通知栏，消息
    public static void showCustomNotification(MyApplication application, UMessage msg){
        application.showNotification(msg);
    }



    //启动推送SDK
    public static void startPushSdks(MyApplication application, Application context){

        application.initPushSdks(context);
    }


    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void setActivityVisible(Activity activity, boolean visible) {
        MyApplication.activityVisible = visible;
    }

    public static boolean isDeviceRegistered() {
        return deviceRegistered;
    }

    public static void setDeviceRegistered(Activity activity, boolean visible) {
        MyApplication.deviceRegistered = visible;
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void setSdkInitialized(Activity activity, boolean visible) {
        MyApplication.sdkInitialized = visible;
    }

    public static boolean isDebugModeEnabled() {
        return debugModeEnabled;
    }

    public static void setDebugModeEnabled(boolean enabled) {
        MyApplication.debugModeEnabled = enabled;
    }


    public static boolean isProjectionGranted() {
        return projectionGranted;
    }

    /**
     * The recording flag always follows the granted flag, so revoking projection also clears
     * recording.
     */
    public static void setProjectionGranted(boolean granted){
        projectionGranted=granted;
        if(granted){
            setRecording(true);
        }else{
            setRecording(false);
        }
    }

    /**
     * Gets the system service on first use and keeps it in the static field for later calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MediaProjectionManager getMediaProjectionManager() {
        if (mediaProjectionManager == null) {
            mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        return mediaProjectionManager;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public void setMediaProjection(MediaProjection mp) {
        mediaProjection = mp;
    }

    //缓存设备信息
    public String getCachedDeviceId() {
        // TextUtils.isEmpty treats both null and an empty string as not cached, so an empty result
        // from DeviceInfoUtil is fetched again on the next call. The four getters below follow the
        // same pattern.
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        } else {
            cachedDeviceId = DeviceInfoUtil.getDeviceId(appContext);
            return cachedDeviceId;
        }
    }

    public String getDeviceModel() {
        if (!TextUtils.isEmpty(cachedDeviceModel)) {
            return cachedDeviceModel;
        } else {
            cachedDeviceModel = DeviceInfoUtil.getDeviceModel(appContext);
            return cachedDeviceModel;
        }
    }

    public String getSystemId() {
        if (!TextUtils.isEmpty(cachedSystemId)) {
            return cachedSystemId;
        } else {
            cachedSystemId = DeviceInfoUtil.getSystemId(appContext);
            return cachedSystemId;
        }
    }
    public String getDeviceKey() {
        if (!TextUtils.isEmpty(cachedDeviceKey)) {
            return cachedDeviceKey;
        } else {
            cachedDeviceKey = DeviceInfoUtil.getDeviceKey();
            return cachedDeviceKey;
        }
    }

    public String getDeviceUuid() {
        if (!TextUtils.isEmpty(cachedDeviceUuid)) {
            return cachedDeviceUuid;
        } else {
            cachedDeviceUuid = DeviceInfoUtil.getDeviceUuid();
            return cachedDeviceUuid;
        }
    }


    public static void setRecording(boolean isRecording) {
        recording = isRecording;
    }

    public static boolean isRecording() {
        return recording;
    }

    /**
     * Returns the instance set in onCreate; synchronized only serializes the read.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }
    public static Context getAppContext() {
        return appContext;
    }

    //获取后台地址
    public static String getServerUrl(MyApplication android){
        return android.resolveServerUrl();
    }

    /**
     * Chooses a base URL by substring matches on FIRST_ADDRESS, checked in order so that the first
     * match wins; any address that matches none gets the fixed fallback.
     */
    private String resolveServerUrl() {

        if (ParamsKey.FIRST_ADDRESS.contains("learning.example")) {

            return "https://www.learning.example";

        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.10")) {
            return "http://203.0.113.10:7092";
        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.20")){
            return "http://203.0.113.20:7092";
        }else {
            return "http://192.168.9.206:8181";
        }
    }
    //获取子课程班级编号
    public String getSubjectNo(){
        // Filled from the current class only while empty. setCurrentClass does not reset it, so
        // once set it keeps its first value for the life of the process.
        if(TextUtils.isEmpty(cachedSubjectNo)) {
            ClassListResponse.DataBean.ClassListBean currentClass = getCurrentClassBean();
            if(currentClass != null) {
                cachedSubjectNo = currentClass.getSubjectNo();
            }
        }
        return cachedSubjectNo;
    }
    //缓存子课程名字
    public String getSubjectName(){
        if(TextUtils.isEmpty(cachedSubjectName)) {
            ClassListResponse.DataBean.ClassListBean currentClass = getCurrentClassBean();
            if(currentClass != null) {
                cachedSubjectName = currentClass.getSubjectName();
            }
        }
        return cachedSubjectName;
    }
    //缓存子课程名字
    public void setSubjectName(String subjectName){
        cachedSubjectName = subjectName;
    }
    //缓存子课程ID
    public String getSubjectId(){
        // Same lazy fill as getSubjectNo, but setSubjectId can overwrite the cached value.
        if(TextUtils.isEmpty(cachedSubjectId)) {
            ClassListResponse.DataBean.ClassListBean currentClass = getCurrentClassBean();
            if(currentClass != null) {
                cachedSubjectId = currentClass.getSubjectId();
            }
        }
        return cachedSubjectId;
    }
    //缓存子课程ID
    public void setSubjectId(String subjectId){
        cachedSubjectId = subjectId;
    }

    /**
     * Returns 0 when no user data is stored, so callers cannot tell "no user" from a user id of 0.
     */
    public long getUserId2(){
        UserDataBean userData = getUserData();
        if (userData ==null)return 0;
        return userData.getUserBean().getUserId();

    }

    public UserDataBean getUserData(){
        // Loads from preferences once and then keeps the object in memory. A null result is
        // retried on the next call, and setUserData replaces the cached value.
        if(userData == null) {
            userData = SharedPrefsUserInfo.getInstance().getUserData();
        }
        return userData;
    }

    public String getSchoolId(){
        UserDataBean userData = getUserData();
        // Returns null without user data or without a user bean; otherwise the school id is turned
        // into text.
        if (userData==null) return null;
        if (userData.getUserBean()==null) return null;
        return userData.getUserBean().getSchoolId()+"";
    }

    /**
     * These are aliases that delegate to the main getters without adding any behaviour.
     */
    public UserDataBean getUserDataBean(){ return getUserData(); }
    public String getSmartUserId(){ return getUserIdString(); }
    public ClassListResponse.DataBean.ClassListBean getCurrentClass(){ return getCurrentClassBean(); }
    public String getDefaultClassId(){ return getClassId(); }

    /** The app's own configuration: the Umeng app key read from the manifest at start. */
    public String getConfigKey(){ return umengAppKey; }

    public List<ClassListResponse.DataBean.ClassListBean> getClassList(){
        // The in-memory list wins when it has entries. Otherwise the list saved in preferences is
        // returned, and it is not copied into classList.
        if (!CollectionUtil.isEmpty(classList))return  classList;
        return SharedPrefsUserInfo.getInstance().getClassList();
    }
    public ClassBasicInfo getCurrentClassInfo(){
        // Reads the same saved current-class JSON as getCurrentClassBean but parses it as
        // ClassBasicInfo; Gson returns null when nothing has been saved.
        String classListJsonString = SharedPrefsUserInfo.getInstance().getCurrentClass();
        ClassBasicInfo classBasicInfo = new Gson().fromJson(classListJsonString, ClassBasicInfo.class);
        return classBasicInfo;
    }

    public UserDataBean.ListBean getCurrentSemester(){
        return SharedPrefsUserInfo.getInstance().getCurrentSemester();
    }

    /**
     * Session values are held in static fields, so they are shared process-wide and are lost when
     * the process ends.
     */
    public void setSession(String sessionKey,String sessionToken){
        this.sessionKey=sessionKey;
        this.sessionToken=sessionToken;
    }

    public String getSessionKey(){
        return sessionKey;
    }
    public String getSessionToken() {
        return sessionToken;
    }

    public String getToken(){
        UserDataBean userData = getUserData();
        if (userData ==null) return null;
        return userData.getToken();
    }


    public String getUserName(){
        UserDataBean userData = getUserData();
        if (userData ==null) return null;
        // String concatenation turns a null name into the text "null". The same happens with
        // getUserNumber, getUserIdString and getSchoolId.
        return userData.getUserBean().getName()+"";
    }

    public String getUserNumber(){
        UserDataBean userData = getUserData();
        if (userData ==null) return null;
        return userData.getUserBean().getNo()+"";
    }



    public String getUserIdString(){
        UserDataBean userData = getUserData();
        if (userData==null) return null;
        return userData.getUserBean().getUserId()+"";
    }
    /**
     * Storing the result in currentClass means the saved JSON is parsed at most once. The same
     * applies to getClassName, getGradeName and getGradeId.
     */
    public String getClassId(){
        ClassListResponse.DataBean.ClassListBean classListBean = getCurrentClassBean();
        currentClass=classListBean;
        if (currentClass==null) return null;
        return currentClass.getClassId();
    }
    /**
     * Reads the field only and never parses the saved class, so it returns null until
     * setCurrentClass or one of the getters that fill currentClass has run.
     */
    public String getCurrentClassNo(){
        ClassListResponse.DataBean.ClassListBean currentClass = this.currentClass;
        if (currentClass==null) return null;
        return currentClass.getClassNo();
    }
    public String getClassName(){
        ClassListResponse.DataBean.ClassListBean classListBean = getCurrentClassBean();
        currentClass=classListBean;
        if (currentClass==null) return null;
        return currentClass.getName();
    }

    public String getGradeName() {
        ClassListResponse.DataBean.ClassListBean classListBean = getCurrentClassBean();
        currentClass=classListBean;
        if (currentClass==null) return null;
        return currentClass.getGradeName();
    }

    public String getGradeId() {
        ClassListResponse.DataBean.ClassListBean classListBean = getCurrentClassBean();
        currentClass=classListBean;
        if (currentClass==null) return null;
        return currentClass.getGradeId();
    }

    /**
     * 根据现有保存的新接口类信息获取班级信息
     */
    public ClassListResponse.DataBean.ClassListBean getCurrentClassBean() {
        // The in-memory class wins. Otherwise the JSON saved by setCurrentClass is parsed on every
        // call until a caller stores the result.
        ClassListResponse.DataBean.ClassListBean bean = currentClass == null ? new Gson().fromJson(SharedPrefsUserInfo.getInstance().getCurrentClass(),
                ClassListResponse.DataBean.ClassListBean.class) : currentClass;
        return bean;
    }

    public String getUserNo(){
        return  userNo;
    }

    public LocalBroadcastManager getLocalBroadcastManager() {
        return localBroadcastManager;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    public void setCurrentClass(ClassListResponse.DataBean.ClassListBean currentClass){
        // Memory and preferences are updated together, so the choice survives a restart and
        // getCurrentClassBean can restore it.
        this.currentClass=currentClass;
        //存到本地
        SharedPrefsUserInfo.getInstance().saveCurrentClass(new Gson().toJson(currentClass, ClassListResponse.DataBean.ClassListBean.class));
    }

    public void setClassList(List<ClassListResponse.DataBean.ClassListBean> classList) {
        this.classList = classList;
    }

    public TimetableDetailBean getTimetableDetail() {
        return timetableDetail;
    }

    public void setTimetableDetail(TimetableDetailBean timetableDetail) {
        this.timetableDetail = timetableDetail;
    }

    public UserDataBean.ListBean getSemester() {
        return semester;
    }

    public void setSemester(UserDataBean.ListBean semester) {
        this.semester = semester;
    }

    public SubjectClassBean getSubjectClass() {
        return subjectClass;
    }

    public void setSubjectClass(SubjectClassBean subjectClass) {
        this.subjectClass = subjectClass;
    }

    public void setSubjectClassList(BaseListResponse<SubjectClassBean> subjectClassList) {
        this.subjectClassList = subjectClassList;
    }

    public BaseListResponse<SubjectClassBean> getSubjectClassList() {
        return subjectClassList;
    }

    //由班级编号、日期、星期和节次拼成的课时标识
    public String getTimetableKey(){
        // Builds the key as classNo, today's date, dayNo and lessonNo joined by "&". For example
        // classNo "C1", dayNo 3 and lessonNo 2 give "C1&<today>&3&2".
        TimetableDetailBean timetableDetail=this.timetableDetail;
        if (timetableDetail==null) return null;
        String classNo=timetableDetail.classNo;
        int dayNo=timetableDetail.dayNo;
        int lessonNo=timetableDetail.lessonNo;
        // A missing class number, or a day or lesson number of 0, returns null instead of a
        // partial key.
        if (TextUtils.isEmpty(classNo)||dayNo==0||lessonNo==0){
            return null;
        }
        String dateStr="";
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. The
        // date uses the device's default time zone.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date();
        dateStr=dateFormat.format(date);
        String key=classNo+"&"+dateStr+"&"+dayNo+"&"+lessonNo;
        return key;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPenSpeed(int penSpeed) {
        // The pen settings below are not cached in memory: each getter and setter goes directly to
        // SharedPrefsUserInfo.
        SharedPrefsUserInfo.getInstance().savePenSpeed(penSpeed);
    }

    public int getPenSpeed(){
        return SharedPrefsUserInfo.getInstance().getPenSpeed();
    }

    public int getPenWidth() {
        return SharedPrefsUserInfo.getInstance().getPenWidth();
    }

    public void setPenWidth(int penWidth) {
        SharedPrefsUserInfo.getInstance().savePenWidth(penWidth);
    }

    public int getPenColor() {
        return SharedPrefsUserInfo.getInstance().getPenColor();
    }

    public void setPenColor(int penColor) {
        SharedPrefsUserInfo.getInstance().savePenColor(penColor);
    }

    public String getPenDeviceAddress() {
        return SharedPrefsUserInfo.getInstance().getPenDeviceAddress();
    }

    public void setPenDeviceAddress(String penDeviceAddress) {
        SharedPrefsUserInfo.getInstance().savePenDeviceAddress(penDeviceAddress);
    }

    public String getPenDeviceName() {
        return SharedPrefsUserInfo.getInstance().getPenDeviceName();
    }

    public void setPenDeviceName(String penDeviceName) {
        SharedPrefsUserInfo.getInstance().savePenDeviceName(penDeviceName);
    }

    public String getDeviceToken() {
        // Stored in preferences by the push registration callback in initPushSdks.
        return SharedPrefsUserInfo.getInstance().getDeviceToken();
    }

    public void setDeviceToken(String deviceToken) {
        SharedPrefsUserInfo.getInstance().saveDeviceToken(deviceToken);
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public List<ClassBasicInfo> getBasicClassList() {
        return basicClassList;
    }

    public void setBasicClassList(List<ClassBasicInfo> basicClassList) {
        this.basicClassList = basicClassList;
    }

    public String getVersionName() {
        // Returns an empty string when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo packageInfo = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public int getAppVersionCode() {
        int versionCode = 0;
        try {
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns the raw list kept by the lifecycle callbacks, which may be null before the first
     * activity is created.
     */
    public static List getActivityStack(MyApplication android) {
        return android.activityStack;
    }

    public static List setActivityStack(MyApplication android, List arrayList) {
        android.activityStack=arrayList;
        return arrayList;
    }

    public static Context getGlobalContext() {
        return appContext;
    }

    public List<String> getStringList() {
        // When nothing has been set, a new empty list is returned and not stored, so items added
        // to it are lost.
        return stringList==null?new ArrayList<>():stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public boolean isEduFlavor() {
        // True only for these two exact flavor names; productFlavor is a static field and no shown
        // code assigns it.
        return "edu4t_and".equals(productFlavor) || "organ4t_and".equals(productFlavor);
    }

    public String getChannel() {
        // Returns an empty string when the package lookup fails, and null when the manifest has
        // metadata but no CHANNEL entry.
        String channel = "";
        PackageManager packageManager = getPackageManager();
        try {
            PackageManager packageManager1 = appContext.getPackageManager();
            if (null!=packageManager1){
                ApplicationInfo aInfo = packageManager1.getApplicationInfo(appContext.getPackageName(),PackageManager.GET_META_DATA);
                if (null!=aInfo){
                    Bundle bundle = aInfo.metaData;
                    if (null!=bundle){
                        channel = bundle.getString("CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            AspLog.v("MyApplication","get application channel exception:"+e.getMessage());
        }
        return channel;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public RepairControlBean.DataBean getRepairControl() {
        return repairControl;
    }

    public void setRepairControl(RepairControlBean.DataBean repairControl) {
        this.repairControl = repairControl;
    }

    public String getVersionFlavor() {
        return productFlavor;
    }

    /**
     * 新后台消息相关
     */
    public static MessagePresenter getMessagePresenter(MyApplication myApplication){
        // The handlers read the presenter through this accessor, which can return null before the
        // first push arrives.
        return myApplication.messagePresenter;
    }
    public static MessagePresenter setMessagePresenter(MyApplication myApplication, MessagePresenter messagePresenter){
        myApplication.messagePresenter = messagePresenter;
        return messagePresenter;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public List<Question> getQuestions() {
        return questions;
    }


    public CopyOnWriteArrayList<YasPointData> getYasPointList() {
        // As with getStringList, a new list returned while the field is null is not stored.
        return yasPointList==null? new CopyOnWriteArrayList<>():yasPointList;
    }

    public void setYasPointList(CopyOnWriteArrayList<YasPointData> pointList) {
        this.yasPointList = pointList;
    }

    //首次直接使用传入的列表，之后追加
    public void addYasPointList(CopyOnWriteArrayList<YasPointData> pointList) {
        // The first call adopts the caller's list itself, so later changes the caller makes to it
        // show up here; later calls append only non-empty lists.
        if(this.yasPointList == null){
            this.yasPointList = pointList;
        }else if(!CollectionUtil.isEmpty(pointList)){
            this.yasPointList.addAll(pointList);
        }
    }

    public CopyOnWriteArrayList<PointData> getPendingPointList() {
        return pendingPointList==null? new CopyOnWriteArrayList<>():pendingPointList;
    }

    public void setPendingPointList(List<PointData> pointList) {
        // Despite the name it appends to the existing list instead of replacing it. A null
        // argument makes addAll throw NullPointerException.
        if(this.pendingPointList == null){
            this.pendingPointList = new CopyOnWriteArrayList<>();
        }
        this.pendingPointList.addAll(pointList);
    }
    /**
     * Alias for setPendingPointList, so adding and setting behave the same way.
     */
    public void addPendingPointList(List<PointData> pointList) { setPendingPointList(pointList); }
    public CopyOnWriteArrayList<PointData> getOfflinePoints() { return getPendingPointList(); }
    public void clearOfflinePoints() { clearPendingPoints(); }
    public void clearPendingPoints(){
        // Clears the list in place, so any caller that holds the same list object also sees it
        // emptied.
        if(!CollectionUtil.isEmpty(pendingPointList)) {
            this.pendingPointList.clear();
        }
    }

    public CopyOnWriteArrayList<PointData> getPointList() {
        return pointList==null? new CopyOnWriteArrayList<>():pointList;

    }

    public void setPointList(List<PointData> pointList) {
        // Appends just like setPendingPointList; use clearPoints first to replace the points.
        if(this.pointList == null){
            this.pointList = new CopyOnWriteArrayList<>();
        }
        this.pointList.addAll(pointList);
    }
    public void addPointList(List<PointData> pointList) { setPointList(pointList); }
    public void clearPoints(){
        if(!CollectionUtil.isEmpty(pointList)) {
            this.pointList.clear();
        }
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }
}
