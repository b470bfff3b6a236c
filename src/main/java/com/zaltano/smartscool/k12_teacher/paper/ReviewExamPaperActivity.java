/*
 * Shows a teacher the students of one exam for a chosen class as a two-part scrolling score table,
 * and opens the correction screen for one student from a row tap, a smart-pen dot on a roster
 * zone, or a recognized seat number. initView reads the task and class from the intent and builds
 * the adapters and text-to-speech. loadData fetches the exam's class list once; showExamTaskDetail
 * then picks selectedClass and requestClassData asks for scores, score summary and roster zones,
 * whose answers arrive through onStudentsLoaded, showScoreGeneral and onRosterTmatrixLoaded in any
 * order. getQuestionList hands a student to the presenter, and openCorrectExam launches
 * CorrectExamActivity with the whole sorted list and that student's position. Pen dots are matched
 * first against roster zones and then against function zones, all held in coordinates already
 * divided by locationConvert. When no speech engine is available, a side path downloads one and
 * rebuilds text-to-speech once any package is installed.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityReviewExamPaperLayoutBinding;
import app.databinding.ItemClassSelectBinding;

import com.MyApplication;
import com.base.BBPBluetoothConnectActivity;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.dalrilor.bpen.model.PointData;
import com.manager.BPenManager;
import com.response.ClassListResponse;
import com.response.ClassTestQuestionListResponse;
import com.response.PaperTMatrixDataResponse;
import com.response.RosterTmatrixBean;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.view.complextable.base.adapter.AbsCommonAdapter;
import com.view.complextable.base.adapter.AbsViewHolder;
import com.view.complextable.widget.SyncHorizontalScrollView;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.writing.oidbluetooth.FunctionZone;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.download.DownloadService;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.NumUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.entity.networks.ScoreGeneral;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.ExamTaskPresent;

import app.util.DensityUtil;
import app.util.UriHelper;
import app.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnRefreshListener so that pulling smartRefreshLayout runs loadData again; load-more
 * is turned off in initView.
 */
