/*
 * Shows a teacher one job's student results for one class as a sortable table with averages for
 * the class, and opens the per-student correction screen from a table tap or from a smart-pen
 * stroke on a page of a student's paper. loadData asks the presenter for the student list.
 * onJobStudentsLoaded filters that list by the status tab and passes it to updateStatistics and
 * renderList. For tmatrixType "u", applyCorrectBean then converts the paper's zone geometry to
 * millimetres and supplies each student's page range, which ProcessDots reads to cache points and
 * route strokes. The correcting and dotsPaused flags decide whether a stroke may open correction,
 * and onResume resets them. Text-to-speech setup, engine download and install detection run
 * alongside and are torn down in onDestroy.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import com.MyApplication;
import com.base.BBPBluetoothConnectActivity;
import com.dalrilor.bpen.model.PointData;
import com.manager.BPenManager;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.widget.HomeworkDetialLeftAdapter;
import com.widget.HomeworkDetialRightAdapter;
import com.widget.OnFormClickListener;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.StudentCorrectBean;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.framework.download.DownloadService;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.NumUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;
import com.zaltano.smartscool.k12_teacher.presenter.ReviewPaperPresent;
import com.zaltano.smartscool.k12_teacher.util.CorrectUploadManager;

import app.databinding.ReviewPaperBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.UriHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Receives pen dots and Bluetooth callbacks from its base activity, pull-to-refresh events from
 * the refresh layout, and table header and cell clicks through OnFormClickListener.
 */
public class ReviewPaperActivity extends BBPBluetoothConnectActivity<ReviewPaperPresent, ReviewPaperBinding> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, OnFormClickListener {

    private static final String TAG = "ReviewPaperActivity";
    /**
     * Static handle set in initView and cleared in onDestroy, so any outside reader must check it
     * for null before use.
     */
    public static ReviewPaperActivity instance;

    private SmartRefreshLayout refreshLayout;

    /**
     * 返回
     */
    private LinearLayout backLayout;

    private TextView titleText;

    /**
     * 笔箱收集
     */
    private LinearLayout penCollectLayout;

    /**
     * 纠错提示
     */
    private LinearLayout correctErrorLayout;

    /**
     * 笔箱收集,状态提示
     */
    private TextView penStatusText;

    private ImageView penStatusIcon;

    private FormListView formListView;

    private TextView totalScoreText;
    private TextView rightRateText;
    private TextView objectiveRateText;
    private TextView subjectiveRateText;
    private TextView doneCountText;
    private TextView totalCountText;

    /**
     * Read from the "data" intent extra in initView; paper type, tmatrix type, page format and
     * class name are later read from it without null checks, so the screen expects that extra to
     * be present.
     */
    public HomeBookBean homeBook;
    public String jobId;
    public String classId;
    public String className;


    /**
     * AI 作业 tab布局
     */
    private LinearLayout aiStateLayout;
    private TextView aiAllButton;
    private TextView aiNormalButton;
    private TextView aiUnfinishedButton;
    private TextView aiAbnormalButton;
    //0-全部 1-正常  2-未提交  3-异常
    private int tabType;

    /**
     * true：不再触发进入批阅界面点阵响应
     */
    public boolean dotsPaused;

    /**
     * Per-student page ranges and zone geometry for pen correction, null until applyCorrectBean
     * runs; while it is null ProcessDots neither caches nor routes strokes, and
     * onJobStudentsLoaded keeps requesting it for tmatrixType "u".
     */
    public StudentCorrectBean studentCorrectBean;

    /**
     * Created once by initProgressDialog from initView; syncPointStart, syncComplete, onResume and
     * onStop all dereference it, so initView must run before any of them.
     */
    private ProgressDialog progressDialog;


    // 停留在本页面，该变量决定是否在点阵返回后打开批阅界面
    private boolean correcting;
    // 试卷 dpi
    private long dpi;
    // 未知来源应用安装权限设置页的请求码
    private final int installRequestCode = 10;
    // 批阅页的请求码
    private int correctRequestCode = 8;

    /**
     * 试题（题目+答案）列表
     */
    public List<ReviewPaperListBean.QuestionsBean> questions;

    // 当前显示的学生列表
    private ArrayList<ResultStaticBean.ListBean> resultList;
    /**
     * Students whose stuScoreState is "n", rebuilt by updateStatistics from the displayed list;
     * when non-empty it makes correctErrorLayout visible, and tapping that layout hands this list
     * to CorrectErrorJobActivity.
     */
    private ArrayList<ResultStaticBean.ListBean> unscoredList = new ArrayList<>();

    /**
     * Sent with every student list request; it starts true and is set to false on the first return
     * from the correction screen, and no shown code sets it back to true.
     */
    private boolean loadAll = true;

    /**
     * Download location of the speech engine package that downloadApk passes to DownloadService
     * when the device offers no speech data check.
     */
    private String apkUrl = "https://downloads.example/sys/tts_engine.apk";
    /**
     * Created and registered lazily in downloadApk, unregistered in onDestroy; the null check in
     * downloadApk keeps it from being registered twice.
     */
    private InstallReceiver installReceiver;
    /**
     * Request code of the CHECK_TTS_DATA activity launched when engine initialisation fails;
     * onActivityResult matches on it together with CHECK_VOICE_DATA_PASS.
     */
    private int ttsCheckRequestCode = 77;
    /**
     * Request code of the system speech settings page opened from the preferred-engine dialog; its
     * result is only logged.
     */
    private int ttsSettingsRequestCode = 88;
    /**
     * Current engine; initTts shuts any previous instance down before replacing it, and onDestroy
     * stops and shuts it down.
     */
    private TextToSpeech tts;

    /**
     * 排序方式，0-按座号升序，1-按座号降序，2-按名次升序，3-按名次降序，4-综合排序
     */
    private int sortMode = 4;

    @Override
    public ReviewPaperPresent providePresent() {
        // The presenter performs requestJobStudentListApi and getStudentTmatrixInfo for this
        // screen and receives this activity's context.
        return new ReviewPaperPresent(this.mActivity);
    }

