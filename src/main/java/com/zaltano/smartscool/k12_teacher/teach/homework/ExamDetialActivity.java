package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.widget.MyNestedScrollView;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.download.DownloadService;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.paper.CorrectErrorExamActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ExamTaskPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.AiErrorQuestionFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.ExamStudentMarkFragment;

import app.databinding.ExamDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Exam detail screen. It shows the task name, subjects and classes, switches between two tabs in
 * one container, and pins the tab bar on scroll. It also offers an entry to correct students with
 * score state "n" and holds the text-to-speech setup flow.
 */
public class ExamDetialActivity extends YsMvpBindingActivity<ExamTaskPresent,ExamDetailBinding> implements View.OnClickListener, TabLinearLayout.OnTabClickListener {

    private static final String TAG = "ExamDetialActivity";
    private ExamDetailBinding mBinding;
    private Fragment currentFragment = new Fragment();
    private List<Fragment> fragments = new ArrayList<>();

    private ExamTask examTask;

    /**
     * Set in initView and cleared in onDestroy.
     */
    public static ExamDetialActivity instance;

    private ClassListResponse.DataBean.ClassListBean classListBean;

    private ExamStudentMarkFragment overviewFragment = new ExamStudentMarkFragment(); // 学情总览
    private AiErrorQuestionFragment scoreFragment = new AiErrorQuestionFragment(); // 学生成绩

    // 吸顶相关变量
    private RelativeLayout stickyContainer; // 吸顶容器
    private RelativeLayout headerView; // 导航栏
    private RelativeLayout tabContainer; // tabLayout容器
    private TabLinearLayout tabLayout;
    private MyNestedScrollView scrollView;
    private LinearLayout correctErrorLayout;

    private ImageView correctIcon;

    private FragmentTransaction fragmentTransaction;

    /**
     * Filled by collectUngradedStudents and passed as a whole to CorrectErrorExamActivity.
     */
    private ArrayList<ResultStaticBean.ListBean> ungradedStudents = new ArrayList<>();

    private final int pageLimit = 10;

