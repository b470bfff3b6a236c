/*
 * Main teacher screen, built from a bottom FragmentTabHost whose tabs depend on the logged-in
 * user's type and a locked end-side drawer that lists classes. A local broadcast receiver jumps to
 * the homework book page whenever a class's homework list changes. onCreate, initParams, loadData
 * and handleSemesterList start presenter requests; the presenter answers through the ClassListView
 * callbacks and the public update methods, which store results in MyApplication and
 * SharedPrefsUserInfo or pass them to the pages. A push launch, flagged through MyApplication's
 * offlineMode, decides which tab opens first, both at start and in onNewIntent. Leaving takes two
 * back presses within two seconds, and each creation fetches an OCR access token into preferences.
 */
package com.zaltano.smartscool.k12_teacher.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.gson.Gson;
import com.eldavik.VersionService;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.zaltano.acc369common.accutils.ManageActivity;
import com.zaltano.acc369common.accutils.SpeechUtils;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.model.bean.Tab;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.OrcAccessToken;
import com.zaltano.smartscool.k12_teacher.main.frament.MineFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.MineWorkerFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.TaskListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.TeachFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.WorkbenchFragment;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;
import com.zaltano.smartscool.k12_teacher.user.CheckVersionActivity;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;
import com.zaltano.smartscool.k12_teacher.util.SubmitCorrectDataManager;

import app.databinding.MainActivityBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.view.ClassListView;

/**
 * 程序主界面，使用FragmentTabHost实现菜单导航
 */
public class MainActivity extends CheckVersionActivity<MainPresenter,MainActivityBinding> implements ClassListView {
    public static final String TAG = "MainActivity";
    /**
     * Set in initView; it holds one tab per tabList entry, and each tab's tag equals its text, so
     * both "我的" variants share the tag "我的".
     */
    private FragmentTabHost tabHost;
    /**
     * Null until initView fills it. Its order fixes the tab indices: for user type "t" it is
     * [纸笔教学, 工作台, 我的], so index 1 is the workbench, while for "e" it is [工作台, 我的], so index 1 is
     * the worker's own page.
     */
    private List<Tab> tabList = null;

    /**
     * Locked closed in initView, so users cannot swipe it open; only openDrawer opens it.
     */
    private DrawerLayout drawerLayout;
    private RecyclerView menuRecyclerView;

    /**
     * Starts at zero, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;
    /**
     * Registered in initParams and unregistered in onDestroy. On the homework list changed action
     * it switches to the first tab and its homework book page, then selects the broadcast's
     * classId there and refreshes. When the first tab is not a TaskListFragment, as for user type
     * "e", selectTab returns null and nothing else happens.
     */
    private BroadcastReceiver classChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.zaltano.appcommon.homework_list_changed":
                    String classId = intent.getStringExtra("classId");
                    TaskListFragment fragment = selectTab(0);
                    if (fragment != null && fragment.homeworkBookFragment != null) {
                        fragment.homeworkBookFragment.selectClassById(classId);
                        fragment.homeworkBookFragment.onRefresh();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private String userType;//t:老师  e：非老师
    /**
     * Set only by a successful login user info response that carries school info; otherwise it
     * stays null.
     */
    public UserDataBean.SchoolInfo schoolInfo;
    /**
     * Last "fromPush" value read from the "note" bundle; the tab choice itself reads
     * MyApplication's offlineMode.
     */
    private boolean pushFlag;
    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotificationDisabledDialog();
        SpeechUtils.getInstance();
        mPresent.getSchoolYearAndTerm(this);
        SubmitCorrectDataManager.getInstance().uploadPendingData();
        // The token request is asynchronous, so code that reads the saved token right after
        // creation may find no value yet.
        requestOcrAccessToken();
    }

    /**
     * Static bridge that lets the dialog listener reach the private openNotificationSettings.
     */
    public static void openNotificationSettingsFor(MainActivity activity) {// Links to this app's notification settings.
        activity.openNotificationSettings();
    }

    /**
     * These static getters hand private fields to the anonymous listeners. getActivityForTabColor
     * and getActivityForStatusColor both return the same mActivity.
     */
    public static FragmentTabHost getTabHost(MainActivity activity) {
        return activity.tabHost;
    }

    public static List getTabList(MainActivity activity) {
        return activity.tabList;
    }

    public static Activity getActivityForTabColor(MainActivity activity) {
        return activity.mActivity;
    }

