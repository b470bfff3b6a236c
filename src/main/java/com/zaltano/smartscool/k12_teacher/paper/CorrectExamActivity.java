/*
 * Runs the teacher's marking screen for one exam paper, driven by CorrectExamPresent callbacks and
 * by smart-pen points. Loaded question lists pass through onQuestionListLoaded, which flags each
 * question for checking and fills the pager and answer card. formatQuestionData keeps a deep copy
 * of the list so hasUnsavedChanges can spot edits. PenPointTask matches each pen point against
 * roster seat zones, then against content, score and option zones, and stores it in pointDataMap.
 * submitData uploads those points and startScoreCountdown polls for the score;
 * submitCorrectedAnswers posts typed corrections, and saveCorrectDots keeps unsubmitted points
 * across restarts.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import com.dalrilor.bpen.model.PointData;
import com.response.ClassTestQuestionListResponse;
import com.response.PaperTMatrixDataResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.ChoiceQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.PaperQuestionFragment;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerCardAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.ExamStudentAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import app.util.DensityUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.manager.BPenManager;
import com.response.BaseQuestionApiResponse;
import com.response.ClassListResponse;
import com.response.HandwritingRecordResponse;
import com.response.RosterTmatrixBean;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix.TmatrixZoneBean;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswerCard;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;
import com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.question.AbstractPaperQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.presenter.TeacherPenPresent;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import app.util.ToastHelper;

/**
 * Marking screen built on BBPenPaperActivity. Pen points in option zones enter choices, and points
 * in the score zone are drawn and recorded. Results from CorrectExamPresent arrive through its
 * QuestionView interface.
 *
 * Correction screen for one exam: pen strokes select choice options, and the loaded questions are
 * prepared for teacher checking.
 *
 * Teacher-side screen for correcting one student's exam paper. It receives presenter callbacks
 * through CorrectExamPresent.QuestionView and builds the correction request from mQuestionList.
 *
 * 试卷批改页面。
 *
 * Correction screen driven by a pen. Each point is matched against seat zones, then against
 * question content, score and option zones of the answer pages.
 */