    /**
     * 处理点阵回调
     *
     * @param pointData 点阵对象
     */
    @Override
    public void ProcessDots(PointData pointData) {
        // While paused, strokes are dropped completely: not cached, not routed, and no mismatch
        // toast.
        if (dotsPaused) {
            return;
        }

        // 缓存属于本任务页码范围内的笔迹
        if (studentCorrectBean != null && !CollectionUtil.isEmpty(studentCorrectBean.studentList) &&
                studentCorrectBean.startPageId <= pointData.getPage_id() && studentCorrectBean.endPageId >= pointData.getPage_id()) {
            // Points are cached only when page data exists and the page lies within the task's
            // inclusive range; this happens even while correcting is true, and onResume clears the
            // cache.
            cachePoint(pointData, "");
        }

        Activity activity = ActivityStack.getScreenManager().currentActivity();

        // Correction opens only on the first point of a stroke, only for tmatrixType "u", only
        // when no correction screen has been opened since the last onResume, and only for a page
        // within the task range; later points of the same stroke pass through without action.
        if (!correcting && studentCorrectBean != null && activity != null && AppUtil.isTopActivity(mContext) &&
                !CollectionUtil.isEmpty(studentCorrectBean.studentList) &&
                studentCorrectBean.startPageId <= pointData.getPage_id() &&
                studentCorrectBean.endPageId >= pointData.getPage_id() &&
                "u".equals(homeBook.tmatrixType) &&
                pointData.isStroke_start()) {

            // The page must also map to a student present in the displayed resultList; a student
            // hidden by the status tab gives null and falls through to the mismatch toast.
            ResultStaticBean.ListBean studentBean = findStudentByPage(pointData.getPage_id());

            if (studentBean != null) {
                // Page offset inside the student's paper, e.g. a student owning pages 1005 to 1008
                // who writes on page 1007 gives 1007 - 1005 = 2.
                int preloadIndex = (int) (pointData.getPage_id() - studentBean.startPageId);
                Intent intent = new Intent(this, BaseCorrectActivity.class);
                intent.putExtra("jobId", studentBean.getJobId());
                intent.putExtra("task", homeBook);
                intent.putExtra("classId", classId);
                intent.putExtra("tmatrixType", homeBook.tmatrixType);
                // The whole displayed list travels with the chosen student, whose page range was
                // just copied onto it by findStudentByPage, plus the full page and zone data.
                intent.putExtra("listBeans", resultList);
                intent.putExtra("stopReceive", true);
                intent.putExtra("student", studentBean);
                intent.putExtra("preloadIndex", preloadIndex);
                intent.putExtra("studentCorrectBean", studentCorrectBean);
                startActivityForResult(intent, correctRequestCode);
                // Blocks further strokes from opening a second correction screen until onResume
                // clears the flag when this screen comes back to the front.
                correcting = true;
                return;
            }
        }

        // Reached for any stroke start that did not open correction while this screen is on top:
        // no page data yet, page outside the task range, a type other than "u", or no matching
        // displayed student.
        if (!correcting && AppUtil.isTopActivity(mContext) && pointData.isStroke_start()) {
            Toast("手写试卷与当前任务不匹配");
        }

    }

    /**
     * Groups points into per-page lists keyed by page id; the skip-list map keeps pages in
     * ascending id order and each list keeps arrival order. Empty input returns null rather than
     * an empty map.
     */
    private ConcurrentSkipListMap<Long, CopyOnWriteArrayList<PointData>> groupPointsByPage(CopyOnWriteArrayList<PointData> points) {

        if (CollectionUtil.isEmpty(points)) {
            return null;
        }

        ConcurrentSkipListMap<Long, CopyOnWriteArrayList<PointData>> mapOfPages =
                new ConcurrentSkipListMap<>();
        for (int i = 0; i < points.size(); i++) {
            PointData p = points.get(i);
            if (!mapOfPages.containsKey(p.getPage_id())) {
                CopyOnWriteArrayList<PointData> pagePoints = new CopyOnWriteArrayList<>();
                pagePoints.add(p);
                mapOfPages.put(p.getPage_id(), pagePoints);
            } else {
                mapOfPages.get(p.getPage_id()).add(p);
            }
        }
        return mapOfPages;
    }