public class ReviewExamPaperActivity extends BBPBluetoothConnectActivity<ExamTaskPresent, ActivityReviewExamPaperLayoutBinding>
        implements OnRefreshListener {
    private static final String TAG = "ReviewPaperActivity";
    private static final int REQUEST_CODE = 100;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout leftLayout;
    private TextView leftText;
    private LinearLayout penCollectLayout;
    private TextView penCollectText;
    private ImageView penCollectIcon;
    private ExamTask examTask;
    private SyncHorizontalScrollView titleScrollView;
    private SyncHorizontalScrollView contentScrollView;
    /**
     * Replaced with a fresh list by onGetPaperTmatrixData, holding each question zone after its
     * locations were divided once by locationConvert.
     */
    public List<QuestionLocation> paperLocations = new ArrayList<>();
    private List<QuestionLocation>  tmatrixZone= new ArrayList<>();
    /**
     * Kept only when a roster response succeeded and had at least one zone, so ProcessDots can
     * read data.tmatrixZone whenever this is non-null.
     */
    private BaseResponse<RosterTmatrixBean> rosterTmatrix;
    /**
     * The sorted list from the last load; findStudentBySeatNo and ProcessDots search it, and an
     * empty load sets it to an empty list rather than null.
     */
    private ArrayList<ExamStudentBean.ListBean> studentList;
    public String classId;
    /**
     * Built in initView from the application's grade and class names; a value longer than 4
     * characters widens the first table column to 90 dp in both the header and every row.
     */
    public String className;
    private ListView leftListView;
    private ListView rightListView;
    private LinearLayout titleContainer;
    private AbsCommonAdapter<ExamStudentBean.ListBean> leftAdapter;
    private AbsCommonAdapter<ExamStudentBean.ListBean> rightAdapter;
    private ClassListResponse.DataBean.ClassListBean currentClass;
    private TextView avgScoreView;
    private TextView totalScoreView;
    /**
     * Set by showStudentList to the same list object as studentList, then passed unchanged to the
     * presenter for the correction screen.
     */
    private List<ExamStudentBean.ListBean> students;
    private TextView objectiveAvgView;
    private TextView subjectiveAvgView;
    private TextView readCountView;
    private TextView totalCountView;
    private ExamTaskDetial examTaskDetail;
    private PopupWindow classPopup;
    /**
     * Compared by reference, not by classId, in openCorrectExam, ClassSelectAdapter and
     * itemClickListener, so it must be one of the objects inside
     * examTaskDetail.teaSubAndClassList.
     */
    private ExamTaskDetial.TeaSubAndClassListBean selectedClass;
    private ScoreGeneral scoreGeneral;
    private ClassSelectAdapter classAdapter;
    /**
     * Used both for the unknown-sources settings screen and to recognise its result, after which
     * onActivityResult rechecks install permission and downloads apkUrl.
     */
    private final int defaultRequestCode = 10;
    /**
     * Holds 8, the same literal that openCorrectExam passes to startActivityForResult, so a result
     * from the correction screen lands in the class branch of onActivityResult.
     */
    private int classRequestCode = 8;
    private boolean firstLoad = true;
    /**
     * At most one receiver is registered at a time; downloadApk unregisters the previous one
     * before registering a new one, and onDestroy unregisters the last.
     */
    private PackageInstalledReceiver packageReceiver;
    private String apkUrl = "https://files.example/sys/googlewzzyyyq_91156.apk";
    private TextToSpeech tts;
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.closeLoadingDialog();
            }
        },1000);
    }

    /**
     * Used as the request code of the speech-data check that initTts starts; its result, when it
     * passes, leads to the engine prompt in onActivityResult.
     */
    private int ttsSettingsRequestCode=0x4d;
    private int ttsResultRequestCode=0x58;
    /**
     * Holds the userId of the roster zone last hit by the pen, so a stream of dots from one stroke
     * opens a student only once; an empty value means no student is pending.
     */
    private String lastUserId="";

    @Override
    public int getContentViewId() {
        return R.layout.activity_review_exam_paper_layout;
    }



    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    /**
     * Builds a new header each call; initView calls it once for smartRefreshLayout.
     */
    private RefreshHeader getRefreshHeader() {
        return new DeliveryHeader(this);
    }

    /**
     * Wires every view, then builds the adapters before initTts and before the pen check, because
     * onBluetoothConnected writes to penCollectText and penCollectIcon.
     */
    @Override
    public void initView() {
        drawViewLayout = findViewById(R.id.ll_pen_content);
        smartRefreshLayout = findViewById(R.id.smartLayout);
        leftLayout = findViewById(R.id.ll_left);
        leftText = findViewById(R.id.tv_left);
        penCollectLayout = findViewById(R.id.ll_pen_collect);
        penCollectText = findViewById(R.id.tv_pen_collect);
        penCollectIcon = findViewById(R.id.iv_pen_collect);
        // A missing or wrongly typed extra is only logged, leaving examTask or currentClass null;
        // with examTask null, loadData requests nothing.
        try {
            examTask = (ExamTask) getIntent().getSerializableExtra("task");
            currentClass = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentListBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (examTask != null) {
            leftText.setText(examTask.name);
            leftText.setSelected(true);
        }
        className = MyApplication.getInstance().getGradeName() + MyApplication.getInstance().getClassName();
        leftLayout.setOnClickListener(new View.OnClickListener() {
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

        // The class popup is built on first tap if showExamTaskDetail has not built it yet; the
        // window is dimmed to 0.7 and the popup's dismiss listener restores it to 1.0.
        getContentViewBinding().seventhLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (classPopup == null) {
                    initPowindows();
                }
                setBackgroundAlpha(0.7f);
                classPopup.showAsDropDown(getContentViewBinding().seventhLabel);
            }
        });
        avgScoreView = getContentViewBinding().titleText;
        totalScoreView = getContentViewBinding().subtitleText;
        objectiveAvgView = getContentViewBinding().thirdLabel;
        subjectiveAvgView = getContentViewBinding().fifthLabel;
        readCountView = getContentViewBinding().secondLabel;
        totalCountView = getContentViewBinding().firstLabel;
        leftListView = findViewById(R.id.left_container_listview);
        rightListView = findViewById(R.id.right_container_listview);
        titleContainer = findViewById(R.id.right_title_container);
        // The header row is inflated into titleContainer so that showStudentList can later find
        // and widen its first title cell.
        getLayoutInflater().inflate(R.layout.table_right_title, titleContainer);
        TextView textView5 = titleContainer.findViewById(R.id.tv_table_title_5);
        textView5.setText("参考状态");
        titleScrollView = findViewById(R.id.title_horsv);
        contentScrollView = findViewById(R.id.content_horsv);
        // Each scroll view is given the other, so a horizontal scroll of the header moves the body
        // and a scroll of the body moves the header.
        titleScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(titleScrollView);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(getRefreshHeader());
        initTableAdapters();
        initTts();
        // A pen that connected before this screen opened produces no new callback, so the status
        // label is set once here by hand.
        if (BPenManager.getInstance().isConnected()) {
            onBluetoothConnected(true);
        }

    }

    /**
     * Creates the text-to-speech instance asynchronously; on success it sets simplified Chinese
     * and only warns if that language is not available. On init failure it starts the system
     * speech-data check, and if no activity handles that intent it offers to download and install
     * an engine.
     */
    private void initTts() {
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Only LANG_AVAILABLE and LANG_COUNTRY_AVAILABLE are accepted; a more specific
                    // variant match also triggers the warning.
                    int result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
                    //如果系统不支持当前语言，就提示当前语言为不支持
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE){
                        Toast.makeText(ReviewExamPaperActivity.this, "不支持当前语言！", Toast.LENGTH_SHORT).show();
                        LogUtil.e("ReviewPaperActivity 不支持当前语言");
                    }
                }else {
                    try {
                        Intent checkIntent = new Intent();
                        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                        // getTtsRequestCode returns ttsSettingsRequestCode, so the check result
                        // arrives in the matching branch of onActivityResult.
                        startActivityForResult(checkIntent, getTtsRequestCode(ReviewExamPaperActivity.this));
                        Toast("请设置首选引擎");
                    } catch (ActivityNotFoundException e) {
                        new CommomDialog(getTtsDialogActivity(ReviewExamPaperActivity.this), R.style.dialog, "您的设备不支持语音播报功能，是否下载语音播报引擎并安装？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // From Android 8.0 installing another package needs this app
                                    // to be allowed to request installs; without it the user is
                                    // sent to the per-app settings screen first.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        boolean b = getPackageManager().canRequestPackageInstalls();
                                        if (b) {
                                            downloadApk(getApkUrl(ReviewExamPaperActivity.this));
                                        } else {
                                            new CommomDialog(getInstallDialogActivity(ReviewExamPaperActivity.this), R.style.dialog, "安装语音包，请在设置中打开允许开关", new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        // Opens the unknown-sources screen with
                                                        // defaultRequestCode; after return onActivityResult
                                                        // downloads apkUrl only if the permission is now
                                                        // granted.
                                                        openInstallSettings(ReviewExamPaperActivity.this);
                                                        dialog.dismiss();
                                                    } else {
                                                        ToastUtil.Toast(getInstallToastActivity(ReviewExamPaperActivity.this), "您将无法使用语音播报功能");
                                                    }
                                                }
                                            }).setTitle("提示").show();
                                        }
                                    } else {
                                        downloadApk(getApkUrl(ReviewExamPaperActivity.this));
                                    }
                                    // The outer dialog is closed in both branches after
                                    // confirming, while a refusal only shows a toast and leaves
                                    // the dialog to CommomDialog.
                                    dialog.dismiss();
                                } else {
                                    ToastUtil.Toast(getTtsToastActivity(ReviewExamPaperActivity.this), "您将无法使用语音播报功能");
                                }
                            }
                        }).setTitle("提示").show();
                    } catch (Exception e) {
                        LogUtil.e("语音设置失败："+e.getMessage());
                    }
                }
            }
    });
    }

    /**
     * Reacts to any package being added, not only the speech engine, by shutting down the current
     * text-to-speech instance and creating a new one so a freshly installed engine can bind.
     */
    public class PackageInstalledReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                LogUtil.e("安装完成：==============");
                if (tts != null) {
                    // The old instance is shut down before initTts replaces the field, so its
                    // engine connection is released.
                    tts.shutdown();
                }
                initTts();
            }
        }
    }
    /**
     * Gives dense ranks to a list already sorted by total score descending: equal totals share a
     * rank and the next distinct total gets the previous rank plus one. For totals 95, 95, 90, 88
     * the ranks are 1, 1, 2, 3; an empty list is left as is.
     */
    private void setRankNumber(List<ExamStudentBean.ListBean> datas) {
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (i == 0) {
                    datas.get(0).rink = 1;
                } else {
                    // Totals are compared with exact equality, so only identical scores share a
                    // rank.
                    if (datas.get(i - 1).getTotalScore() == datas.get(i).getTotalScore()) {
                        datas.get(i).rink = datas.get(i - 1).rink;
                    } else {
                        datas.get(i).rink = datas.get(i - 1).rink + 1;
                    }

                }
            }
        }
    }

    /**
     * Numbers rows 1, 2, 3 and so on in their current order; onOrcResponse relies on this by using
     * serialNo - 1 as the row index.
     */
    private void setSerialNo(List<ExamStudentBean.ListBean> datas) {
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).serialNo = i + 1;
            }
        }
    }


    /**
     * Needs examTask and selectedClass to be set, since both supply ids for the request body; the
     * userId is sent as text. The loading dialog opened here is closed by openCorrectExam or by
     * the delayed close in onResume.
     */
    private void getQuestionList(ExamStudentBean.ListBean listBean, int position) {
        LogUtil.e("点击:" + position + " 项"+listBean.name);
        LoadingDialogUtil.showLoadingDialog(mActivity, "加载中");
        ClassTaskListPresent.ClassTestDetailRequestBody body = new ClassTaskListPresent.ClassTestDetailRequestBody(examTask.examId, selectedClass.subjectId, listBean.userId + "");
        mPresent.getQuestionList(this, listBean, body, students, position);
    }

    /**
     * Starts three independent requests for the selected class, whose answers may come back in any
     * order; while no class is chosen nothing is requested.
     */
    private void requestClassData() {
        if (selectedClass != null) {
            mPresent.selectExamScoreList(this, new ClassTaskListPresent.SelectExamScoreList(examTask.examId, selectedClass.classId, selectedClass.subjectId));
            mPresent.selectStudentScoreGeneral(this, new ClassTaskListPresent.SelectExamScoreList(examTask.examId, selectedClass.classId, selectedClass.subjectId));
            mPresent.selectTmatrixClassStudentInfo(this, selectedClass.classId, "e");
        }

    }

    /**
     * Fills missing correctState with "n" so rows render and sort as unread, gives the same list
     * to both adapters, and recomputes the header numbers from rows whose correctState is "f".
     */
    private void showStudentList(List<ExamStudentBean.ListBean> list) {
        for (ExamStudentBean.ListBean listBean : list) {
            if (TextUtils.isEmpty(listBean.correctState))
                listBean.correctState = "n";
        }
        students = list;

        leftAdapter.addData(list, false);
        rightAdapter.addData(list, false);
        double totalCount = 0;
        double allAvgScore = 0;
        double objectAvgScore = 0;
        double subjectAvgScore = 0;
        // Only rows with correctState "f" are counted. For two such rows with objective 40 and 50
        // and subjective 30 and 20, the sums are 90 and 50, the combined sum 140, and the averages
        // 70, 45 and 25.
        for (ExamStudentBean.ListBean item : list) {
            if (!TextUtils.isEmpty(item.correctState) && "f".equals(item.correctState)) {
                totalCount++;
                objectAvgScore += item.objectiveScore;
                subjectAvgScore += item.subjectiveScore;
                allAvgScore = objectAvgScore + subjectAvgScore;

            }
        }
        if (examTask != null) {
            // These header views are the same ones showScoreGeneral writes, so whichever of the
            // two runs last decides what is shown.
            readCountView.setText((int) totalCount + "");
            totalCountView.setText("/" + list.size());
        }

        // With no read rows the averages are shown as 0 rather than dividing by zero.
        if (totalCount > 0) {
            avgScoreView.setText(NumUtils.keepTwoDecimalPlaces(allAvgScore / totalCount) + "");
            objectiveAvgView.setText(NumUtils.keepTwoDecimalPlaces(objectAvgScore / totalCount) + "");
            subjectiveAvgView.setText(NumUtils.keepTwoDecimalPlaces(subjectAvgScore / totalCount) + "");
        } else {
            avgScoreView.setText("0");
            objectiveAvgView.setText("0");
            subjectiveAvgView.setText("0");
        }
        // Widens the header's first cell to match the row cells that rightAdapter widens for the
        // same className length.
        if (!TextUtils.isEmpty(className) && className.length() > 4) {
            TextView textView0 = titleContainer.findViewById(R.id.tv_table_title_0);
            if (textView0 != null) {
                ViewGroup.LayoutParams layoutParams = textView0.getLayoutParams();
                layoutParams.width = AppUtil.dip2px(mActivity, 90);
                textView0.setLayoutParams(layoutParams);
            }
        }
    }



    /**
     * On Android 6.0 to 10, requests write-storage access and returns without downloading when
     * it is not yet granted. An empty url only shows a toast. Otherwise the download runs in
     * DownloadService and a new package-added receiver is registered. onDestroy unregisters the
     * one held in packageReceiver.
     */
    private void downloadApk(String url) {
        // On Android 6.0 up to but not including 11 the download waits for write-storage
        // permission; this call only requests it and returns, so the download starts only when
        // downloadApk runs again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int check = mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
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
        //注册广播接收者，监听软件安装完成
        IntentFilter intentFilter = new IntentFilter();
        // The highest priority is asked for, and the package scheme is added because package-added
        // broadcasts carry a package: data URI and are not delivered without it.
        intentFilter.setPriority(Integer.MAX_VALUE);
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);//下载完成安装意图
        intentFilter.addDataScheme("package");
        // Unregisters the previous receiver so repeated downloads do not leave several receivers
        // that each rebuild text-to-speech.
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }
        packageReceiver = new PackageInstalledReceiver();
        this.registerReceiver(packageReceiver, intentFilter);
    }

    /**
     * Opens the system screen that lets the user allow this package to install other apps; the
     * package name is written out in the URI.
     */
    private void openUnknownSourceSettings() {
        Uri packageURI = Uri.parse("package:com.zaltano.smartscool.k12_teacher");
        Intent intents = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intents, defaultRequestCode);
    }




    /**
     * The first call asks for the exam's class list; later calls, such as a pull to refresh, reuse
     * the stored detail and go straight to showExamTaskDetail, which reloads the selected class.
     */
    @Override
    public void loadData() {
        if (examTask != null) {
            if (examTaskDetail == null) {
                mPresent.getExamScreeningcondition(this, new ClassTaskListPresent.ExamScreeningcondition(examTask.examId));
            } else {
                showExamTaskDetail(examTaskDetail);
            }
        }
    }


    /**
     * Picks the class whose classId matches currentClass, or the first class when no currentClass
     * was passed or none matches. selectedClass is only chosen while null, so a refresh keeps the user's choice.
     * The popup is rebuilt on every call so its adapter uses the newest teaSubAndClassList.
     */
    public void showExamTaskDetail(ExamTaskDetial position) {
        this.examTaskDetail = position;
        if (examTaskDetail != null && !CollectionUtil.isEmpty(examTaskDetail.teaSubAndClassList)) {
            if (selectedClass == null) {
                if (currentClass != null) {
                    for (ExamTaskDetial.TeaSubAndClassListBean listBean : examTaskDetail.teaSubAndClassList) {
                        if (listBean.classId.equals(currentClass.getClassId())) {
                            selectedClass = listBean;
                            break;
                        }
                    }
                }
                if (selectedClass == null) {
                    selectedClass = examTaskDetail.teaSubAndClassList.get(0);
                }
            }
            // Runs only when the class list is non-empty, where selectedClass is sure to be set.
            getContentViewBinding().seventhLabel.setText(selectedClass.name);

        }
        // The popup is rebuilt even when the list is empty, and requestClassData then does nothing
        // while selectedClass is still null.
        initPowindows();
        requestClassData();
    }

    /**
     * Fills the header from the server summary, formatted by StringUtil.formatZeroDecimalPoint; a
     * null summary resets every number to 0 and both totals to "/0".
     */
    public void showScoreGeneral(ScoreGeneral general) {
        this.scoreGeneral = general;
        if (general != null) {

            getContentViewBinding().titleText.setText(StringUtil.formatZeroDecimalPoint(general.avgScore));
            getContentViewBinding().subtitleText.setText("/" + StringUtil.formatZeroDecimalPoint(general.totalScore));
            getContentViewBinding().thirdLabel.setText(StringUtil.formatZeroDecimalPoint(general.objectiveAvgScore));
            getContentViewBinding().fifthLabel.setText(StringUtil.formatZeroDecimalPoint(general.subjectiveAvgScore));
            getContentViewBinding().secondLabel.setText(StringUtil.formatZeroDecimalPoint(general.readCount));
            getContentViewBinding().firstLabel.setText("/" + StringUtil.formatZeroDecimalPoint(general.totalCount));

        } else {
            getContentViewBinding().titleText.setText("0");
            getContentViewBinding().subtitleText.setText("/0");
            getContentViewBinding().thirdLabel.setText("0");
            getContentViewBinding().fifthLabel.setText("0");
            getContentViewBinding().secondLabel.setText("0");
            getContentViewBinding().firstLabel.setText("/0");
        }
    }

    /**
     * Stops the refresh animation first so the pull indicator ends whether or not data came back.
     */
    public void onStudentsLoaded(List<ExamStudentBean.ListBean> responses) {
        smartRefreshLayout.finishRefresh();
        if (!CollectionUtil.isEmpty(responses)) {
            // The list is cast to ArrayList, so the presenter must deliver an ArrayList or this
            // line throws.
            studentList = (ArrayList<ExamStudentBean.ListBean>) responses;
            //初始化排序按照总分降序（由高到低）
            Collections.sort(responses, new ScoreOrderComparator(true));
            //设置rank排名
            setRankNumber(responses);
            //批阅状态排序（未批阅在前，已批阅在后）
            Collections.sort(responses, new StudentCorrectStateComparator());
            //从上到下依次设置序号
            setSerialNo(responses);
            showStudentList(responses);

        } else {
            // An empty or null answer clears the table with an empty list and shows a no-data
            // toast.
            studentList = new ArrayList<>();
            showStudentList(studentList);
            Toast("没有数据");
        }
    }

    /**
     * Builds the frozen left column (serial and name) and the scrolling right part (class, rank,
     * scores, states, seat) over the same rows; both rows of a student open the same correction
     * flow.
     */
    private void initTableAdapters() {
        leftAdapter = new AbsCommonAdapter<ExamStudentBean.ListBean>(this, R.layout.table_left_item) {
            @Override
            public void convert(AbsViewHolder holder, ExamStudentBean.ListBean listBean, int position) {
                LinearLayout llLeftItem = (LinearLayout) holder.getView(R.id.ll_left_item);

                // Even positions are white and odd positions use the list background, giving
                // alternate stripes that line up across both lists.
                if (position % 2 == 0) {
                    llLeftItem.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    llLeftItem.setBackgroundColor(getResources().getColor(R.color.recorrect_list_bg));
                }
                TextView tvTableOrder = (TextView) holder.getView(R.id.tv_table_content_item_left);
                TextView tv_table_content_item_left2 = (TextView) holder.getView(R.id.tv_table_content_item_left2);
                tvTableOrder.setText(listBean.serialNo + "");
                tv_table_content_item_left2.setText(listBean.name);
                // State "m" colours the row red; state "v" is dark when correctState is "f" and
                // green when it is "n"; any other state leaves the recycled view's previous
                // colour.
                if (!TextUtils.isEmpty(listBean.state) && "m".equals(listBean.state)) {
                    tvTableOrder.setTextColor(getResources().getColor(R.color.red_normal));
                    tv_table_content_item_left2.setTextColor(getResources().getColor(R.color.red_normal));
                } else if (!TextUtils.isEmpty(listBean.state) && "v".equals(listBean.state)) {
                    if (!TextUtils.isEmpty(listBean.correctState) && "f".equals(listBean.correctState)) {
                        tvTableOrder.setTextColor(getResources().getColor(R.color.black2));
                        tv_table_content_item_left2.setTextColor(getResources().getColor(R.color.black2));
                    } else if (!TextUtils.isEmpty(listBean.correctState) && "n".equals(listBean.correctState)) {
                        tvTableOrder.setTextColor(getResources().getColor(R.color.bar_green));
                        tv_table_content_item_left2.setTextColor(getResources().getColor(R.color.bar_green));
                    }
                }

                llLeftItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps within 500 ms of the previous one are ignored, so a double tap does
                        // not start two question-list requests.
                        if (!ButtonUtil.isRepeatClick(500)) {
                            getQuestionList(listBean, position);


                        }
                    }
                });
            }
        };

        rightAdapter = new AbsCommonAdapter<ExamStudentBean.ListBean>(this, R.layout.table_right_item) {
            @Override
            public void convert(AbsViewHolder holder, ExamStudentBean.ListBean student, int position) {
                LinearLayout llRightItem = (LinearLayout) holder.getView(R.id.ll_right_item);
                if (position % 2 == 0) {
                    llRightItem.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    llRightItem.setBackgroundColor(getResources().getColor(R.color.recorrect_list_bg));
                }
                TextView tvTableContentItem0 = (TextView) holder.getView(R.id.tv_table_content_right_item0);
                TextView tvTableContentItem1 = (TextView) holder.getView(R.id.tv_table_content_right_item1);
                TextView tvTableContentItem2 = (TextView) holder.getView(R.id.tv_table_content_right_item2);
                TextView tvTableContentItem3 = (TextView) holder.getView(R.id.tv_table_content_right_item3);
                TextView tvTableContentItem4 = (TextView) holder.getView(R.id.tv_table_content_right_item4);
                TextView tvTableContentItem5 = (TextView) holder.getView(R.id.tv_table_content_right_item5);
                TextView tvTableContentItem6 = (TextView) holder.getView(R.id.tv_table_content_right_item6);
                TextView tvTableContentItem7 = (TextView) holder.getView(R.id.tv_table_content_right_item7);
                tvTableContentItem0.setText(TextUtils.isEmpty(className) ? "" : className);
                tvTableContentItem1.setText(student.rink + "");
                // Scores are shown with two decimals using the default locale's number format.
                tvTableContentItem2.setText(String.format("%.2f", student.getTotalScore()) + "");
                tvTableContentItem3.setText(String.format("%.2f", student.objectiveScore) + "");
                tvTableContentItem4.setText(String.format("%.2f", student.subjectiveScore) + "");
                tvTableContentItem7.setText(student.getSeatNo() + "");
                // State "m" rows are labelled as absent, and their colour depends only on whether
                // correctState is "f" (dark) or anything else (red).
                if (!TextUtils.isEmpty(student.state) && "m".equals(student.state)) {
                    if (!TextUtils.isEmpty(student.correctState) && "f".equals(student.correctState)) {
                        tvTableContentItem6.setText("已批阅");
                        tvTableContentItem5.setText("缺考");
                        tvTableContentItem0.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem1.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem2.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem3.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem4.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem5.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem6.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem7.setTextColor(getResources().getColor(R.color.black2));
                    } else {
                        tvTableContentItem5.setText("缺考");
                        tvTableContentItem6.setText("未批阅");
                        tvTableContentItem0.setTextColor(getResources().getColor(R.color.red_normal));
                        tvTableContentItem1.setTextColor(getResources().getColor(R.color.red_normal));
                        tvTableContentItem2.setTextColor(getResources().getColor(R.color.red_normal));
                        tvTableContentItem3.setTextColor(getResources().getColor(R.color.red_normal));
                        tvTableContentItem4.setTextColor(getResources().getColor(R.color.red_normal));
                        tvTableContentItem5.setTextColor(getResources().getColor(R.color.red_normal));
                        tvTableContentItem6.setTextColor(getResources().getColor(R.color.red_normal));
                        tvTableContentItem7.setTextColor(getResources().getColor(R.color.red_normal));
                    }
                } else if (!TextUtils.isEmpty(student.state) && "v".equals(student.state)) {
                    if (!TextUtils.isEmpty(student.correctState) && "f".equals(student.correctState)) {
                        tvTableContentItem6.setText("已批阅");
                        tvTableContentItem5.setText("参考");
                        tvTableContentItem0.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem1.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem2.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem3.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem4.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem5.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem6.setTextColor(getResources().getColor(R.color.black2));
                        tvTableContentItem7.setTextColor(getResources().getColor(R.color.black2));
                    } else if (!TextUtils.isEmpty(student.correctState) && "n".equals(student.correctState)) {
                        tvTableContentItem6.setText("未批阅");
                        tvTableContentItem5.setText("参考");
                        tvTableContentItem0.setTextColor(getResources().getColor(R.color.bar_green));
                        tvTableContentItem1.setTextColor(getResources().getColor(R.color.bar_green));
                        tvTableContentItem2.setTextColor(getResources().getColor(R.color.bar_green));
                        tvTableContentItem3.setTextColor(getResources().getColor(R.color.bar_green));
                        tvTableContentItem4.setTextColor(getResources().getColor(R.color.bar_green));
                        tvTableContentItem5.setTextColor(getResources().getColor(R.color.bar_green));
                        tvTableContentItem6.setTextColor(getResources().getColor(R.color.bar_green));
                        tvTableContentItem7.setTextColor(getResources().getColor(R.color.bar_green));
                    }
                }
                llRightItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ButtonUtil.isRepeatClick(500)) {
                            getQuestionList(student, position);

                        }
                    }
                });
                if(!TextUtils.isEmpty(className) && className.length()>4){
                    ViewGroup.LayoutParams layoutParams = tvTableContentItem0.getLayoutParams();
                    layoutParams.width = AppUtil.dip2px(mActivity, 90);
                    tvTableContentItem0.setLayoutParams(layoutParams);
                }

            }
        };
        leftListView.setAdapter(leftAdapter);
        rightListView.setAdapter(rightAdapter);
    }

    /**
     * index is the position of selectedClass in teaSubAndClassList, or the list size when no entry
     * matches. Request code 8 equals classRequestCode, so returning with RESULT_OK and data goes
     * through that branch of onActivityResult and reloads. When no successful roster response has
     * been kept, the rosterTmatrix extra is null.
     */
    public void openCorrectExam(ClassTestQuestionListResponse classTestQuestionListResponse, ExamStudentBean.ListBean listBean, List<ExamStudentBean.ListBean> students, int position) {
        int index = 0;
        // Stops at the first entry that is the same object as selectedClass; examTaskDetail must
        // be set, since it is read without a null check.
        for (ExamTaskDetial.TeaSubAndClassListBean bean : examTaskDetail.teaSubAndClassList) {
            if (bean == selectedClass) {
                break;
            } else {
                index++;
            }
        }
        Intent intent = new Intent(mActivity, CorrectExamActivity.class);
        intent.putExtra("examId", examTask.examId);
        intent.putExtra("studentUserId", listBean.userId + "");
        intent.putExtra("studentName", listBean.name);
        intent.putExtra("paperName", examTask.name);
        intent.putExtra("paperType", examTask.paperType);
        intent.putExtra("isFinish", true);
        intent.putExtra("needCorrect", true);
        intent.putExtra("listBeans", (ArrayList<ExamStudentBean.ListBean>) students);
        intent.putExtra("correctIndex", position);
        intent.putExtra("subjectId", selectedClass.subjectId);
        intent.putExtra("isShowAnalysis", true);
        intent.putExtra("rosterTmatrix", rosterTmatrix != null ? rosterTmatrix.data : null);
        intent.putExtra("isOnline", false);
        intent.putExtra("examTaskDetial", examTaskDetail);
        intent.putExtra("classTestQuestionListResponse", classTestQuestionListResponse);
        intent.putExtra("currentclassPosition", index);
        startActivityForResult(intent, 8);
        // Closes the loading dialog that getQuestionList opened once the correction screen has
        // been started.
        LoadingDialogUtil.closeLoadingDialog();
    }

    /**
     * Builds the class picker as a three-column grid. The background drawable together with
     * outside-touchable lets a touch outside the popup dismiss it. Dismissal restores the window
     * alpha that was dimmed to 0.7 when it was shown. Until examTaskDetail is set, the adapter
     * starts with an empty class list.
     */
    private void initPowindows() {
        // 一个自定义的布局，作为显示的内容
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_class_select_layout, null);
        classPopup = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        classPopup.setContentView(view);
        classPopup.setFocusable(true);
        classPopup.setTouchable(true);
        classPopup.setOutsideTouchable(true);
        classPopup.setBackgroundDrawable(new BitmapDrawable());
        TextView textViewTitle = view.findViewById(R.id.tv_title);
        textViewTitle.setText("选择班级");
        classPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // A tap on this part of the popup layout closes the popup, which also restores the window
        // alpha.
        View viewLayout = view.findViewById(R.id.view_layout);
        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classPopup.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The adapter keeps a reference to the current teaSubAndClassList, so the popup has to be
        // rebuilt when a new exam detail arrives.
        classAdapter=new ClassSelectAdapter(mActivity, examTaskDetail != null ? examTaskDetail.teaSubAndClassList : new ArrayList<ExamTaskDetial.TeaSubAndClassListBean>(), R.layout.popwindows_item_select_layout, itemClickListener);
        recyclerView.setAdapter(classAdapter);
    }


    /**
     * Each class cell stores its bean as the view tag and shares itemClickListener; the cell
     * matching selectedClass by reference is drawn highlighted.
     */
    public class ClassSelectAdapter extends BaseRecyclerAdapter<ExamTaskDetial.TeaSubAndClassListBean> {
        public ItemClassSelectBinding itemBinding;
        public ClassSelectAdapter(Context mContext, List<ExamTaskDetial.TeaSubAndClassListBean> mDatas, int layoutId, View.OnClickListener onClickListener) {
            super(mContext, mDatas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ExamTaskDetial.TeaSubAndClassListBean item) {
            // itemBinding is overwritten on every bind, so after binding it only refers to the
            // most recently bound cell.
            itemBinding=(ItemClassSelectBinding)holder.getBinding();
            itemBinding.labelView.setText(item.name);

            itemBinding.labelView.setTag(item);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if (selectedClass == item) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Reads the bean from the tapped cell's tag. Choosing a different class updates the label,
     * repaints the highlight and reloads the class data, and tapping the current class only closes
     * the popup.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ExamTaskDetial.TeaSubAndClassListBean data = (ExamTaskDetial.TeaSubAndClassListBean) v.getTag();
            if (data != null) {
                if (selectedClass != data) {
                    selectedClass = data;
                    getContentViewBinding().seventhLabel.setText(data.name);
                    classAdapter.notifyDataSetChanged();
                    requestClassData();
                }
            }
            classPopup.dismiss();

        }
    };

    /**
     * Orders students by total score, with ties broken by seat number. In descending mode totals
     * 90 and 95 sort as 95 then 90, and two students on 90 in seats 7 and 3 sort as seat 3 then
     * seat 7.
     */
    public class ScoreOrderComparator implements Comparator<ExamStudentBean.ListBean> {
        private boolean isDescSort;

        /**
         * @param isDescSort //true 降序。总分由高到低。 false 倒序（升序），总分由低到高
         */
        public ScoreOrderComparator(boolean isDescSort) {
            this.isDescSort = isDescSort;
        }

        @Override
        public int compare(ExamStudentBean.ListBean s1, ExamStudentBean.ListBean s2) {

            // Ascending mode puts the lower total first and breaks ties by seat number descending,
            // the reverse of the descending mode.
            if (!isDescSort) {


                //升序的，由低到高。
                if (s2.getTotalScore() - s1.getTotalScore() > 0) {
                    return -1;
                } else if (s2.getTotalScore() - s1.getTotalScore() == 0) {
                    //分数相同按座位号降序
                    return s2.seatno - s1.seatno;
                } else {
                    return 1;
                }
            } else {

                //降序的，分数由高到低
                if (s2.getTotalScore() - s1.getTotalScore() > 0) {
                    return 1;
                } else if (s2.getTotalScore() - s1.getTotalScore() == 0) {
                    //分数相同按座位号升序
                    return s1.seatno - s2.seatno;
                } else {
                    return -1;
                }

            }

        }
    }

    /**
     * Orders rows with correctState "n" ahead of "f", and rows sharing a state by ascending seat
     * number. Rows with an empty state sort together with "n", which showStudentList later fills
     * in, so they show as unread.
     */
    public class StudentCorrectStateComparator implements Comparator<ExamStudentBean.ListBean> {

        @Override
        public int compare(ExamStudentBean.ListBean s1, ExamStudentBean.ListBean s2) {
            if ("n".equals(s1.correctState)) {
                if ("n".equals(s2.correctState)) {//s1=n,s2=n
                    return s1.seatno - s2.seatno;
                } else if ("f".equals(s2.correctState)) {//s1=n,s2=f
                    return -1;
                } else {//s1=n,s2=""
                    return s1.seatno - s2.seatno;
                }
            } else if ("f".equals(s1.correctState)) {
                if ("n".equals(s2.correctState)) {//s1=f,s2=n
                    return 1;
                } else if ("f".equals(s2.correctState)) {//s1=f,s2=f
                    return s1.seatno - s2.seatno;
                } else {//s1=f,s2=""
                    // An empty s2 state sorts ahead of "f"; any other non-empty state falls back
                    // to seat order.
                    return TextUtils.isEmpty(s2.correctState) ? 1 : s1.seatno - s2.seatno;
                }
            } else if (TextUtils.isEmpty(s1.correctState)) {
                if (TextUtils.isEmpty(s2.correctState)) {//s1="",s2=""
                    return s1.seatno - s2.seatno;
                } else {//s1="",s2!=""
                    // An empty s1 state sorts ahead of "f" and is otherwise ordered by seat
                    // number, matching how "n" is treated.
                    return "f".equals(s2.correctState) ? -1 : s1.seatno - s2.seatno;
                }
            } else {
                // States other than "n", "f" and empty are ordered only by seat number.
                return s1.seatno - s2.seatno;
            }
        }
    }

    /**
     * Divides position and size by 2.8346457 in place and returns the same object, so a location
     * passed twice is divided twice. Example: leftTopX 283.46457 becomes 100.
     */
    private QuestionLocation.Location locationConvert(QuestionLocation.Location location) {
        location.leftTopX = location.leftTopX / 2.8346457f;
        location.leftTopY = location.leftTopY / 2.8346457f;
        location.width = location.width / 2.8346457f;
        location.height = location.height / 2.8346457f;
        return location;
    }

    /**
     * Converts each roster zone once and keeps the response only when it succeeded with zones;
     * otherwise the previous rosterTmatrix stays in use. The loading dialog is closed in every
     * case.
     */
    public void onRosterTmatrixLoaded(BaseResponse<RosterTmatrixBean> rosterTmatrix) {

        if (rosterTmatrix.state && rosterTmatrix.data != null && rosterTmatrix.data.tmatrixZone != null && !rosterTmatrix.data.tmatrixZone.isEmpty()) {
            for (QuestionLocation.Location location : rosterTmatrix.data.tmatrixZone) {
                locationConvert(location);
            }
            this.rosterTmatrix = rosterTmatrix;
        }
        LoadingDialogUtil.closeLoadingDialog();
    }

    /**
     * The callback may come from the pen's thread, so the label and icon are updated on the UI
     * thread.
     */
    @Override
    public void onBluetoothConnected(boolean isConnect) {
        AspLog.e("taggg", isConnect ? "已连接" : "未连接");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isConnect) {
                    penCollectText.setText("已连接");
                    penCollectIcon.setImageResource(R.drawable.pen_collected);

                } else {
                    penCollectText.setText("未连接");
                    penCollectIcon.setImageResource(R.drawable.pen_collected_not);

                }
            }
        });
    }

    @Override
    public void ProcessDots(PointData datas) {
        // Roster zones are only acted on while this activity is the current one on ActivityStack,
        // so dots written under another screen do not open students here.
        Activity activity = ActivityStack.getScreenManager().currentActivity();
        if (rosterTmatrix != null && activity != null && activity instanceof ReviewExamPaperActivity) {
            for (int i = 0; i < rosterTmatrix.data.tmatrixZone.size(); i++) {
                QuestionLocation.Location location = rosterTmatrix.data.tmatrixZone.get(i);
                // Bounds are strict, so a dot exactly on an edge misses the zone, and the page id
                // must also match.
                if (location.leftTopX < datas.get_x() && datas.get_x() < location.leftTopX + location.width && location.leftTopY < datas.get_y() &&
                        datas.get_y() < location.leftTopY + location.height && datas.getPage_id() == location.pageId) {
                    // A dot for the same student as the previous hit is ignored. On the path that
                    // hands off to an open CorrectTestActivity, lastUserId is not cleared, so that
                    // student is ignored until another student's zone is hit.
                    if (!lastUserId.equals(location.userId)) {
                        lastUserId=location.userId;
                    //获取点到了哪个学生，然后跳转到批阅页面
                    for (int j = 0; studentList != null && j < studentList.size(); j++) {
                        ExamStudentBean.ListBean listBean = studentList.get(j);
                        if (lastUserId.equals(""+listBean.userId)) {

                            // Any CorrectTestActivity on the stack, not only the top one, receives
                            // the seat number and no new correction screen is opened.
                            List<Activity> activitiesList = ActivityStack.getScreenManager().activityStack();
                                for (Activity activitie : activitiesList) {
                                    boolean b = activitie instanceof CorrectTestActivity;
                                    if (b) {
                                        ((CorrectTestActivity) activitie).jumpToStudentBySeatNo(listBean.seatno);
                                        return;
                                    }
                                }

                            // Announces the seat number and name, loads that student, and clears
                            // lastUserId one second later so the same student can be picked again.
                            tts.speak(listBean.seatno+"号"+ listBean.name, TextToSpeech.QUEUE_FLUSH, null);
                            getQuestionList(listBean,j);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    lastUserId="";
                                }
                            },1000);

                            return;
                        }
                    }
                    }
                    // A dot inside any roster zone ends here even when no student matches, so it
                    // never reaches the function zones.
                    return;
                }
            }
        }

        // Reached when rosterTmatrix is null, when another activity is current, or when the dot
        // hit no roster zone; every matching paper or card function zone posts its own UI update.
        for (int i = 0; i < paperFunctionZones.size(); i++) {
            FunctionZone zone = paperFunctionZones.get(i);
            if (zone.functionArea.leftTopX < datas.get_x() && datas.get_x() <  zone.functionArea.leftTopX + zone.functionArea.width && zone.functionArea.leftTopY < datas.get_y() &&
                    datas.get_y() < zone.functionArea.leftTopY + zone.functionArea.height && datas.getPage_id() == zone.pageId) {
               runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        processFunctionDotUI(datas, zone);
                    }
                });
            }
        }

        for (int i = 0; i < cardFunctionZones.size(); i++) {
            FunctionZone zone = cardFunctionZones.get(i);
            if (zone.functionArea.leftTopX < datas.get_x() && datas.get_x() <  zone.functionArea.leftTopX + zone.functionArea.width && zone.functionArea.leftTopY < datas.get_y() &&
                    datas.get_y() < zone.functionArea.leftTopY + zone.functionArea.height && datas.getPage_id() == zone.pageId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        processFunctionDotUI(datas, zone);
                    }
                });
            }
        }
    }



    /**
     * Replaced by onGetPaperTmatrixData and onGetCardPaperTmatrixData with zones whose areas were
     * already divided by locationConvert.
     */
    public List<FunctionZone> paperFunctionZones = new ArrayList<>();
    public List<FunctionZone> cardFunctionZones = new ArrayList<>();
    //打点的页面上是否有区域和点的位置重合的，有就显示区域对应的内容
    public void processFunctionDotUI( PointData datas, FunctionZone zone) {
        if (zone != null) {
          if (datas.get_y() > zone.functionArea.leftTopY && datas.get_y() < zone.functionArea.leftTopY + zone.functionArea.height && datas.get_x() > zone.functionArea.leftTopX && datas.get_x() < zone.functionArea.leftTopX + zone.functionArea.width
                    && "seatNo".equals(zone.functionKey)) {
                ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
                layoutParams.height = (int)(DensityUtil.getScreenWidth(mContext) * zone.functionArea.height / zone.functionArea.width);
                drawView.setLayoutParams(layoutParams);
                drawView.setVisibility(View.VISIBLE);
                drawViewLayout.setVisibility(View.VISIBLE);
              processEachFunctionDots(datas,zone);
            }
        }
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_activity_pre_examcorrect;
    }

    /**
     * On success with zones, rebuilds paperLocations and converts each zone's location, answer
     * area, score areas and option locations once; zone.location is converted without a null
     * check. On failure it shows the server message.
     */
    public void onGetPaperTmatrixData(PaperTMatrixDataResponse paperTmatrixDataResponse) {
        if (paperTmatrixDataResponse.state) {
            if (paperTmatrixDataResponse.data != null && paperTmatrixDataResponse.data.tmatrixZone != null && !paperTmatrixDataResponse.data.tmatrixZone.isEmpty()) {
                paperLocations = new ArrayList<>();
                tmatrixZone = paperTmatrixDataResponse.data.tmatrixZone;
                for (QuestionLocation zone : tmatrixZone) {
                    zone.location = locationConvert(zone.location);
                    if (zone.answerArea != null) {
                        zone.answerArea = locationConvert(zone.answerArea);
                    }
                    if (!CollectionUtil.isEmpty(zone.scoreArea)) {
                        for (int i = 0; i < zone.scoreArea.size(); i++) {
                            // locationConvert changes the object in place, so copying its fields
                            // back writes the same values and does not divide a second time.
                            QuestionLocation.Location scoreArea = locationConvert(zone.scoreArea.get(i));
                            zone.scoreArea.get(i).leftTopX = scoreArea.leftTopX;
                            zone.scoreArea.get(i).leftTopY = scoreArea.leftTopY;
                            zone.scoreArea.get(i).width = scoreArea.width;
                            zone.scoreArea.get(i).height = scoreArea.height;
                        }
                    }
                    if (!CollectionUtil.isEmpty(zone.options)) {
                        for (QuestionLocation.Option option : zone.options) {
                            option.location = locationConvert(option.location);
                        }
                    }
                    paperLocations.add(zone);
                }
                // Paper function zones are replaced only when the response has some; otherwise the
                // previous list stays.
                if (paperTmatrixDataResponse.data != null && !CollectionUtil.isEmpty(paperTmatrixDataResponse.data.functionZone)) {
                    paperFunctionZones = paperTmatrixDataResponse.data.functionZone;
                    for (FunctionZone zone : paperFunctionZones) {
                        zone.functionArea = locationConvert(zone.functionArea);
                        zone.location = locationConvert(zone.location);
                    }
                }
            }
        } else {
            ToastUtil.Toast(this, paperTmatrixDataResponse.message);
        }
    }

    public List<QuestionLocation> cardLocations=new ArrayList<>();
    /**
     * Same conversion as onGetPaperTmatrixData for answer-card zones, but it also stamps each zone
     * with the response's bookId, skips null locations, converts every entry of answerAreas, and
     * ignores a failed response without a message.
     */
    public void onGetCardPaperTmatrixData(PaperTMatrixDataResponse paperTmatrixDataResponse) {
        if (paperTmatrixDataResponse.state) {
            if (paperTmatrixDataResponse.data != null && paperTmatrixDataResponse.data.tmatrixZone != null && !paperTmatrixDataResponse.data.tmatrixZone.isEmpty()) {
                cardLocations = new ArrayList<>();
                for (QuestionLocation location : paperTmatrixDataResponse.data.tmatrixZone) {
                    location.bookId = paperTmatrixDataResponse.data.bookId;
                    if (location.location != null) {
                        location.location = locationConvert(location.location);
                    }

                    if (location.answerArea != null) {
                        location.answerArea = locationConvert(location.answerArea);
                    }
                    if (!CollectionUtil.isEmpty(location.answerAreas)) {
                        for (int i = 0; i < location.answerAreas.size(); i++) {
                            location.answerAreas.set(i,locationConvert(location.answerAreas.get(i)));
                        }
                    }
                    if (location.scoreArea != null && !location.scoreArea.isEmpty()) {
                        for (int i = 0; i < location.scoreArea.size(); i++) {
                            QuestionLocation.Location scoreArea = locationConvert(location.scoreArea.get(i));
                            location.scoreArea.get(i).leftTopX = scoreArea.leftTopX;
                            location.scoreArea.get(i).leftTopY = scoreArea.leftTopY;
                            location.scoreArea.get(i).width = scoreArea.width;
                            location.scoreArea.get(i).height = scoreArea.height;
                        }
                    }
                    if (location.options != null && !location.options.isEmpty()) {
                        for (QuestionLocation.Option option : location.options) {
                            option.location = locationConvert(option.location);
                        }
                    }
                    cardLocations.add(location);
                }
                if (paperTmatrixDataResponse.data != null && !CollectionUtil.isEmpty(paperTmatrixDataResponse.data.functionZone)) {
                    cardFunctionZones = paperTmatrixDataResponse.data.functionZone;
                    for (FunctionZone zone : cardFunctionZones) {
                        zone.functionArea = locationConvert(zone.functionArea);
                        zone.location = locationConvert(zone.location);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tts.stop();
        tts.shutdown();
        // 解注册
        if(packageReceiver!=null) {
            unregisterReceiver(packageReceiver);
        }
        BPenManager.getInstance().destroyPen();
        try {
            File cameraFile = UriHelper.getCacheFile();
            if (cameraFile.exists()) {
                UriHelper.deleteFile(cameraFile, mContext);
            }
        } catch (Exception e) {
            LogUtil.e("ReviewPaperActivity删除出错+++++++++++++++++++" + e.getMessage());
        }
    }

    /**
     * character that does not parse as a decimal long only speaks the retry prompt. Seat number
     * 0 never matches a student. The page is switched in place only when a CorrectTestActivity is
     * the top activity. Otherwise the student is opened at serialNo - 1, the row index, because
     * serials count from 1 in row order.
     */
    @Override
    public void onOrcResponse(String character) {
        long seatNo;
        try {
            // Any text that does not parse as a decimal long, such as "12a" or an empty string,
            // only speaks the retry prompt.
            seatNo = Long.parseLong(character);
        } catch (NumberFormatException e) {
            tts.speak("识别有误，请重试", TextToSpeech.QUEUE_ADD, null);
            return;
        }
        //通过座位号查找学生信息
        final ExamStudentBean.ListBean listBean = findStudentBySeatNo(seatNo);

        if (listBean == null) {
            ToastHelper.showToast(this, String.format("找不到座位号为%s的学生", seatNo + ""));
            tts.speak("识别有误，请重试", TextToSpeech.QUEUE_ADD, null);
            return;
        } else {
            LogUtil.e("识别到的座位号：" + seatNo + "，学生名：" + listBean.name);
            tts.speak(seatNo + "号" + listBean.name, TextToSpeech.QUEUE_FLUSH, null);
            //获取点到了哪个学生，然后跳转到批阅页面
        List<Activity> activitiesList = ActivityStack.getScreenManager().activityStack();
            for (Activity activitie : activitiesList) {
                // Unlike ProcessDots, this handoff requires the CorrectTestActivity to be the top
                // activity.
                if (activitie instanceof CorrectTestActivity && AppUtil.isTopActivity(activitie)) {
                    ((CorrectTestActivity) activitie).jumpToStudentBySeatNo(seatNo);
                    return;
                }
            }
            getQuestionList(listBean,listBean.serialNo-1);

        }


    }

    /**
     * Returns the first student in studentList with the given seat number, or null for an empty
     * list, no match, or seat number 0.
     */
    private ExamStudentBean.ListBean findStudentBySeatNo(long seatNo) {
        ExamStudentBean.ListBean listBean = null;
        if (!CollectionUtil.isEmpty(studentList)) {
            for (ExamStudentBean.ListBean student : studentList) {
                // 学生座位号非0
                if (student.seatno == seatNo && seatNo != 0) {
                    listBean = student;
                    break;
                }
            }
        }

        return listBean;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

        // Pull to refresh goes through loadData, so after the first load it reloads the selected
        // class without asking for the class list again.
        loadData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == classRequestCode) {
            // A non-empty classId and className replace the stored ones and are handed back to
            // this screen's caller; with either missing, the data is still reloaded.
            if (resultCode == RESULT_OK && data != null) {
                String classId = data.getStringExtra("classId");
                String className = data.getStringExtra("className");
                if (!TextUtils.isEmpty(className) && !TextUtils.isEmpty(classId)) {

                    this.classId = classId;
                    this.className = className;

                    setResult(RESULT_OK, getIntent().putExtra("className", this.className).putExtra("classId", classId));
                }
                firstLoad = false;
                loadData();
            }

        } else if (resultCode == RESULT_OK && data != null && requestCode == 369) {
            String mDeviceAddress = data.getStringExtra("android.bluetooth.device.extra.DEVICE");
            try {
                BPenManager.getInstance().connectPen(mDeviceAddress);
                penAddress=mDeviceAddress;
                Log.e(TAG, "onActivityResult: penAddress="+penAddress );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (requestCode == defaultRequestCode) {
            boolean installPermission = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                installPermission = this.mContext.getPackageManager().canRequestPackageInstalls();
            }
            if (installPermission) {
                downloadApk(apkUrl);
            }
        }else if (requestCode == ttsSettingsRequestCode && resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
            String currentEngine = tts != null ? tts.getDefaultEngine() : null;
            if (TextUtils.isEmpty(currentEngine)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new CommomDialog(getTtsSettingsActivity(ReviewExamPaperActivity.this), R.style.dialog, "请设置首选引擎-->Google文字转语音引擎", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    Intent intent = new Intent();
                                    intent.setAction("com.android.settings.TTS_SETTINGS");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivityForResult(intent, ttsResultRequestCode);
                                    dialog.dismiss();
                                } else {
                                    Toast("您将无法使用语音播报功能");
                                }
                            }
                        }).setTitle("提示").show();
                    }
                }, 500);
            }
        } else if (requestCode == ttsResultRequestCode) {
            LogUtil.e("设置首选引擎————————————resultcode="+resultCode);
        }
    }

    /**
     * These static helpers give code that holds an instance access to its private fields and
     * methods, one member each, with no extra checks.
     */
    public static String getApkUrl(ReviewExamPaperActivity activity) {
        return activity.apkUrl;
    }

    public static void startApkDownload(ReviewExamPaperActivity activity, String apkUrl) {
        activity.downloadApk(apkUrl);
    }

    public static Activity getInstallDialogActivity(ReviewExamPaperActivity activity) {
        return activity.mActivity;
    }

    public static void openInstallSettings(ReviewExamPaperActivity activity) {
        activity.openUnknownSourceSettings();
    }

    public static Activity getInstallToastActivity(ReviewExamPaperActivity activity) {
        return activity.mActivity;
    }

    public static Activity getTtsDialogActivity(ReviewExamPaperActivity activity) {
        return activity.mActivity;
    }

    public static Activity getTtsToastActivity(ReviewExamPaperActivity activity) {
        return activity.mActivity;
    }

    public static Activity getRosterActivity(ReviewExamPaperActivity rosterActivity) {
        return rosterActivity.mActivity;
    }


    public static void openPenSettingFor(ReviewExamPaperActivity activity) {
        activity.openPenSetting();
    }

    public static PopupWindow getClassPopup(ReviewExamPaperActivity activity) {
        return activity.classPopup;
    }

    public static void reinitTts(ReviewExamPaperActivity activity) {
        activity.initTts();
    }

    public static void getQuestionListFor(ReviewExamPaperActivity activity, ExamStudentBean.ListBean listBean, int position) {
        activity.getQuestionList(listBean, position);
    }

    public static void ensureClassPopup(ReviewExamPaperActivity activity) {
        activity.initPowindows();
    }

    public static TextView getPenStatusText(ReviewExamPaperActivity activity) {
        return activity.penCollectText;
    }

    public static ImageView getPenStatusIcon(ReviewExamPaperActivity activity) {
        return activity.penCollectIcon;
    }

    public static ExamTaskDetial.TeaSubAndClassListBean getSelectedClass(ReviewExamPaperActivity activity) {
        return activity.selectedClass;
    }

    /**
     * Only stores the value and returns it; unlike itemClickListener it updates neither the label
     * nor the popup highlight and loads no data.
     */
    public static ExamTaskDetial.TeaSubAndClassListBean setSelectedClass(ReviewExamPaperActivity activity, ExamTaskDetial.TeaSubAndClassListBean selectedClass) {
        activity.selectedClass = selectedClass;
        return activity.selectedClass;
    }

    public static ClassSelectAdapter getClassAdapter(ReviewExamPaperActivity activity) {
        return activity.classAdapter;
    }

    public static void requestClassDataFor(ReviewExamPaperActivity activity) {
        activity.requestClassData();
    }

    public static TextToSpeech getTts(ReviewExamPaperActivity activity) {
        return activity.tts;
    }

    /**
     * Only stores and returns the value; setting it to an empty string lets the next roster hit on
     * the same student open it again.
     */
    public static String setLastUserId(ReviewExamPaperActivity activity, String lastUserId) {
        activity.lastUserId = lastUserId;
        return activity.lastUserId;
    }

    /**
     * Shows a confirm dialog with the given text; on confirm, if isOpenGps is true, it opens the
     * system location settings with request code 2111, and a failure there is only logged.
     */
    private void openDialog(String content , boolean isOpenGps){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage(content);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(isOpenGps){
                    try {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent,2111);
                        return;
                    }catch (Exception e){
                        LogUtil.e("不支持GPS");
                    }
                }

            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns ttsSettingsRequestCode, the code initTts uses for the speech-data check.
     */
    public static int getTtsRequestCode(ReviewExamPaperActivity activity) {
        return activity.ttsSettingsRequestCode;
    }
    /**
     * Returns ttsResultRequestCode, the code used when the system text-to-speech settings screen
     * is opened.
     */
    public static int getTtsSettingsRequestCode(ReviewExamPaperActivity activity) {
        return activity.ttsResultRequestCode;
    }

    public static Activity getTtsSettingsActivity(ReviewExamPaperActivity activity) {
        return activity.mActivity;
    }
}