public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {

    /**
     * Log tag for the point-count messages written by getUploadData.
     */
    private static final String TAG = "CorrectExamActivity";

    /**
     * Exam task passed in the intent. Its teaSubAndClassList supplies the class tabs of the search
     * popup, and initParams takes the teaSubAndClass entry at the requested class position from
     * it.
     */
    private ExamTaskDetial examTask;
    private ClassTestQuestionListResponse questionListResponse;
    /**
     * Set by onGetPaperTmatrixData. onSuccess asks for zone data only while this and both book
     * tmatrix fields are still null, so zones are requested once per screen.
     */
    private PaperTMatrixDataResponse paperTmatrixData;
    private ClassTestQuestionListResponse correctedQuestionListResponse;
    // 显示当前学生的名字和座号
    private TextView studentNameView;
    /**
     * Search box inflated by showSearchPopup. onStudentListLoaded reads its text, so that callback
     * needs the popup to have been built at least once.
     */
    private EditText editInput;
    /**
     * The adapter shows this same list object, so while the popup is open it is refilled in place
     * with clear and addAll. It is set to null whenever the popup closes and copied from
     * studentList when the popup opens again.
     */
    private ArrayList<ExamStudentBean.ListBean> filteredStudents;    // 筛选后的学生数据
    /**
     * Recycler adapter over filteredStudents; every filter change ends with notifyDataSetChanged
     * on it.
     */
    private ExamStudentAdapter studentAdapter;
    /**
     * Text label that shows the pen connection state. initView sets it and updatePenSetting keeps
     * it current.
     */
    private TextView jumpView;
    /**
     * Answer-card button; its click opens the answer card only when questions are loaded.
     */
    private ImageView questionsCardIcon;
    /**
     * Student id kept when score recognition times out in startScoreCountdown. While it is
     * non-null and a timer exists, submitData with no stored points restarts the countdown instead
     * of saying there is nothing to submit. onRecordFound clears it.
     */
    public String answerKey;
    /**
     * Also the top-level key under which saveCorrectDots and clearCorrectedDot keep unsubmitted
     * pen points, and the dataId of point uploads.
     */
    public String paperId;    // 考试Id
    /**
     * Answer-page zones from onTmatrixZoneLoaded, already converted by convertZonePixelsToMm.
     * PenPointTask checks its page range first and matches points with isPointInOriginalZone.
     */
    public ExamBookTmatrix bookTmatrix;
    /**
     * Answer-card id from the last question list, copied onto each question. It keeps its previous
     * value when a list arrives without paperQuestionBean.
     */
    private String cardId;
    /**
     * Filled from the intent extra named subjectId and sent with both zone requests in onSuccess.
     */
    private String examCode;
    /**
     * Copied to question.isFinish. initParams forces it to true in entry mode and false in
     * view-only mode, overriding the intent value.
     */
    public boolean finished;
    /**
     * Intent extra needCorrect, default true. It decides whether the pen connects, whether the
     * pen-setting panel and clear buttons appear, and whether objective questions show analysis in
     * setViewInfo.
     */
    public boolean canTeacherEntry;
    private CorrectExamPresent correctPresenter;//阅卷presenter
    /**
     * Students numbered from 1 in bean.no by initParams and onStudentListLoaded.
     * findStudentBySeat, findStudentById and findStudentByName scan it in order and return the
     * first match.
     */
    private ArrayList<ExamStudentBean.ListBean> studentList;//学生列表
    /**
     * showQuestionList reads this student's state, so it must index a real entry. selectStudent
     * recomputes it by user id and leaves 0 when the id is absent.
     */
    public int currentStudentIndex;    //当前学生对应的角标
    private ImageView penImage;
    /**
     * Zones from handleTmatrixResponse, scaled by scaleZoneCoordinates. Used by
     * isPointInCurrentZone and by the second page-range branch of PenPointTask.
     */
    public ExamBookTmatrix currentBookTmatrix;
    private ImageView eraserImage;
    public ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentContentZone;
    /**
     * Search popup. Each close path dismisses it and sets it to null, so showSearchPopup builds a
     * fresh one every time.
     */
    private PopupWindow popup;
    private boolean isolated;
    /**
     * Question last shown by updateQuestionClickState. The delayed step in onQuestionListLoaded
     * presets the first question only while this is still null.
     */
    private Question currentQuestion;
    /**
     * Last confirmation dialog shown. addPointData dismisses it whenever a new pen point is
     * stored, so writing on the paper closes a pending prompt.
     */
    private CommomDialog commonDialog;
    /**
     * Answer-card positions, as strings, that count as visited. onQuestionListLoaded resets it to
     * just "1", showQuestionList adds every position for a student in state v, and
     * updateQuestionClickState adds each page the teacher opens.
     */
    public ArrayList<String> clickedPositions;
    /**
     * Deep copy of mQuestionList made by formatQuestionData; hasUnsavedChanges compares the live
     * list against it field by field.
     */
    private List<Question> originalQuestions;
    //答案卡Adapter
    private AnswerCardAdapter questionAdapter;
    /**
     * Set by onRecordFound once the score record exists; the countdown tick then cancels instead
     * of polling again. onScoreQuestionLoaded resets it.
     */
    private boolean hintShown;
    private ImageView hintImage;
    /**
     * View tv_original; its click requests the current student's answer pictures. initView shows
     * it only for paperType b.
     */
    private TextView countdownView;
    private NestedScrollView drawScrollView;//滚动View
    /**
     * Non-cancelable wait dialog shown while the score result is pending. onScoreError,
     * onScoreQuestionLoaded and the countdown finish dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Left header area; clicking it goes through onBackPressed, so the unsubmitted-data checks
     * there apply.
     */
    private LinearLayout contentLayout;
    /**
     * Score-polling timer made by startScoreCountdown. onRecordFound and onDestroy cancel it, and
     * submitData restarts it when answerKey is set.
     */
    public CountDownTimer countDownTimer;
    private TextView scoreView;
    /**
     * Turned on by PenPointTask when a point on a known page hits no zone. The next point drawn in
     * a content zone is then marked as a stroke start, so the drawing does not join it to the
     * earlier line. Each content-zone point turns the flag off again.
     */
    public boolean annotationEnabled;
    private TextView leftText;
    /**
     * Time of the last point seen in a roster seat zone; points arriving less than 1500 ms after
     * it are dropped.
     */
    public long lastStrokeTime;
    /**
     * Name of the student being marked. saveCorrectDots stores points under it and initView
     * matches saved points back by it.
     */
    private String studentName;
    /**
     * Intent extra paperType. Value p keeps the base broadcast receiver and loads card tmatrix
     * data. Value b requests test-book and answer-card zones and shows the original-scan button.
     */
    private String paperType;
    // 教师任教科目及班级信息
    private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
    /**
     * Student filter: 0 all, 1 correctState f, 2 correctState n with state v, and any other value
     * state m. filterStudents and the popup radio group both follow it.
     */
    public int filterMode = 0;    //默认：展示全部
    public boolean isSubmitting = false;
    private int setLeftPosition = 0;
    /**
     * Intent extra isOnline, default true. When false, onQuestionListLoaded pre-scores objective
     * answers that equal the right answer, and objective pages show the clear button. When true,
     * jumpNextSubjectQuestion is allowed to move.
     */
    private boolean allowClear = true;
    private boolean isFirstLoad = true;
    /**
     * Keys stay sorted and iteration tolerates concurrent updates. Each list can be appended to
     * while another thread reads it.
     *
     * Point lists grouped under Long keys, kept in ascending key order. Whether this map is empty
     * decides which path submitData takes.
     *
     * 蓝牙数据
     *
     * Strokes are kept sorted by their Long key. A non-empty map means pen marks not yet
     * submitted, which onBackPressed checks before leaving.
     *
     * Stored pen points keyed by page id, each tagged with a question id. They are read from UI
     * runnables posted by PenPointTask while the task keeps running, hence the concurrent types.
     */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointDataMap = new ConcurrentSkipListMap<>();
    // Last pen point written in the score area, per page id.
    private final ConcurrentSkipListMap<Long, YSPointData> dotNumberMap = new ConcurrentSkipListMap<>();

    /**
     * Latest score-zone point per page id; each new point on a page replaces the previous one.
     */
    public ConcurrentSkipListMap<Long, YSPointData> getDotNumberMap() {
        return dotNumberMap;
    }
    /**
     * Id of the student being marked. PenPointTask compares it with a roster zone's userId to
     * decide between switching student and acting on the current one. It is empty when the student
     * list comes back empty.
     */
    private String currentUserId = "";
    private boolean isFirstShow = true;
    private boolean isFirstSelect = true;
    // Every student's handwriting is shown; a pen point on an answer page leaves this view.
    private boolean showingAll;
    // Corrections of the current student are not uploaded yet; switching students asks first.
    private boolean uploading;
    // Answers are being saved automatically; the first question is then not preselected.
    private boolean autoSave;

    /**
     * Static accessors like this one let anonymous runnables and PenPointTask reach private
     * members. Several of them return the same field, here mContext, under different names.
     */
    public static Activity activityOf(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static TextView getJumpView(CorrectExamActivity activity) {
        return activity.jumpView;
    }

    public static Activity hostActivity(CorrectExamActivity activity) {
        return activity.mContext;
    }

    private PaperFragment getCurrentPaperFragment() {
        Question question = mQuestionList.get(mViewPager.getCurrentItem());
        PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
        if (PaperUtil.isZongheti(question)) {
            //综合题
            paperFragment = (PaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildViewPager.getAdapter()).getItem(paperFragment.mChildViewPager.getCurrentItem());
        }
        return paperFragment;
    }

    /**
     * Delegates to the inherited jumpToTargetQuestion, which the zone handlers use to bring the
     * question page for a zone's id into view.
     */
    public static PaperQuestionFragment jumpToQuestionFragment(CorrectExamActivity activity, String uniqueNo) {
        return activity.jumpToTargetQuestion(uniqueNo);
    }

    public static AnswerCardAdapter getQuestionAdapter(CorrectExamActivity activity) {
        return activity.questionAdapter;
    }

    public static LinearLayout getPaperContentLayout(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * Linear search by seat number. The first student with that seat wins if seats repeat. Null
     * means an empty list or no match, which callers report with a toast.
     */
    private ExamStudentBean.ListBean findStudentBySeat(int seatNo) {
        if(CollectionUtil.isEmpty(studentList)) return null;
        for (ExamStudentBean.ListBean bean:studentList) {
            if(bean.seatno == seatNo){
                return bean;
            }
        }
        return null;
    }

    public static DrawView getDrawView(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static ExamTaskDetial getTaskDetail(CorrectExamActivity activity) {
        return activity.examTask;
    }

    public static NestedScrollView getScrollView(CorrectExamActivity activity) {
        return activity.drawScrollView;
    }

    public static Activity dialogActivity(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static CommomDialog getCommonDialog(CorrectExamActivity activity) {
        return activity.commonDialog;
    }

    public static Activity hostActivityForDialog(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static LinearLayout getPaperLayout(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * Stores the dialog so later pen points and prompts can dismiss it, and returns it so the
     * caller can keep building it.
     */
    public static CommomDialog setCommonDialog(CorrectExamActivity activity, CommomDialog dialog) {
        activity.commonDialog = dialog;
        return dialog;
    }

    public static Activity activityForEntry(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static DrawView getDrawViewForFrame(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static Activity activityForFrame(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static Activity activityForPen(CorrectExamActivity activity) {
        return activity.mContext;
    }

    /**
     * Turns an option index into the answer text for its question type. Type a returns the option
     * name. Type d toggles that option's isSelected and returns the joined selection from
     * PaperUtil.convertChoiceAnswerSet. Type j returns 对 for index 0 and 错 otherwise. Other types
     * or an empty optionSet give an empty string, and for a and d the index must lie inside
     * optionSet.
     */
    private String getOptionText(Question question,int index) {
        String choiceString = "";
        if(("a".equals(question.getQuestionType()) ) && !CollectionUtil.isEmpty(question.optionSet)){
            //单选
            choiceString = question.optionSet.get(index).name;
        } else if("d".equals(question.getQuestionType())&& !CollectionUtil.isEmpty(question.optionSet)){
            // Toggling means two calls with the same index restore the option: selecting B and
            // then B again leaves B unselected.
            if(!question.optionSet.get(index).isSelected){
                question.optionSet.get(index).isSelected = true;
            } else {
                question.optionSet.get(index).isSelected = false;
            }
            choiceString = PaperUtil.convertChoiceAnswerSet(question.optionSet);
        } else if("j".equals(question.getQuestionType())&& !CollectionUtil.isEmpty(question.optionSet)){
            // Only index 0 maps to 对; index 1, or any larger index, maps to 错.
            if( index == 0){
                choiceString = "对";
            }else{
                choiceString = "错";
            }
        }
        return choiceString;
    }

    public static DrawView getDrawViewForGrade(CorrectExamActivity activity) {
        return activity.drawView;
    }

    /**
     * Runs selectStudent, which resets the pager and reloads data for that student.
     */
    public static void switchToStudent(CorrectExamActivity activity, ExamStudentBean.ListBean studentBean) {
        activity.selectStudent(studentBean);
    }

    public static DrawView getDrawViewForGroup(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static TextView getQuestionNoView(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    public static CorrectExamPresent getPresenter(CorrectExamActivity activity) {
        return activity.correctPresenter;
    }

    public static DrawView getDrawViewForHeader(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static LinearLayout getPaperLayoutForItem(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static LinearLayout getPaperLayoutForIndex(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static TextView getQuestionNoViewForIndex(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    /**
     * Exact name match, first match wins. It resolves the student whose saved points are being
     * restored, because those points are stored by name.
     */
    private ExamStudentBean.ListBean findStudentByName(String studentName){
        if(CollectionUtil.isEmpty(studentList)) return null;
        for (int i = 0; i < studentList.size(); i++) {
            if (studentName.equals(studentList.get(i).name)) {
                return studentList.get(i);
            }
        }
        return null;
    }

    public static String getStudentKey(CorrectExamActivity activity) {
        return activity.currentUserId;
    }

    public static LinearLayout getPaperLayoutForJump(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static LinearLayout getPaperLayoutForScore(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * Flattens all stored points into YasPointData in ascending page-id order, dropping each
     * point's question tag. It returns null when the map is empty, which getUploadData treats the
     * same as nothing to upload.
     */
    private List<YasPointData> collectPointData() {
        List<YasPointData> list = new ArrayList<>();
        if (pointDataMap == null) return null;
        Set<Long> keySet = pointDataMap.keySet();
        if(CollectionUtil.isEmpty(keySet)) return null;

        // The skip-list key set is weakly consistent, so pages added by PenPointTask during this
        // loop may or may not be included, and no ConcurrentModificationException is thrown.
        Iterator<Long> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            Long key = iterator.next();
            List<YSPointData> pointDataList = pointDataMap.get(key.longValue());
            // A page whose list is empty contributes nothing. In this class the lists are only
            // appended to, by addPointData, so indexing up to size stays in range while points
            // arrive.
            if (CollectionUtil.isEmpty(pointDataList)) {
                continue;
            }
            for (int i = 0; i < pointDataList.size(); i++) {
                list.add(new YasPointData(pointDataList.get(i).pointData));
            }
        }
        return list;
    }

    public static TextView getHideView(CorrectExamActivity activity) {
        return activity.mTvHide;
    }

    public static Activity activityForKey(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static TextView getStatusView(CorrectExamActivity activity) {
        return activity.studentNameView;
    }

    public static String setStudentKey(CorrectExamActivity activity, String value) {
        activity.currentUserId = value;
        return value;
    }

    /**
     * Uploads the stored pen points with this student id as the upload content; the resubmit and
     * submit-now dialogs call it.
     */
    public static void handleStudentSwitch(CorrectExamActivity activity, String studentId) {
        activity.submitData(studentId);
    }

    public static TextView getHideViewForLayout(CorrectExamActivity activity) {
        return activity.mTvHide;
    }

    private void showScoreStroke(final PointData pointData, final ExamBookTmatrix.TmatrixZoneBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean scoreContent = bean.scoreTmatrixZone;
                ViewGroup.LayoutParams linearParams = getDrawViewForOption(CorrectExamActivity.this).getLayoutParams();

                linearParams.height = getPaperLayoutForPage(CorrectExamActivity.this).getWidth() * scoreContent.y / scoreContent.x;
                getDrawViewForQuestion(CorrectExamActivity.this).setLayoutParams(linearParams);
                getPenDrawView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getQuestionNoView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getHideView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getQuestionNoLabel(CorrectExamActivity.this).setText("评分");

                setStartType(CorrectExamActivity.this, "score");
                setStart(CorrectExamActivity.this, true);
                setInit(CorrectExamActivity.this, getNow(CorrectExamActivity.this));
                accessSetNow(CorrectExamActivity.this, System.currentTimeMillis());
                if (pointData.isStroke_start()) {
                    if (bean.scoreTmatrixZone != null){
                        getDrawView(CorrectExamActivity.this).initDraw(scoreContent.y /scoreContent.x, DensityUtil.getScreenWidth(getActivityContext(CorrectExamActivity.this)));
                    }

                    onTmatrixPoint(pointData.getPage_id(),pointData.getPage_id(),scoreContent);
                    if((getNow(CorrectExamActivity.this) - accessInitTime(CorrectExamActivity.this)) >= 0 && (getNow(CorrectExamActivity.this) - accessInitTime(CorrectExamActivity.this)) <= 1000){
                        if(accessStringBuilder(CorrectExamActivity.this).length() != 0){
                            accessStringBuilder(CorrectExamActivity.this).append("-1,").append("0,");
                        }
                    }
                    getDrawView(CorrectExamActivity.this).drawBmpPoint(pointData, CorrectExamActivity.this.getResources().getColor(R.color.black), pointData.getlinewidth(),scoreContent.w,scoreContent.x,scoreContent.y);
                    accessStringBuilder(CorrectExamActivity.this).append((int)(pointData.get_x() / 0.021167f)).append(",").append((int) (pointData.get_y() / 0.021167f)).append(",");
                } else if (!pointData.isStroke_end()) {
                    getDrawView(CorrectExamActivity.this).drawBmpPoint(pointData, CorrectExamActivity.this.getResources().getColor(R.color.black), pointData.getlinewidth(),scoreContent.w,scoreContent.x,scoreContent.y);
                    accessStringBuilder(CorrectExamActivity.this).append((int) (pointData.get_x() / 0.021167f)).append(",").append((int) (pointData.get_y() / 0.021167f)).append(",");
                }

                YSPointData ysPointData = new YSPointData(0L, pointData, bean.questionId);
                getDotNumberMap().put(pointData.getPage_id(),ysPointData);
            }
        });
    }

    public static TextView getQuestionNoViewForMark(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    public static LinearLayout getPaperLayoutForMark(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static TextView getQuestionNoViewForMenu(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    public static PaperQuestionFragment jumpToQuestionFragmentN(CorrectExamActivity activity, String uniqueNo) {
        return activity.jumpToTargetQuestion(uniqueNo);
    }

    public static LinearLayout getPaperLayoutForNote(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * Routes an option-zone point on a bookTmatrix page to handleStrokeChoice.
     */
    public static void dispatchOptionStroke(CorrectExamActivity activity, PointData pointData, ExamBookTmatrix.TmatrixZoneBean bean, PaperQuestionFragment question) {
        activity.handleStrokeChoice(pointData, bean, question);
    }

    public static DrawView getDrawViewForOption(CorrectExamActivity activity) {
        return activity.drawView;
    }

    /**
     * Exposes hasUnsavedChanges to the click listeners and to PenPointTask.
     */
    public static boolean hasAnswerChanged(CorrectExamActivity activity) {
        return activity.hasUnsavedChanges();
    }

    public static Activity activityForOption(CorrectExamActivity activity) {
        return activity.mContext;
    }

    /**
     * Tells whether the teacher changed anything since the last load by comparing mQuestionList
     * with the deep copy, index by index. For each question it checks answerSet, and for
     * subjective ones also the formatted score, the description, correctFileList and fileId.
     * Children of isZongheti questions are compared the same way, so the live question at each
     * index must have at least as many children as the copy.
     */
    private boolean hasUnsavedChanges() {
        // An empty list on either side reports no change. This includes having no copy because the
        // deep copy failed.
        if (CollectionUtil.isEmpty(originalQuestions) || CollectionUtil.isEmpty(mQuestionList)){
            return false;
        }
        // Lists of different length also count as unchanged, so a reshaped list never blocks
        // leaving or switching.
        if (originalQuestions.size() != mQuestionList.size()){
            return false;
        }
        for (int i = 0; i < originalQuestions.size(); i++) {
            Question originalQuestion = originalQuestions.get(i);
            Question question = mQuestionList.get(i);
            if (PaperUtil.isZongheti(originalQuestion)){
                for (int j = 0; j < originalQuestion.childQuestions.size(); j++) {
                    Question originalChildQuestion = originalQuestion.childQuestions.get(j);
                    Question childQuestion = question.childQuestions.get(j);
                    // TextUtils.isEmpty treats null and "" alike. An answer that went from null to
                    // "" is therefore not a change, while "A" versus "B" is.
                    if (!TextUtils.isEmpty(childQuestion.answerSet)){
                        if (!childQuestion.answerSet.equals(originalChildQuestion.answerSet)){
                            return true;
                        }
                    } else {
                        if (!TextUtils.isEmpty(originalChildQuestion.answerSet)){
                            return true;
                        }
                    }
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)){
                        // Both scores go through the same formatZeroDecimalPoint call before
                        // equals, so only differences that survive that formatting count.
                        if (!StringUtil.formatZeroDecimalPoint(childQuestion.curAnnotationsScore).equals(StringUtil.formatZeroDecimalPoint(originalChildQuestion.curAnnotationsScore))){
                            return true;
                        }
                        if (!TextUtils.isEmpty(childQuestion.curAnnotationsDesc)){
                            if (TextUtils.isEmpty(originalChildQuestion.curAnnotationsDesc)){
                                return true;
                            }
                            if (!childQuestion.curAnnotationsDesc.equals(originalChildQuestion.curAnnotationsDesc)){
                                return true;
                            }
                        } else {
                            if (!TextUtils.isEmpty(originalChildQuestion.curAnnotationsDesc)){
                                return true;
                            }
                        }
                        // File maps match when they have the same size and every key maps to an
                        // equal value; key order plays no part. Each value in the live map must be
                        // non-null for equals.
                        if (!CollectionUtil.isEmpty(childQuestion.correctFileList)){
                            if (CollectionUtil.isEmpty(originalChildQuestion.correctFileList)){
                                return true;
                            }
                            if (childQuestion.correctFileList.size() != originalChildQuestion.correctFileList.size()){
                                return true;
                            }
                            for (Map.Entry<String, String> entry : childQuestion.correctFileList.entrySet()) {
                                if (!entry.getValue().equals(originalChildQuestion.correctFileList.get(entry.getKey()))){
                                    return true;
                                }
                            }
                        } else {
                            if (!CollectionUtil.isEmpty(originalChildQuestion.correctFileList)){
                                return true;
                            }
                        }

                        if (!TextUtils.isEmpty(childQuestion.fileId)){
                            if (TextUtils.isEmpty(originalChildQuestion.fileId)){
                                return true;
                            }
                            if (!childQuestion.fileId.equals(originalChildQuestion.fileId)){
                                return true;
                            }
                        } else {
                            if (!TextUtils.isEmpty(originalChildQuestion.fileId)){
                                return true;
                            }
                        }
                    }
                }
            } else {
                // Plain questions get the same checks as children: the answer first, then the
                // subjective-only score, description, files and fileId. The first difference found
                // returns true.
                if (!TextUtils.isEmpty(question.answerSet)){
                    if (!question.answerSet.equals(originalQuestion.answerSet)){
                        return true;
                    }
                } else {
                    if (!TextUtils.isEmpty(originalQuestion.answerSet)){
                        return true;
                    }
                }
                if (PaperUtil.isSubjectiveQuestion(question)){
                    if (!StringUtil.formatZeroDecimalPoint(question.curAnnotationsScore).equals(StringUtil.formatZeroDecimalPoint(originalQuestion.curAnnotationsScore))){
                        return true;
                    }
                    if (!TextUtils.isEmpty(question.curAnnotationsDesc)){
                        if (TextUtils.isEmpty(originalQuestion.curAnnotationsDesc)){
                            return true;
                        }
                        if (!question.curAnnotationsDesc.equals(originalQuestion.curAnnotationsDesc)){
                            return true;
                        }
                    } else {
                        if (!TextUtils.isEmpty(originalQuestion.curAnnotationsDesc)){
                            return true;
                        }
                    }

                    if (!CollectionUtil.isEmpty(question.correctFileList)){
                        if (CollectionUtil.isEmpty(originalQuestion.correctFileList)){
                            return true;
                        }
                        if (question.correctFileList.size() != originalQuestion.correctFileList.size()){
                            return true;
                        }
                        for (Map.Entry<String, String> entry : question.correctFileList.entrySet()) {
                            if (!entry.getValue().equals(originalQuestion.correctFileList.get(entry.getKey()))){
                                return true;
                            }
                        }
                    } else {
                        if (!CollectionUtil.isEmpty(originalQuestion.correctFileList)){
                            return true;
                        }
                    }
                    if (!TextUtils.isEmpty(question.fileId)){
                        if (TextUtils.isEmpty(originalQuestion.fileId)){
                            return true;
                        }
                        if (!question.fileId.equals(originalQuestion.fileId)){
                            return true;
                        }
                    } else {
                        if (!TextUtils.isEmpty(originalQuestion.fileId)){
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public static LinearLayout getPaperLayoutForPage(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static Activity activityForPage(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static DrawView getDrawViewForPage(CorrectExamActivity activity) {
        return activity.drawView;
    }

    /**
     * Handles a pen-down point on a currentBookTmatrix page for a choice question. It walks the
     * option zones with isPointInCurrentZone and acts on the first hit. Types a and j click that
     * single option. A zone with action clear empties the answer and every option flag. Other
     * types toggle the option as a multiple choice. Each outcome is spoken, and the method returns
     * after the first matching zone.
     */
    private void handleOptionStroke(final PointData pointData, ExamBookTmatrix.TmatrixZoneBean bean, final PaperQuestionFragment fragment) {
        // Moving and lifting points of the same stroke are ignored, so one tap selects one option.
        if (pointData.isStroke_start()) {
            //只在落笔时处理选项
            final Question question = getCurrentQuestion(bean.questionId);
            // Subjective questions have no options to act on. setViewInfo gives every listed
            // question a PaperStateBean, so a null here skips questions that have not been set up.
            if (PaperUtil.isSubjectiveQuestion(question) || question.getPaperStateBean() == null){
                return;
            }

            if(CollectionUtil.isEmpty(bean.optionSetTmatrixZones)) return;

            if(CollectionUtil.isEmpty(question.optionSet)) return;

            for (int i = 0; i < bean.optionSetTmatrixZones.size(); i++) {

                final ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean contentTmatrixZone = bean.optionSetTmatrixZones.get(i);
                if(isPointInCurrentZone(pointData,contentTmatrixZone)){
                    // Only a page showing a ChoiceQuestion can take the click; otherwise the hit
                    // is consumed without any change.
                    if (fragment.mPaperQuestin instanceof ChoiceQuestion) {
                        if (question.getQuestionType().equals("a")
                                || question.getQuestionType().equals("j")) {
                            //单选或判断题
                            ((ChoiceQuestion) fragment.mPaperQuestin).clickSingleChoice(i);
                            speak(String.format("录入选项%s",question.answerSet));

                        } else {
                            // The clear zone is handled only in the multiple-choice path. It wipes
                            // answerSet and every option's isSelected, so the page shows no
                            // selection afterwards.
                            if ("clear".equals(contentTmatrixZone.action)){
                                question.answerSet = "";
                                mPagerAdapter.notifyDataSetChanged();
                                speak("清除选项");
                                if(CollectionUtil.isEmpty(question.optionSet)) return;
                                //多选
                                for (int j = 0; j < question.optionSet.size(); j++) {
                                    question.optionSet.get(j).isSelected = false;
                                }
                            } else {
                                //多选
                                ((ChoiceQuestion) fragment.mPaperQuestin).clickMultiChoice(i);
                                // The flag is read after clickMultiChoice, so the spoken word
                                // reflects the state the click left: 录入 when the option is now
                                // selected, 取消 when it is now cleared.
                                boolean isSelected = question.optionSet.get(i).isSelected;
                                String name = isSelected?"录入":"取消";
                                speak(String.format("%s选项%s",name,question.optionSet.get(i).name));
                            }
                        }
                    }
                    return;
                }
            }
        }
    }

    public static DrawView getDrawViewForQuestion(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public boolean active;

    /**
     * Page index handed to showQuestionList when questions load; selectStudent resets it to 0.
     */
    public int currentIndex = 0;
    /**
     * False while a restored, unsubmitted student's points are being marked. In that state,
     * tapping another student asks to submit the current points first. onScoreQuestionLoaded turns
     * it back on.
     */
    private boolean drawEnabled = true;


    public static LinearLayout getPaperContent(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * Same option handling as handleOptionStroke, but for bookTmatrix pages. Zones are matched
     * with isPointInOriginalZone and there is no clear action. The loop stops at the first
     * matching zone.
     */
    private void handleStrokeChoice(PointData mPointData, ExamBookTmatrix.TmatrixZoneBean tmatrixZoneBean, PaperQuestionFragment paperQuestionFragment) {
        //choice question
        if (mPointData.isStroke_start()) {
            Question question = getCurrentQuestion(tmatrixZoneBean.questionId);
            if (PaperUtil.isSubjectiveQuestion(question)) {
                return;
            }
            if (question.getPaperStateBean() == null) {
                return;
            }
            if (CollectionUtil.isEmpty(tmatrixZoneBean.optionSetTmatrixZones)) {
                return;
            }
            if (CollectionUtil.isEmpty(question.optionSet)) {
                return;
            }
            for (int j = 0; j < tmatrixZoneBean.optionSetTmatrixZones.size(); j++) {
                if (isPointInOriginalZone(mPointData, tmatrixZoneBean.optionSetTmatrixZones.get(j))) {
                    if (paperQuestionFragment.mPaperQuestin instanceof ChoiceQuestion) {
                        if (question.getQuestionType().equals("a") ||
                                question.getQuestionType().equals("j")) {
                            ((ChoiceQuestion) paperQuestionFragment.mPaperQuestin).clickSingleChoice(j);

                            speak(String.format("录入选项%s", question.answerSet));
                        } else {
                            ((ChoiceQuestion) paperQuestionFragment.mPaperQuestin).clickMultiChoice(j);
                            //语音播报
                            speak(String.format("%s选项%s", question.optionSet.get(j).isSelected ?
                                    "录入" : "取消", question.optionSet.get(j).name));
                        }
                    }
                    break;
                }
            }
        }
    }

    public static DrawView getPenDrawView(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static boolean isAnnotationEnabled(CorrectExamActivity activity) {
        return activity.annotationEnabled;
    }

    /**
     * Prepares a loaded question list for marking and shows it. It sorts the list by paper
     * structure, rebuilds each question, and pastes in scores, positions, answers and knowledge
     * points. It then flags every question and child for teacher checking and builds the answer
     * card. Next it works out the result totals and hands the result to netHandler. Half a second
     * later it presets the first question.
     */
    private void onQuestionListLoaded(ClassTestQuestionListResponse response) {
        if (response == null)
            return;
        Message msg = new Message();
        // netHandler receives the finished ExamResultInfo under this arg1 value at the end of the
        // method.
        msg.arg1 = 10006;
        ExamResultInfo info = new ExamResultInfo();
        info.result = new ExamResultInfo.Result();
        info.result.paperName = mPaperName;
        // A null list becomes empty so the loops below are safe. A non-null list is re-sorted in
        // place, so response keeps the same list object.
        if (response.list == null) {
            response.list = new ArrayList<>();
        } else {
            List<Question> qts = PaperUtil.sortQuetion(response.paperQuestionBean, response.list);
            response.list.clear();
            response.list.addAll(qts);
        }

        List<Question> questionList = response.list;
        if (questionList != null) {
            for (Question qu : questionList) {
                PaperUtil.rebuildInfo(qu);
            }
        }
        //笔试卷直接把对应题号的分数贴入
        PaperQuestionBean paperQuestionBean = response.paperQuestionBean;
        // Scores, positions, paper structure and cardId are filled only when the response has
        // paperQuestionBean; otherwise cardId keeps its earlier value.
        if (paperQuestionBean != null) {
            PaperUtil.inputScroe(response.list, paperQuestionBean);
            //填写题型顺序
            PaperUtil.inputPosition(response.list);
            //构造试卷结构数据
            if (needBuildPaperQuestionBean(response.paperQuestionBean))
                buildPaperQuestion(info.result, response.list);
            else
                info.result.paperQuestionBean = response.paperQuestionBean;
            SmartAnswerCard answerCardBean = response.answerCardBean;
            if (answerCardBean != null)
                cardId = answerCardBean.cardId;
            else
                cardId = null;
        }
        //向question添加答案
        PaperUtil.inputAnswerAndAnswerState(response.list, response.answerList, response.paperQuestionBean);
        //添加知识点
        PaperUtil.inputKnowlodge(response.list, response.knowledges);

        // Every top-level question is set up for teacher checking. correctState comes from the
        // answer card and falls back to n when the card is absent or its state is empty.
        for (Question question : response.list) {
            question.isShowStudentAnswer = true;
            question.isTeacherCheck = true;
            question.canTeacherEntry = canTeacherEntry;
            question.isStudentDetial = false;
            question.isFinish = finished;
            question.jobId = mJobId;
            question.cardId = cardId;
            question.isShowComments = false;
            if (response.answerCardBean != null)
                question.correctState = response.answerCardBean.correctState;
            else
                question.correctState = CORRECT_N;
            // For example, an answer card with correctState "" leaves the question at n, the same
            // as having no card.
            if (TextUtils.isEmpty(question.correctState))
                question.correctState = CORRECT_N;
            if (!PaperUtil.isZongheti(question)) {
                // With teacher entry, an objective question and allowClear false, an answer equal
                // to the right answer is pre-scored. objectScore becomes the full score parsed
                // from answerScoreString and answerState becomes r. A non-numeric score string
                // makes Double.valueOf throw.
                if (canTeacherEntry && !PaperUtil.isSubjectiveQuestion(question)) {
                    if (!allowClear) {
                        if (TextUtils.isEmpty(question.answerSet)) {
                            CollectionUtil.isEmpty(response.answerList);
                        } else {
                            if (question.answerSet.equals(question.rightAnswer)) {
                                question.objectScore = Double.valueOf(question.answerScoreString);
                                question.answerState = "r";
                            }
                        }
                    }
                }
            } else {
                //复合题
                int i = 1;
                // Children are flagged like their parent, except that isStudentDetial is true.
                // Their correctState is replaced only when an answer card exists, and an empty
                // state still falls back to n.
                for (Question question1 : question.childQuestions) {
                    question1.isTeacherCheck = true;
                    question1.isStudentDetial = true;
                    question1.isShowStudentAnswer = true;
                    question1.canTeacherEntry = canTeacherEntry;
                    question1.isFinish = finished;
                    question1.jobId = mJobId;
                    question1.cardId = cardId;
                    question1.isShowComments = false;
                    if (response.answerCardBean != null)
                        question1.correctState = response.answerCardBean.correctState;
                    if (TextUtils.isEmpty(question1.correctState))
                        question1.correctState = CORRECT_N;
                    if (canTeacherEntry && !PaperUtil.isSubjectiveQuestion(question1)) {
                        if (!allowClear) {
                            if (TextUtils.isEmpty(question1.answerSet)) {
                                CollectionUtil.isEmpty(response.answerList);
                            } else {
                                if (question1.answerSet.equals(question1.rightAnswer)) {
                                    question1.objectScore = Double.valueOf(question1.answerScoreString);
                                    question1.answerState = "r";
                                }
                            }
                        }
                    }
                    // Adds the 1-based child number to childIndex, so three children starting at 0
                    // end up with 1, 2 and 3.
                    question1.childIndex += i;
                    i++;
                }
            }
        }
        // The visited set restarts at position 1 on every load; showQuestionList may then add more
        // positions.
        if (!CollectionUtil.isEmpty(response.list)) {
            clickedPositions = new ArrayList<>();
            clickedPositions.add("1");
            showQuestionList(response.list, currentIndex);
        }
        info.result.needAnnotation = 1;
        // When the card says correction is finished (state f), the server's totals are used. The
        // subjective score is userScore minus objectiveScore, for example 85 - 40 = 45. Any other
        // state, or no card, recounts locally with nativeCountScore.
        if (response.answerCardBean != null) {
            mAnswerCard = response.answerCardBean;
            info.result.startTime = response.answerCardBean.beginTime;
            info.result.submitTime = response.answerCardBean.submitTime;
            if (!TextUtils.isEmpty(response.answerCardBean.correctState))
                if (response.answerCardBean.correctState.equals(CORRECT_F)) {
                    info.result.subjectiveScore = response.answerCardBean.userScore - response.answerCardBean.objectiveScore;
                    info.result.totalScore = response.answerCardBean.totalScore;
                    info.result.objectiveScore = response.answerCardBean.objectiveScore;
                    info.result.score = response.answerCardBean.userScore;

                } else {
                    nativeCountScore(info, response.list);
                }
            else
                nativeCountScore(info, response.list);
        } else
            nativeCountScore(info, response.list);

        info.result.questions = response.list;
        msg.obj = info;
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
        //延迟处理首题的清除按钮和默认选中的题目
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after loading, on the main thread, and reads pager item 0. When the
                // first question is isZongheti it looks at that question's first child. A
                // subjective first question, or autoSave mode, leaves everything alone. An
                // objective first question shows the clear button and becomes currentQuestion if
                // none is chosen; for a plain question this also needs teacher entry.
                PaperFragment item = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(0);
                if (CollectionUtil.isEmpty(mQuestionList))
                    return;
                Question question = mQuestionList.get(0);
                if (PaperUtil.isZongheti(question)) {
                    if (isAutoSaveStatic(CorrectExamActivity.this))
                        return;
                    if (PaperUtil.isSubjectiveQuestion(question.childQuestions.get(0))) {//非客观题
                    } else {
                        item.clear.setVisibility(View.VISIBLE);
                        if (accessCurrentQuestion(CorrectExamActivity.this) == null)
                            accessSetCurrentQuestion(CorrectExamActivity.this, question.childQuestions.get(0));//阅卷默认是第一题
                    }
                } else {//普通题
                    if (isAutoSaveStatic(CorrectExamActivity.this))
                        return;
                    if (PaperUtil.isSubjectiveQuestion(question)) {//非客观题
                    } else {
                        if (canTeacherEntry) {
                            item.clear.setVisibility(View.VISIBLE);
                            if (accessCurrentQuestion(CorrectExamActivity.this) == null)
                                accessSetCurrentQuestion(CorrectExamActivity.this, question);//阅卷默认是第一题
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * Correct state meaning finished; onQuestionListLoaded then uses the answer card's stored
     * scores.
     */
    private static final String CORRECT_F = "f";
    /**
     * Default correct state for questions without one.
     */
    private static final String CORRECT_N = "n";

    public static void openPenSettings(CorrectExamActivity activity) {
        activity.openPenSetting();
    }

    public static boolean setAnnotationEnabled(CorrectExamActivity activity, boolean enabled) {
        return activity.annotationEnabled = enabled;
    }

    public static LinearLayout getPaperContainer(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static ArrayList getStudentList(CorrectExamActivity activity) {
        return activity.studentList;
    }

    public static DrawView getDrawingView(CorrectExamActivity activity) {
        return activity.drawView;
    }

    private boolean hasEmptyOptionTitle(ArrayList<PaperQuestionBean.OptionSetScoreBean> optionSet) {
        if (CollectionUtil.isEmpty(optionSet))
            return false;
        for (int i = 0; i < optionSet.size(); i++) {
            PaperQuestionBean.OptionSetScoreBean bean = optionSet.get(i);
            if (TextUtils.isEmpty(bean.getTitle()))
                return true;
        }
        return false;
    }

    /**
     * Applies the name keyword together with the current filterMode.
     */
    public static ArrayList filterStudentList(CorrectExamActivity activity, ArrayList list, String keyword) {
        return activity.filterStudents(list, keyword);
    }

    public static Activity getActivityContext(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static void refreshData(CorrectExamActivity activity) {
        activity.setData();
    }

    public static void refreshStudents(CorrectExamActivity activity, ArrayList list) {
        activity.sortStudents(list);
    }

    public static boolean isDrawEnabled(CorrectExamActivity activity) {
        return activity.drawEnabled;
    }

    public static TextView getQuestionNoLabel(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    public static ExamStudentAdapter getStudentAdapter(CorrectExamActivity activity) {
        return activity.studentAdapter;
    }

    public static void showPointData(CorrectExamActivity activity, PointData pointData, String source) {
        activity.addPointData(pointData, source);
    }

    public static String setStartType(CorrectExamActivity activity, String startType) {
        return activity.startType = startType;
    }

    public static int setFilterMode(CorrectExamActivity activity, int mode) {
        return activity.filterMode = mode;
    }

    public static boolean setDrawEnabled(CorrectExamActivity activity, boolean enabled) {
        return activity.drawEnabled = enabled;
    }
    /**
     * Submitted students ("v") first; among them uncorrected ones ("n") first; otherwise by seat number
     *
     * Orders students with state "v" before all others. Among "v" students, those with
     * correctState "n" come first, and ties fall back to seat number. Both states must be
     * non-null, because equals is called on them directly.
     *
     * Sorts students so that state "v" comes first. Within "v", correctState "n" comes before the
     * rest, and ties go by ascending seat. Other states sort by seat only. For example, (v, n,
     * seat 5), (v, y, seat 2), (x, seat 1) sort in that order. o1.state must not be null. The seat
     * subtraction only overflows for seat numbers near the int limits.
     */
    public static class ExamStateComparator implements Comparator<ExamStudentBean.ListBean> {
        @Override
        public int compare(ExamStudentBean.ListBean stu1, ExamStudentBean.ListBean stu2) {
            // Example with two students in state v: (n, seat 9) against (f, seat 2) returns -1, so
            // the uncorrected student comes first despite the higher seat.
            if (stu1.state.equals(stu2.state)) {
                if ("v".equals(stu1.state)) {
                    if ("n".equals(stu1.getCorrectState())) {
                        if ("n".equals(stu2.getCorrectState())) {
                            return stu1.seatno - stu2.seatno;
                        } else {
                            return -1;
                        }
                    } else {
                        if ("n".equals(stu2.getCorrectState())) {
                            return 1;
                        } else {
                            return stu1.seatno - stu2.seatno;
                        }
                    }
                } else {
                    return stu1.seatno - stu2.seatno;
                }
            } else {
                // The states differ, so a "v" student always sorts ahead. Two non-"v" students
                // fall back to seat order.
                if (stu1.state.equals("v")) {
                    return -1;
                } else if ("v".equals(stu2.state)) {
                    return 1;
                } else {
                    return stu1.seatno - stu2.seatno;
                }
            }
        }
    }
    /**
     * Builds and shows the full-screen student search popup, replacing any open one. It sets up
     * class tabs, a list of filteredStudents, a name search box and a state filter. Tapping a
     * student switches to them, but first asks when pen points or typed corrections are still
     * unsubmitted.
     */
    private void showSearchPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
        View view = getLayoutInflater().inflate(R.layout.popup_window_search_student, null, false);
        // The window is focusable so the search box can take keyboard input. The non-null
        // background lets setOutsideTouchable dismiss the window on older platform versions.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        ImageView iv_back = view.findViewById(R.id.back);
        editInput = view.findViewById(R.id.search_text);
        // The three radio buttons are relabelled in code: corrected, not corrected and absent.
        RadioButton rb_yijiaojuan = view.findViewById(R.id.rbtn_ypg);
        rb_yijiaojuan.setText("已批阅");
        RadioButton qianzhuang = view.findViewById(R.id.rbtn_dpg);
        qianzhuang.setText("未批阅");
        RadioButton weijiaojuan = view.findViewById(R.id.rbtn_nofinish);
        weijiaojuan.setText("缺考");
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        MultipleStatusRecycleRecylerview recyclerView = view.findViewById(R.id.list);
        TabLinearLayout tabLinearLayout = view.findViewById(R.id.tab);
        LinearLayout llClass = view.findViewById(R.id.ll_class);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup drops the filtered list, so the next showSearchPopup copies
                // studentList afresh.
                accessPopup(CorrectExamActivity.this).dismiss();
                accessSetPopup(CorrectExamActivity.this, null);
                accessSetFilteredStudents(CorrectExamActivity.this, null);
            }
        });

        tabLinearLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String data) {
                // Tapping the class that is already selected does nothing. Another class reloads
                // the score list and the roster seat zones for its classId.
                ExamTaskDetial.TeaSubAndClassListBean teaSubAndClassListBean = getTaskDetail(CorrectExamActivity.this).teaSubAndClassList.get(position);
                if (accessTeaSubAndClass(CorrectExamActivity.this) == teaSubAndClassListBean){
                    return;
                }else {
                    accessSetTeaSubAndClass(CorrectExamActivity.this, teaSubAndClassListBean);
                    getPresenter(CorrectExamActivity.this).selectExamScoreList(CorrectExamActivity.this, new CorrectExamPresent.SelectExamScoreList(accessPaperId(CorrectExamActivity.this), accessTeaSubAndClass(CorrectExamActivity.this).classId, accessTeaSubAndClass(CorrectExamActivity.this).subjectId));
                    getPresenter(CorrectExamActivity.this).selectTmatrixClassStudentInfo(CorrectExamActivity.this, accessTeaSubAndClass(CorrectExamActivity.this).classId);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // One tab per class the teacher can see this paper in. The tab whose classId equals the
        // current teaSubAndClass starts selected, otherwise the first tab.
        if(examTask!=null && !CollectionUtil.isEmpty(examTask.teaSubAndClassList)) {
            //根据可查看该试卷的班级,创建 tab 项
            llClass.setVisibility(View.VISIBLE);
            String[] classNames = new String[examTask.teaSubAndClassList.size()];
            int defaultSelect = 0;
            for (int i = 0; i < examTask.teaSubAndClassList.size() ; i++) {
                ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass = examTask.teaSubAndClassList.get(i);
                classNames[i] = teaSubAndClass.name;
                if (this.teaSubAndClass != null && this.teaSubAndClass.classId.equals(teaSubAndClass.classId)){
                    defaultSelect = i;
                }
            }
            tabLinearLayout.setEllipsis(false);
            tabLinearLayout.setTitles(classNames).setShowDivider(false).build();
            tabLinearLayout.setSelect(defaultSelect);
        }else{
            llClass.setVisibility(View.GONE);
        }
        llClass.setVisibility(View.GONE);
        // On first open the filter list is a full copy of studentList, which must be non-null
        // here.
        if (null == filteredStudents) {
            filteredStudents = new ArrayList<>();
            filteredStudents.addAll(studentList);
        }
        // Sorts the master list in place, not the copy made just above.
        sortStudents(studentList);
        studentAdapter =  new ExamStudentAdapter(mContext, filteredStudents, R.layout.serch_exam_correct_item , new ExamStudentAdapter.OnExamStudentClickListener() {
                    @Override
                    public void onExamStudentClick(ExamStudentBean.ListBean bean) {
                        // Three cases. With no stored pen points, it asks only when typed
                        // corrections changed. With points and drawing enabled, it switches at
                        // once unless an upload is still pending, in which case it asks. With
                        // points while drawing is disabled, it offers to submit the current
                        // student's points instead of switching.
                        if(CollectionUtil.isEmpty(pointDataMap)){
                            if (hasAnswerChanged(CorrectExamActivity.this)) {
                                commonDialog = new CommomDialog(getActivityContext(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, "存在未提交的批阅数据，请确认是否需要切换到学生："+bean.name+ "？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // The switch runs when confirm is false, which goes with
                                        // the negative button labelled 切换. Either way the paper
                                        // content panel is hidden.
                                        if (!confirm){
                                            switchToStudent(CorrectExamActivity.this, bean);
                                        }
                                        if (getPaperContentLayout(CorrectExamActivity.this) != null) {
                                            getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.GONE);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                commonDialog.setPositiveButton("取消").setNegativeButton("切换").setTitle("温馨提示").show();
                                speak("存在未提交的批阅数据，请确认是否需要切换到学生"+ bean.name);
                            } else {
                                switchToStudent(CorrectExamActivity.this, bean);
                            }
                        }else {
                            if (isDrawEnabled(CorrectExamActivity.this)){
                                if (isUploadingStatic(CorrectExamActivity.this)){
                                    commonDialog = new CommomDialog(activityForFrame(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, "存在未提交的批阅数据，请确认是否需要切换到学生："+bean.name+ "？", new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (!confirm){
                                                switchToStudent(CorrectExamActivity.this, bean);
                                            }
                                            if (getPaperLayoutForIndex(CorrectExamActivity.this) != null) {
                                                getPaperLayoutForJump(CorrectExamActivity.this).setVisibility(View.GONE);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                    commonDialog.setPositiveButton("取消").setNegativeButton("切换").setTitle("温馨提示").show();
                                    speak("存在未提交的批阅数据，请确认是否需要切换到学生"+ bean.name);
                                }else {
                                    switchToStudent(CorrectExamActivity.this, bean);
                                    speak("切换到学生："+ bean.name);
                                    // After this switch uploading stays true, so a second switch
                                    // before the upload asks for confirmation.
                                    setUploading(CorrectExamActivity.this, true);
                                }
                            }else {
                                commonDialog = new CommomDialog(activityForKey(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, accessStudentName(CorrectExamActivity.this)+"的批阅尚未提交，是否需要提交?", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (!confirm){
                                            // Confirm false here goes with the 提交 button: it
                                            // uploads the current student's stored points instead
                                            // of switching.
                                            handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                        }
                                        if (getPaperLayoutForMark(CorrectExamActivity.this) != null) {
                                            getPaperLayoutForNote(CorrectExamActivity.this).setVisibility(View.GONE);
                                        }
                                        dialog.dismiss();
                                        accessPopup(CorrectExamActivity.this).dismiss();
                                    }
                                });
                                commonDialog.setPositiveButton("取消").setNegativeButton("提交").setTitle("温馨提示").show();
                                speak(String.format("%s的批阅尚未提交", accessStudentName(CorrectExamActivity.this)));
                            }
                        }
                    }
                });
        recyclerView.addItemDecoration(new RecyclerViewDivider(CorrectExamActivity.this));
        recyclerView.setAdapter(studentAdapter);

        //学生搜索监听
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refilters from the full studentList on each edit and refills the shared list in
                // place, so the adapter sees the change without being rebuilt. An empty keyword
                // matches every name.
                ArrayList<ExamStudentBean.ListBean> data = filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),editable.toString());
                accessFilteredStudents(CorrectExamActivity.this).clear();
                accessFilteredStudents(CorrectExamActivity.this).addAll(data);
                refreshStudents(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this));
                getStudentAdapter(CorrectExamActivity.this).notifyDataSetChanged();
            }
        });

        //学生状态筛选
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The list is cleared first and refilled for the chosen state. With a keyword
                // present, filterStudents applies both the keyword and the new mode.
                accessFilteredStudents(CorrectExamActivity.this).clear();
                switch (i) {
                    case R.id.rbtn_qb://全部
                        // The mode is stored before filtering, so the keyword search below already
                        // uses it.
                        setFilterMode(CorrectExamActivity.this, 0);
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            accessFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else {
                            accessFilteredStudents(CorrectExamActivity.this).addAll(getStudentList(CorrectExamActivity.this));
                        }
                        break;
                    case R.id.rbtn_ypg://已批阅
                        setFilterMode(CorrectExamActivity.this, 1);
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            accessFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else {
                            ArrayList<ExamStudentBean.ListBean> tempList = new ArrayList<>();
                            if(!CollectionUtil.isEmpty(getStudentList(CorrectExamActivity.this))){
                                for (ExamStudentBean.ListBean bean : (ArrayList<ExamStudentBean.ListBean>) getStudentList(CorrectExamActivity.this)) {
                                    // Corrected means correctState f, whatever the submission
                                    // state.
                                    if(!TextUtils.isEmpty(bean.correctState) && "f".equals(bean.correctState)){
                                        tempList.add(bean);
                                    }
                                }
                            }
                            accessFilteredStudents(CorrectExamActivity.this).addAll(tempList);
                        }
                        break;
                    case R.id.rbtn_dpg://待批阅
                        setFilterMode(CorrectExamActivity.this, 2);
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            accessFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else {
                            ArrayList<ExamStudentBean.ListBean> tempList = new ArrayList<>();
                            if(!CollectionUtil.isEmpty(getStudentList(CorrectExamActivity.this))){
                                for (ExamStudentBean.ListBean bean : (ArrayList<ExamStudentBean.ListBean>) getStudentList(CorrectExamActivity.this)) {
                                    // Waiting means submitted (state v) but correctState n.
                                    if(!TextUtils.isEmpty(bean.correctState)&& "n".equals(bean.correctState) && "v".equals(bean.state)){
                                        tempList.add(bean);
                                    }
                                }
                                accessFilteredStudents(CorrectExamActivity.this).addAll(tempList);
                            }
                        }
                        break;
                    case R.id.rbtn_nofinish://缺考
                        setFilterMode(CorrectExamActivity.this, 3);
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            accessFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else{
                            ArrayList<ExamStudentBean.ListBean> tempList = new ArrayList<>();
                            if(!CollectionUtil.isEmpty(getStudentList(CorrectExamActivity.this))){
                                for (ExamStudentBean.ListBean bean : (ArrayList<ExamStudentBean.ListBean>) getStudentList(CorrectExamActivity.this)) {
                                    // Absent means state m.
                                    if(!TextUtils.isEmpty(bean.state) && "m".equals(bean.state) ){
                                        tempList.add(bean);
                                    }
                                }
                            }
                            accessFilteredStudents(CorrectExamActivity.this).addAll(tempList);
                        }
                        break;
                }
                // ExamStateComparator calls equals on state, so each student here needs a non-null
                // state.
                Collections.sort(accessFilteredStudents(CorrectExamActivity.this), new ExamStateComparator());
                getStudentAdapter(CorrectExamActivity.this).notifyDataSetChanged();
            }
        });
        popup.showAtLocation(studentNameView, Gravity.CENTER, 0,0);
    }
    public static boolean setStart(CorrectExamActivity activity, boolean start) {
        activity.start = start;
        return start;
    }
    public static EditText getSearchEditText(CorrectExamActivity activity) {
        return activity.editInput;
    }
    public static PaperQuestionFragment jumpToQuestion(CorrectExamActivity activity, String target) {
        return activity.jumpToTargetQuestion(target);
    }
    /**
     * Stores one pen point under its page id, tagged with the question id, or "" for points
     * outside content zones. PenPointTask instances started with execute run one at a time on
     * AsyncTask's default serial executor, so two tasks do not race on the get-then-put below.
     */
    private void addPointData(PointData pt,String eventId){
        if (pointDataMap.get(pt.getPage_id())==null){
            pointDataMap.put(pt.getPage_id(),new CopyOnWriteArrayList<YSPointData>());
        }
        YSPointData ysPointData = new YSPointData(0L ,pt,eventId);
        pointDataMap.get(pt.getPage_id()).add(ysPointData);
        // Any open confirmation dialog closes as soon as the pen writes again.
        if (commonDialog!=null && commonDialog.isShowing()){
            commonDialog.dismiss();
        }
    }
    public static long setInit(CorrectExamActivity activity, long init) {
        activity.init = init;
        return init;
    }
    public static Activity getContextActivity(CorrectExamActivity activity) {
        return activity.mContext;
    }
    /**
     * Persists the current student's unsubmitted points as JSON in shared preferences, shaped
     * paperId → student name → page id → points. The entry for this paper is replaced by a map
     * holding only the current student, so earlier students of the same paper are dropped while
     * other papers stay. Gson returns null for empty input, which starts a new map.
     */
    private void saveCorrectDots(){
        String correctDotStr = SharedPrefsUserInfo.getInstance().getCorrectDot();
        Type type = new TypeToken<HashMap<String, HashMap<String, ConcurrentSkipListMap<Long,CopyOnWriteArrayList<YSPointData>>>>>(){}.getType();
        HashMap<String, HashMap<String, ConcurrentSkipListMap<Long,CopyOnWriteArrayList<YSPointData>>>> allCorrectDot = new Gson().fromJson(correctDotStr, type);
        if(CollectionUtil.isEmpty(allCorrectDot)){
            allCorrectDot = new HashMap<>();
        }
        HashMap<String, ConcurrentSkipListMap<Long,CopyOnWriteArrayList<YSPointData>>> studentPoints = new HashMap<>();
        studentPoints.put(studentName,pointDataMap);
        allCorrectDot.put(paperId,studentPoints);
        String json = new Gson().toJson(allCorrectDot);
        if(SharedPrefsUserInfo.getInstance().saveCorrectedDot(json)){
            AspLog.e("TAGGG","笔迹点保存成功");
        }else {
            AspLog.e("TAGGG","笔迹点保存失败");
        }
    }
    public static long getNow(CorrectExamActivity activity) {
        return activity.now;
    }
    public static Activity getHostActivity(CorrectExamActivity activity) {
        return activity.mContext;
    }
    public ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentZone;
    private boolean isPenStroke = true;
    public long countdownMillis;

    /**
     * 按 sortRink、座号排序
     *
     * @param filteredStudents
     */
    private void sortStudents(ArrayList<ExamStudentBean.ListBean> filteredStudents) {
        // API 24 and later sort by getSortRink, then by getSeatNo. nullsLast covers only null list
        // entries, not null keys. Older versions use ExamStateComparator. The list is sorted in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredStudents.sort(Comparator.nullsLast(Comparator.comparing(ExamStudentBean.ListBean::getSortRink).thenComparing(ExamStudentBean.ListBean::getSeatNo)));
        } else {
            Collections.sort(filteredStudents, new ExamStateComparator());
        }
    }

    /**
     * Keeps students whose name contains the key and who pass the current filterMode. An empty key
     * matches every name, and each student needs a non-null name. Mode 3 and any unknown mode fall
     * through to the absent (state m) check.
     */
    private ArrayList<ExamStudentBean.ListBean> filterStudents(ArrayList<ExamStudentBean.ListBean> studentList, String key) {
        ArrayList<ExamStudentBean.ListBean> filterList = new ArrayList<ExamStudentBean.ListBean>();
        if (CollectionUtil.isEmpty(studentList)) {
            return filterList;
        }

        // 过滤筛选
        for (ExamStudentBean.ListBean student : studentList) {
            if (student.name.contains(key)) {
                switch (filterMode) {
                    // 全部
                    case 0:
                        filterList.add(student);
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(student.correctState) && "f".equals(student.correctState)) {
                            filterList.add(student);
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(student.correctState) && "n".equals(student.correctState)) {
                            if ("v".equals(student.state)) {
                                filterList.add(student);
                            }
                        }
                        break;
                    default:
                        if (!TextUtils.isEmpty(student.state) && "m".equals(student.state)) {
                            filterList.add(student);
                        }
                        break;
                }
            }
        }
        return filterList;
    }

    public static long accessSetNow(CorrectExamActivity activity, long now) {
        activity.now = now;
        return now;
    }

    public static LinearLayout accessPaperContent(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * 列出题目列表，其中大题不显示，按照小题逐题显示
     *
     * @param questions
     */
    private void showQuestionList(List<Question> questions, int currIndex) {
        // Flattens isBigQuestion entries into their children for the answer card and builds a new
        // AnswerCardAdapter starting at currIndex. For a student in state v, every listed position
        // is added to clickedPositions. A card click finds the question's top-level index and
        // child index and moves the pager there. One second later, view-only mode hides the first
        // page's clear button. Needs a non-empty student list and a valid currentStudentIndex.
        String state = studentList.get(currentStudentIndex).state;
        List<Question> subQuestions = new ArrayList<Question>();
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (PaperUtil.isBigQuestion(question)) {
                for (Question child : question.childQuestions) {
                    subQuestions.add(child);
                    // Positions are marked visited only for a submitted (v) student, and only
                    // after onQuestionListLoaded has seeded the list.
                    if (TextUtils.isEmpty(state) || !"v".equals(state) || CollectionUtil.isEmpty(clickedPositions)) {
                        continue;
                    }
                    if (!clickedPositions.contains(String.valueOf(child.position))) {
                        clickedPositions.add(String.valueOf(child.position));
                    }
                }
            } else {
                subQuestions.add(question);
                if (TextUtils.isEmpty(state) || !"v".equals(state) || CollectionUtil.isEmpty(clickedPositions)) {
                    continue;
                }
                if (!clickedPositions.contains(String.valueOf(question.position))) {
                    clickedPositions.add(String.valueOf(question.position));
                }
            }
        }
        questionAdapter = new AnswerCardAdapter(this, currIndex, subQuestions, clickedPositions, R.layout.adapter_question_list_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj) {
                // 点击选项跳转
                LogUtil.e("点击：" + position);

                Question q = (Question) obj;
                String questionId = q.questionId;
                if (TextUtils.isEmpty(questionId) || CollectionUtil.isEmpty(questions)) {
                    return;
                }
                Question question = null;
                int i = 0;
                // The loop scans top-level questions. A direct id match stops with subIndex 0, and
                // a child match stops with subIndex at that child. Example: with [Q1 holding
                // children c1 and c2, Q2], a click on c2 gives i = 0 and subIndex = 1. If nothing
                // matches, i returns to 0 and question stays the last one examined.
                int subIndex;
                // 遍历所有题和小题；未找到时下标回到 0
                search:
                while (true) {
                    if (i < questions.size()) {
                        question = questions.get(i);
                        String currentId = question.questionId;
                        if (TextUtils.isEmpty(currentId) || !currentId.equals(questionId)) {
                            if (PaperUtil.isBigQuestion(question)) {
                                List<Question> childQuestions = question.childQuestions;
                                for (subIndex = 0; subIndex < childQuestions.size(); subIndex++) {
                                    if (questionId.equals(childQuestions.get(subIndex).questionId)) {
                                        break search;
                                    }
                                }
                            }
                            i++;
                            continue;
                        }
                    } else {
                        i = 0;
                    }
                    subIndex = 0;
                    break;
                }

                if (question == null) {
                    return;
                }
                // Child questions go through the card handler with their parent's index; plain
                // questions set the pager page directly.
                if (PaperUtil.isBigQuestion(question)) {
                    onCardClickHandler(i, question.childQuestions.get(subIndex));
                    handwritingChange(question.childQuestions.get(subIndex));
                } else {
                    saveCurrJPG(false, 0, 0, 0);
                    getViewPager(CorrectExamActivity.this).setCurrentItem(i);
                    handwritingChange(question);
                }
            }
        });
        // After one second, view-only mode hides the clear button on pager item 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(0);
                if (!canTeacherEntry) {
                    fragment.clear.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    public static Activity accessContext(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static DrawView accessDrawView(CorrectExamActivity activity) {
        return activity.drawView;
    }

    /**
     * 将指定学生标记为已批阅并更新分数，然后重新排序
     */
    private void markStudentCorrected(String userId, String scoreStr) {
        // Marks the first student with this numeric user id as corrected and submitted, stores the
        // score text and re-sorts the list. A null id matches nobody; a non-numeric id makes
        // Integer.parseInt throw.
        if (!CollectionUtil.isEmpty(studentList)) {
            for (int i = 0; i < studentList.size(); i++) {
                if (userId != null && Integer.parseInt(userId) == studentList.get(i).userId) {
                    studentList.get(i).correctState = "f";
                    studentList.get(i).scoreStr = scoreStr;
                    studentList.get(i).state = "v";
                    sortStudents(studentList);
                    return;
                }
            }
        }
    }

    public static void accessRefreshCorrectView(CorrectExamActivity activity) {
        activity.refreshCorrectView();
    }

    public static long accessNow(CorrectExamActivity activity) {
        return activity.now;
    }

    public static TextView accessQuestionNo(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    /**
     * Switches the screen to a student. Ids and name are updated, the pager goes back to the first
     * page, currentStudentIndex is found by user id, and setData reloads. The popup closes, and
     * clearing currentZone makes the next content-zone point start a fresh drawing.
     */
    private void selectStudent(ExamStudentBean.ListBean student) {
        studentUserId = "" + student.userId;
        this.currentUserId = "" + student.userId;
        studentName = student.name;
        currentStudentIndex = 0;
        currentIndex = 0;
        currIndex = 0;
        for (int i = 0; i < studentList.size(); i++) {
            ExamStudentBean.ListBean item = studentList.get(i);
            if (studentUserId.equals(String.valueOf(item.userId))) {
                currentStudentIndex = i;
                break;
            }
        }
        // The pager is moved to page 0 before setData reloads the questions.
        mViewPager.setCurrentItem(currIndex);
        studentNameView.setText(student.name + "（" + student.seatno + "）");
        setData();
        // Cleared here and set back to true when the score questions arrive.
        isPenStroke = false;
        AppUtil.hideSoftInput(mContext);
        PopupWindow popupWindow = popup;
        if (popupWindow != null) {
            popupWindow.dismiss();
            popup = null;
            filteredStudents = null;
        }
        currentZone = null;
    }

    public static long accessInitTime(CorrectExamActivity activity) {
        return activity.init;
    }

    public static ExamResultInfo accessResultInfo(CorrectExamActivity activity) {
        return activity.mResultInfo;
    }

    public static PopupWindow accessPopup(CorrectExamActivity activity) {
        return activity.popup;
    }

    public static TextView accessHideView(CorrectExamActivity activity) {
        return activity.mTvHide;
    }

    public static void accessMarkStudentCorrected(CorrectExamActivity activity, String userId, String scoreStr) {
        activity.markStudentCorrected(userId, scoreStr);
    }

    public static boolean accessPenStroke(CorrectExamActivity activity) {
        return activity.isPenStroke;
    }

    /**
     * 发送批阅数据
     */
    private void submitData(String content) {
        // Uploads the stored pen points for recognition, sending content as the upload's content
        // value. With no points, a pending answerKey and an existing timer restart the score
        // countdown behind a wait dialog; otherwise it only says there is nothing to submit. The
        // map is not cleared here; startScoreCountdown does that.
        if (CollectionUtil.isEmpty(pointDataMap)) {
            if (answerKey != null) {
                if (countDownTimer != null) {
                    progressDialog = ProgressDialog.show(this, "", "正在努力处理批阅结果...");
                    progressDialog.setCancelable(false);
                    countDownTimer.start();
                }
                return;
            } else {
                speak("暂无需要提交的内容哦！");
                return;
            }
        }

        // Serializing and compressing every point runs on a worker thread, and the presenter's
        // uploadData is called from that thread. A null payload uploads nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uploadData = getUploadData();
                if (uploadData != null) {
                    // The request carries the pen's device address and the fixed action
                    // teacherAction, and dataId is set to paperId.
                    TeacherPenPresent.UploadDataRequestBean bean = new TeacherPenPresent.UploadDataRequestBean(uploadData, content, MyApplication.getInstance().getPenDeviceAddress(), "teacherAction");
                    bean.dataId = paperId;
                    getPresenter(CorrectExamActivity.this).uploadData(CorrectExamActivity.this, bean);
                }
            }
        }).start();

    }

    public static String accessPaperId(CorrectExamActivity activity) {
        return activity.paperId;
    }

    public static PopupWindow accessSetPopup(CorrectExamActivity activity, PopupWindow popup) {
        activity.popup = popup;
        return popup;
    }

    public static void accessDismissPopups(CorrectExamActivity activity) {
        activity.dismissPopups();
    }

    /**
     * 将批阅点转成 json 并压缩
     *
     * @return
     */
    private String getUploadData() {
        // Turns the stored points into a Gson JSON array and compresses it with ZipManager. An
        // IOException while compressing leaves null, the same result as having no points.
        List<?> list = collectPointData();
        String uploadData = null;
        if (!CollectionUtil.isEmpty(list)) {
            AspLog.e(TAG, "批阅点的数量:" + list.size());
            String json = new Gson().toJson(list);
            try {
                uploadData = com.leo618.zip.ZipManager.compress(json);
                LogUtil.e(uploadData);
            } catch (IOException e) {
                LogUtil.e(e);
            }
            return uploadData;
        }
        AspLog.e(TAG, "批阅点的数量:0");
        return null;
    }

    /**
     * True when every subjective question, including isZongheti children, has correctState v.
     * Objective questions are ignored, so a list with no subjective questions counts as fully
     * corrected.
     */
    private boolean isAllCorrected() {
        boolean allCorrected = true;
        for (Question question : mQuestionList) {
            if (PaperUtil.isZongheti(question)) {
                for (Question child : question.childQuestions) {
                    if (PaperUtil.isSubjectiveQuestion(child) && !"v".equals(child.correctState)) {
                        allCorrected = false;
                    }
                }
                continue;
            }
            if (PaperUtil.isSubjectiveQuestion(question) && !"v".equals(question.correctState)) {
                allCorrected = false;
            }
        }
        return allCorrected;
    }

    public static ExamTaskDetial.TeaSubAndClassListBean accessTeaSubAndClass(CorrectExamActivity activity) {
        return activity.teaSubAndClass;
    }

    public static ExamStudentBean.ListBean accessStudentAt(CorrectExamActivity activity, int index) {
        return activity.findStudentBySeat(index);
    }

    public static boolean accessSetPenStroke(CorrectExamActivity activity, boolean isPenStroke) {
        activity.isPenStroke = isPenStroke;
        return isPenStroke;
    }

    public static boolean accessSubmitting(CorrectExamActivity activity) {
        return activity.isSubmitting;
    }

    public static StringBuilder accessStringBuilder(CorrectExamActivity activity) {
        return activity.sbuilder;
    }

    public static String accessQuestionLabel(CorrectExamActivity activity, Question question, int index) {
        return activity.getOptionText(question, index);
    }

    public static void accessSetData(CorrectExamActivity activity) {
        activity.setData();
    }

    public static PaperQuestionFragment accessJumpToQuestion(CorrectExamActivity activity, String questionId) {
        return activity.jumpToTargetQuestion(questionId);
    }

    public static boolean accessSetSubmitting(CorrectExamActivity activity, boolean isSubmitting) {
        activity.isSubmitting = isSubmitting;
        return isSubmitting;
    }

    public static ExamTaskDetial.TeaSubAndClassListBean accessSetTeaSubAndClass(CorrectExamActivity activity,
            ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass) {
        activity.teaSubAndClass = teaSubAndClass;
        return teaSubAndClass;
    }

    public static ExamStudentBean.ListBean accessStudentById(CorrectExamActivity activity, String userId) {
        return activity.findStudentById(userId);
    }

    /**
     * The student with this user id, or null when the list is empty or nobody matches.
     */
    private ExamStudentBean.ListBean findStudentById(String userId) {
        // bean.userId + "" compares against the decimal text, so 1024 becomes "1024".
        if (CollectionUtil.isEmpty(studentList) || userId == null) return null;
        for (ExamStudentBean.ListBean bean : studentList) {
            if (userId.equals(bean.userId + "")) {
                return bean;
            }
        }
        return null;
    }

    public static boolean isShowingAllStatic(CorrectExamActivity activity) {
        return activity.showingAll;
    }

    public static void setShowingAll(CorrectExamActivity activity, boolean showingAll) {
        activity.showingAll = showingAll;
    }

    public static boolean isUploadingStatic(CorrectExamActivity activity) {
        return activity.uploading;
    }

    public static void setUploading(CorrectExamActivity activity, boolean uploading) {
        activity.uploading = uploading;
    }

    public static boolean isAutoSaveStatic(CorrectExamActivity activity) {
        return activity.autoSave;
    }

    /**
     * The panel the teacher writes a deduction on (the score draw view).
     */
    public static DrawView getScorePanel(CorrectExamActivity activity) {
        return activity.drawView;
    }

    /**
     * dismissAllowingStateLoss avoids the exception a normal dismiss throws after the activity
     * state has been saved.
     */
    public static void dismissAnswerCard(CorrectExamActivity activity) {
        if (activity.mAnswersCardDialog != null && activity.mAnswersCardDialog.isShowing()) {
            activity.mAnswersCardDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Static map shared with BBPenPaperActivity.
     */
    public static ConcurrentSkipListMap accessDotNumber2() {
        return BBPenPaperActivity.dot_number2;
    }

    public static String accessUploadData(CorrectExamActivity activity) {
        return activity.getUploadData();
    }

    public static ArrayList accessFilteredStudents(CorrectExamActivity activity) {
        return activity.filteredStudents;
    }

    public static void accessHandlePointData(CorrectExamActivity activity, PointData data, ExamBookTmatrix.TmatrixZoneBean bean,
            PaperQuestionFragment fragment) {
        activity.handleOptionStroke(data, bean, fragment);
    }

    public static boolean accessAllowClear(CorrectExamActivity activity) {
        return activity.allowClear;
    }

    public static ArrayList accessSetFilteredStudents(CorrectExamActivity activity, ArrayList list) {
        activity.filteredStudents = list;
        return list;
    }

    public static Question accessCurrentQuestion(CorrectExamActivity activity) {
        return activity.currentQuestion;
    }

    public static Question accessSetCurrentQuestion(CorrectExamActivity activity, Question question) {
        activity.currentQuestion = question;
        return question;
    }

    public static String accessStudentName(CorrectExamActivity activity) {
        return activity.studentName;
    }

    public static ViewPager getViewPager(CorrectExamActivity activity) {
        return activity.mViewPager;
    }

    /**
     * Clears everything over the marking view: the answer card, the search popup (posted to the UI
     * thread) and the original-scan page if it is on top of the activity stack.
     */
    private void dismissPopups() {
        // 隐藏答题卡
        if (mAnswersCardDialog != null && mAnswersCardDialog.isShowing()) {
            mAnswersCardDialog.dismissAllowingStateLoss();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                    popup = null;
                    filteredStudents = null;
                }
            }
        });

        // 关闭原卷扫描页面
        Activity activity = ActivityStack.getScreenManager().currentActivity();
        if (activity instanceof BookOriginalScanActivity) {
            activity.finish();
            ActivityStack.getScreenManager().popActivity(activity);
        }
    }
   private ClassTestQuestionListResponse classTestResponse;
   public boolean isSubmitted = false;

   public static void runSaveCorrectDots(CorrectExamActivity activity) {
      activity.saveCorrectDots();
   }

   /**
    * Adds each subjective question's annotation score and each correctly answered objective
    * question's full score, children included. Example: subjective 7.5, a correct objective worth
    * 3 and a wrong one worth 2 give 10.5. Subjective scores must parse as numbers, and an empty
    * objective score counts as 0. The parameter is not read.
    */
   private String calculateTotalScore(ExamResultInfo mResultInfo) {
      float score = 0.0F;
      for (int i = 0; i < mQuestionList.size(); i++) {
         Question question = mQuestionList.get(i);
         boolean zongheti = PaperUtil.isZongheti(question);
         if (zongheti) {
            for (int j = 0; j < question.childQuestions.size(); j++) {
               Question childQuestion = question.childQuestions.get(j);
               // score is a float, so += narrows each double sum back to float, and scores with
               // many decimals may round.
               if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                  //主观题处理逻辑
                  score += Double.parseDouble(childQuestion.curAnnotationsScore);
               } else {
                  String answerScoreString = childQuestion.answerScoreString;
                  if (TextUtils.isEmpty(answerScoreString)) {
                     answerScoreString = "0";
                  }
                  float answerScore = Float.valueOf(answerScoreString);
                  //判断是否回答正确
                  boolean answerCorrect = PaperUtil.isAnswerCorrect(childQuestion);
                  if (answerCorrect) {
                     score += answerScore;
                  }
               }
            }
         } else {
            if (PaperUtil.isSubjectiveQuestion(question)) {
               //主观题处理逻辑
               score += Double.parseDouble(question.curAnnotationsScore);
            } else {
               String answerScoreString = question.answerScoreString;
               if (TextUtils.isEmpty(answerScoreString)) {
                  answerScoreString = "0";
               }
               float answerScore = Float.valueOf(answerScoreString);
               //判断是否回答正确
               boolean answerCorrect = PaperUtil.isAnswerCorrect(question);
               if (answerCorrect) {
                  score += answerScore;
               }
            }
         }
      }
      return StringUtil.formatZeroDecimalPoint(score);
   }

   public static String setStudentName(CorrectExamActivity activity, String name) {
      activity.studentName = name;
      return name;
   }

   public static ImageView getHintImage(CorrectExamActivity activity) {
      return activity.hintImage;
   }

   /**
    * Converts every score, content and option zone of the test-book response from pixels to
    * millimetres and tags it with its question id, then stores the result in bookTmatrix.
    * response.data must be non-null. The beans are changed in place, so converting the same
    * response twice shrinks them again.
    */
   public void onTmatrixZoneLoaded(BaseResponse<ExamBookTmatrix> response) {
      if (!CollectionUtil.isEmpty(response.data.list)) {
         for (int i = 0; i < response.data.list.size(); i++) {
            ExamBookTmatrix.TmatrixZoneBean bean = response.data.list.get(i);
            ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean scoreTmatrixZone = bean.scoreTmatrixZone;
            if (scoreTmatrixZone != null) {
               convertZonePixelsToMm(scoreTmatrixZone);
               bean.scoreTmatrixZone.questionId = bean.questionId;
            }
            if (!CollectionUtil.isEmpty(bean.zoneTmatrixZones)) {
               for (int j = 0; j < bean.zoneTmatrixZones.size(); j++) {
                  convertZonePixelsToMm(bean.zoneTmatrixZones.get(j));
                  bean.zoneTmatrixZones.get(j).questionId = bean.questionId;
               }
            }
            if (!CollectionUtil.isEmpty(bean.optionSetTmatrixZones)) {
               for (int j = 0; j < bean.optionSetTmatrixZones.size(); j++) {
                  convertZonePixelsToMm(bean.optionSetTmatrixZones.get(j));
                  bean.optionSetTmatrixZones.get(j).questionId = bean.questionId;
               }
            }
         }
      }
      bookTmatrix = response.data;
   }

   /**
    * Replaces the student list contents in place, numbers the students from 1, and makes the first
    * student current. It then refills filteredStudents using the search text, sorts the master
    * list, refreshes the adapter and reloads. filteredStudents, editInput and studentAdapter come
    * from showSearchPopup, so that must have run.
    */
   public void onStudentListLoaded(List<ExamStudentBean.ListBean> list) {
      studentList.clear();
      studentList.addAll(list);
      // number the students starting from 1
      int i = 0;
      // Numbering happens before sortStudents, so bean.no follows the order the server sent.
      while (i < studentList.size()) {
         ExamStudentBean.ListBean bean = studentList.get(i);
         i++;
         bean.no = "" + i;
      }
      if (!CollectionUtil.isEmpty(list)) {
         studentUserId = "" + list.get(0).userId;
         currentUserId = "" + list.get(0).userId;
         studentName = list.get(0).name;
         studentNameView.setText(studentList.get(0).name + "（" + studentList.get(0).seatno + "）");
      } else {
         studentUserId = null;
         currentUserId = "";
         studentName = "";
      }
      filteredStudents.clear();
      if (!TextUtils.isEmpty(editInput.getText().toString().trim())) {
         filteredStudents.addAll(filterStudents(studentList, editInput.getText().toString().trim()));
      } else {
         filteredStudents.addAll(studentList);
      }
      sortStudents(studentList);
      studentAdapter.notifyDataSetChanged();
      setData();
   }

   /**
    * Maps each BookOriginal into a BookContent and opens BookOriginalScanActivity titled with the
    * student's name. dismissPopups closes that page again when the name label is tapped.
    */
   public void showBookOriginals(List<BookOriginal> list) {
      ArrayList<BookContent> contents = new ArrayList<>();
      for (int i = 0; i < list.size(); i++) {
         BookContent content = new BookContent();
         BookOriginal original = list.get(i);
         content.fileId = original.picFileId;
         content.bookPageNo = original.bookPageNo;
         content.fileUrl = original.picFileUrl;
         contents.add(content);
      }
      Intent intent = new Intent(mContext, BookOriginalScanActivity.class);
      intent.putExtra("bookContents", contents);
      intent.putExtra("title", studentName);
      startActivity(intent);
   }

   /**
    * Closes the wait dialog and shows the error.
    */
   public void onScoreError(String error) {
      if (progressDialog != null && progressDialog.isShowing()) {
         progressDialog.dismiss();
      }
      Toast(error);
   }

   /**
    * Handles the scored question list that follows a successful recognition. The wait dialog
    * closes, polling state resets, the list goes through onQuestionListLoaded, and pen input is
    * enabled again. One second later the answer card opens, the total is spoken, and the student
    * is marked corrected with that score.
    */
   public void onScoreQuestionLoaded(ClassTestQuestionListResponse response) {
      if (progressDialog != null && progressDialog.isShowing()) {
         progressDialog.dismiss();
      }
      classTestResponse = response;
      hintShown = false;
      onQuestionListLoaded(response);
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            // mResultInfo.result must be non-null when this runs.
            accessResultInfo(CorrectExamActivity.this).result.studentName = accessStudentName(CorrectExamActivity.this);
            openAnswerCardDialog2(false);
            String score = StringUtil.formatZeroDecimalPoint(accessResultInfo(CorrectExamActivity.this).result.score);
            speak(accessStudentName(CorrectExamActivity.this) + "总分:" + score + "分");
            accessMarkStudentCorrected(CorrectExamActivity.this, studentUserId, score);
         }
      }, 1000L);
      isPenStroke = true;
      drawEnabled = true;
   }

   /**
    * Called when the score record exists. It stops the countdown and polling, clears the timeout
    * id and the current zone, and requests the scored questions, which arrive in
    * onScoreQuestionLoaded.
    */
   public void onRecordFound() {
      hintShown = true;
      currentZone = null;
      answerKey = null;
      if (countDownTimer != null) {
         countDownTimer.cancel();
      }
      // teaSubAndClass must be set; the request names the paper, the subject and the student.
      correctPresenter.getScoreQuestion(this, new CorrectExamPresent.RequestBody(paperId, teaSubAndClass.subjectId, studentUserId));
   }

   /**
    * The bounds are strict, so a point exactly on a zone edge is outside. The page must equal
    * startPageId + p - 1 with p counted from 1; for example, startPageId 1000 and p 2 mean page
    * 1001. Uses currentBookTmatrix, which must be loaded.
    */
   public boolean isPointInCurrentZone(PointData data, ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean bean) {
      return bean.x < data.get_x() && data.get_x() < bean.x + bean.w && bean.y < data.get_y()
            && data.get_y() < bean.y + bean.h && data.getPage_id() == currentBookTmatrix.startPageId + bean.p - 1L;
   }

   /**
    * Same test against bookTmatrix, used for zones converted by convertZonePixelsToMm.
    */
   public boolean isPointInOriginalZone(PointData data, ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean bean) {
      return bean.x < data.get_x() && data.get_x() < bean.x + bean.w && bean.y < data.get_y()
            && data.get_y() < bean.y + bean.h && data.getPage_id() == bookTmatrix.startPageId + bean.p - 1L;
   }

   // converts zone coordinates from pixels at 150 dpi to millimetres
   public void convertZonePixelsToMm(ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean bean) {
      // The int cast truncates: x 600 becomes 600 / 5.905512 ≈ 101.6, stored as 101.
      bean.x = (int) (bean.x / 5.905512F);
      bean.y = (int) (bean.y / 5.905512F);
      bean.w = (int) (bean.w / 5.905512F);
      bean.h = (int) (bean.h / 5.905512F);
   }

   /**
    * Receives a question list. The first time, with no zone data yet, it requests zones: paperType
    * b with teacher entry asks for test-book and answer-card zones, and paperType p asks for card
    * tmatrix data using paperQuestionBean's data id. It then clears isSubmitted and processes the
    * list.
    */
   @Override
   public void onSuccess(ClassTestQuestionListResponse response) {
      if (!TextUtils.isEmpty(response.message)) {
         Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
      }
      classTestResponse = response;
      if (paperTmatrixData == null && bookTmatrix == null && currentBookTmatrix == null) {
         if ("b".equals(paperType)) {
            if (canTeacherEntry) {
               correctPresenter.selectTmatrixTestBookZone(this, new CorrectExamPresent.SelectTmatrixTestBookZone(paperId, examCode));
               correctPresenter.selectAnswerCardTmatrixZone(this, new CorrectExamPresent.SelectTmatrixTestBookZone(paperId, examCode));
            }
         } else if ("p".equals(paperType)) {
            correctPresenter.getCorrectionCardTmatrixData(classTestResponse.paperQuestionBean.getData_id());
         }
      }
      isSubmitted = false;
      onQuestionListLoaded(classTestResponse);
   }

   /**
    * Stores the roster seat zones after converting each location. A failed response or an empty
    * zone list keeps the previous rosterTmatrix.
    */
   public void onRosterTmatrixLoaded(BaseResponse<RosterTmatrixBean> response) {
      if (response.state) {
         RosterTmatrixBean data = response.data;
         if (data != null && data.tmatrixZone != null && !data.tmatrixZone.isEmpty()) {
            for (QuestionLocation.Location location : response.data.tmatrixZone) {
               locationConvert(location);
            }
            rosterTmatrix = response.data;
         }
      }
   }

   /**
    * Opens the answer-card dialog with fresh totals. It saves the visible handwriting, recounts
    * the score into mResultInfo, rebuilds mPaperStateBean and sets the student name.
    * showSwitchQuestion is passed to the dialog unchanged.
    */
   public void openAnswerCardDialog2(boolean showSwitchQuestion) {
      if (isHandwritingSupport && mLlPaperContent.getVisibility() == View.VISIBLE) {
         saveCurrJPG(false, 0, 0, 0);
      }
      if (!CollectionUtil.isEmpty(mQuestionList)) {
         nativeCountScore(mResultInfo, mQuestionList);
      }
      gettotalAnswerScore();
      //更新答题卡
      mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, true, true, getCorrectState(), mFontSize, true, "", true);
      if (mResultInfo.result != null) {
         mResultInfo.result.studentName = studentName;
      }
      mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, true, showSwitchQuestion);
   }

   @Override
   public void clickNext() {
      // Finishes when everything is corrected. Otherwise it searches forward from the current
      // page, and if that moves nothing while isAllCorrected is false it goes back to page 0 or
      // searches again from there.
      if (isAllCorrected()) {
         MyApplication.setActivityVisible(mContext, true);
         finish();
      } else {
         //跳转到下一题
         int before = mViewPager.getCurrentItem();
         // A page without a child pager uses -1. A change in either the page index or the child
         // index counts as having moved.
         ViewPager childPager = ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(before)).mChildViewPager;
         int childBefore = childPager != null ? childPager.getCurrentItem() : -1;
         jumpNextSubjectQuestionToCorrect(before);
         boolean moved = mViewPager.getCurrentItem() != before || (childPager != null && childPager.getCurrentItem() != childBefore);
         if (!moved && !isAllCorrected()) {
            //没批阅完成，返回第一题
            Question first = mQuestionList.get(0);
            // A plain, uncorrected subjective first question is reached by page 0 directly.
            // jumpNextSubjectQuestionToCorrect(0) only searches after position 0, unless position
            // 0 holds isZongheti children.
            if (!PaperUtil.isZongheti(first) && PaperUtil.isSubjectiveQuestion(first) && !"v".equals(first.correctState)) {
               mViewPager.setCurrentItem(0);
            } else {
               jumpNextSubjectQuestionToCorrect(0);
            }
         }
      }
   }

   /**
    * The pen connects only in entry mode; view-only mode ignores the connection.
    */
   @Override
   public void connectedBpen() {
      if (canTeacherEntry) {
         super.connectedBpen();
      }
   }

   public void onTmatrixPoint(long page, long pointX, ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentZone) {
      if (dot_number2.isEmpty()) {
      }
   }

   /**
    * Recognition failure: confirm false, which goes with the 重新提交 button, uploads the stored
    * points again through submitData.
    */
   public void showRecognitionFailed(String message) {
      Toast(message);
      commonDialog = new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, "分数未能识别，请稍后重试！", new CommomDialog.OnCloseListener() {
         @Override
         public void onClick(Dialog dialog, boolean confirm) {
            if (!confirm) {
               handleStudentSwitch(CorrectExamActivity.this, studentUserId);
            }
            if (getPaperContentLayout(CorrectExamActivity.this) != null) {
               getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.GONE);
            }

            dialog.dismiss();
         }
      });
      commonDialog.setPositiveButton("取消").setNegativeButton("重新提交").setTitle("温馨提示").show();
   }

   /**
    * Takes the baseline copy right after the base class formats the list. If copying fails,
    * originalQuestions keeps its earlier value; with no copy at all, hasUnsavedChanges reports no
    * change.
    */
   @Override
   public void formatQuestionData() {
      super.formatQuestionData();
      if (!CollectionUtil.isEmpty(mQuestionList)) {
         try {
            originalQuestions = CollectionUtil.deepCopy(mQuestionList);
         } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e("拷贝mQuestionList异常" + e.getMessage());
         } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LogUtil.e("拷贝mQuestionList异常2" + e.getMessage());
         }
      }
   }

   /**
    * Uploads the stored points again for the current student.
    */
   public void reloadScore() {
      submitData(studentUserId);
   }

   /**
    * Waits for the uploaded points to be scored. The point map is cleared, then an 8-second timer
    * polls selectRecordById every 500 ms, about 16 times, until onRecordFound sets hintShown. If
    * time runs out, studentId is kept in answerKey, the wait dialog closes and a retry dialog
    * appears.
    */
   public void startScoreCountdown(final String studentId) {
      progressDialog = ProgressDialog.show(this, "", "正在努力处理批阅结果...");
      progressDialog.setCancelable(false);
      // After this clear, back press and student switching no longer warn about unsubmitted
      // points.
      pointDataMap.clear();
      countDownTimer = new CountDownTimer(8000L, 500L) {

         @Override
         public void onTick(long millisUntilFinished) {
            if (hintShown) {
               cancel();
            } else {
               getPresenter(CorrectExamActivity.this).selectRecordById(CorrectExamActivity.this, new CorrectExamPresent.SelectTmatrixTestBookZone(studentId));
            }
         }

         @Override
         public void onFinish() {
            cancel();
            // With answerKey set, a later submitData that finds no points restarts this polling.
            answerKey = studentId;
            setCommonDialog(CorrectExamActivity.this, new CommomDialog(getHostActivity(CorrectExamActivity.this), R.style.dialog, R.drawable.tanhao_red2, 0, "分数未能识别，请稍后重试！", new CommomDialog.OnCloseListener() {
               @Override
               public void onClick(Dialog dialog, boolean confirm) {
                  if (!confirm) {
                     handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                  }
                  if (getPaperContentLayout(CorrectExamActivity.this) != null) {
                     getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.GONE);
                  }

                  dialog.dismiss();
               }
            }));
            getCommonDialog(CorrectExamActivity.this).setPositiveButton("取消").setNegativeButton("重新提交").setTitle("温馨提示").show();
            if (progressDialog != null && progressDialog.isShowing()) {
               progressDialog.dismiss();
            }
         }
      };
      countDownTimer.start();
   }

   /**
    * Applies a handwritten deduction to a question with a known full score. A written 0 means full
    * marks and speaks 对; writing the full score means 0 and speaks 错. A smaller number is
    * subtracted: full 10 and 3 gives "7.0" and speaks 扣3分. A larger number of two or more digits
    * ending in 5 is read with one decimal, so 25 becomes 2.5 and leaves 7.5. Any other larger
    * number gives 0 and speaks the full score.
    */
   @Override
   public void getHandScoreAsych(String data, Question question, PaperQuestion paperQuestion) {
      if (!TextUtils.isEmpty(question.answerScoreString) && paperQuestion != null) {
         String oldScore = question.answerScoreString;
         String newScoreByDraw = data;
         if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(newScoreByDraw))) {
            question.curAnnotationsScore = oldScore;
            ((AbstractPaperQuestion) paperQuestion).setQuestionScore(oldScore);
            String text = "对";
            speak(text);
         } else if (StringUtil.formatZeroDecimalPoint(oldScore).equals(StringUtil.formatZeroDecimalPoint(newScoreByDraw))) {
            question.curAnnotationsScore = "0";
            ((AbstractPaperQuestion) paperQuestion).setQuestionScore("0");
            String text = "错";
            speak(text);
         } else {
            // Float arithmetic plus "" yields text such as "7.0". data must parse as a number or
            // Float.valueOf throws.
            if (Float.valueOf(newScoreByDraw) <= Float.valueOf(oldScore)) {
               question.curAnnotationsScore = Float.valueOf(oldScore) - Float.valueOf(newScoreByDraw) + "";
               ((AbstractPaperQuestion) paperQuestion).setQuestionScore(question.curAnnotationsScore);
            } else if (Float.valueOf(newScoreByDraw) / 10 <= Float.valueOf(oldScore) && newScoreByDraw.length() > 1 && newScoreByDraw.endsWith("5")) {
               question.curAnnotationsScore = Float.valueOf(oldScore) - Float.valueOf(newScoreByDraw) / 10 + "";
               ((AbstractPaperQuestion) paperQuestion).setQuestionScore(question.curAnnotationsScore);
               newScoreByDraw = Float.valueOf(newScoreByDraw) / 10 + "";
            } else if (Float.valueOf(newScoreByDraw) > Float.valueOf(oldScore)) {
               question.curAnnotationsScore = "0";
               ((AbstractPaperQuestion) paperQuestion).setQuestionScore("0");
               newScoreByDraw = oldScore;
            } else {
               newScoreByDraw = "";
            }
            newScoreByDraw = StringUtil.formatZeroDecimalPoint(newScoreByDraw);
            if (!TextUtils.isEmpty(newScoreByDraw)) {
               String text = String.format("扣%s分", newScoreByDraw);
               speak(text);
            }
         }
      }
   }

   public void onSubmitResult(boolean isSuccess, int resultCode) {
      // A successful submission marks the list entry as submitted and corrected even when
      // resultCode is not RESULT_OK; a failure clears isSubmitted and asks for a resubmit.
      if (isSuccess) {
         isSubmitted = true;
         // The submitted student is looked up by studentUserId. mAnswersCardDialog must
         // already exist here.
         final ExamStudentBean.ListBean item = findStudentById(studentUserId);
         if (item != null) {
            item.state = "v";
            item.correctState = "f";
         }
         if (mAnswersCardDialog.isShowing()) {
            mAnswersCardDialog.dismissAllowingStateLoss();
         }

         // Only RESULT_OK refreshes the data, reopens the card, speaks the total and marks the
         // student corrected.
         if (resultCode == RESULT_OK) {
            setData();
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  openAnswerCardDialog2(false);
               }
            }, 1000L);
            // The spoken and stored total comes from calculateTotalScore on the current list.
            String score = calculateTotalScore(mResultInfo);
            String text = "总分：" + score;
            speak(text);
            markStudentCorrected(studentUserId, score);
         }
      } else {
         isSubmitted = false;
         ToastUtil.Toast(mContext, "提交失败,请重新提交");
      }
   }

   /**
    * Paper type p keeps the base receiver. Other types use a receiver that updates the pen status
    * on connect and disconnect, runs each real-time point through its own PenPointTask, and
    * returns the pen to real-time mode when a sync starts or completes.
    */
   @Override
   public void initBlueReceiver() {
      if ("p".equals(paperType)) {
         super.initBlueReceiver();
      } else {
         blueReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               String action = intent.getAction();
               if ("ACTION_CONNECTED".equals(action)) {
                  updatePenSetting(true);
               } else if ("ACTION_DISCONNECT".equals(action)) {
                  Log.e("TAGGG", "BroadcastReceiver ACTION_DISCONNECTED-----");
                  updatePenSetting(false);
               } else if ("REAL_TIME_POINT_DATA".equals(action)) {
                  //获取发送过来的点数据对象
                  CopyOnWriteArrayList<PointData> pointDataList = (CopyOnWriteArrayList<PointData>) intent.getSerializableExtra("point_data");
                  // The extra must be a CopyOnWriteArrayList of PointData. Tasks started with
                  // execute run one after another on AsyncTask's serial executor, so points are
                  // handled in arrival order.
                  for (PointData pointData : pointDataList) {
                     new PenPointTask(pointData).execute(new PointData[0]);
                  }
               } else if ("SYNC_POINT_DATA_START".equals(action)) {
                  // startSend is set before the mode change when a sync begins.
                  BPenManager.startSend = true;
                  BPenManager.getInstance().setMode(BPenManager.REAL_MODE);
               } else if ("NOTIFY_SYNC_COMPLETE".equals(action)) {
                  BPenManager.getInstance().setMode(BPenManager.REAL_MODE);
               }
            }
         };
      }
   }
    private String cachedText;
    private ImageView clearImage;
    /**
     * Question list preloaded by the caller through the intent; initNetData uses it once instead
     * of the network.
     */
    private ClassTestQuestionListResponse classTestQuestionListResponse;

    /**
     * Loads questions for the current student and paper. The first call shows the preloaded list
     * if there is one; later calls ask the presenter and close any open dialog. With no student or
     * paper id, the list is cleared and the pager refreshed. type is not read.
     */
    @Override
    public void initNetData(int type) {
        if (!TextUtils.isEmpty(studentUserId) && !TextUtils.isEmpty(paperId)) {
            // firstLoad makes the preloaded list a one-time shortcut; every reload goes to the
            // network.
            if (classTestQuestionListResponse != null && firstLoad) {
                firstLoad = false;
                onSuccess(classTestQuestionListResponse);
            } else {
                correctPresenter.getQuestionList(paperId, teaSubAndClass.subjectId, studentUserId);
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        } else {
            if (mQuestionList != null) {
                mQuestionList.clear();
                if (mPagerAdapter != null) {
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 自定义初始化控件
     */
    @Override
    public void initView() {
        // Set before super.initView, so any use during base setup sees handwriting support turned
        // on.
        setHandwritingSupport(true);
        super.initView();
        automaticAnswer = false;
        drawScrollView = findViewById(R.id.drawView_scroll);
        questionsCardIcon = findViewById(R.id.questions_card);
        contentLayout = findViewById(R.id.ll_left);
        leftText = findViewById(R.id.tv_left);
        scoreView = findViewById(R.id.tv_title);
        leftText.setTextColor(getResources().getColor(R.color.black1));
        clearImage = findViewById(R.id.search);
        studentNameView = findViewById(R.id.tv_name_correct);
        hintImage = findViewById(R.id.iv_pen_state_correct);
        jumpView = findViewById(R.id.tv_pen_state_correct);
        eraserImage = findViewById(R.id.iv_pen_collect);
        // Shows the pen state at start; updatePenSetting keeps it current afterwards.
        if (!BPenManager.getInstance().isConnected()) {
            hintImage.setImageResource(R.drawable.iv_pen_black);
            jumpView.setText("未连接");
        } else {
            hintImage.setImageResource(R.drawable.iv_pen_black_connected);
            jumpView.setText("已连接");
        }
        ImageView imCancelImage = findViewById(R.id.iv_back_correct);
        countdownView = findViewById(R.id.tv_original);
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CorrectExamPresent.StudentQuestionAnswer studentQuestionAnswer = new CorrectExamPresent.StudentQuestionAnswer(accessPaperId(CorrectExamActivity.this), accessTeaSubAndClass(CorrectExamActivity.this).subjectId, studentUserId);
                getPresenter(CorrectExamActivity.this).selectStudentAnswerPicture(CorrectExamActivity.this, studentQuestionAnswer);
            }
        });
        if ("b".equals(paperType)) {
            countdownView.setVisibility(View.VISIBLE);
        } else {
            countdownView.setVisibility(View.GONE);
        }
        LinearLayout llAnswerCard = findViewById(R.id.ll_answer_card_correct);//答题卡
        LinearLayout llPenSetting = findViewById(R.id.ll_pen_setting_correct);
        // Pen settings are offered only in entry mode.
        llPenSetting.setVisibility(canTeacherEntry?View.VISIBLE:View.GONE);
        llPenSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPenSettings(CorrectExamActivity.this);
            }
        });


        llAnswerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CollectionUtil.isEmpty(mQuestionList))
                    openAnswerCardDialog();
            }
        });

        imCancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Entry mode puts the paper name in the left header. View-only mode uses the title instead
        // and pads names longer than 15 characters by 35 dp.
        if (!TextUtils.isEmpty(mPaperName)) {
            if (canTeacherEntry){
                leftText.setText(mPaperName);
            }else {
                scoreView.setTextColor(getResources().getColor(R.color.black1));
                scoreView.setText(mPaperName);
                if (mPaperName.length() > 15) {
                    scoreView.setPadding(AppUtil.dip2px(mContext, 35), 0, 0, 0);
                }
            }
        }
        questionsCardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CollectionUtil.isEmpty(mQuestionList))
                    openAnswerCardDialog();
            }
        });

        // When the pen is already connected, the base pen setting is refreshed as well.
        if (BPenManager.getInstance().isConnected()) {
            updatePenSetting(true);
        }
        // The name label opens nothing itself: it closes the open popups and answer card, with
        // isRepeatClick filtering quick double taps.
        if (!CollectionUtil.isEmpty(studentList)) {
            studentNameView.setText(studentList.get(currentStudentIndex).name + "（" + studentList.get(currentStudentIndex).seatno + "）");
            studentNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtil.isRepeatClick())
                        accessDismissPopups(CorrectExamActivity.this);
                }
            });
        }
        // Restores points saved by saveCorrectDots for this paper. Points saved under the current
        // student's name are taken over silently. Points under another name bring up a one-button
        // dialog that, on confirm, switches to that student with drawing disabled and uploading
        // set, adopts the points and reloads. The saved entry is cleared in both cases.
        if (canTeacherEntry){
            //若本地有未提交批阅，提示继续批阅
            String correctData = SharedPrefsUserInfo.getInstance().getCorrectDot();
            Type type = new TypeToken<HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>>>>() {
            }.getType();
            HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>>> sbean = new Gson().fromJson(correctData, type);
            if (!CollectionUtil.isEmpty(sbean)) {
                HashMap<String, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>> listBean = sbean.get(paperId);
                if (!CollectionUtil.isEmpty(listBean)) {
                    for (String key : listBean.keySet()) {
                        if (key.equals(studentName)) {//未提交学生即当前展示学生
                            // The whole map object is replaced. PenPointTask reads the field
                            // afresh on every point, so it picks up the restored map.
                            pointDataMap = listBean.get(key);
                            clearCorrectedDot();

                        } else {
                            new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, "您上次批阅的学生" + key + "未提交，请继续批阅", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        ExamStudentBean.ListBean bean = findStudentByName(key);
                                        if (bean == null) {
                                            ToastHelper.show(getActivityContext(CorrectExamActivity.this), "找不到对应的学生");
                                            return;
                                        }
                                        getStatusView(CorrectExamActivity.this).setText(bean.name + "（" + bean.seatno + "）");
                                        speak(bean.name);
                                        // With drawing disabled, a later student switch offers to
                                        // submit these restored points first.
                                        setDrawEnabled(CorrectExamActivity.this, false);
                                        setShowingAll(CorrectExamActivity.this, false);
                                        setUploading(CorrectExamActivity.this, true);
                                        setStudentName(CorrectExamActivity.this, bean.name);
                                        studentUserId = bean.userId + "";
                                        setStudentKey(CorrectExamActivity.this, bean.userId + "");
                                        pointDataMap = listBean.get(key);
                                        currentZone = null;
                                        refreshData(CorrectExamActivity.this);
                                    }
                                    dialog.dismiss();
                                    clearCorrectedDot();
                                }
                            }).setNegativeButton("确定").setOneButton(true).setTitle("温馨提示").show();
                            speak("您上次批阅的学生" + key + "未提交，请继续批阅");

                        }

                    }
                }
            }
        }

    }
    /**
     * Moves to the first subjective question from the start of the list, not the one after the
     * current page. For an isZongheti question, the child page and card selection follow 500 ms
     * after the parent page is set. It works only when allowClear is true, and any exception is
     * logged and swallowed.
     */
    @Override
    public void jumpNextSubjectQuestion() { // 跳转到下一个主观题
        try {
            if (allowClear && !CollectionUtil.isEmpty(mQuestionList)) {
                boolean isEnd = false;
                for (int i = 0; i < mQuestionList.size(); i++) {
                    if (isEnd) {
                        break;
                    }
                    Question para = mQuestionList.get(i);
                    if (PaperUtil.isZongheti(para) && !isEnd) {
                        for (int j = 0; j < para.childQuestions.size(); j++) {
                            if (PaperUtil.isSubjectiveQuestion(para.childQuestions.get(j))) {
                                mViewPager.setCurrentItem(i);
                                PaperFragment item = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(i);
                                int finalJ = j;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        item.mChildViewPager.setCurrentItem(finalJ);
                                        getQuestionAdapter(CorrectExamActivity.this).setSelectedPosition(para.childQuestions.get(finalJ).position - 1);
                                        Log.e("CorrectExamActivity", "jumpNextSubjectQuestion: " + (para.childQuestions.get(finalJ).position - 1));
                                    }
                                }, 500);
                                isEnd = true;
                                break;
                            }
                        }
                    } else {
                        if (PaperUtil.isSubjectiveQuestion(para) && !isEnd) {
                            // 跳转到这个主观题
                            mViewPager.setCurrentItem(i);
                            Log.e("CorrectExamActivity", "jumpNextSubjectQuestion: " + (para.position - 1));
                            // The card index is position - 1, so question position 4 selects card
                            // item 3.
                            questionAdapter.setSelectedPosition(para.position - 1);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("CorrectExamActivity", "jumpNextSubjectQuestion: " + e.getMessage());
        }
    }
    /**
     * Searches forward from position for a subjective question whose correctState is not v. Inside
     * an isZongheti question it first tries the children after the current child page; otherwise
     * it scans later top-level questions and their children. Example: [S1 corrected, O2, S3
     * uncorrected] searched from 0 moves to page 2. Nothing found means no move.
     */
    @Override
    public void jumpNextSubjectQuestionToCorrect(int position) {
        //当前试题
        Question question = mQuestionList.get(position);
        //判断是否是综合题
        boolean jumpOk=false;
        if(PaperUtil.isZongheti(question)){
            // The fragment comes from currentPage, so position is expected to be the page on
            // screen.
            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
            ViewPager mChildViewPager = paperFragment.mChildViewPager;
            if(mChildViewPager != null){
                int pos = mChildViewPager.getCurrentItem() + 1;
                if (pos != question.childQuestions.size()) {
                    for (int i = pos; i < question.childQuestions.size(); i++) {
                        Question ques = question.childQuestions.get(i);
                        if(PaperUtil.isSubjectiveQuestion(ques)){
                            //未批阅主观题
                            if (!"v".equals(question.childQuestions.get(i).correctState)) {
                                //跳转
                                paperFragment.mChildViewPager.setCurrentItem(i);
                                jumpOk=true;
                                break;
                            }
                        }

                    }

                }
            }

        }
        //当前不是综合题或者找不到主观题
        if(!jumpOk){
            //下一题
            int nextPos = position + 1;
            if(nextPos!= mQuestionList.size()){
                for(int i= nextPos; i< mQuestionList.size(); i++){
                    Question ques= mQuestionList.get(i);
                    if(PaperUtil.isZongheti(ques)){
                        for(int j=0; j<ques.childQuestions.size(); j++){
                            Question subQues= ques.childQuestions.get(j);
                            if(PaperUtil.isSubjectiveQuestion(subQues)){
                                List<Question> childQuestions = ques.childQuestions;
                                if(childQuestions != null && !"v".equals(childQuestions.get(j).correctState)){
                                    //跳转到这道综合题的主观题
                                    mViewPager.setCurrentItem(i);
                                    PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
                                    paperFragment.mChildViewPager.setCurrentItem(j);
                                    return;
                                }
                            }

                        }
                    }else{
                        if(PaperUtil.isSubjectiveQuestion(ques)){
                            if (!"v".equals(ques.correctState)) {
                                mViewPager.setCurrentItem(i);
                                jumpOk=true;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any annotation error shows the same network message; the error text itself is not shown.
     */
    @Override
    public void onAnnotationsError(String error) {
        ToastHelper.show(this, "网络异常，请检查您的网络");
    }

    @Override
    public void onAnnotationsSucceed(QuestionAnnotationsResponse response) {
        if (response != null) {
            String message = response.message;
            if (message != null && !message.isEmpty()) {
                ToastUtil.Toast(mContext, response.message);
            }
        }
    }

    /**
     * Exit path with two guards. Stored pen points ask first, and exiting then also refreshes the
     * marking view; otherwise changed typed corrections ask. The dialog's 退出 button (confirm true)
     * finishes with RESULT_OK, while 继续批阅 stays. With nothing pending it finishes with RESULT_OK
     * at once.
     */
    @Override
    public void onBackPressed() {//未批阅点阵数据
        if (!CollectionUtil.isEmpty(mQuestionList)) {
            // The score is recounted first so mResultInfo is current before any exit.
            nativeCountScore(mResultInfo, mQuestionList);
        }
        if (!CollectionUtil.isEmpty(pointDataMap)){
            commonDialog= new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, "您未提交批阅，是否退出？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        setResult(RESULT_OK, getIntent());
                        accessRefreshCorrectView(CorrectExamActivity.this);
                        finish();
                    }
                }
            }).setPositiveButton("退出").setNegativeButton("继续批阅").setTitle("温馨提示");
            commonDialog.show();
            return;
        }
        if(hasUnsavedChanges() ){
            commonDialog= new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, 1, "您未提交批阅，是否退出？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                }
            }).setPositiveButton("退出").setNegativeButton("继续批阅").setTitle("温馨提示");
            commonDialog.show();
            return;
        }
        setResult(RESULT_OK, getIntent());
        finish();
    }
    /**
     * Cancelling the timer stops polls from an activity being destroyed. syncing goes false as the
     * counterpart of onResume, and the pen is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if(correctPresenter != null) {
            correctPresenter.onStop();
        }
        MyApplication.getInstance().syncing = false;
        BPenManager.getInstance().destroyPen();
    }

    /**
     * True until the preloaded intent list has been shown once.
     */
    private boolean firstLoad = true;

    /**
     * Reads the intent: the student list (numbered from 1), indexes, ids, names, paper type and
     * flags. teaSubAndClass is taken at currentclassPosition, which must be a valid index. Entry
     * mode forces finished to true and hides analysis; view-only mode shows analysis and hides the
     * right panel. The presenter is created and attached last.
     */
    @Override
    public void initParams() {
        super.initParams();
        studentList = (ArrayList<ExamStudentBean.ListBean>) getIntent().getSerializableExtra("listBeans");
        if (!CollectionUtil.isEmpty(studentList)) {
            for (int i = 0; i < studentList.size(); i++) {
                ExamStudentBean.ListBean listBean = studentList.get(i);
                listBean.no = "" + (i + 1);
            }
        }
        currentStudentIndex = getIntent().getIntExtra("correctIndex", 0);
        int currentClassPosition = getIntent().getIntExtra("currentclassPosition", 0);
        paperId = getIntent().getStringExtra("examId");//考试id
        examCode = getIntent().getStringExtra("subjectId");//科目id
        studentUserId = getIntent().getStringExtra("studentUserId");//学生id
        currentUserId = getIntent().getStringExtra("studentUserId");//当前学生id
        studentName = getIntent().getStringExtra("studentName");//当前学生名字
        mPaperName = getIntent().getStringExtra("paperName");
        finished = getIntent().getBooleanExtra("isFinish", false);
        canTeacherEntry = getIntent().getBooleanExtra("needCorrect", true);
        paperType = getIntent().getStringExtra("paperType");
        allowClear = getIntent().getBooleanExtra("isOnline",true);
        rosterTmatrix = (RosterTmatrixBean) getIntent().getSerializableExtra("rosterTmatrix");
        examTask = (ExamTaskDetial) getIntent().getSerializableExtra("examTaskDetial");
        if (examTask != null) {
            if (!CollectionUtil.isEmpty(examTask.teaSubAndClassList)) {
                teaSubAndClass = examTask.teaSubAndClassList.get(currentClassPosition);
            }
        }
        classTestQuestionListResponse = (ClassTestQuestionListResponse) getIntent().getSerializableExtra("classTestQuestionListResponse");
        isPopAnswerCard = false;//批阅移除答题卡弹窗

        if (canTeacherEntry) {
            finished = true;
            mIsShowAnalysis = false; //批改时不显示解析
        } else {
            finished = false;
            mIsShowAnalysis = true; //仅查看时显示解析
            findViewById(R.id.ll_right).setVisibility(View.GONE); //仅查看时隐藏右侧栏
        }
        correctPresenter = new CorrectExamPresent(this);
        correctPresenter.onCreate();
        correctPresenter.attachView(this);
    }

    @Override
    public void onCardClickHandler(int position,Question question) {
        super.onCardClickHandler(position,question);

    }
    /**
     * Stores loaded comments on the question, or on the child at childPosition for isZongheti
     * questions. It then moves the pager there and hands the question to that page's analysis
     * view.
     */
    @Override
    public void onCommentAnswerSucceed(PaperCommentBean result,int position,int childPosition) {
        Question question = (Question) ((LazyloadPaperFragmentPagerAdapter)mPagerAdapter).getmQuestionList().get(position);
        if(!PaperUtil.isZongheti(question)){
            question.evaluationListBeanList = result.getEvaluationList();
            question.hasLoadComment = true;
            question.isStudentDetial = true;
            mViewPager.setCurrentItem(position);
            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
            paperFragment.mPaperAnalysis.setStudentDetialComment(question);
        } else {
            Question mainQuestion = question;
            Question subQuestion = (Question) mainQuestion.childQuestions.get(childPosition);
            subQuestion.evaluationListBeanList = result.getEvaluationList();
            subQuestion.hasLoadComment = true;
            subQuestion.isStudentDetial = true;
            mViewPager.setCurrentItem(position);
            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
            paperFragment.mChildViewPager.setCurrentItem(childPosition);
            ChildPaperFragmentPagerAdapter pagerAdapter = (ChildPaperFragmentPagerAdapter) paperFragment.mChildViewPager.getAdapter();
            BasePaperAnalysis paperAnalysis = ((ChildPaperFragment) pagerAdapter.getItem(paperFragment.mChildViewPager.getCurrentItem())).mPaperAnalysis;
            if(paperAnalysis != null) {
                paperAnalysis.setStudentDetialComment(subQuestion);
            }
        }
    }

    @Override
    public void onError(boolean isNetworkError, String description) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "网络异常，请检查您的网络");
    }

    @Override
    public void onGetAllHandwritingRecord(HandwritingRecordResponse response) {
        super.onGetAllHandwritingRecord(response);
    }

    @Override
    public void onGetHandwritingRecord(BaseResponse response) {
        super.onGetHandwritingRecord(response);
    }

    /**
     * Kept so onSuccess stops requesting zone data once it exists.
     */
    @Override
    public void onGetPaperTmatrixData(PaperTMatrixDataResponse paperTMatrixDataResponse) {
        this.paperTmatrixData = paperTMatrixDataResponse;
        super.onGetPaperTmatrixData(paperTMatrixDataResponse);
    }

    @Override
    public void onNoData(String message) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "获取题目失败");
    }

    /**
     * Opens the tapped comment image in the gallery at its index.
     */
    @Override
    public void onPaperCommentImageClick(int position, List<String> urlList) {
        ArrayList<String> imagePathList = new ArrayList<String>();
        imagePathList.addAll(urlList);
        Intent intent = new Intent(this, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList",
                imagePathList);
        intent.putExtra("imageType", 1);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    /**
     * Marks pen syncing active while the screen is in front; onDestroy resets it.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().syncing = true;
    }

    @Override
    public void onSaveHandwritingRecord(BaseResponse baseResponse) {
        super.onSaveHandwritingRecord(baseResponse);
    }

    /**
     * Applies a recognized deduction to the page on screen, using the child page for isZongheti
     * questions and the full score of getCurrentQuestion. The rules match getHandScoreAsych: 0
     * gives full marks, the full score gives 0, and a smaller value is subtracted. A value of two
     * or more digits ending in 5 is read with one decimal, and any other larger value gives 0.
     * Only the page's displayed score is set here.
     */
    @Override
    public void onScoreResponse(String scoreResult) {
        PaperFragment fragment = null;
        ChildPaperFragment childPaperFragment = null;
        String score = "";
        String rightScore = "";
        String speakContent = "";

        if (PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()))) {
            fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            childPaperFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter)
                    .getItem(fragment.mChildViewPager.getCurrentItem());
            if (childPaperFragment != null && childPaperFragment.mPaperQuestin != null && getCurrentQuestion() != null) {
                score = (scoreResult);
                rightScore = getCurrentQuestion().answerScoreString;
                if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(score))) {
                    ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore(rightScore);
                    speak("对");
                } else if (StringUtil.formatZeroDecimalPoint(rightScore).equals(StringUtil.formatZeroDecimalPoint(score))) {
                    ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore("0");
                    speak("错");
                } else {
                    // Example: full "5" and score "3" set 2.0 and speak 扣3分. A score of "35" with
                    // full 5 is read as 3.5 and leaves 1.5.
                    if (Float.valueOf(score) <= Float.valueOf(rightScore)) {
                        ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore(String.valueOf(Float
                                .valueOf(rightScore) - Float.valueOf(score)));
                        speakContent = score;
                    } else if (Float.valueOf(score) / 10 <= Float.valueOf(rightScore) && score.length() > 1 && score
                            .endsWith("5")) {// 末位为5时按一位小数处理
                        ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore(String.valueOf(Float
                                .valueOf(rightScore) - Float.valueOf(score) / 10));
                        speakContent = Float.valueOf(score) / 10 + "";
                    } else if (Float.valueOf(score) > Float.valueOf(rightScore)) {
                        ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore("0");
                        speakContent = rightScore;
                    } else {
                        speakContent = "";
                    }

                    speakContent = StringUtil.formatZeroDecimalPoint(speakContent);
                    if (!TextUtils.isEmpty(speakContent)) {
                        speak(String.format("扣%s分", speakContent));
                    }
                }
            }
        } else {
            fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            if (fragment != null && fragment.mPaperQuestin != null && getCurrentQuestion() != null) {
                score = (scoreResult);
                rightScore = getCurrentQuestion().answerScoreString;
                if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(score))) {
                    ((AbstractPaperQuestion) fragment.mPaperQuestin).setQuestionScore(rightScore);
                    speak("对");
                } else if (StringUtil.formatZeroDecimalPoint(rightScore).equals(StringUtil.formatZeroDecimalPoint(score))) {
                    ((AbstractPaperQuestion) fragment.mPaperQuestin).setQuestionScore("0");
                    speak("错");
                } else {
                    if (Float.valueOf(score) <= Float.valueOf(rightScore)) {
                        ((AbstractPaperQuestion) fragment.mPaperQuestin).setQuestionScore(String.valueOf(Float
                                .valueOf(rightScore) - Float.valueOf(score)));
                        speakContent = score;
                    } else if (Float.valueOf(score) / 10 <= Float.valueOf(rightScore) && score.length() > 1 && score
                            .endsWith("5")) {// 末位为5时按一位小数处理
                        ((AbstractPaperQuestion) fragment.mPaperQuestin).setQuestionScore(String.valueOf(Float
                                .valueOf(rightScore) - Float.valueOf(score) / 10));
                        speakContent = Float.valueOf(score) / 10 + "";
                    } else if (Float.valueOf(score) > Float.valueOf(rightScore)) {
                        ((AbstractPaperQuestion) fragment.mPaperQuestin).setQuestionScore("0");
                        speakContent = rightScore;
                    } else {
                        speakContent = "";
                    }

                    speakContent = StringUtil.formatZeroDecimalPoint(speakContent);
                    if (!TextUtils.isEmpty(speakContent)) {
                        speak(String.format("扣%s分", speakContent));
                    }
                }
            }
        }

    }

    /**
     * Shows and speaks the student at a recognized seat, then submits the current corrections with
     * that student's 0-based list number as finalScore; bean.no "7" passes 6. bean.no must hold a
     * number.
     */
    @Override
    public void onSeatNoResponse(int seatNo) {
        ExamStudentBean.ListBean student = findStudentBySeat(seatNo);
        if (student == null) { // 查不到座位号
            ToastHelper.show(mContext, String.format("找不到座位号为%s的学生", seatNo + ""));
            return;
        }
        studentNameView.setText(student.name + "（" + student.seatno + "）");
        speak(seatNo + "号" + student.name);
        submitCorrectedAnswers(mQuestionList, Integer.valueOf(student.no) - 1);
    }

    /**
     * The switch-question option in the card is offered only when something changed, and then only
     * in entry mode.
     */
    @Override
    public void openAnswerCardDialog() {
        if (hasUnsavedChanges()) {
            openAnswerCardDialog2(canTeacherEntry);
        }else {
            openAnswerCardDialog2(false);
        }
    }

    /**
     * Records the handwriting under the job, the file and the current student with type c;
     * filePath and broadData are not sent.
     */
    @Override
    public void saveHandwritingRecord(String filePath, String fileId, String broadData, String aDataType, QuestionHandwritingBean handwritingRes) {
        correctPresenter.saveHandwritingRecord(mJobId, fileId, studentUserId, "c", handwritingRes);
    }

    /**
     * Gives every question and child a PaperStateBean, then builds the pager. Subjective questions
     * always show analysis. Objective ones hide it in entry mode and show it in view-only mode,
     * and isZongheti parents use isShowAnalysis. onPageSelected is called once by hand because
     * ViewPager does not report the initial page to a newly set listener.
     */
    @Override
    public void setViewInfo() {
        setTopbarInfo();
        this.setTopPaperNameInfo();
        for (int i = 0; i < mQuestionList.size(); i++) {
            Question question = mQuestionList.get(i);
            if (PaperUtil.isZongheti(question)) {// 对复合题题型进行处理
                question.setPaperStateBean(new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(),
                        question.correctState, mFontSize, getShowCata(), "",
                        true));
                for (Question childQuestion : question.childQuestions) {
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                        childQuestion.setPaperStateBean(new PaperStateBean(mPaperType, true, true, childQuestion.correctState,
                                mFontSize, getShowCata(), "", true));
                    } else {
                        if(canTeacherEntry) {
                            childQuestion.setPaperStateBean(new PaperStateBean(mPaperType, false, true, childQuestion.correctState,
                                    mFontSize, getShowCata(), "", true));
                        }else {
                            childQuestion.setPaperStateBean(new PaperStateBean(mPaperType, true, true, childQuestion.correctState,
                                    mFontSize, getShowCata(), "", true));
                        }
                    }
                }
            } else {
                if (PaperUtil.isSubjectiveQuestion(question)) {
                    question.setPaperStateBean(new PaperStateBean(mPaperType, true, true, question.correctState,
                            mFontSize, getShowCata(), "", true));
                } else {
                    if (canTeacherEntry) {
                        question.setPaperStateBean(new PaperStateBean(mPaperType, false, true, question.correctState,
                                mFontSize, getShowCata(), "", true));
                    }else {
                        question.setPaperStateBean(new PaperStateBean(mPaperType, true, true, question.correctState,
                                mFontSize, getShowCata(), "", true));
                    }

                }
            }
        }

        mPagerAdapter = new LazyloadPaperFragmentPagerAdapter(getSupportFragmentManager(), mJobId, 0L, mQuestionList,
                mPaperStateBean);
        mViewPager.setAdapter(mPagerAdapter);
        LazyloadPaperActivity.MyOnPageChangeListener onPageChangeListener = new LazyloadPaperActivity.MyOnPageChangeListener();
        //默认调用一次PageSelected
        onPageChangeListener.onPageSelected(currIndex);
        mViewPager.setOnPageChangeListener(onPageChangeListener);
        isBegin = true;
    }

    /**
     * Sets answerState for subjective questions and children from their annotation score: equal to
     * full is r, 0 is e, and anything else is h, so 4 of 10 gives h. Both score strings must
     * parse. It runs only when a user id exists, and mHandler and position are not read.
     */
    @Override
    public void submitAnnotations(Handler mHandler, int position) {
        if (!TextUtils.isEmpty(MyApplication.getInstance().getUserIdString())) {
            for (Question question : mQuestionList) {
                if (!PaperUtil.isZongheti(question)) {
                    if (PaperUtil.isSubjectiveQuestion(question)) {//主观题
                        if (Double.parseDouble(question.curAnnotationsScore) == Double.parseDouble(question
                                .answerScoreString)) {
                            question.answerState = "r";
                        } else if (Double.parseDouble(question.curAnnotationsScore) == 0) {
                            question.answerState = "e";
                        } else {
                            question.answerState = "h";
                        }
                    }
                } else {
                    for (Question childQuestion : question.childQuestions) {
                        if (PaperUtil.isSubjectiveQuestion(childQuestion)) {//小题是主观题
                            if (Double.parseDouble(childQuestion.curAnnotationsScore) == Double.parseDouble
                                    (childQuestion.answerScoreString)) {
                                childQuestion.answerState = "r";
                            } else if (Double.parseDouble(childQuestion.curAnnotationsScore) == 0) {
                                childQuestion.answerState = "e";
                            } else {
                                childQuestion.answerState = "h";
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs a network. It submits with finalScore -1 only when hasUnsavedChanges is true;
     * otherwise it says the marking is unchanged.
     */
    @Override
    public void submitPaper(boolean isFinish) {
        LogUtil.e("提交答案+++++++++++++++");
        if (!AppUtil.isNetworkAvailable(mContext)) {
            ToastUtil.Toast(mContext, R.string.checkNetwork);
            return;
        }

        if (hasUnsavedChanges()) {
            submitCorrectedAnswers(mQuestionList, -1);
        }else {
            Toast("批阅内容不变，不需提交");
        }
    }

    /**
     * Builds and posts the correction request. Subjective scores are normalised first: "" becomes
     * "0", "2." becomes "2.0" and ".5" becomes "0.5", then answerState is set to r, e or h. Each
     * question becomes a StudentAnswerDTO, and isZongheti questions carry their children as
     * ChildAnswersBean entries. This path calls submitAnswerAndCorrect without a finalScore.
     */
    public void submitCorrectAnswers(List<Question> list) {
        ExamResultInfo resultInfo = new ExamResultInfo();
        resultInfo.result = new ExamResultInfo.Result();

        nativeCountScore(resultInfo, list);

        double score = ((ExamResultInfo.Result) resultInfo.result).score;

        for (Question question : mQuestionList) {
            if (!PaperUtil.isZongheti(question)) {
                if (PaperUtil.isSubjectiveQuestion(question)) {//主观题
                    if (question.curAnnotationsScore.isEmpty()) {
                        question.curAnnotationsScore = "0";
                    }
                    if (question.curAnnotationsScore.endsWith(".")) {
                        question.curAnnotationsScore = question.curAnnotationsScore + "0";
                    } else if (question.curAnnotationsScore.startsWith(".")) {
                        question.curAnnotationsScore = "0" + question.curAnnotationsScore;
                    }
                    if (Double.parseDouble(question.curAnnotationsScore) == Double.parseDouble(question
                            .answerScoreString)) {
                        question.answerState = "r";
                    } else if (Double.parseDouble(question.curAnnotationsScore) == 0) {
                        question.answerState = "e";
                    } else {
                        question.answerState = "h";
                    }
                }
            } else {
                for (Question childQuestion : question.childQuestions) {
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)) {//小题是主观题
                        if (childQuestion.curAnnotationsScore.isEmpty()) {
                            childQuestion.curAnnotationsScore = "0";
                        }
                        if (childQuestion.curAnnotationsScore.endsWith(".")) {
                            childQuestion.curAnnotationsScore = childQuestion.curAnnotationsScore + "0";
                        } else if (childQuestion.curAnnotationsScore.startsWith(".")) {
                            childQuestion.curAnnotationsScore = "0" + childQuestion.curAnnotationsScore;
                        }
                        if (Double.parseDouble(childQuestion.curAnnotationsScore) == Double.parseDouble
                                (childQuestion.answerScoreString)) {
                            childQuestion.answerState = "r";
                        } else if (Double.parseDouble(childQuestion.curAnnotationsScore) == 0) {
                            childQuestion.answerState = "e";
                        } else {
                            childQuestion.answerState = "h";
                        }
                    }
                }
            }
        }

        MyApplication.getInstance().getCurrentClassBean();
        List<StudentAnswerDTO> studentAnswerDTOList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                Question question = list.get(i);
                if (!PaperUtil.isZongheti(question)) {
                    String answerId = question.questionId;
                    String order = String.valueOf(question.questionNo);
                    String questionTypes = question.getQuestionType();
                    String quesAnswerSet = question.answerSet;
                    // Judgement answers are sent as "true" or "false" instead of 对 or 错, and any
                    // empty answer is sent as "".
                    if ("j".equals(question.getQuestionType())) {
                        if ("错".equals(question.answerSet)) {
                            quesAnswerSet = "false";
                        }
                        if ("对".equals(question.answerSet)) {
                            quesAnswerSet = "true";
                        }
                    }
                    if (TextUtils.isEmpty(quesAnswerSet)) {
                        quesAnswerSet = "";
                    }
                    String correctFileUrl = question.fileId;
                    double quesScore = Double.parseDouble(question.answerScoreString);
                    String answerState = question.answerState;
                    String indexStatus = question.cardId;
                    String templateId = question.parentId;
                    String mlType = question.parentType;
                    String questionType = question.getQuestionType();
                    Double recognitionScore = question.objectScore;
                    String manualFileUrl = question.correctFileIds;
                    String answer = question.curAnnotationsDesc;
                    // Subjective questions report the teacher's annotation score in the slot where
                    // objective ones report objectScore.
                    if (PaperUtil.isSubjectiveQuestion(question)) {
                        recognitionScore = Double.parseDouble(question.curAnnotationsScore);
                    }

                    StudentAnswerDTO studentAnswerDTO = new StudentAnswerDTO(quesScore, answerState, studentUserId,
                            quesAnswerSet, correctFileUrl, indexStatus, answerId, answer, null, templateId, mlType,
                            questionType, recognitionScore, order, manualFileUrl, null);
                    studentAnswerDTOList.add(studentAnswerDTO);
                } else {
                    List<StudentAnswerDTO.ChildAnswersBean> answersBeanList = new ArrayList<>();
                    for (int j = 0; j < question.childQuestions.size(); j++) {
                        Question childQuestion = question.childQuestions.get(j);
                        String answerId = childQuestion.questionId;
                        String order = String.valueOf(childQuestion.questionNo);
                        String questionTypes = childQuestion.getQuestionType();
                        String quesAnswerSet = childQuestion.answerSet;
                        if ("j".equals(childQuestion.getQuestionType())) {
                            if ("错".equals(childQuestion.answerSet)) {
                                quesAnswerSet = "false";
                            }
                            if ("对".equals(childQuestion.answerSet)) {
                                quesAnswerSet = "true";
                            }
                        }
                        if (TextUtils.isEmpty(quesAnswerSet)) {
                            quesAnswerSet = "";
                        }
                        String correctFileUrl = childQuestion.fileId;
                        double quesScore = Double.parseDouble(childQuestion.answerScoreString);
                        String answerState = childQuestion.answerState;
                        String indexStatus = childQuestion.cardId;
                        String templateId = childQuestion.parentId;
                        String mlType = childQuestion.parentType;
                        String questionType = childQuestion.getQuestionType();
                        // A child's parentId value is filled from the child's own answerId.
                        String parentId = childQuestion.answerId;
                        Double recognitionScore = childQuestion.objectScore;
                        String manualFileUrl = childQuestion.correctFileIds;
                        String answer = childQuestion.curAnnotationsDesc;
                        if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                            recognitionScore = Double.parseDouble(childQuestion.curAnnotationsScore);
                        }

                        StudentAnswerDTO.ChildAnswersBean answersBean = new StudentAnswerDTO.ChildAnswersBean
                                (quesScore, answerState, null, studentUserId, quesAnswerSet, correctFileUrl,
                                        indexStatus, answerId, answer, templateId, mlType, questionType, parentId,
                                        recognitionScore, order, null, manualFileUrl);
                        answersBeanList.add(answersBean);

                    }


                    String answerId = question.questionId;
                    String order = String.valueOf(question.questionNo);
                    String questionTypes = question.getQuestionType();
                    String quesAnswerSet = question.answerSet;
                    if ("j".equals(question.getQuestionType())) {
                        if ("错".equals(question.answerSet)) {
                            quesAnswerSet = "false";
                        }
                        if ("对".equals(question.answerSet)) {
                            quesAnswerSet = "true";
                        }
                    }
                    String correctFileUrl = question.fileId;
                    double qusetionScore = Double.parseDouble(PaperUtil.getObjectiveScore(question.childQuestions));
                    double quesScore = Double.parseDouble(question.answerScoreString);
                    String answerState = question.answerState;
                    String indexStatus = question.cardId;
                    String templateId = question.parentId;
                    String mlType = question.parentType;
                    String questionType = question.getQuestionType();
                    Double recognitionScore = question.objectScore;
                    String manualFileUrl = question.correctFileIds;
                    String answer = question.curAnnotationsDesc;
                    if (PaperUtil.isSubjectiveQuestion(question)) {
                        recognitionScore = Double.parseDouble(question.curAnnotationsScore);
                    }
                    StudentAnswerDTO studentAnswerDTO = new StudentAnswerDTO(quesScore, answerState, studentUserId,
                            quesAnswerSet, correctFileUrl, indexStatus, answerId, answer, null, templateId, mlType,
                            questionType, recognitionScore, order, manualFileUrl, answersBeanList);
                    studentAnswerDTOList.add(studentAnswerDTO);
                }
            }

        }

        CorrectExamPresent.AnswerCorrectRequestBody requestBody = new CorrectExamPresent.AnswerCorrectRequestBody(paperId,
                studentUserId,
                studentAnswerDTOList);
        requestBody.subjectId = teaSubAndClass.subjectId;
        correctPresenter.submitAnswerAndCorrect(requestBody);
        AspLog.e("CorrectExamActivity", "studentUserId:" + studentUserId);
        if (commonDialog != null)
            commonDialog.dismiss();
    }
    public boolean isDirty = false;


    /**
     * 根据批改分数更新主观题作答状态，并上报学生答案及批改结果。
     *
     * @param questions 要上报的题目列表。
     */
    public void submitCorrectedAnswers(List<Question> questions, int finalScore) {
        ExamResultInfo resultInfo = new ExamResultInfo();
        resultInfo.result = new ExamResultInfo.Result();
        nativeCountScore(resultInfo, questions);
        double nativeCountScore = ((ExamResultInfo.Result) resultInfo.result).score;
        for (Question subjectiveItem : this.mQuestionList) {
            if (!PaperUtil.isZongheti(subjectiveItem)) {
                if (PaperUtil.isSubjectiveQuestion(subjectiveItem)) {
                    if (subjectiveItem.curAnnotationsScore.isEmpty()) {
                        subjectiveItem.curAnnotationsScore = "0";
                    }

                    if (subjectiveItem.curAnnotationsScore.endsWith(".")) { //处理 2. =》2.0

                        subjectiveItem.curAnnotationsScore = subjectiveItem.curAnnotationsScore + "0";
                    } else if (subjectiveItem.curAnnotationsScore.startsWith(".")) {//处理 .5 =》 0.5
                        subjectiveItem.curAnnotationsScore = "0" + subjectiveItem.curAnnotationsScore;
                    }

                    if (Double.parseDouble(subjectiveItem.curAnnotationsScore) == Double.parseDouble(subjectiveItem.answerScoreString)) { //相等为全对
                        subjectiveItem.answerState = "r";

                    } else if (Double.parseDouble(subjectiveItem.curAnnotationsScore) == 0) { //0分
                        subjectiveItem.answerState = "e";

                    } else {//非0分或者不等为半对
                        subjectiveItem.answerState = "h";

                    }
                }
            } else {//综合题的话
                for (Question questionInfo : subjectiveItem.childQuestions) {
                    if (PaperUtil.isSubjectiveQuestion(questionInfo)) {//主观题 改分
                        if (questionInfo.curAnnotationsScore.isEmpty()) {
                            questionInfo.curAnnotationsScore = "0";
                        }
                        if (questionInfo.curAnnotationsScore.endsWith(".")) {
                            questionInfo.curAnnotationsScore = questionInfo.curAnnotationsScore + "0";
                        } else if (questionInfo.curAnnotationsScore.startsWith(".")) {
                            questionInfo.curAnnotationsScore = "0" + questionInfo.curAnnotationsScore;
                        }
                        if (Double.parseDouble(questionInfo.curAnnotationsScore) == Double.parseDouble(questionInfo.answerScoreString)) { //相等为全对
                            questionInfo.answerState = "r";

                        } else if (Double.parseDouble(questionInfo.curAnnotationsScore) == 0) { //0分
                            questionInfo.answerState = "e";

                        } else {//非0分或者不等为半对
                            questionInfo.answerState = "h";
                        }
                    }
                }
            }
        }


        // getCurrentClassBean must return non-null, since its getters are called; their results
        // are not used.
        ClassListResponse.DataBean.ClassListBean selectedClassData = MyApplication.getInstance().getCurrentClassBean();
        selectedClassData.getSubjectId();
        selectedClassData.getSubjectNo();



        List<StudentAnswerDTO> answerDTOs = new ArrayList();
        if (questions != null && !questions.isEmpty()) {

            for (int dataPosition = 0; dataPosition < questions.size(); ++dataPosition) {


                Question sharedChildQuestions = questions.get(dataPosition);
                if (!PaperUtil.isZongheti(sharedChildQuestions)) {//非综合题

                        // Each question that is not isZongheti becomes one StudentAnswerDTO with
                        // no child list.
                        String questionId = sharedChildQuestions.questionId;
                        String answerQuestionNoText = String.valueOf(sharedChildQuestions.questionNo);
                        String dataQuestionType = sharedChildQuestions.getQuestionType();
                        String dataOptionSet = sharedChildQuestions.answerSet;
                        // For example, 对 becomes "true"; the second ternary keeps the first result
                        // when the answer is not 对.
                        if ("j".equals(sharedChildQuestions.getQuestionType())) {
                            dataOptionSet = "错".equals(sharedChildQuestions.answerSet) ? "false" : dataOptionSet;
                            dataOptionSet = "对".equals(sharedChildQuestions.answerSet) ? "true" : dataOptionSet;
                        }
                        if (TextUtils.isEmpty(dataOptionSet)) {
                            dataOptionSet = "";
                        }

                        String dataDrawAnswerSet = sharedChildQuestions.fileId;
                        // answerScoreString must parse as a number, or the request is never built.
                        Double dataAnswerScore = Double.parseDouble(sharedChildQuestions.answerScoreString);
                        String dataAnswerState = sharedChildQuestions.answerState;
                        String answerCardId = sharedChildQuestions.cardId;
                        String answerParentId = sharedChildQuestions.parentId;
                        String childId = sharedChildQuestions.parentType;
                        String answerType = sharedChildQuestions.getQuestionType();
                        Double objectScore = sharedChildQuestions.objectScore;
                        String correctFileIds = sharedChildQuestions.correctFileIds;
                        String curAnnotationsDesc = sharedChildQuestions.curAnnotationsDesc;//老师改分说明

                        // Objective questions send objectScore as the score; subjective ones
                        // replace it with the normalised annotation score.
                        Double curAnnotationsScore = objectScore;
                        if (PaperUtil.isSubjectiveQuestion(sharedChildQuestions)) {//主观题
                            curAnnotationsScore = Double.parseDouble(sharedChildQuestions.curAnnotationsScore);
                        }
                        answerDTOs.add(new StudentAnswerDTO(dataAnswerScore, dataAnswerState, this.studentUserId, dataOptionSet, dataDrawAnswerSet, answerCardId, questionId, curAnnotationsDesc, null, answerParentId,
                                childId, answerType, curAnnotationsScore, answerQuestionNoText, correctFileIds, null));


                } else {//综合题及其子题

                    // Children are collected first, then attached to one DTO for their parent.
                    List<StudentAnswerDTO.ChildAnswersBean> childAnswersBeanList = new ArrayList();
                    for (int j = 0; j < sharedChildQuestions.childQuestions.size(); j++) {
                        Question timu = sharedChildQuestions.childQuestions.get(j);
                        String questionId = timu.questionId;
                        String answerQuestionNoText = String.valueOf(timu.questionNo);
                        String dataQuestionType = timu.getQuestionType();
                        String dataOptionSet = timu.answerSet;
                        if ("j".equals(timu.getQuestionType())) {
                            dataOptionSet = "错".equals(timu.answerSet) ? "false" : dataOptionSet;
                            dataOptionSet = "对".equals(timu.answerSet) ? "true" : dataOptionSet;
                        }
                        if (TextUtils.isEmpty(dataOptionSet)) {
                            dataOptionSet = "";
                        }

                        String dataDrawAnswerSet = timu.fileId;
                        Double dataAnswerScore = Double.parseDouble(timu.answerScoreString);
                        String dataAnswerState = timu.answerState;
                        String answerCardId = timu.cardId;
                        String answerParentId = timu.parentId;
                        String childId = timu.parentType;
                        String answerType = timu.getQuestionType();
                        String answerId = timu.answerId;
                        Double objectScore = timu.objectScore;
                        String correctFileIds = timu.correctFileIds;
                        String curAnnotationsDesc = timu.curAnnotationsDesc;//老师改分说明
                        Double curAnnotationsScore = objectScore;
                        if (PaperUtil.isSubjectiveQuestion(timu)) {//主观题
                            curAnnotationsScore = Double.parseDouble(timu.curAnnotationsScore);
                        }
                        childAnswersBeanList.add(new StudentAnswerDTO.ChildAnswersBean(dataAnswerScore, dataAnswerState, null, this.studentUserId,
                                dataOptionSet, dataDrawAnswerSet, answerCardId, questionId, curAnnotationsDesc, answerParentId, childId, answerType, answerId, curAnnotationsScore, answerQuestionNoText, null, correctFileIds));

                    }
                        String questionId = sharedChildQuestions.questionId;
                        String answerQuestionNoText = String.valueOf(sharedChildQuestions.questionNo);
                        String dataQuestionType = sharedChildQuestions.getQuestionType();
                        String dataOptionSet = sharedChildQuestions.answerSet;
                        if ("j".equals(sharedChildQuestions.getQuestionType())) {
                            dataOptionSet = "错".equals(sharedChildQuestions.answerSet) ? "false" : dataOptionSet;
                            dataOptionSet = "对".equals(sharedChildQuestions.answerSet) ? "true" : dataOptionSet;
                        }
                        if (TextUtils.isEmpty(dataOptionSet)) {
                            dataOptionSet = "";
                        }
                        String dataDrawAnswerSet = sharedChildQuestions.fileId;
                        Double dataAnswerScore = Double.parseDouble(PaperUtil.getObjectiveScore(sharedChildQuestions.childQuestions));
                        // The full score sent is the parent's answerScoreString.
                        dataAnswerScore = Double.parseDouble(sharedChildQuestions.answerScoreString);
                        String dataAnswerState = sharedChildQuestions.answerState;
                        String answerCardId = sharedChildQuestions.cardId;
                        String answerParentId = sharedChildQuestions.parentId;
                        String childId = sharedChildQuestions.parentType;
                        String answerType = sharedChildQuestions.getQuestionType();
                        Double objectScore = sharedChildQuestions.objectScore;
                        String correctFileIds = sharedChildQuestions.correctFileIds;
                        String curAnnotationsDesc = sharedChildQuestions.curAnnotationsDesc;//老师改分说明
                        Double curAnnotationsScore = objectScore;
                        if (PaperUtil.isSubjectiveQuestion(sharedChildQuestions)) {//主观题
                            curAnnotationsScore = Double.parseDouble(sharedChildQuestions.curAnnotationsScore);
                        }
                        answerDTOs.add(new StudentAnswerDTO(dataAnswerScore, dataAnswerState, this.studentUserId, dataOptionSet, dataDrawAnswerSet, answerCardId, questionId, curAnnotationsDesc, null, answerParentId,
                                childId, answerType, curAnnotationsScore, answerQuestionNoText, correctFileIds, childAnswersBeanList));

                }

            }
        }


        // subjectId comes from teaSubAndClass, which must be set.
        CorrectExamPresent.AnswerCorrectRequestBody requestData = new CorrectExamPresent.AnswerCorrectRequestBody(this.paperId, this.studentUserId, answerDTOs);
        requestData.subjectId = teaSubAndClass.subjectId;
        correctPresenter.submitAnswerAndCorrect(requestData, finalScore);
        //记录本次批改的学生
        AspLog.e("CorrectExamActivity", "studentUserId:" + studentUserId);

        // Any prompt that led here is closed.
        if (this.commonDialog != null) {
            this.commonDialog.dismiss();
        }

    }

    @Override
    public void onSubmitAnswerSucceed(BaseQuestionApiResponse data) {

    }

    @Override
    public void onSubmitAnswerError(String message) {

    }


    /**
     * Updates the base pen state and then, on the UI thread, the icon and text. The icon and text
     * are left alone until initView has created hintImage. The receiver calls this on connect and
     * disconnect.
     */
    @Override
    public void updatePenSetting(boolean isPenConnect) {
        super.updatePenSetting(isPenConnect);
        if (null != hintImage) {
            CorrectExamActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPenConnect) {
                        CorrectExamActivity.getHintImage(CorrectExamActivity.this).setImageResource(R.drawable.iv_pen_black_connected);
                        CorrectExamActivity.getJumpView(CorrectExamActivity.this).setText("已连接");
                    } else {
                        CorrectExamActivity.getHintImage(CorrectExamActivity.this).setImageResource(R.drawable.iv_pen_black);
                        CorrectExamActivity.getJumpView(CorrectExamActivity.this).setText("未连接");
                    }
                }
            });
        }
    }

    /**
     * Runs on each page change. Subjective pages hide the clear button, and objective ones show it
     * only when allowClear is false. View-only mode hides it last, so that rule wins. The page's
     * position joins clickedPositions and the page becomes currentQuestion.
     */
    @Override
    public void updateQuestionClickState(final Question clickedQuestion) {
        super.updateQuestionClickState(clickedQuestion);
        LogUtil.e("翻页：" + clickedQuestion.position);


        // Any page past position 1 resets isDirty.
        if (clickedQuestion.position > 1) {
            isDirty = false;
        }

        PaperFragment subPaperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());

        if (PaperUtil.isSubjectiveQuestion(clickedQuestion)) //主观题
        {
            //  主观题清空按钮不显示
            subPaperFragment.clear.setVisibility(View.GONE);
        } else {
            // 客观题清空按钮显示
            if (!allowClear) {
                subPaperFragment.clear.setVisibility(View.VISIBLE);
            }
        }

        // Nothing is recorded until onQuestionListLoaded has seeded the list.
        if (!CollectionUtil.isEmpty(clickedPositions) && !clickedPositions.contains(String.valueOf(clickedQuestion.position))) {
            clickedPositions.add(String.valueOf(clickedQuestion.position));
            questionAdapter.notifyDataSetChanged();
        }

        currentQuestion = clickedQuestion;

        if (!canTeacherEntry) {
            subPaperFragment.clear.setVisibility(View.GONE);
        }
    }


    /**
     * 将区域的坐标和宽高按 2.8346457（72/25.4，每毫米的点数）缩小换算。
     */
    public void scaleZoneCoordinates(ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean contentTmatrix) {

        // Truncating int cast: x 283 becomes 99.8 and is stored as 99.
        contentTmatrix.x = (int) (contentTmatrix.x / 2.8346457F);
        contentTmatrix.y = (int) (contentTmatrix.y / 2.8346457F);
        contentTmatrix.w = (int) (contentTmatrix.w / 2.8346457F);
        contentTmatrix.h = (int) (contentTmatrix.h / 2.8346457F);
    }

    //清除当前试卷保存的批改点
    public void clearCorrectedDot() {
        // Drops only this paper's entry and keeps other papers; with no saved data it writes an
        // empty JSON object.
        String dotJson = SharedPrefsUserInfo.getInstance().getCorrectDot();
        Type mapType = new TypeToken<HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, List<YSPointData>>>>>() {
        }.getType();

        //将json解析成Map类型
        HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, List<YSPointData>>>> map =
                new Gson().fromJson(dotJson, mapType);
        if (!CollectionUtil.isEmpty(map)) {
            map.remove(this.paperId);
        } else {
            map = new HashMap<>();
        }
        String json = new Gson().toJson(map);
        SharedPrefsUserInfo.getInstance().saveCorrectedDot(json);
    }

    /**
     * 换算点阵区域坐标并记录各区域所属题目，保存点阵数据。
     *
     * @param tmatrixResponse Tmatrix 点阵数据。
     */
    public void handleTmatrixResponse(BaseResponse<ExamBookTmatrix> tmatrixResponse) {

        // response.data must be non-null. The scaled zones go to currentBookTmatrix, which
        // isPointInCurrentZone and PenPointTask's second branch use, and the beans are scaled in
        // place.
        if (!CollectionUtil.isEmpty(tmatrixResponse.data.list)) {
            for (int i = 0; i < tmatrixResponse.data.list.size(); i++) {
                ExamBookTmatrix.TmatrixZoneBean questionInfo = tmatrixResponse.data.list.get(i);
                //题目分数区域
                ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean scoreTmatrixZone = questionInfo.scoreTmatrixZone;
                if (scoreTmatrixZone != null) {
                    scaleZoneCoordinates(scoreTmatrixZone);
                    questionInfo.scoreTmatrixZone.questionId = questionInfo.questionId;
                }

                if (!CollectionUtil.isEmpty(questionInfo.zoneTmatrixZones)) {
                    for (int z = 0; z < questionInfo.zoneTmatrixZones.size(); z++) {
                        scaleZoneCoordinates(questionInfo.zoneTmatrixZones.get(z));
                        questionInfo.zoneTmatrixZones.get(z).questionId = questionInfo.questionId;
                    }
                }
                if (!CollectionUtil.isEmpty(questionInfo.optionSetTmatrixZones)) {
                    for (int z = 0; z < questionInfo.optionSetTmatrixZones.size(); z++) {
                        scaleZoneCoordinates(questionInfo.optionSetTmatrixZones.get(z));
                        questionInfo.optionSetTmatrixZones.get(z).questionId = questionInfo.questionId;
                    }
                }
            }
        }
        currentBookTmatrix = tmatrixResponse.data;


    }

    @Override
    public void openAnswerCardDialog(boolean isOpened) {
        super.openAnswerCardDialog(isOpened);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_correct_exam;
    }
    public boolean isCorrecting;
    public int currentPosition;
    private TextView titleView;
    private String examName;
    private String classId;

    public static class ResultStateComparator implements Comparator<ResultStaticBean.ListBean> {

        /**
         * v sorts before any other state. Two v students put correctState n first, then ascend by
         * seat, and other equal states go by seat. For example, (v, n, seat 4), (v, f, seat 1) and
         * (m, seat 2) come out in that order.
         */
        @Override
        public int compare(ResultStaticBean.ListBean o1, ResultStaticBean.ListBean o2) {
            if (o1.state.equals(o2.state)) {
                //状态相同时按批阅状态和座位号排序
                if ("v".equals(o1.state)) {
                    if ("n".equals(o1.getCorrectState())) {
                        if ("n".equals(o2.getCorrectState())) {
                            return o1.seatNo - o2.seatNo;
                        } else {
                            return -1;
                        }
                    } else if ("n".equals(o2.getCorrectState()))
                        return 1;
                }
                return o1.seatNo - o2.seatNo;
            } else {
                if (!o1.state.equals("v")) {
                    //状态不是 v 的排在后面
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Handles one pen point, held in the point field. The point is tested against roster zones
     * first, then against the answer page zones. UI changes are posted with runOnUiThread.
     * 持有单个笔迹点的异步任务。
     */
    public class PenPointTask extends AsyncTask<PointData, String, Object> {

        /**
         * The point this task handles; doInBackground ignores its varargs and reads this field.
         */
        private PointData point;

        public PenPointTask(PointData point) {

            this.point = point;
        }

        public static PointData getPoint(PenPointTask task) {
            return task.point;
        }


        /**
         * Matches one point and reacts: roster seat zones first, then bookTmatrix pages, then
         * currentBookTmatrix pages, then an unknown-page warning. Matching runs on the task's
         * thread and UI changes are posted. Every path returns null.
         */
        @Override
        public Object doInBackground(PointData... datas) {

            Log.e("CorrectExamActivity", "doInBackground: pageId" + point.getPage_id() + " xy:" + point.get_x() + ":" + point.get_y() + " linewidth=" + point.getlinewidth());

            dismissAnswerCard(CorrectExamActivity.this);
            // A point in a seat zone is fully handled here, including stroke-end points, which are
            // then ignored.
            if (rosterTmatrix != null && rosterTmatrix.tmatrixZone != null) {
                for (int k = 0; k < rosterTmatrix.tmatrixZone.size(); k++) {
                    QuestionLocation.Location location = rosterTmatrix.tmatrixZone.get(k);
                    if (location.leftTopX < point.get_x() && point.get_x() < location.leftTopX + location.width
                            && location.leftTopY < point.get_y() && point.get_y() < location.leftTopY + location.height
                            && point.getPage_id() == location.pageId) {
                        //识别到学生座位号
                        if (!point.isStroke_end()) {
                            long time = System.currentTimeMillis();
                            // Any point within 1500 ms of the previous seat point is dropped and
                            // pushes the window forward, so a continuous stroke acts once. Points
                            // at 0, 200 and 400 ms act only at 0.
                            if (time - lastStrokeTime < 1500) {
                                lastStrokeTime = System.currentTimeMillis();
                                return null;
                            }
                            lastStrokeTime = System.currentTimeMillis();
                            // With no stored points, a different seat switches student directly.
                            // The current seat either submits (action submit) or announces the
                            // current student.
                            if (CollectionUtil.isEmpty(pointDataMap)) {
                                if (!getStudentKey(CorrectExamActivity.this).equals(location.userId)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // seatNo must be numeric, or parseInt throws on the UI
                                            // thread.
                                            int seatNo = Integer.parseInt(location.seatNo);
                                            ExamStudentBean.ListBean studentBean = accessStudentAt(CorrectExamActivity.this, seatNo);
                                            if (studentBean == null) {
                                                ToastHelper.show(getActivityContext(CorrectExamActivity.this), String.format("找不到座位号为%s的学生", seatNo + ""));
                                                return;
                                            }
                                            setShowingAll(CorrectExamActivity.this, false);
                                            getStatusView(CorrectExamActivity.this).setText(studentBean.name + "（" + studentBean.seatno + "）");
                                            speak(seatNo + "号" + studentBean.name);
                                            setStudentName(CorrectExamActivity.this, studentBean.name);
                                            studentUserId = studentBean.userId + "";
                                            setStudentKey(CorrectExamActivity.this, studentBean.userId + "");
                                            refreshData(CorrectExamActivity.this);

                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if ("submit".equals(location.action)) {
                                                // Changed typed corrections are submitted; otherwise
                                                // the stored points are uploaded for this student.
                                                if (hasAnswerChanged(CorrectExamActivity.this))
                                                    submitCorrectedAnswers(mQuestionList, -1);
                                                else
                                                    handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                            } else {
                                                speak("当前学生：" + accessStudentName(CorrectExamActivity.this));
                                                setShowingAll(CorrectExamActivity.this, false);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // With stored points and a different seat: if drawing is enabled,
                                // switch at once unless an upload is pending, in which case ask;
                                // if drawing is disabled, offer to submit the current student's
                                // points.
                                if (!getStudentKey(CorrectExamActivity.this).equals(location.userId)) {//不是当前同一个学生
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getCommonDialog(CorrectExamActivity.this) != null)
                                                getCommonDialog(CorrectExamActivity.this).dismiss();
                                            if (isDrawEnabled(CorrectExamActivity.this)) {
                                                int seatNo = Integer.parseInt(location.seatNo);
                                                ExamStudentBean.ListBean studentBean = accessStudentAt(CorrectExamActivity.this, seatNo);
                                                if (studentBean == null) {
                                                    ToastHelper.show(CorrectExamActivity.this, "找不到对应的学生");
                                                    return;
                                                }
                                                if (!isUploadingStatic(CorrectExamActivity.this)) {

                                                    // After this switch uploading is true, so another
                                                    // seat tap before the upload asks first.
                                                    switchToStudent(CorrectExamActivity.this,
                                                            studentBean);
                                                    speak("切换到学生：" + studentBean.name);
                                                    setUploading(CorrectExamActivity.this, true);
                                                } else {
                                                    setCommonDialog(CorrectExamActivity.this,
                                                            new CommomDialog(getActivityContext(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, "存在未提交的批阅数据，请确认是否需要切换到学生：" + studentBean.name + "？",
                                                                    new CommomDialog.OnCloseListener() {
                                                                        @Override
                                                                        public void onClick(Dialog dialog, boolean confirm) {

                                                                            // Confirm false goes with the 切换 button. It switches
                                                                            // without selectStudent: name, ids and label change
                                                                            // and data reloads.
                                                                            if (!confirm) {
                                                                                int seatNo = Integer.parseInt(location.seatNo);
                                                                                ExamStudentBean.ListBean studentBean = accessStudentAt(CorrectExamActivity.this, seatNo);
                                                                                if (studentBean == null) {
                                                                                    ToastHelper.show(getActivityContext(CorrectExamActivity.this), "找不到对应的学生");
                                                                                    return;
                                                                                }
                                                                                getStatusView(CorrectExamActivity.this).setText(studentBean.name + "（" + studentBean.seatno + "）");
                                                                                speak(seatNo + "号" + studentBean.name);
                                                                                setShowingAll(CorrectExamActivity.this, false);
                                                                                setStudentName(CorrectExamActivity.this, studentBean.name);
                                                                                studentUserId = studentBean.userId + "";
                                                                                setStudentKey(CorrectExamActivity.this, studentBean.userId + "");
                                                                                refreshData(CorrectExamActivity.this);
                                                                            }

                                                                            if (getPaperContentLayout(CorrectExamActivity.this) != null) {
                                                                                getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.GONE);
                                                                            }
                                                                            dialog.dismiss();
                                                                        }
                                                                    }
                                                            ));
                                                    getCommonDialog(CorrectExamActivity.this).setPositiveButton("取消").setNegativeButton("切换").setTitle("温馨提示").show();
                                                    speak("存在未提交的批阅数据，请确认是否需要切换到学生" + studentBean.name);

                                                }
                                            } else {
                                                //当前学生的批阅尚未提交时提示是否提交
                                                setCommonDialog(CorrectExamActivity.this,
                                                        new CommomDialog(getActivityContext(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, accessStudentName(CorrectExamActivity.this) + "的批阅尚未提交，是否需要提交?",
                                                                new CommomDialog.OnCloseListener() {
                                                                    @Override
                                                                    public void onClick(Dialog dialog, boolean confirm) {

                                                                        if (!confirm) {
                                                                            handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                                                        }
                                                                        if (getPaperContentLayout(CorrectExamActivity.this) != null) {
                                                                            getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.GONE);
                                                                        }
                                                                        dialog.dismiss();
                                                                    }
                                                                }
                                                        ));
                                                getCommonDialog(CorrectExamActivity.this).setPositiveButton("取消").setNegativeButton("提交").setTitle("温馨提示").show();
                                                speak(String.format("%s的批阅尚未提交", accessStudentName(CorrectExamActivity.this)));
                                            }
                                        }
                                    });
                                } else if ("submit".equals(location.action)) {
                                    // With stored points and the current student's submit zone,
                                    // changed typed corrections go through submitCorrectAnswers;
                                    // otherwise the stored points are uploaded.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getCommonDialog(CorrectExamActivity.this) != null)
                                                getCommonDialog(CorrectExamActivity.this).dismiss();
                                            if (getPaperContentLayout(CorrectExamActivity.this) != null) {
                                                getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.GONE);
                                            }
                                            if (hasAnswerChanged(CorrectExamActivity.this))
                                                submitCorrectAnswers(mQuestionList);
                                            else
                                                handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                        }
                                    });

                                } else {
                                    speak("当前学生：" + accessStudentName(CorrectExamActivity.this));
                                }
                            }
                        }
                        return null;
                    }
                }

            }
            // The page range is inclusive on both ends.
            if (bookTmatrix != null && !CollectionUtil.isEmpty(bookTmatrix.list) && bookTmatrix.startPageId <= point.getPage_id() && bookTmatrix.endPageId >= point.getPage_id()) {

                // A point on an answer page ends the all-students view and asks the teacher to
                // pick a student.
                if (isShowingAllStatic(CorrectExamActivity.this)) {
                    speak("请选择您要批阅的学生");
                    setShowingAll(CorrectExamActivity.this, false);
                }
                for (int i = 0; i < bookTmatrix.list.size(); i++) {
                    TmatrixZoneBean zone = bookTmatrix.list.get(i);
                    // Zones whose baseTypeId is c are not matched as content, but their score and
                    // option zones still are.
                    if (!CollectionUtil.isEmpty(zone.zoneTmatrixZones) && !"c".equals(zone.baseTypeId)) {
                        for (int j = 0; j < zone.zoneTmatrixZones.size(); j++) {
                            ContentTmatrixZoneBean bean = zone.zoneTmatrixZones.get(j);
                            // Content zone hit. The point is stored with the zone's question id on
                            // this thread, and the question page and drawing panel are updated on
                            // the UI thread.
                            if (isPointInOriginalZone(point, bean)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        PaperQuestionFragment fragment = jumpToQuestion(CorrectExamActivity.this, zone.questionId);
                                        ViewGroup.LayoutParams params = getDrawView(CorrectExamActivity.this).getLayoutParams();
                                        params.width = AppUtil.getAppDisplayWidth(hostActivity(CorrectExamActivity.this));
                                        // The panel keeps the zone's aspect ratio: a
                                        // 1080-pixel-wide layout and a zone 180 wide by 60 high
                                        // give height 360. The scroll view is capped at 600 dp.
                                        params.height = getPaperContentLayout(CorrectExamActivity.this).getWidth() * bean.h / bean.w;
                                        ViewGroup.LayoutParams scrollParams = getScrollView(CorrectExamActivity.this).getLayoutParams();
                                        scrollParams.width = AppUtil.getAppDisplayWidth(hostActivityForDialog(CorrectExamActivity.this));
                                        scrollParams.height = params.height >= DensityUtil.dp2px(activityForEntry(CorrectExamActivity.this), 600) ? DensityUtil.dp2px(activityForPen(CorrectExamActivity.this), 600) : params.height;
                                        getScrollView(CorrectExamActivity.this).setLayoutParams(scrollParams);
                                        getDrawViewForGroup(CorrectExamActivity.this).setLayoutParams(params);

                                        getDrawViewForHeader(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoViewForIndex(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getPaperLayoutForScore(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getHideViewForLayout(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoViewForMenu(CorrectExamActivity.this).setText("第" + question.getQuestionNoStr() + "题(点击题号隐藏笔迹)");

                                        dispatchOptionStroke(CorrectExamActivity.this, point, zone, fragment);
                                        // Entering a new zone resets the panel and redraws, in
                                        // red, this page's stored points tagged with the same
                                        // question. Marking the point as a stroke start keeps it
                                        // from joining a line drawn elsewhere.
                                        if (bean != currentZone) {//切换到新区域时重绘该题已有的笔迹
                                            point.setStroke_start(true);
                                            getDrawViewForPage(CorrectExamActivity.this).initDraw(bean.h * 1.0f / bean.w, AppUtil.getAppDisplayWidth(activityForOption(CorrectExamActivity.this)));
                                            Iterator entries = pointDataMap.keySet().iterator();
                                            while (entries.hasNext()) {
                                                long currentIndex = (Long) entries.next();
                                                if (currentIndex == point.getPage_id()) {
                                                    CopyOnWriteArrayList<YSPointData> mydata = pointDataMap.get(currentIndex);
                                                    for (int l = 0; l < mydata.size(); l++) {
                                                        YSPointData s = mydata.get(l);
                                                        String clientTag = s.questionId;
                                                        if (clientTag != null && clientTag.equals(zone.questionId)) {
                                                            getDrawView(CorrectExamActivity.this).drawBmpPoint(s.pointData, getResources().getColor(R.color.red), s.pointData.getlinewidth(), bean.w, bean.x, bean.y);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (!point.isStroke_end()) {
                                            // After a point that matched no zone, this point
                                            // starts a new stroke instead of joining the last one.
                                            if (isAnnotationEnabled(CorrectExamActivity.this)) {
                                                point.setStroke_start(true);
                                            }
                                            getDrawView(CorrectExamActivity.this).drawBmpPoint(point, getResources().getColor(R.color.red), point.getlinewidth(), bean.w, bean.x, bean.y);
                                        }
                                        setAnnotationEnabled(CorrectExamActivity.this, false);
                                        currentZone = bean;

                                        // Only a panel taller than 600 dp scrolls: y above 160
                                        // jumps to the bottom and y below 80 to the top.
                                        if (params.height >= DensityUtil.dp2px(getActivityContext(CorrectExamActivity.this), 600)) {
                                            if (point.get_y() > 160) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_DOWN);
                                            } else if (point.get_y() < 80) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_UP);
                                            }
                                        }

                                    }
                                });
                                // 题目区域
                                showPointData(CorrectExamActivity.this, point, zone.questionId);
                                // Returning here stops further zone checks for this point.
                                return null;
                            }
                        }
                    }
                    //点击到 分数区域
                    if (zone.scoreTmatrixZone != null && isPointInOriginalZone(point, zone.scoreTmatrixZone)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Question question = getCurrentQuestion(zone.questionId);
                                jumpToQuestion(CorrectExamActivity.this, zone.questionId);
                                ViewGroup.LayoutParams nParams = getDrawView(CorrectExamActivity.this).getLayoutParams();
                                nParams.width = AppUtil.getAppDisplayWidth(getActivityContext(CorrectExamActivity.this));
                                nParams.height = getPaperContentLayout(CorrectExamActivity.this).getWidth() * zone.scoreTmatrixZone.h / zone.scoreTmatrixZone.w;
                                getDrawView(CorrectExamActivity.this).setLayoutParams(nParams);
                                getDrawView(CorrectExamActivity.this).setVisibility(View.GONE);
                                getQuestionNoView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.GONE);
                                getHideView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                getQuestionNoView(CorrectExamActivity.this).setText("第" + question.getQuestionNoStr() + "题(扣分区)");
                                currentZone = zone.scoreTmatrixZone;
                            }
                        });
                        showPointData(CorrectExamActivity.this, point, "");
                        return null;
                    }
                    // Option zones react only to pen-down points, so one tap is one click.
                    if (!CollectionUtil.isEmpty(zone.optionSetTmatrixZones) && point.isStroke_start()) {
                        for (int k = 0; k < zone.optionSetTmatrixZones.size(); k++) {
                            ContentTmatrixZoneBean bean = zone.optionSetTmatrixZones.get(k);
                            if (isPointInOriginalZone(point, bean)) {
                                //点击到选择区域
                                int optIndex = k;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        if ("a".equals(question.getQuestionType()) || "j".equals(question.getQuestionType())) {
                                            // Single-choice and judgement answers get their text
                                            // from getOptionText before the click.
                                            question.answerSet = accessQuestionLabel(CorrectExamActivity.this, question, optIndex);
                                        }
                                        BasePaperQuestionFragment fragment = jumpToQuestion(CorrectExamActivity.this, zone.questionId);
                                        if (fragment.mPaperQuestin instanceof ChoiceQuestion) {
                                            if (question.getQuestionType().equals("a") || question.getQuestionType().equals("j")) {
                                                ((ChoiceQuestion) fragment.mPaperQuestin).clickSingleChoice(optIndex);
                                                speak(String.format("录入选项%s", question.answerSet));
                                            } else {
                                                ((ChoiceQuestion) fragment.mPaperQuestin).clickMultiChoice(optIndex);
                                                speak(String.format("%s选项%s", question.optionSet.get(optIndex).isSelected ? "录入" : "取消", question.optionSet.get(optIndex).name));

                                            }
                                        }
                                    }
                                });
                                return null;
                            }
                        }
                    }
                }
                // A point on the page that falls in no zone is still stored, untagged, and makes
                // the next content point start a new stroke.
                if (!point.isStroke_end()) {
                    setAnnotationEnabled(CorrectExamActivity.this, true);
                }
                showPointData(CorrectExamActivity.this, point, "");
            } else if (currentBookTmatrix != null && !CollectionUtil.isEmpty(currentBookTmatrix.list) && currentBookTmatrix.startPageId <= point.getPage_id() && currentBookTmatrix.endPageId >= point.getPage_id()) {
                // Same matching for currentBookTmatrix pages, using isPointInCurrentZone and
                // handleOptionStroke. Its score zone shows the score panel labelled with the
                // zone's questionNumber, and its option zones support a clear action.
                if (isShowingAllStatic(CorrectExamActivity.this)) {
                    speak("请选择您要批阅的学生");
                    setShowingAll(CorrectExamActivity.this, false);
                }
                for (int i = 0; i < currentBookTmatrix.list.size(); i++) {
                    TmatrixZoneBean zone = currentBookTmatrix.list.get(i);
                    if (!CollectionUtil.isEmpty(zone.zoneTmatrixZones) && !"c".equals(zone.baseTypeId)) {
                        for (int j = 0; j < zone.zoneTmatrixZones.size(); j++) {
                            ContentTmatrixZoneBean bean = zone.zoneTmatrixZones.get(j);
                            if (isPointInCurrentZone(point, bean)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        PaperQuestionFragment f = jumpToQuestion(CorrectExamActivity.this, zone.questionId);
                                        ViewGroup.LayoutParams params = getDrawView(CorrectExamActivity.this).getLayoutParams();
                                        params.width = AppUtil.getAppDisplayWidth(getActivityContext(CorrectExamActivity.this));
                                        params.height =
                                                getPaperContentLayout(CorrectExamActivity.this).getWidth() * bean.h / bean.w;
                                        ViewGroup.LayoutParams scrollParams = getScrollView(CorrectExamActivity.this).getLayoutParams();
                                        scrollParams.width = AppUtil.getAppDisplayWidth(getActivityContext(CorrectExamActivity.this));
                                        scrollParams.height = params.height >= DensityUtil.dp2px(getActivityContext(CorrectExamActivity.this), 600) ?
                                                DensityUtil.dp2px(getActivityContext(CorrectExamActivity.this), 600) : params.height;
                                        getScrollView(CorrectExamActivity.this).setLayoutParams(scrollParams);
                                        getDrawView(CorrectExamActivity.this).setLayoutParams(params);

                                        getDrawView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getPaperContentLayout(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getHideView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoView(CorrectExamActivity.this).setText("第" + question.getQuestionNoStr() + "题(点击题号隐藏笔迹)");

                                        accessHandlePointData(CorrectExamActivity.this, point, zone, f);
                                        if (bean != currentZone) {//切换到新区域时重绘该题已有的笔迹
                                            point.setStroke_start(true);
                                            getDrawView(CorrectExamActivity.this).initDraw(bean.h * 1.0f / bean.w, AppUtil.getAppDisplayWidth(getActivityContext(CorrectExamActivity.this)));
                                            Iterator entries = pointDataMap.keySet().iterator();
                                            while (entries.hasNext()) {
                                                long currentIndex = (Long) entries.next();
                                                if (currentIndex == point.getPage_id()) {
                                                    CopyOnWriteArrayList<YSPointData> mydata = pointDataMap.get(currentIndex);
                                                    for (int l = 0; l < mydata.size(); l++) {
                                                        YSPointData s = mydata.get(l);
                                                        String clientTag = s.questionId;
                                                        if (clientTag != null && clientTag.equals(zone.questionId)) {
                                                            getDrawView(CorrectExamActivity.this).drawBmpPoint(s.pointData, getResources().getColor(R.color.red), s.pointData.getlinewidth(), bean.w, bean.x, bean.y);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (!point.isStroke_end()) {
                                            if (isAnnotationEnabled(CorrectExamActivity.this)) {
                                                point.setStroke_start(true);
                                            }
                                            getDrawView(CorrectExamActivity.this).drawBmpPoint(point, getResources().getColor(R.color.red), point.getlinewidth(), bean.w, bean.x, bean.y);
                                        }
                                        setAnnotationEnabled(CorrectExamActivity.this, false);
                                        currentZone = bean;

                                        if (params.height >= DensityUtil.dp2px(activityOf(CorrectExamActivity.this), 600)) {
                                            if (point.get_y() > 160) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_DOWN);
                                            } else if (point.get_y() < 80) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_UP);
                                            }
                                        }

                                    }
                                });
                                // 题目区域
                                showPointData(CorrectExamActivity.this, point, zone.questionId);
                                return null;
                            }
                        }
                    }
                    //点击到 分数区域
                    if (zone.scoreTmatrixZone != null && isPointInCurrentZone(point, zone.scoreTmatrixZone)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                jumpToQuestionFragment(CorrectExamActivity.this, zone.questionId);
                                ViewGroup.LayoutParams nParams = getDrawViewForFrame(CorrectExamActivity.this).getLayoutParams();
                                nParams.width = AppUtil.getAppDisplayWidth(getActivityContext(CorrectExamActivity.this));
                                nParams.height = getPaperLayout(CorrectExamActivity.this).getWidth() * zone.scoreTmatrixZone.h / zone.scoreTmatrixZone.w;
                                getDrawView(CorrectExamActivity.this).setLayoutParams(nParams);
                                getHideView(CorrectExamActivity.this).setVisibility(View.GONE);
                                getScorePanel(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                getPaperLayoutForItem(CorrectExamActivity.this).setVisibility(View.GONE);
                                getQuestionNoViewForMark(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                getQuestionNoView(CorrectExamActivity.this).setText("第" + zone.questionNumber + "题(扣分区)");
                                currentZone = zone.scoreTmatrixZone;
                            }
                        });
                        showPointData(CorrectExamActivity.this, point, "");
                        return null;
                    }
                    if (!CollectionUtil.isEmpty(zone.optionSetTmatrixZones) && point.isStroke_start()) {
                        for (int k = 0; k < zone.optionSetTmatrixZones.size(); k++) {
                            ContentTmatrixZoneBean bean = zone.optionSetTmatrixZones.get(k);
                            if (isPointInCurrentZone(point, bean)) {
                                //点击到选择区域
                                int optIndex = k;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        if ("a".equals(question.getQuestionType()) || "j".equals(question.getQuestionType())) {
                                            question.answerSet = accessQuestionLabel(CorrectExamActivity.this, question, optIndex);
                                        }
                                        BasePaperQuestionFragment fragment = jumpToQuestionFragmentN(CorrectExamActivity.this, zone.questionId);
                                        if (fragment.mPaperQuestin instanceof ChoiceQuestion) {
                                            if (question.getQuestionType().equals("a") || question.getQuestionType().equals("j")) {
                                                ((ChoiceQuestion) fragment.mPaperQuestin).clickSingleChoice(optIndex);
                                                speak(String.format("录入选项%s", question.answerSet));
                                            } else {
                                                // The clear action empties answerSet and every
                                                // option flag, then refreshes the pager.
                                                if ("clear".equals(bean.action)) {
                                                    question.answerSet = "";
                                                    if (!CollectionUtil.isEmpty(question.optionSet)) {
                                                        for (int j = 0; j < question.optionSet.size(); j++) {
                                                            question.optionSet.get(j).isSelected = false;
                                                        }
                                                    }
                                                    mPagerAdapter.notifyDataSetChanged();
                                                } else {
                                                    ((ChoiceQuestion) fragment.mPaperQuestin).clickMultiChoice(optIndex);
                                                    speak(String.format("%s选项%s", question.optionSet.get(optIndex).isSelected ? "录入" : "取消", question.optionSet.get(optIndex).name));
                                                }

                                            }
                                        }
                                    }
                                });
                                return null;
                            }
                        }
                    }
                }
                if (!point.isStroke_end()) {
                    setAnnotationEnabled(CorrectExamActivity.this, true);
                }
                showPointData(CorrectExamActivity.this, point, "");
            } else if (point.isStroke_start()) {
                // A pen-down on a page outside both zone sets warns that the paper does not match
                // this exam. Later points of the stroke stay silent and are not stored.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show(CorrectExamActivity.this, "当前手写试卷和考试任务不对应");
                    }
                });
            }
            return null;
        }
    }
}