    /**
     * Takes the first studentList entry whose inclusive range contains pageId, then the displayed
     * bean with the same student id, copies the range onto it and returns it; if that student is
     * not displayed the search moves on to later entries and ends in null. Callers must ensure
     * studentCorrectBean and resultList are non-null.
     */
    private ResultStaticBean.ListBean findStudentByPage(long pageId) {

        if (!CollectionUtil.isEmpty(studentCorrectBean.studentList)) {
            for (int j = 0; j < studentCorrectBean.studentList.size(); j++) {
                StudentCorrectBean.StudentListBean studentInfo = studentCorrectBean.studentList.get(j);
                // 找点阵所在哪个学生的试卷里面
                if (rangeInDefined(pageId, studentInfo.startPageId, studentInfo.endPageId)) {
                    // 找出该学生
                    for (int k = 0; k < resultList.size(); k++) {
                        ResultStaticBean.ListBean studentCorrectItem = resultList.get(k);
                        if (studentInfo.userId == studentCorrectItem.getStudentId()) {
                            ResultStaticBean.ListBean studentBean = resultList.get(k);
                            // Copying the range lets ProcessDots compute the page offset, and the
                            // correction screen receives the range inside the "student" extra.
                            studentBean.startPageId = studentInfo.startPageId;
                            studentBean.endPageId = studentInfo.endPageId;
                            return studentBean;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the given list before sorting, so callers may pass resultList itself, then sorts by
     * sortMode and rebuilds both table adapters. An empty list shows the no-data view and leaves
     * resultList empty.
     */
    private void renderList(List<ResultStaticBean.ListBean> listBeans) {
        //毫无保留全部加进去
        resultList = new ArrayList<>();
        resultList.addAll(listBeans);

        if (CollectionUtil.isEmpty(resultList)) {
            formListView.showNoData();
            return;
        }

        // 用Java 8的排序，空元素排在最后
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // List.sort and the Comparator helpers need API 24; on older devices the list keeps
            // its arrival order. nullsLast moves only null elements to the end.
            switch (sortMode) {
                case 0:
                    // Mode 0 sorts seat number ascending with rank ascending for ties; mode 1
                    // reverses only the seat order and keeps rank ascending for ties.
                    resultList.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getSeatNo)
                            .thenComparing(ResultStaticBean.ListBean::getRink)));
                    break;
                case 1:
                    resultList.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getSeatNo, Comparator.reverseOrder())
                            .thenComparing(ResultStaticBean.ListBean::getRink)));
                    break;
                case 2:
                    // 按名次升序（小->大）
                    resultList.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getRink)
                            .thenComparing(ResultStaticBean.ListBean::getSeatNo)));
                    break;
                case 3:
                    // 按名次降序，名次相同再按座号升序
                    resultList.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getRink, Comparator.reverseOrder())
                            .thenComparing(ResultStaticBean.ListBean::getSeatNo)));
                    break;
                // Mode 4 is the initial mode: correctStateRink first, then rank, then seat number,
                // all ascending.
                case 4:
                    // 综合排序：批阅状态、名次、座号
                    resultList.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::correctStateRink)
                            .thenComparing(ResultStaticBean.ListBean::getRink)).thenComparing(ResultStaticBean.ListBean::getSeatNo));
                    break;
                default:
                    break;
            }
        }

        // Each row holds one FormTopBean per column, and each bean carries the student's
        // correction state alongside the column title and cell text.
        List<FormDataBean> formList = new ArrayList<>();

        for (int i = 0; i < resultList.size(); i++) {
            List<FormTopBean> rightList = new ArrayList<FormTopBean>();
            ResultStaticBean.ListBean bean = resultList.get(i);
            // Seat, name and class always come first; an empty className gives a blank cell.
            rightList.add(new FormTopBean("座号", bean.getSeatNo() + "", bean.getCorrectState()));
            rightList.add(new FormTopBean("姓名", bean.getStudentName(), bean.getCorrectState()));
            rightList.add(new FormTopBean("班级", TextUtils.isEmpty(className) ? "" : className, bean.getCorrectState()));

            // Rows whose scoreType is "n" show rate then rank and no score; other rows show score,
            // rank, then rate, so column positions differ between the two layouts.
            if ("n".equals(bean.scoreType)) {
                rightList.add(new FormTopBean("正确率", StringUtil.formatZeroDecimalPoint(bean.rightRate) + "%", bean.getCorrectState()));
                rightList.add(new FormTopBean("排名", bean.getRink() + "", bean.getCorrectState()));
            } else {
                rightList.add(new FormTopBean("得分", StringUtil.formatZeroDecimalPoint(bean.totalScore), bean.getCorrectState()));
                rightList.add(new FormTopBean("排名", bean.getRink() + "", bean.getCorrectState()));
                rightList.add(new FormTopBean("正确率", StringUtil.formatZeroDecimalPoint(bean.rightRate) + "%", bean.getCorrectState()));
            }

            // The last four columns are the same in both layouts: objective rate, subjective rate,
            // submission state and correction state.
            rightList.add(new FormTopBean("客观题正确率", StringUtil.formatZeroDecimalPoint(bean.objectiveRightRate) + "%", bean.getCorrectState()));
            rightList.add(new FormTopBean("主观题正确率", StringUtil.formatZeroDecimalPoint(bean.subjectiveRightRate) + "%", bean.getCorrectState()));
            rightList.add(new FormTopBean("提交状态", bean.getStateStr(), bean.getCorrectState()));
            rightList.add(new FormTopBean("批阅状态", bean.getCorrectStateStr(), bean.getCorrectState()));
            formList.add(new FormDataBean(rightList));
        }

        //补齐表头头部占位
        formList.add(0, formList.get(0));

        // The first row has just been inserted twice so that index 0 can act as the header
        // placeholder, and the empty check above guarantees that row exists. The left adapter gets
        // doubleClickListener and the right adapter gets this activity, and both receive the
        // current sortMode.
        formListView.buildFormView(new HomeworkDetialLeftAdapter(mActivity, formList, doubleClickListener, sortMode),
                new HomeworkDetialRightAdapter(mActivity, formList, this, sortMode));
    }

    /**
     * Rebuilds the speech engine; it is called from initView and again by InstallReceiver after
     * any package is installed.
     */
    private void initTts() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                // On success the engine is switched to Simplified Chinese; if neither the language
                // nor the country variant is available, a toast and a log entry follow and the
                // engine is kept.
                if (status == TextToSpeech.SUCCESS) {
                    // 设置首选语言
                    int result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE
                            && result != TextToSpeech.LANG_AVAILABLE) {
                        Toast.makeText(ReviewPaperActivity.this, "不支持当前语言！", Toast.LENGTH_SHORT).show();
                        LogUtil.e(TAG + " 不支持当前语言");
                    }
                } else {
                    // On any init failure the system data-check activity is launched, and its
                    // result comes back in onActivityResult under ttsCheckRequestCode.
                    try {
                        // 检查语音数据
                        Intent installIntent = new Intent();
                        installIntent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
                        startActivityForResult(installIntent, ttsCheckRequestCode);
                    } catch (ActivityNotFoundException e) {
                        // No activity handles the check action, so the user is offered a download
                        // and install of an engine instead.
                        new CommomDialog(mActivity, R.style.dialog, "您的设备不支持语音播报功能，是否下载语音播报引擎并安装？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // 8.0系统
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        boolean b = getPackageManager().canRequestPackageInstalls();
                                        if (b) {
                                            // 下载并安装语音引擎
                                            downloadApk(apkUrl);
                                        } else {
                                            new CommomDialog(mActivity, R.style.dialog, "安装语音包，请在设置中打开允许开关", new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        openUnknownSourcesSettings();
                                                        dialog.dismiss();
                                                    } else {
                                                        ToastUtil.Toast(mActivity, "您将无法使用语音播报功能");
                                                    }
                                                }
                                            }).setTitle("提示").show();
                                        }
                                    } else {
                                        downloadApk(apkUrl);
                                    }
                                    // The first dialog is dismissed after the second one has been
                                    // shown, whichever branch ran.
                                    dialog.dismiss();
                                } else {
                                    ToastUtil.Toast(mActivity, "您将无法使用语音播报功能");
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

    /**
     * Opens correction for a tapped row and copies the student's page range from
     * studentCorrectBean when it is available; otherwise the bean keeps whatever range it already
     * had. Unlike the pen path, no preloadIndex extra is sent.
     */
    private void openCorrect(ResultStaticBean.ListBean listBean, int index) {
        if (studentCorrectBean != null && !CollectionUtil.isEmpty(studentCorrectBean.studentList)) {
            for (int j = 0; j < studentCorrectBean.studentList.size(); j++) {
                StudentCorrectBean.StudentListBean studentInfo = studentCorrectBean.studentList.get(j);
                // 找出该学生
                if (listBean.getStudentId() == studentInfo.userId) {
                    listBean.startPageId = studentInfo.startPageId;
                    listBean.endPageId = studentInfo.endPageId;
                    break;
                }
            }
        }

        Intent intent = new Intent(this, BaseCorrectActivity.class);
        intent.putExtra("jobId", listBean.getJobId());
        intent.putExtra("task", homeBook);
        intent.putExtra("classId", classId);
        intent.putExtra("tmatrixType", homeBook.tmatrixType);
        intent.putExtra("listBeans", resultList);
        intent.putExtra("stopReceive", true);
        intent.putExtra("student", listBean);
        intent.putExtra("studentCorrectBean", studentCorrectBean);
        startActivityForResult(intent, correctRequestCode);
        // As on the pen path, further strokes cannot open another correction screen until onResume
        // clears the flag.
        correcting = true;
    }

    /**
     * 按页缓存笔迹点，sec_id 先统一设置为空字符串
     *
     * @param pointData
     */
    private void cachePoint(PointData pointData, String sec_id) {
        // The page's list is created on its first point, and later points append in arrival order;
        // onResume clears the whole map.
        if (pointsByPage.get(pointData.getPage_id()) == null) {
            CopyOnWriteArrayList<YSPointData> pointDataList = new CopyOnWriteArrayList<YSPointData>();
            pointsByPage.put(pointData.getPage_id(), pointDataList);
        }
        YSPointData mPointData = new YSPointData(0L, pointData, sec_id);
        pointsByPage.get(pointData.getPage_id()).add(mPointData);
    }

    /**
     * 用来筛选ai批阅状态
     */
    private void selectAiCorrectState(View clickView) {
        // Restyles every TextView child: the clicked one gets size 15, bold and the highlighted
        // background, and the rest get size 14, normal and the grey rounded background.
        for (int k = 0; k < aiStateLayout.getChildCount(); k++) {
            View item = aiStateLayout.getChildAt(k);
            if (item instanceof TextView) {
                //0-全部 1-正常  2-未提交  3-异常
                tabType = Integer.parseInt(clickView.getTag().toString());
                Log.e(TAG, "selectAiCorrectStateView: index = " + tabType);
                loadData();
                TextView label = (TextView) item;
                if (clickView == item) {
                    label.setTextSize(15);
                    label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    label.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_homework_item, mContext.getTheme()));
                } else {
                    label.setTextSize(14);
                    label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    label.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_rectangle_round_corner_50_grey, mContext.getTheme()));
                }
            }
        }
    }

    /**
     * listBeans is the tab-filtered list shown in the table and allBeanList is the whole class;
     * the header averages come only from allBeanList, so switching tabs leaves them unchanged.
     */
    private void updateStatistics(List<ResultStaticBean.ListBean> listBeans, List<ResultStaticBean.ListBean> allBeanList) {

        //毫无保留全部加进去
        resultList = new ArrayList<>();
        resultList.addAll(listBeans);

        // renderList replaces resultList with its own sorted copy, so the unscored scan below
        // walks the rows in sorted order.
        renderList(resultList);

        unscoredList = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            ResultStaticBean.ListBean tmpBean = resultList.get(i);

            if ("n".equals(tmpBean.stuScoreState)) {
                unscoredList.add(tmpBean);
            }

        }

        if (CollectionUtil.isEmpty(unscoredList)) {
            correctErrorLayout.setVisibility(View.GONE);
        } else {
            correctErrorLayout.setVisibility(View.VISIBLE);
        }

        double correctCount = (double) 0;
        double rightCount = (double) 0;
        double objectiveRightCount = (double) 0;
        double subjectiveRightCount = (double) 0;

        // Only students whose correctState is "f" count. Their objective and subjective rates are
        // strings parsed here, so a non-numeric value throws NumberFormatException.
        for (ResultStaticBean.ListBean allListBean : allBeanList) {
            if (!TextUtils.isEmpty(allListBean.getCorrectState()) && "f".equals(allListBean.getCorrectState())) {
                correctCount++;
                objectiveRightCount += Double.parseDouble(allListBean.objectiveRightRate);
                subjectiveRightCount += Double.parseDouble(allListBean.subjectiveRightRate);
                rightCount += allListBean.rightRate;
            }
        }

        // The done count is the number of corrected students and the total is the class size, e.g.
        // 12 corrected out of 40 shows "12" and "/40"; all three texts stay unchanged when
        // homeBook is null.
        if (homeBook != null) {
            totalScoreText.setText("/" + homeBook.getTotal_score());
            doneCountText.setText("" + (int) correctCount);
            totalCountText.setText("/" + allBeanList.size());
        }

        // Averages divide by the corrected count, not the class size: corrected rates of 80, 90
        // and 100 give 270 / 3 = 90 before two-decimal formatting. With nobody corrected "--" is
        // shown, which also avoids 0 / 0 producing NaN.
        if (correctCount > 0) {
            // 按已批阅份数求平均
            double rightRate = rightCount / correctCount;
            rightRateText.setText(NumUtils.keepTwoDecimalPlaces(rightRate) + "%");
            objectiveRateText.setText(NumUtils.keepTwoDecimalPlaces(objectiveRightCount / correctCount) + "%");
            subjectiveRateText.setText(NumUtils.keepTwoDecimalPlaces(subjectiveRightCount / correctCount) + "%");

        } else {
            rightRateText.setText("--");
            objectiveRateText.setText("--");
            subjectiveRateText.setText("--");
        }

    }

    // -------------------TTS----------------------------------------//
    private void downloadApk(String url) {
        // On Android 6.0 to 10, without write permission, this call only asks for it (request 111)
        // and returns without starting the download.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M//判读版本是否在6.0以上
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R
                && mActivity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            return;
        }
        // An empty download location only shows a toast and starts nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.Toast(mActivity, R.string.downloadLink_Null);
            return;
        }
        ToastUtil.Toast(mActivity, getResources().getString(R.string.download_progress));
        //开启一个服务下载安装包
        Intent intent = new Intent(mActivity, DownloadService.class);
        // The service receives the app name as the title and the download location; the finished
        // install is detected separately by the receiver registered below.
        intent.putExtra("title", getResources().getString(R.string.app_name));
        intent.putExtra("downloadUrl", url);
        mActivity.startService(intent);

        // PACKAGE_ADDED broadcasts carry a package: data URI, so the filter needs the "package"
        // scheme to match them; the receiver is created and registered at most once per activity.
        IntentFilter filter = new IntentFilter();
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        if (installReceiver == null) {
            installReceiver = new InstallReceiver();
            registerReceiver(installReceiver, filter);
        }
    }

    /**
     * Opens the unknown-sources permission page for this app's own package, and the result returns
     * under installRequestCode; the action exists from Android 8, matching the caller's version
     * check.
     */
    private void openUnknownSourcesSettings() {
        Uri uri = Uri.parse("package:com.zaltano.smartscool.k12_teacher");
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        startActivityForResult(intent, installRequestCode);
    }

    /**
     * Reacts to any package being installed, not only the speech engine, by rebuilding the engine
     * through initTts.
     */
    public class InstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
                LogUtil.e("安装完成：==============");
                initTts();
            }
        }
    }

    // -----------------------刷新---------------------------------------//
    private com.scwang.smart.refresh.layout.api.RefreshHeader getRefreshHeader() {
        // Header shown during pull-to-refresh; onJobStudentsLoaded calls finishRefresh to hide it.
        com.scwang.smart.refresh.layout.api.RefreshHeader header = new DeliveryHeader(this);
        return header;
    }

    /**
     * 将批阅区域坐标由像素换算为毫米，并向四周扩大 factor
     *
     * @param zonesBean zone
     * @param factor    zone所在页打印尺寸 A3->1  A4->2
     */
    public void insetZoneToPaper(TmatrixCorrectBean.ZoneListBean.ZonesBean zonesBean, float factor) {
        // times is pixels per millimetre, dpi / 25.4, with 72 used when dpi is 0. At 300 dpi times
        // is about 11.81, so x = 1181 px becomes 99.99 mm, minus the A3 factor of 1 gives 98.99,
        // and the cast truncates it to 98.
        float times = (float) ((dpi == 0 ? 72 : dpi) / 25.4);
        zonesBean.x = (int) (zonesBean.x / times - factor);
        zonesBean.y = (int) (zonesBean.y / times - factor);
        // 宽高两侧各扩大 factor
        zonesBean.w = (int) (zonesBean.w / times + 2 * factor);
        // Width and height each grow by 2 × factor while x and y move back by factor, so the box
        // spreads equally on every side; e.g. w = 590 px at 300 dpi becomes 49.95 + 2 = 51.95,
        // cast to 51.
        zonesBean.h = (int) (zonesBean.h / times + 2 * factor);
    }

    /**
     * @param measureBean 智能批阅试卷bean，附带题目区域信息
     */
    public void applyCorrectBean(StudentCorrectBean measureBean) {
        // dpi is read by both zone converters, so it must be stored before the conversions below;
        // if no bean is given, the earlier value stays, and the initial 0 means 72 dpi.
        if (measureBean != null) {
            dpi = measureBean.dpi;
        }

        // Copies each student's page range onto the displayed bean with the same user id; students
        // absent from resultList are skipped.
        if (!CollectionUtil.isEmpty(measureBean.studentList)) {
            for (int i = 0; i < measureBean.studentList.size(); i++) {
                StudentCorrectBean.StudentListBean studentItem = measureBean.studentList.get(i);
                for (int j = 0; j < resultList.size(); j++) {
                    ResultStaticBean.ListBean studentBean = resultList.get(j);
                    if (studentItem.userId == studentBean.getStudentId()) {
                        studentBean.startPageId = studentItem.startPageId;
                        studentBean.endPageId = studentItem.endPageId;
                        break;
                    }
                }
            }
        }

        // Function zones are offset, not enlarged; factor is 1 for the "A3" page format and 2 for
        // any other format.
        if (!CollectionUtil.isEmpty(measureBean.functionZones)) {
            for (int i = 0; i < measureBean.functionZones.size(); i++) {
                TmatrixCorrectBean.ZoneListBean.ZonesBean tmp = measureBean.functionZones.get(i);
                offsetZoneFromPaper(tmp, "A3".equals(homeBook.pageFormat) ? 1 : 2);
            }
        }

        if (!CollectionUtil.isEmpty(measureBean.questionList)) {
            for (int i = 0; i < measureBean.questionList.size(); i++) {
                // 一定要判断correctTmatrixZones是不是null，空指针报错
                TmatrixCorrectBean.ZoneListBean questionItem = measureBean.questionList.get(i);
                TmatrixCorrectBean.ZoneListBean.ZonesBean scoreZone = questionItem.scoreTmatrixZone;

                // The score zone is offset here first; for paper types 2 and 3 that have answer
                // zones, the placement below overwrites it.
                if (scoreZone != null) {
                    offsetZoneFromPaper(scoreZone, "A3".equals(homeBook.pageFormat) ? 1 : 2);
                }

                // Correction zones and answer zones are enlarged through insetZoneToPaper instead
                // of offset.
                if (!CollectionUtil.isEmpty(questionItem.correctTmatrixZones)) {
                    for (int j = 0; j < questionItem.correctTmatrixZones.size(); j++) {
                        TmatrixCorrectBean.ZoneListBean.ZonesBean zonesItem = questionItem.correctTmatrixZones.get(j);
                        insetZoneToPaper(zonesItem, "A3".equals(homeBook.pageFormat) ? 1 : 2);
                    }
                }


                if (!CollectionUtil.isEmpty(questionItem.zoneTmatrixZones)) {
                    for (int j = 0; j < questionItem.zoneTmatrixZones.size(); j++) {
                        TmatrixCorrectBean.ZoneListBean.ZonesBean zonesItem = questionItem.zoneTmatrixZones.get(j);
                        insetZoneToPaper(zonesItem, "A3".equals(homeBook.pageFormat) ? 1 : 2);
                    }

                    // 试卷类型 2、3 时，得分框放到最后一个作答区的右下角
                    if (("2".equals(homeBook.getPaperType()) || "3".equals(homeBook.getPaperType())) && questionItem.scoreTmatrixZone != null) {

                        List<TmatrixCorrectBean.ZoneListBean.ZonesBean> zpnes = questionItem.zoneTmatrixZones;
                        // zone可能有多块，取最后一块
                        TmatrixCorrectBean.ZoneListBean.ZonesBean zone = zpnes.get(zpnes.size() - 1);

                        //得分框宽
                        int correctLableFixedWidth = 25;
                        //得分框高
                        int correctLableFixedHeight = 25;
                        // The 25 × 25 box sits inside the zone's bottom-right corner on the same
                        // page, moved down by 25 / 3 = 8 in integer division: a zone at x 20, y
                        // 50, w 100, h 60 gives x 95 and y 50 + 60 - 25 + 8 = 93.
                        questionItem.scoreTmatrixZone.p = zone.p;
                        questionItem.scoreTmatrixZone.x = zone.x + zone.w - correctLableFixedWidth;
                        questionItem.scoreTmatrixZone.y = zone.y + zone.h - correctLableFixedHeight + (correctLableFixedHeight / 3);
                        questionItem.scoreTmatrixZone.w = correctLableFixedWidth;
                        questionItem.scoreTmatrixZone.h = correctLableFixedHeight;

                    }
                }
            }
        }
        // Stored after all conversions. Conversion changes the given bean in place, so passing the
        // same bean in again would convert it a second time.
        studentCorrectBean = measureBean;

    }

    /**
     * 将区域坐标由像素换算为毫米，并偏移 factor
     *
     * @param zonesBean zone
     * @param factor    zone所在页打印尺寸 A3->1  A4->2
     */
    public void offsetZoneFromPaper(TmatrixCorrectBean.ZoneListBean.ZonesBean zonesBean, float factor) {
        // Uses the same pixels-per-millimetre factor as insetZoneToPaper, but moves x and y
        // forward by factor and only converts the size: at 300 dpi x = 1181 px with the A4 factor
        // 2 gives 99.99 + 2 = 101.99, cast to 101.
        float times = (float) ((dpi == 0 ? 72 : dpi) / 25.4);
        zonesBean.x = (int) (zonesBean.x / times + factor);
        zonesBean.y = (int) (zonesBean.y / times + factor);
        zonesBean.w = (int) (zonesBean.w / times);
        zonesBean.h = (int) (zonesBean.h / times);
    }

    /**
     * Hides the unscored-student prompt; the next updateStatistics shows it again if unscored
     * students remain.
     */
    public void hideCorrectError() {
        correctErrorLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化显示进度条的progressDialog
     */
    public void initProgressDialog() {
        //实例化
        progressDialog = new ProgressDialog(this);
        //设置进度条风格，风格为圆形，旋转的
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置ProgressDialog 提示信息
        progressDialog.setMessage("离线笔迹同步中，请不要退出");
        //设置ProgressDialog 的进度条是否不明确
        progressDialog.setIndeterminate(false);
        //设置ProgressDialog 是否可以按退回按键取消
        progressDialog.setCancelable(false);
        // 设置点击progressDialog其他位置不退出
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shown when offline pen sync begins; because it cannot be cancelled, it stays up until
     * syncComplete, onResume or onStop dismisses it.
     */
    @Override
    public void syncPointStart() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void syncComplete() {
        // Offline points are uploaded when present, and the application's copy is cleared right
        // after in either case.
        CopyOnWriteArrayList<PointData> offlinePoints = MyApplication.getInstance().getOfflinePoints();
        if (!CollectionUtil.isEmpty(offlinePoints)) {
            // 同步离线点阵
            CorrectUploadManager.getInstance().uploadOfflinePoints(offlinePoints);
        }

        MyApplication.getInstance().clearOfflinePoints();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 按页存储笔迹，key 为 pageId
     */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointsByPage = new ConcurrentSkipListMap<>();

    /**
     * @param listBeans 学生列表结果
     */
    public void onJobStudentsLoaded(ResultStaticBean listBeans, boolean isSearch) {
        // The refresh indicator stops on every response, including ones with isSearch false, which
        // change nothing else.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (isSearch) {
            if (listBeans != null && !CollectionUtil.isEmpty(listBeans.getList())) {
                List<ResultStaticBean.ListBean> listBeanList = new ArrayList<>();
                int tmpListSize1 = 0;
                int tmpListSize2 = 0;
                int tmpListSize3 = 0;
                // Counts students per state ("f" normal, "u" unsubmitted, "w" abnormal) and
                // collects those matching the active tab. Other state values are neither counted
                // nor listed, and getState must not return null.
                for (ResultStaticBean.ListBean tmp : listBeans.getList()) {
                    if (tmp.getState().equals("f")) {
                        //正常
                        tmpListSize1++;
                        if (tabType == 1) {
                            listBeanList.add(tmp);
                        }
                    } else if (tmp.getState().equals("u")) {
                        //未提交
                        tmpListSize2++;
                        if (tabType == 2) {
                            listBeanList.add(tmp);
                        }
                    } else if (tmp.getState().equals("w")) {
                        //异常
                        tmpListSize3++;
                        if (tabType == 3) {
                            listBeanList.add(tmp);
                        }
                    }
                }
                // The labels show counts for the whole class, e.g. "正常(25)", whatever tab is
                // selected; the all tab's label is not touched here.
                aiNormalButton.setText(String.format(Locale.CHINA, "正常(%d)", tmpListSize1));
                aiUnfinishedButton.setText(String.format(Locale.CHINA, "未提交(%d)", tmpListSize2));
                aiAbnormalButton.setText(String.format(Locale.CHINA, "异常(%d)", tmpListSize3));
                // Tab 0 passes the full list as both the displayed list and the statistics source.
                if (tabType == 0) {
                    // 0-全部
                    updateStatistics(listBeans.getList(), listBeans.getList());
                } else {
                    updateStatistics(listBeanList, listBeans.getList());
                }
                // For tmatrixType "u", page and zone data are requested on every load until
                // studentCorrectBean has been set.
                if ("u".equals(homeBook.tmatrixType) && studentCorrectBean == null) {
                    CorrectPresent.GetStudentTmatrixInfo queryInfo = new CorrectPresent.GetStudentTmatrixInfo();
                    queryInfo.jobId = jobId;
                    queryInfo.classId = classId;
                    queryInfo.schoolId = SharedPrefsUserInfo.getInstance().getUserSchoolId();
                    this.mPresent.getStudentTmatrixInfo(this, queryInfo);
                }
            } else {
                // A null or empty response shows the no-data view, while resultList and the
                // statistics keep their previous values.
                formListView.showNoData();
            }
        }
    }

    @Override
    public void onOrcResponse(String response) {
    }

    /**
     * Inclusive range test that is true exactly when min <= current <= max. With min 10 and max
     * 12, current 11 gives max(10, 11) = 11 and min(11, 12) = 11, which is true; current 13 gives
     * 13 against 12, which is false. When min > max it is always false.
     */
    public boolean rangeInDefined(long current, long min, long max) {
        return Math.max(min, current) == Math.min(current, max);
    }

    @Override
    public void onBluetoothConnected(final boolean b) {
        // The callback may arrive off the main thread, so the label and icon update is posted to
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (b) {
                    penStatusText.setText("已连接");
                    penStatusIcon.setImageResource(R.drawable.pen_collected);

                } else {
                    penStatusText.setText("未连接");
                    penStatusIcon.setImageResource(R.drawable.pen_collected_not);
                }

            }
        });
    }

    @Override
    public void initBlueToothOnCreate() {
        // Paper types 2 and 3 show the status tabs and skip the base class Bluetooth setup; every
        // other type runs that setup and hides the tabs.
        if ("2".equals(homeBook.getPaperType()) || "3".equals(homeBook.getPaperType())) {
            aiStateLayout.setVisibility(View.VISIBLE);
        } else {
            super.initBlueToothOnCreate();
            aiStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        instance = this;

        refreshLayout = findViewById(R.id.smartLayout);
        backLayout = findViewById(R.id.ll_left);
        titleText = findViewById(R.id.tv_left);
        titleText.setSelected(true);//设置跑马灯属性
        penCollectLayout = findViewById(R.id.ll_pen_collect);
        penStatusText = findViewById(R.id.tv_pen_collect);
        penStatusIcon = findViewById(R.id.iv_pen_collect);
        correctErrorLayout = findViewById(R.id.ll_correct_error);
        formListView = findViewById(R.id.form_listview);
        aiStateLayout = findViewById(R.id.ll_ai_correct_state);
        aiAllButton = findViewById(R.id.tv_ai_correct_all);
        aiNormalButton = findViewById(R.id.tv_ai_correct_normal);
        aiUnfinishedButton = findViewById(R.id.tv_ai_correct_not_finish);
        aiAbnormalButton = findViewById(R.id.tv_ai_correct_abnormal);

        // All four tabs share selectAiCorrectState, and each view's tag selects the filter value.
        aiAllButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectAiCorrectState(v);
            }
        });
        aiNormalButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectAiCorrectState(v);
            }
        });
        aiUnfinishedButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectAiCorrectState(v);
            }
        });
        aiAbnormalButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectAiCorrectState(v);
            }
        });

        // Must run before any sync callback or lifecycle method touches progressDialog.
        initProgressDialog();// 生成离线笔迹同步进度框
        homeBook = (HomeBookBean) getIntent().getSerializableExtra("data");
        if (homeBook != null) {
            jobId = homeBook.getJobid();
            titleText.setText(homeBook.getJobname());

            // classId falls back to the application default when the job carries none.
            if (!TextUtils.isEmpty(homeBook.classId)) {
                classId = homeBook.classId;
            } else {
                classId = MyApplication.getInstance().getDefaultClassId();
            }
        }
        // This runs outside the null check above, so a missing "data" extra throws
        // NullPointerException here.
        className = homeBook.className;
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        penCollectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPenSetting();
            }
        });
        //试卷类型 2、3 时隐藏笔箱入口
        if ("2".equals(homeBook.getPaperType()) || "3".equals(homeBook.getPaperType())) {
            penCollectLayout.setVisibility(View.GONE);
        }
        // Hands over the unscored students as they stood after the latest updateStatistics at the
        // moment of the tap.
        correctErrorLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, CorrectErrorJobActivity.class);
                intent.putExtra("task", homeBook);
                intent.putExtra("listBeans", unscoredList);
                startActivity(intent);
            }
        });

        // Header statistic texts come from the view binding, and updateStatistics fills them.
        doneCountText = getContentViewBinding().textViewOne;
        totalScoreText = getContentViewBinding().textViewTwo;
        subjectiveRateText = getContentViewBinding().textViewFive;//主观题正确率
        objectiveRateText = getContentViewBinding().textViewSeven;//客观题正确率
        totalCountText = getContentViewBinding().textViewFour;
        rightRateText = getContentViewBinding().textViewThree;

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setRefreshHeader(getRefreshHeader());//设置刷新Header
        }
        // The engine is prepared while the screen opens, so its init callback and any install
        // prompts appear then.
        initTts();

        //检测是否有笔在连接，当从上一个页面进入，有可能笔已经连接
        if (BPenManager.getInstance().isConnected()) {
            // A pen connected on an earlier screen sends no new connect event, so the status is
            // set directly.
            onBluetoothConnected(true);
        }
        //注册课程列表刷新事件
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(mReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    /**
     * Reloads the list when the class-list-changed action arrives; it is registered at the end of
     * initView and unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context mContext, Intent intent) {
            switch (intent.getAction()) {
                case "com.zaltano.appcommon.class_list_changed":
                    loadData();
                    break;
            }
        }
    };

    @Override
    public void loadData() {

        // Without a job id or class id no request is made, and the table shows no data.
        if (TextUtils.isEmpty(jobId) || TextUtils.isEmpty(classId)) {
            Toast("classId不能为空");
            formListView.showNoData();
            return;
        }

        // The response comes back through onJobStudentsLoaded, where the tab filter is applied;
        // the request itself carries no tab.
        mPresent.requestJobStudentListApi(jobId, classId, loadAll);
    }

    //批阅返回后重新加载数据
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from correction, whatever its result code, reloads after 1000 ms and switches
        // all later requests to loadAll false.
        if (requestCode == correctRequestCode) {
            loadAll = false;//从批阅页返回，不加载全部
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else if (resultCode == RESULT_OK && data != null && requestCode == 369) {
            // 369 is the pen picker request; the chosen device address goes to connectPen, and
            // penAddress is recorded only when that call does not throw.
            String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
            try {
                BPenManager.getInstance().connectPen(address);
                penAddress = address;//记录笔地址
                Log.e(TAG, "onActivityResult: penAddress=" + penAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == installRequestCode) {
            //8.0系统获取安装未知来源应用的权限回调
            if (mContext.getPackageManager().canRequestPackageInstalls()) {
                downloadApk(apkUrl);
            }
        } else if (requestCode == ttsCheckRequestCode && resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
            // Voice data is present but no default engine is named, so after 500 ms a dialog
            // offers to open the system speech settings.
            if (TextUtils.isEmpty(tts != null ? tts.getDefaultEngine() : null)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new CommomDialog(mActivity, R.style.dialog, "请设置首选引擎-->Google文字转语音引擎", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    //打开语音设置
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
        } else if (requestCode == ttsSettingsRequestCode) {
            //从语音设置页返回
            LogUtil.e("设置首选引擎————————————resultcode=" + resultCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // The receiver exists only if downloadApk ran, hence the null check.
        if (installReceiver != null) {
            unregisterReceiver(installReceiver);
        }
        try {
            // Removes the shared temporary file if it exists; errors are only logged, so the
            // remaining teardown still runs.
            File tmpFile = UriHelper.getTempFile();
            if (tmpFile.exists()) {
                UriHelper.deleteFile(tmpFile, mContext);
            }
        } catch (Exception err) {
            LogUtil.e("ReviewPaperActivity删除出错+++++++++++++++++++" + err.getMessage());
        }
        instance = null;
        //注销课程列表刷新事件
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(mReceiver);
    }

    @Override
    public void onFormClick(View mView, int rowIndex, int position) {
        // Header cells carry the tag "top". Column 4 toggles rank sorting between ascending (2)
        // and descending (3), and any other mode switches to ascending first; other header columns
        // do nothing.
        if ("top".equals(mView.getTag())) {
            if (rowIndex == 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (sortMode == 2) {
                        sortMode = 3;
                    } else {
                        sortMode = 2;
                    }
                    renderList(resultList);
                } else {
                    Toast("当前系统版本过低，暂不支持该功能");
                }
            }
        } else {
            // Body taps index resultList directly by position, so positions must follow the sorted
            // order that renderList produced.
            ResultStaticBean.ListBean questionListBean = resultList.get(position);
            openCorrect(questionListBean, position);
        }
    }

    /**
     * Ignores repeat clicks within 200 ms; handles the fixed left column of the table.
     */
    public NoDoubleClickListener doubleClickListener = new NoDoubleClickListener(200L) {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Left-column rows carry their row position as an Integer tag.
            if (id == R.id.ll_left_item) {
                int pst = (int) v.getTag();
                ResultStaticBean.ListBean itemBean = resultList.get(pst);
                openCorrect(itemBean, pst);
            } else if (id == R.id.tv_left_top) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (sortMode == 0) {
                        sortMode = 1;
                    } else {
                        sortMode = 0;
                    }
                    renderList(resultList);
                } else {
                    Toast("当前系统版本过低，暂不支持该功能");
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the front re-enables pen routing, so a stroke can open correction again.
        dotsPaused = false;
        correcting = false;
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        LoadingDialogUtil.closeLoadingDialog();
        // Points cached while this screen was covered are discarded, so the cache only holds
        // strokes since the last resume.
        if (!CollectionUtil.isEmpty(pointsByPage)) {
            pointsByPage.clear();
        }
    }

    @Override
    public void onStop() {
        // Dismissing on stop keeps the sync dialog from staying attached while the screen is
        // hidden.
        super.onStop();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with the current tab and loadAll value.
        loadData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_review_paper_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_activity_pre_correct;
    }
}