    /**
     * 切换fragment，返回未提交的事务
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        // The transaction is returned uncommitted; every caller here commits it at once.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // On the first visit the fragment is added under its class name as tag, and the previous
        // one is hidden. Later visits only hide and show, so each fragment keeps its view and
        // state instead of being recreated.
        if (!fragment.isAdded()) {
            if(currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.realtabcontent, fragment, fragment.getClass().getName());
        } else {
            fragmentTransaction.hide(currentFragment)
                    .show(fragment);
        }
        // currentFragment is updated before the transaction is committed. A caller that drops the
        // returned transaction leaves currentFragment pointing at a fragment that was never shown.
        currentFragment = fragment;
        return fragmentTransaction;
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_exam_detial_layout;
    }


    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        examTask = (ExamTask) getIntent().getSerializableExtra("task");
        classListBean = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentListBean");
        // Both fragments receive the same Bundle, holding the task and class taken from the
        // launching Intent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("examTask", examTask);
        bundle.putSerializable("currentListBean", classListBean);
        overviewFragment.setArguments(bundle);
        scoreFragment.setArguments(bundle);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initView() {
        instance = this;
        StatusBarUtil.setStatusColor(mActivity, R.color.bar_green);
        mBinding = getContentViewBinding();

        // 获取吸顶相关视图引用
        stickyContainer = mBinding.relativeFirst;
        headerView = mBinding.headerLayout;
        tabContainer = mBinding.relativeSecond;

        ImageView ivLeft = mBinding.ivLeft;
        correctIcon = mBinding.ivCorrect;
        correctIcon.setImageResource(R.drawable.paper_correct);
        correctIcon.setColorFilter(Color.parseColor("#ffffff"));

        TextView tvTitle = mBinding.tvTitle;
        scrollView = mBinding.scrollView;
        // 初始化 tabLayout
        tabLayout = mBinding.tabLayout;
        tabLayout.setTitles(new String[]{"学情总览","学生成绩"})
                .setShowDivider(false)
                .build();
        tabLayout.setOnTabClickListener(this);


        // The list order must match the tab titles: position 0 is the overview, 1 is the scores,
        // because onTabClick indexes this list by position.
        fragments.add(overviewFragment);
        fragments.add(scoreFragment);
        switchFragment(overviewFragment).commit();

        ivLeft.setOnClickListener(this);

        correctErrorLayout = mBinding.llCorrectError;
        correctErrorLayout.setOnClickListener(this);

        if (examTask != null) {
            tvTitle.setText(examTask.name);
            tvTitle.setSelected(true);
        }
        TextView tvRight = mBinding.textFifth;
        tvRight.setOnClickListener(this);
        if (examTask != null) {
            mBinding.textSixth.setText(examTask.typeName);

            // For example, subjectNames "语文、数学" shows as 学科（2）：语文、数学.
            mBinding.textSecond.setText(String.format("学科（%s）：%s", countItems(examTask.subjectNames), examTask.subjectNames));
            mBinding.textThird.setText(String.format("班级（%s）：%s", countItems(examTask.classNames), examTask.classNames));
        }


        // The tab bar moves into the sticky container once scrolling passes the header's height,
        // and back below it. Each branch also checks the tab bar's current parent, so each move
        // runs once per crossing. At exactly the header height neither branch runs and the tab bar
        // stays where it is.
        scrollView.setScrollViewListener(new MyNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 检查是否需要将 TabLayout 添加到吸顶容器中
                if (y > getHeaderView(ExamDetialActivity.this).getHeight() && getTabLayout(ExamDetialActivity.this).getParent() == getTabContainer(ExamDetialActivity.this)) {
                    // Remove before add: a View can have only one parent, and adding it while it
                    // is still attached elsewhere throws.
                    getTabContainer(ExamDetialActivity.this).removeView(getTabLayout(ExamDetialActivity.this)); // 先从普通容器中移除
                    getStickyContainer(ExamDetialActivity.this).addView(getTabLayout(ExamDetialActivity.this)); // 添加到吸顶容器中
                } else if (y < getHeaderView(ExamDetialActivity.this).getHeight() && getTabLayout(ExamDetialActivity.this).getParent() == getStickyContainer(ExamDetialActivity.this)) {
                    getStickyContainer(ExamDetialActivity.this).removeView(getTabLayout(ExamDetialActivity.this)); // 从吸顶容器中移除
                    getTabContainer(ExamDetialActivity.this).addView(getTabLayout(ExamDetialActivity.this)); // 添加回普通容器
                }
            }
        });
    }
    private InstallReceiver installReceiver;
    private TextToSpeech tts;

    private String apkUrl = "https://files.example/sys/tts_engine.apk";

    /**
     * Request codes in use: 77 for the voice data check, 88 for TTS settings, 10 for unknown
     * sources and 111 for the storage permission.
     */
    private int ttsCheckRequestCode = 77;
    private int ttsSettingsRequestCode = 88;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The voice data check is acted on only when its result code is 1; anything else ends
        // here.
        if (requestCode == ttsCheckRequestCode) {
            if (resultCode != 1) {
                return;
            }
            // 判断是否设置了默认语音引擎，未设置就提示去设置
            boolean isSetDefault = !TextUtils.isEmpty(tts != null ? tts.getDefaultEngine() : null);
            if (!isSetDefault) {
                // The settings prompt appears 500 ms after the check result arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new CommomDialog(getSettingsDialogContext(ExamDetialActivity.this), R.style.dialog, "请设置首选引擎-->Google文字转语音引擎", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    Intent intent = new Intent();
                                    intent.setAction("com.android.settings.TTS_SETTINGS");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivityForResult(intent, ttsSettingsRequestCode);
                                    dialog.dismiss();
                                } else {
                                    Toast("您将无法使用语音播报功能");
                                }
                            }
                        }).setTitle("提示").show();
                    }
                }, 500);
            }
        } else if (requestCode == 10) {
            // Request code 10 comes from openUnknownSourceSettings. The download starts only if
            // the user granted the install permission there.
            if (mActivity.getPackageManager().canRequestPackageInstalls()) {
                downloadApk(apkUrl);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.ll_correct_error:
                // The correction screen opens only when ungraded students exist and the overview
                // fragment has a selected class; otherwise the tap does nothing.
                if(!CollectionUtil.isEmpty(ungradedStudents) && overviewFragment.selectedClass != null){
                    // Subject, grade and section are written into examTask itself before it is
                    // passed on, so the shared task object keeps these values afterwards.
                    examTask.subjectId = overviewFragment.selectedClass.subjectId;
                    examTask.gradeId = classListBean.getGradeId();
                    examTask.studySection = classListBean.getStudySection();
                    Intent intent = new Intent(mActivity, CorrectErrorExamActivity.class);
                    intent.putExtra("examBean", examTask);
                    intent.putExtra("classSubject", overviewFragment.selectedClass);
                    intent.putExtra("classId", overviewFragment.selectedClass.classId);
                    intent.putExtra("listBeans", ungradedStudents);
                    startActivity(intent);
                }
                break;
        }
    }

    public class InstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter has no package name, so any package install triggers TTS setup again, not
            // only the downloaded engine.
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                LogUtil.e("安装完成：==============");
                initTextToSpeech();
            }
        }
    }

    private void downloadApk(String url) {
        // On API 23 to 29, missing storage permission is requested under code 111, and the
        // method returns without downloading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int permission = mActivity.checkSelfPermission("android" +
                    ".permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                requestPermissions(PERMISSIONS_STORAGE, 111);
                return;
            }
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.Toast(mActivity, R.string.downloadLink_Null);
            return;
        }
        ToastUtil.Toast(mActivity, getResources().getString(R.string.download_progress));
        Intent intent = new Intent(mActivity, DownloadService.class);
        intent.putExtra("title", getResources().getString(R.string.app_name));
        intent.putExtra("downloadUrl", url);
        mActivity.startService(intent);

        // The receiver is registered only after the download service has started; onDestroy
        // unregisters it.
        final IntentFilter pfilter = new IntentFilter();
        pfilter.setPriority(Integer.MAX_VALUE);
        pfilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        pfilter.addDataScheme("package");
        if (installReceiver == null) {
            installReceiver = new InstallReceiver();
            registerReceiver(installReceiver, pfilter);
        }
    }

    private void openUnknownSourceSettings() {
        // The URI targets this app's own unknown-sources switch in settings; its result returns as
        // request code 10.
        String packageUri = "package:com.zaltano.smartscool.k12_teacher";
        Uri uri = Uri.parse(packageUri);
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tts is created only by initTextToSpeech, so it may still be null here.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (installReceiver != null) {
            unregisterReceiver(installReceiver);
        }

        instance = null;
    }

    @Override
    public void onTabClick(int position, String title) {
        // Any position other than 0 or 1 would throw IndexOutOfBoundsException.
        switchFragment(fragments.get(position)).commit();
    }

    /**
     * Null or empty gives 0; otherwise the string is split on "、". For example "A、B、C" gives 3,
     * and text without the separator gives 1. String.split drops trailing empty parts, so "A、"
     * also gives 1.
     */
    public int countItems(String input){
        if(TextUtils.isEmpty(input)){
            return 0;
        }
        return input.split("、").length;
    }

    // 收集成绩状态为 "n" 的学生，有则显示纠错入口
    public void collectUngradedStudents(List<ExamStudentBean.ListBean> exam) {
        // Cleared first so the list reflects only the latest call. A null or empty input returns
        // before the visibility update, so the entry keeps whatever visibility it had.
        ungradedStudents.clear();
        if(CollectionUtil.isEmpty(exam)){
            return;
        }
        for (int i = 0; i < exam.size(); i++) {
            ExamStudentBean.ListBean studentExam = exam.get(i);

            if("n".equals(studentExam.stuScoreState)){
                ResultStaticBean.ListBean listBean = new ResultStaticBean.ListBean();
                listBean.setStudentId(studentExam.userId);
                listBean.setTotalScore(studentExam.score);
                listBean.setStudentName(studentExam.name);
                listBean.setCorrectState(studentExam.getCorrectState());
                listBean.setState(studentExam.getExamState());
                listBean.setStudentId(studentExam.userId);
                listBean.seatNo = studentExam.getSeatNo();
                listBean.className = studentExam.gradeName + studentExam.className;
                listBean.teaCorrectTotalScore = studentExam.teaCorrectTotalScore;
                ungradedStudents.add(listBean);
            }

        }
        // The correction entry is shown only when at least one student with state "n" was found.
        correctErrorLayout.setVisibility(CollectionUtil.isEmpty(ungradedStudents) ? View.GONE : View.VISIBLE);
    }

    public void hideCorrectErrorLayout(){
        correctErrorLayout.setVisibility(View.GONE);
    }

    // 获取吸顶容器
    public static RelativeLayout getStickyContainer(ExamDetialActivity activity) {
        return activity.stickyContainer;
    }

    // 获取导航栏视图
    public static RelativeLayout getHeaderView(ExamDetialActivity activity) {
        return activity.headerView;
    }

    // 获取 TabLayout
    public static TabLinearLayout getTabLayout(ExamDetialActivity activity) {
        return activity.tabLayout;
    }

    // 获取 TabLayout容器
    public static RelativeLayout getTabContainer(ExamDetialActivity activity) {
        return activity.tabContainer;
    }

    // 获取 apkUrl
    public static String getApkUrl(ExamDetialActivity activity) {
        return activity.apkUrl;
    }

    // 获取 TTS 检查请求码
    public static int getTtsCheckRequestCode(ExamDetialActivity activity) {
        return activity.ttsCheckRequestCode;
    }

    // 获取 TTS 设置请求码
    public static int getTtsSettingsRequestCode(ExamDetialActivity activity) {
        return activity.ttsSettingsRequestCode;
    }

    // 获取 TTS 实例
    public static TextToSpeech getTts(ExamDetialActivity activity) {
        return activity.tts;
    }

    // 获取 Activity 上下文（用于 Toast）
    public static Activity getTtsErrorToastContext(ExamDetialActivity activity) {
        return activity.mActivity;
    }

    // 获取 Activity 上下文（用于检查 TTS 数据的对话框）
    public static Activity getCheckDialogContext(ExamDetialActivity activity) {
        return activity.mActivity;
    }

    // 获取 Activity 上下文（用于未知来源设置的对话框）
    public static Activity getInstallDialogContext(ExamDetialActivity activity) {
        return activity.mActivity;
    }

    // 获取 Activity 上下文（用于启用语音播报功能的 Toast）
    public static Activity getEnableToastContext(ExamDetialActivity activity) {
        return activity.mActivity;
    }

    // 获取 Activity 上下文（用于拒绝语音播报功能的 Toast）
    public static Activity getRefuseToastContext(ExamDetialActivity activity) {
        return activity.mActivity;
    }

    // 获取 Activity 上下文（用于设置首选引擎的对话框）
    public static Activity getSettingsDialogContext(ExamDetialActivity activity) {
        return activity.mActivity;
    }

    // 初始化 TTS
    public static void initTextToSpeechFor(ExamDetialActivity activity) {
        activity.initTextToSpeech();
    }

    // 下载 APK
    public static void startApkDownload(ExamDetialActivity activity, String url) {
        activity.downloadApk(url);
    }

    // 打开未知来源设置
    public static void openUnknownSourceSettingsFor(ExamDetialActivity activity) {
        activity.openUnknownSourceSettings();
    }

    private void initTextToSpeech() {
        // The engine binds asynchronously; onInit reports success or failure later, on its own
        // callback.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Simplified Chinese counts as usable only when the result is LANG_AVAILABLE
                    // or LANG_COUNTRY_AVAILABLE. Any other result only shows a toast and a log
                    // line, and tts is kept.
                    int result = getTts(ExamDetialActivity.this).setLanguage(Locale.SIMPLIFIED_CHINESE);
                    if (result != TextToSpeech.LANG_AVAILABLE && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        Toast.makeText(getTtsErrorToastContext(ExamDetialActivity.this), "不支持当前语言！", Toast.LENGTH_SHORT).show();
                        LogUtil.e("ExamDetialActivity 不支持当前语言");
                    }
                } else {
                    // When init fails, the engine is asked to check its voice data, and the answer
                    // returns to onActivityResult under ttsCheckRequestCode.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
                        startActivityForResult(intent, getTtsCheckRequestCode(ExamDetialActivity.this));
                    } catch (ActivityNotFoundException e) {
                        // Reached when no activity handles the data check; this dialog offers to
                        // download the engine APK instead.
                        new CommomDialog(getCheckDialogContext(ExamDetialActivity.this), R.style.dialog, "您的设备不支持语音播报功能，是否下载语音播报引擎并安装？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // From API 26, installing a downloaded APK needs the
                                    // install-unknown-apps permission. Without it the user is sent
                                    // to settings, and the download continues in onActivityResult
                                    // under request code 10.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        boolean b = getPackageManager().canRequestPackageInstalls();
                                        if (b) {
                                            startApkDownload(ExamDetialActivity.this, getApkUrl(ExamDetialActivity.this));
                                        } else {
                                            new CommomDialog(getInstallDialogContext(ExamDetialActivity.this), R.style.dialog, "安装语音包，请在设置中打开允许开关", new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        openUnknownSourceSettingsFor(ExamDetialActivity.this);
                                                        dialog.dismiss();
                                                    } else {
                                                        ToastUtil.Toast(getEnableToastContext(ExamDetialActivity.this), "您将无法使用语音播报功能");
                                                    }
                                                }
                                            }).setTitle("提示").show();
                                        }
                                    } else {
                                        startApkDownload(ExamDetialActivity.this, getApkUrl(ExamDetialActivity.this));
                                    }
                                    // The outer dialog is dismissed on every confirm path,
                                    // including when the permission dialog has just been shown.
                                    dialog.dismiss();
                                } else {
                                    ToastUtil.Toast(getRefuseToastContext(ExamDetialActivity.this), "您将无法使用语音播报功能");
                                }
                            }
                        }).setTitle("提示").show();
                    } catch (Exception e) {
                        LogUtil.e("语音设置失败：" + e.getMessage());
                    }
                }
            }
        });
    }
}