    public static Activity getActivityForStatusColor(MainActivity activity) {
        return activity.mActivity;
    }

    public static RecyclerView getMenuRecyclerView(MainActivity activity) {
        return activity.menuRecyclerView;
    }

    public static DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    /**
     * Builds an intent for the system's per-app notification settings. Below Android 5.0 the
     * intent carries only the action, with no app extras.
     */
    private void openNotificationSettings() {
        ApplicationInfo applicationInfo = getApplicationInfo();
        String pkg = getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0 及以后版本使用这两个extra.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0-7.1 使用这两个extra.
            intent.putExtra("app_package", pkg);
            intent.putExtra("app_uid", uid);
        }
        startActivity(intent);
    }

    private void showNotificationDisabledDialog() {
        boolean swichPush = SharedPrefsWelcome.getInstance().getSwichPush();
        boolean checkBoxState = SharedPrefsWelcome.getInstance().getCheckBoxState("NotificationCheckBox");
        // The prompt appears only when the push switch preference is on, the
        // "NotificationCheckBox" preference is not yet true and system notifications are off for
        // this app. Once that preference is stored as true, the prompt never appears again.
        if (swichPush && !checkBoxState && !AppUtil.isNotificationEnabled(mActivity)) {
            CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, AppUtil.getAppName(mActivity) + "通知消息已关闭，为防止错过重要信息，请手动开启", new CommomDialog.OnDialogListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm,boolean isChecked) {
                    dialog.dismiss();
                    // The choice is stored when the box is checked, and also whenever confirm is
                    // false, which suppresses the prompt on later launches.
                    if (isChecked || !confirm) {
                        SharedPrefsWelcome.getInstance().setCheckBoxState("NotificationCheckBox", true);
                    }
                    // When confirm is false, the app's notification settings open after the dialog
                    // has been dismissed.
                    if (!confirm) {
                        openNotificationSettingsFor(MainActivity.this);
                    }
                }
            }, true).setPositiveButton("关闭").setNegativeButton("去开启").setTitle("温馨提示");
            dialog.show();
        }
    }

    @Override
    public void initView() {
        // A pending push launch, where offlineMode is already true, is kept. Otherwise the "note"
        // bundle's "fromPush" value sets offlineMode.
        if ( !MyApplication.getInstance().offlineMode ){
            Bundle extras = getIntent().getBundleExtra("note");
            if (extras != null) {
                pushFlag = extras.getBoolean("fromPush");
                MyApplication.getInstance().offlineMode = pushFlag;
            }
        }
        // Must be read before the tab list is built, because it decides both which tabs exist and
        // which tab opens first.
        userType = MyApplication.getInstance().getUserData().getUserBean().getType();
        drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        menuRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_menu);
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(this);
        menuRecyclerView.setLayoutManager(menuLayoutManager);

        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // Ties the host to this activity's fragment manager and to the realtabcontent container
        // that shows the selected page.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        Tab pagerTeachTab = new Tab(TaskListFragment.class, "纸笔教学", R.drawable.selector_bottom_tab_pager_teach);
        Tab onlineTeachTab = new Tab(ClassTaskListFragment.class, "在线教学", R.drawable.selector_bottom_tab_online_teach);
        Tab publishTab = new Tab(WorkbenchFragment.class, "工作台", R.drawable.selector_bottom_tab_publish);
        Tab mineTab = new Tab(MineFragment.class, "我的", R.drawable.selector_bottom_tab_tmine);
        Tab eMineTab = new Tab(MineWorkerFragment.class, "我的", R.drawable.selector_bottom_tab_tmine);
        tabList = new ArrayList<>();
        // Only "t" and "a" users get the paper-pen tab, placed first. Every user gets the
        // workbench, "e" users get the worker variant of 我的, and all other users get MineFragment.
        if ("t".equals(userType) || "a".equals(userType)) {
            tabList.add(pagerTeachTab);
        }
        tabList.add(publishTab);
        if ("e".equals(userType)) {
            tabList.add(eMineTab);
        } else {
            tabList.add(mineTab);
        }


        // On a push launch, any user other than "e" moves to tab 1, and the flag is then cleared
        // so a later creation opens normally. On a normal launch only "e" users move to tab 1.
        // Example: a "t" user from a push lands on 工作台 (index 1). An "e" user from a push stays on
        // index 0, which for that user is also 工作台.
        if ( MyApplication.getInstance().offlineMode){
            //从推送进入时，非职工用户切换到第二个tab
            if (!"e".equals(userType)){
                // Posted rather than called directly, because tabHost has no tabs yet at this
                // point; the runnable runs later on this thread's looper, after the loop below has
                // added them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabHost.setCurrentTab(1);
                        LogUtil.e("教师+++++++");
                    }
                },50L);


            }
            MyApplication.getInstance().offlineMode = false;
        }else {
            if ("e".equals(userType)){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabHost.setCurrentTab(1);
                        LogUtil.e("职工+++++++");
                    }
                },50L);


            }
        }

        // Each tab's tag and its indicator text are the tab's text, and each tab is added with its
        // fragment class and null arguments.
        for (Tab tab : tabList) {
            View v = View.inflate(this, R.layout.tab_indicator, null);
            TabHost.TabSpec label = tabHost.newTabSpec(tab.getText());
            ((TextView) v.findViewById(R.id.txt_indicator)).setText(tab.getText());
            ((ImageView) v.findViewById(R.id.icon_tab)).setImageResource(tab.getIcon());
            label.setIndicator(v);
            tabHost.addTab(label, tab.getFragment(), null);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                switch (tabId){
                    case "我的":
                        // Both 我的 tabs share this tag, so the list is searched. The status bar
                        // turns c1 only when MineFragment is among the tabs, which holds for every
                        // user type but "e"; for "e" users the color stays as it was.
                        for (Tab tab : (List<Tab>) getTabList(MainActivity.this)) {
                            if (tab.getFragment().equals(MineFragment.class)) {
                                StatusBarUtil.setStatusColor(getActivityForTabColor(MainActivity.this),R.color.c1);
                                break;
                            }
                        }
                        break;
                    default:
                        // Every other tab uses a white status bar.
                        StatusBarUtil.setStatusColor(getActivityForStatusColor(MainActivity.this),R.color.white);
                        break;
                }
            }
        });


    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // The presenter reports results back through this activity's ClassListView callbacks, so
        // it must be attached before any request is made.
        mPresent.attachView(this);
        // The matching unregistration is in onDestroy.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classChangedReceiver, "com.zaltano.appcommon.homework_list_changed");
    }

    @Override
    public void loadData() {
        super.loadData();

        // The response to this empty request bean arrives in onGetLoginUserInfo.
        mPresent.getLoginUserInfo(new VersionService.CheckVersionRequestBean("", ""));
        // the teacher's quick correction comments, which the correcting screens offer from MyApplication
        mPresent.requestFastReply(new java.util.HashMap<String, String>());
    }

    @Override
    public void onGetLoginUserInfo(LoginUserInfoResponse bean){
        // A null response is ignored. An empty or null errorCode means success, and schoolInfo is
        // set only when both data and its school info are present.
        if (bean!=null) {

            if (bean.errorCode==null||bean.errorCode.isEmpty()){
                if (bean.data!=null&&bean.data.getSchoolInfo()!=null) {
                    schoolInfo = bean.data.getSchoolInfo();
                }
            }else {
                // E1006 logs the user out: it clears the user data, current class and subject
                // class in MyApplication, clears the saved user info, starts the login screen and
                // finishes this one. Other error codes are ignored.
                if (bean.errorCode.equals("E1006")){
                    MyApplication.getInstance().setUserData(null);
                    MyApplication.getInstance().setCurrentClass(null);
                    MyApplication.getInstance().setSubjectClass(null);
                    SharedPrefsUserInfo.getInstance().clearUserInfo();
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    Toast("个人信息变动，请重新登录");
                    finish();
                }
            }

        }
    }
    //获取班级列表
    @Override
    public void onGetClassList(ClassListResponse bean) {
        LogUtil.e("MainActivity________________/class/classList");
        ClassListResponse.DataBean data = bean.getData();
        // The class list is kept in memory in MyApplication and also saved to preferences as JSON.
        // When data is null, neither is touched and the earlier values remain.
        if (data != null) {
            List<ClassListResponse.DataBean.ClassListBean> beanList = data.getClassList();
            MyApplication.getInstance().setClassList(beanList);
            SharedPrefsUserInfo.getInstance().saveClassList(new Gson().toJson(data.getClassList()));
        }
    }
    @Override
    public void onError(boolean isNetError, String msg) {

    }
    @Override
    public void onSuccess(Object data) {

    }
    @Override
    public void onNoData(String msg) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classChangedReceiver);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats initView's push handling for an intent delivered to this running screen. The
        // tabs already exist here, and userType is the value read in initView.
        if ( !MyApplication.getInstance().offlineMode ){
            Bundle extras = intent.getBundleExtra("note");
            if (extras != null) {
                pushFlag = extras.getBoolean("fromPush");
                MyApplication.getInstance().offlineMode = pushFlag;
            }
        }
        if ( MyApplication.getInstance().offlineMode){
            //从推送进入时，非职工用户切换到第二个tab
            if (!"e".equals(userType)){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabHost.setCurrentTab(1);
                        LogUtil.e("教师+++++++");
                    }
                },50L);


            }
            MyApplication.getInstance().offlineMode = false;
        }else {
            if ("e".equals(userType)){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabHost.setCurrentTab(1);
                        LogUtil.e("职工+++++++");
                    }
                },50L);


            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 选择某个tab页
     *
     * @param position 0:作业本 1:作业 2:考试
     * @return
     */
    public TaskListFragment selectTab(int position) {
        // 先切换到第一个tab
        tabHost.setCurrentTab(0);
        // The first tab's fragment is a TaskListFragment only when the paper-pen tab exists ("t"
        // or "a"). It is found by its tab tag: the tab switch is committed later, and the pages it
        // adds to the same manager may stand first in its list. Positions outside 0 to 2 switch to
        // the first tab only.
        Fragment firstTabFragment = getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
        if (!(firstTabFragment instanceof TaskListFragment)) {
            return null;
        }
        TaskListFragment taskListFragment = (TaskListFragment) firstTabFragment;
        switch (position) {
            case 0:
                taskListFragment.homeworkBookTab.callOnClick();
                break;
            case 1:
                taskListFragment.homeworkTab.callOnClick();
                break;
            case 2:
                taskListFragment.examTab.callOnClick();
                break;
        }
        return taskListFragment;
    }

    /**
     * 打开Drawer
     */
    public void openDrawer() {
        // Opens the end-side class menu from code, which still works although initView locks the
        // drawer against gestures.
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Expects each class row's tag to be its ClassListBean. The listener marks that class
     * selected, makes it MyApplication's current class, redraws the menu, closes the drawer and
     * passes the class to updateClassTitle.
     */
    public View.OnClickListener classItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClassListResponse.DataBean.ClassListBean classListBean = (ClassListResponse.DataBean.ClassListBean) v.getTag();
            classListBean.setSelect(true);
            MyApplication.getInstance().setCurrentClass(classListBean);
            getMenuRecyclerView(MainActivity.this).getAdapter().notifyDataSetChanged();
            getDrawerLayout(MainActivity.this).closeDrawers();
            updateClassTitle(classListBean);
        }
    };

    @Override
    public MainPresenter providePresent() {
        return new MainPresenter(this);
    }

    public void updateTagList(List<String> mList) {
        MyApplication.getInstance().setStringList(mList);
    }

    /**
     * 处理学期列表的通用方法
     * @param list
     */
    public void handleSemesterList(List<UserDataBean.ListBean> list) {
        SharedPrefsUserInfo.getInstance().getCurrentSemester();
        // Only the first semester whose status is "v" is used. It starts the class list request
        // for its year and term and is passed to the homework book and exam pages, then the loop
        // stops.
        for (int i=0;i<list.size();i++) {
            UserDataBean.ListBean bean = list.get(i);
            if ("v".equals(bean.getStatus())) {
                //获取当前学期的班级列表信息
                ClassTaskListPresent.ClassListRequestBean requestBean = new ClassTaskListPresent.ClassListRequestBean(bean.getYearId(),bean.getTermId());
                mPresent.requestClassList(requestBean);
                // Only the fragment that stands first in the manager's list is checked; when it is
                // not a TaskListFragment, the pages are not told about the semester.
                Fragment tempAttachFragment = getSupportFragmentManager().getFragments().get(0);
                Fragment homeworkBookFg = tempAttachFragment;
                if (homeworkBookFg!=null && homeworkBookFg instanceof TaskListFragment) {
                    TaskListFragment fg =  (TaskListFragment) homeworkBookFg;
                    // isAdded skips any page that is not yet attached, so selectSemester runs only
                    // on pages that are in place.
                    if (fg.homeworkBookFragment.isAdded()) {
                        fg.homeworkBookFragment.selectSemester(bean);
                    }
                    if (fg.examFragment.isAdded()) {
                        fg.examFragment.selectSemester(bean);
                    }
                }
                break;
            }
        }
        // The whole given list, not only the "v" entry, is written into the saved user data, which
        // is then saved back as JSON.
        UserDataBean data = SharedPrefsUserInfo.getInstance().getUserData();
        if (data != null) {
            data.setList(list);
        }
        SharedPrefsUserInfo.getInstance().saveUserData(new Gson().toJson(data));
    }
    /**
     * paging fragment update Semester
     * @param schoolYeatTerm
     */
    public void updateCurrentSemester(UserDataBean.ListBean schoolYeatTerm) {
        SharedPrefsUserInfo.getInstance().getCurrentSemester();


        // Does the same page update as handleSemesterList, but neither requests classes nor saves
        // anything.
        Fragment tempAttachFragment = getSupportFragmentManager().getFragments().get(0);
        Fragment homeworkBookFg = tempAttachFragment;
        if (homeworkBookFg != null && homeworkBookFg instanceof TaskListFragment) {
            TaskListFragment fg = (TaskListFragment) homeworkBookFg;
            if (fg.homeworkBookFragment.isAdded()) {
                fg.homeworkBookFragment.selectSemester(schoolYeatTerm);
            }
            if (fg.examFragment.isAdded()) {
                fg.examFragment.selectSemester(schoolYeatTerm);
            }
        }
    }

    /**
     * paging fragment update Title
     */
    public void updateClassTitle(ClassListResponse.DataBean.ClassListBean classBean) {
                // Acts only when the first fragment in the manager is a TeachFragment: its toolbar
                // then shows the class's display name and its data reloads.
                Fragment homeworkBookFg = getSupportFragmentManager().getFragments().get(0);
                if (homeworkBookFg!=null && homeworkBookFg instanceof TeachFragment ) {
                    TeachFragment fg = (TeachFragment) homeworkBookFg;
                    fg.toolbar.setTitle(classBean.getShowName());// 设置导航栏的标题
                   fg.refreshData();//切换班级要刷新
                }
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: a press at 10000 ms after a last press at 8500 ms is 1500 ms apart, not over
        // 2000, so all activities but one are popped. A press at 11000 after one at 8000 is 3000
        // apart, so it only shows the toast and restarts the two-second window.
        if (time - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出云课堂教师端", Toast.LENGTH_SHORT).show();
            lastBackPressTime = time;
        } else {
            ActivityStack.getScreenManager().popAllActivityExceptOne();
        }
    }
    /*
    ORC授权
     */
    private void requestOcrAccessToken() {
        String clientId = "YOUR_OCR_CLIENT_ID";
        String clientSecret = "YOUR_OCR_CLIENT_SECRET";
        MyOkHttp myOkHttp = new MyOkHttp();

        // The base address comes from the manifest meta-data "OCR_ADDRESS" and must end so that
        // "oauth/2.0/token" can follow it directly. The query asks for a client credentials grant.
        String requestUrl = String.format(AppUtil.getMetaDataValue(this, "OCR_ADDRESS") + "oauth/2.0/token?client_id=%s&client_secret=%s&grant_type=client_credentials",
                clientId, clientSecret);
        myOkHttp.post()
                .url(requestUrl)
                .tag(this)
                .enqueue(new JsonResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // The JSON body is mapped onto OrcAccessToken, and only its access_token
                        // is kept in preferences.
                        String str = response.toString();
                        Gson gson = new Gson();
                        OrcAccessToken orcAccessToken = gson.fromJson(str, OrcAccessToken.class);
                        SharedPrefsUserInfo.getInstance().saveOrcAccessToken(orcAccessToken.access_token);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On failure an empty string is saved as the token.
                        SharedPrefsUserInfo.getInstance().saveOrcAccessToken("");
                    }
                });
    }

    public static void restartActivity(Activity activity) {
        // Opens a fresh MainActivity with a right-to-left slide, finishes the calling activity,
        // and then calls ManageActivity's exitAllActivity.
        Intent intent = new Intent(activity,MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        activity.finish();
        ManageActivity.getInstance().exitAllActivity();
    }

}
