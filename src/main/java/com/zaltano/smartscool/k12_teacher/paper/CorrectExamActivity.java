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
import util.DensityUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Marking screen built on BBPenPaperActivity. Pen points in option zones enter choices, and points
 * in the score zone are drawn and recorded. Results from CorrectExamPresent arrive through its
 * QuestionView interface.
 */
public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {

    private static final String TAG = "CorrectExamActivity";

    private ExamTaskDetial examTask;
    private ClassTestQuestionListResponse questionListResponse;
    private PaperTMatrixDataResponse paperTmatrixData;
    private ClassTestQuestionListResponse correctedQuestionListResponse;
    private TextView studentNameView;
    private EditText editInput;
    private ArrayList<ExamStudentBean.ListBean> filteredStudents;
    private ExamStudentAdapter studentAdapter;
    private TextView jumpView;
    private ImageView questionsCardIcon;
    public String answerKey;
    public String paperId;
    public ExamBookTmatrix bookTmatrix;
    private String cardId;
    private String examCode;
    public boolean finished;
    public boolean canTeacherEntry;
    private CorrectExamPresent correctPresenter;//阅卷presenter
    private ArrayList<ExamStudentBean.ListBean> studentList;//学生列表
    public int currentStudentIndex;
    private ImageView penImage;
    public ExamBookTmatrix currentBookTmatrix;
    private ImageView eraserImage;
    public ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentContentZone;
    private PopupWindow popup;
    private boolean isolated;
    private Question currentQuestion;
    private CommomDialog commonDialog;
    public ArrayList<String> clickedPositions;
    private List<Question> originalQuestions;
    private AnswerCardAdapter questionAdapter;
    private boolean hintShown;
    private ImageView hintImage;
    private TextView countdownView;
    private NestedScrollView drawScrollView;//滚动View
    public ProgressDialog progressDialog;
    private LinearLayout contentLayout;
    public CountDownTimer countDownTimer;
    private TextView scoreView;
    public boolean annotationEnabled;
    private TextView leftText;
    public long lastStrokeTime;
    private String studentName;
    private String paperType;
    private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
    public int filterMode = 0;
    public boolean isSubmitting = false;
    private int setLeftPosition = 0;
    private boolean allowClear = true;
    private boolean isFirstLoad = true;
    /**
     * Keys stay sorted and iteration tolerates concurrent updates. Each list can be appended to
     * while another thread reads it.
     */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointDataMap = new ConcurrentSkipListMap<>();
    private String currentUserId = "";
    private boolean isFirstShow = true;
    private boolean isFirstSelect = true;

    /**
     * The static methods below give other classes access to this activity's fields. Several names
     * return the same field, such as mContext, drawView or mLlPaperContent.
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

    /**
     * Returns the fragment on the current page. For a composite question it returns the child
     * pager's current fragment instead. mPagerAdapter must be a LazyloadPaperFragmentPagerAdapter
     * and the child adapter a ChildPaperFragmentPagerAdapter, or the casts throw
     * ClassCastException.
     */
    private PaperFragment getCurrentPaperFragment() {
        Question question = mQuestionList.get(mViewPager.getCurrentItem());
        PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
        if (PaperUtil.isZongheti(question)) {
            //综合题
            paperFragment = (PaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildViewPager.getAdapter()).getItem(paperFragment.mChildViewPager.getCurrentItem());
        }
        return paperFragment;
    }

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
     * Returns the first student whose seat number matches. Gives null when the list is empty or
     * nobody matches.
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
     * Returns the dialog it stored, so a caller can assign and use it in one expression.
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
     * Returns the answer text for the option at index. For "a" this is the option name. For "j",
     * index 0 gives "对" and any other index gives "错". Other types or an empty option set give "".
     * index must lie within optionSet.
     */
    private String getOptionText(Question question,int index) {
        String choiceString = "";
        if(("a".equals(question.getQuestionType()) ) && !CollectionUtil.isEmpty(question.optionSet)){
            //单选
            choiceString = question.optionSet.get(index).name;
        } else if("d".equals(question.getQuestionType())&& !CollectionUtil.isEmpty(question.optionSet)){
            // For "d" this toggles the option's selection as a side effect, so two calls with the
            // same index restore it. The result is the whole selected set as converted by
            // PaperUtil.
            if(!question.optionSet.get(index).isSelected){
                question.optionSet.get(index).isSelected = true;
            } else {
                question.optionSet.get(index).isSelected = false;
            }
            choiceString = PaperUtil.convertChoiceAnswerSet(question.optionSet);
        } else if("j".equals(question.getQuestionType())&& !CollectionUtil.isEmpty(question.optionSet)){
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
     * studentName must not be null, since equals is called on it. The first exact name match wins,
     * and the result is null when none matches.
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
     * Flattens all stored pen points in ascending key order, which the skip-list map keeps.
     * Returns null rather than an empty list when the map is null or has no keys. Empty point
     * lists are skipped.
     */
    private List<YasPointData> collectPointData() {
        List<YasPointData> list = new ArrayList<>();
        if (pointDataMap == null) return null;
        Set<Long> keySet = pointDataMap.keySet();
        if(CollectionUtil.isEmpty(keySet)) return null;

        Iterator<Long> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            Long key = iterator.next();
            List<YSPointData> pointDataList = pointDataMap.get(key.longValue());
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

    /**
     * Returns the value it stored, for use in one expression.
     */
    public static String setStudentKey(CorrectExamActivity activity, String value) {
        activity.currentUserId = value;
        return value;
    }

    /**
     * Submits data for studentId; it does not itself call selectStudent.
     */
    public static void handleStudentSwitch(CorrectExamActivity activity, String studentId) {
        activity.submitData(studentId);
    }

    public static TextView getHideViewForLayout(CorrectExamActivity activity) {
        return activity.mTvHide;
    }

    private void showScoreStroke(final PointData pointData, final ExamBookTmatrix.TmatrixZoneBean bean) {
        // runOnUiThread lets this method be called from any thread while the view changes still
        // run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean scoreContent = bean.scoreTmatrixZone;
                ViewGroup.LayoutParams linearParams = getDrawViewForOption(CorrectExamActivity.this).getLayoutParams();

                // Multiplying before dividing keeps the integer result usable. With width 1080, y
                // 540 and x 1920, the height is 1080*540/1920 = 303. Dividing y by x first would
                // give 0 whenever y is smaller than x.
                linearParams.height = getPaperLayoutForPage(CorrectExamActivity.this).getWidth() * scoreContent.y / scoreContent.x;
                getDrawViewForQuestion(CorrectExamActivity.this).setLayoutParams(linearParams);
                getPenDrawView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getQuestionNoView2(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getPaperContentLayoutView(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getHideView2(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                getQuestionNoLabel(CorrectExamActivity.this).setText("评分");

                setStartType(CorrectExamActivity.this, "score");
                setStart(CorrectExamActivity.this, true);
                // Order matters here. init receives the value of now before now is overwritten
                // with the current time, so the two hold the last two point times. Swapping these
                // calls makes their difference always zero.
                setInit(CorrectExamActivity.this, getNow(CorrectExamActivity.this));
                setNow(CorrectExamActivity.this, System.currentTimeMillis());
                if (pointData.isStroke_start()) {
                    if (bean.scoreTmatrixZone != null){
                        getDrawViewRef(CorrectExamActivity.this).initDraw(scoreContent.y /scoreContent.x, DensityUtil.getDensity(getContext(CorrectExamActivity.this)));
                    }

                    onTmatrixPoint(pointData.getPage_id(),pointData.getPage_id(),scoreContent);
                    // When both differences are within 0 to 1000 ms and the builder already holds
                    // coordinates, "-1,0," is appended before this stroke's points. This keeps
                    // consecutive strokes separable in one string. For example, a previous point
                    // at 5000 ms and a stroke start at 5600 ms give 600 ms, so the separator is
                    // added.
                    if((getNow2(CorrectExamActivity.this) - getInitTime(CorrectExamActivity.this)) >= 0 && (getNowValue(CorrectExamActivity.this) - getInitTimeValue(CorrectExamActivity.this)) <= 1000){
                        if(getSbuilder(CorrectExamActivity.this).length() != 0){
                            getSbuilderHolder(CorrectExamActivity.this).append("-1,").append("0,");
                        }
                    }
                    getDrawViewD(CorrectExamActivity.this).drawBmpPoint(pointData, CorrectExamActivity.this.getResources().getColor(R.color.black), pointData.getlinewidth(),scoreContent.w,scoreContent.x,scoreContent.y);
                    // Each coordinate is divided by 0.021167 and cast to int, which truncates
                    // toward zero, so 999.9 becomes 999. Every point adds "x,y," to the builder.
                    getSbuilderC(CorrectExamActivity.this).append((int)(pointData.get_x() / 0.021167f)).append(",").append((int) (pointData.get_y() / 0.021167f)).append(",");
                } else if (!pointData.isStroke_end()) {
                    getDrawViewG(CorrectExamActivity.this).drawBmpPoint(pointData, CorrectExamActivity.this.getResources().getColor(R.color.black), pointData.getlinewidth(),scoreContent.w,scoreContent.x,scoreContent.y);
                    getSbuilderD(CorrectExamActivity.this).append((int) (pointData.get_x() / 0.021167f)).append(",").append((int) (pointData.get_y() / 0.021167f)).append(",");
                }

                // Every point, end points included, is stored under its page id in the dot map.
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

    public static void dispatchOptionStroke(CorrectExamActivity activity, PointData pointData, ExamBookTmatrix.TmatrixZoneBean bean, PaperQuestionFragment question) {
        activity.handleStrokeChoice(pointData, bean, question);
    }

    public static DrawView getDrawViewForOption(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static boolean hasAnswerChanged(CorrectExamActivity activity) {
        return activity.hasUnsavedChanges();
    }

    public static Activity activityForOption(CorrectExamActivity activity) {
        return activity.mContext;
    }

    /**
     * True when any answer differs from the snapshot in originalQuestions. For subjective
     * questions, the score, remark, correction files or file id also count. Questions are compared
     * by position. An empty list on either side or a size mismatch gives false.
     */
    private boolean hasUnsavedChanges() {
        if (CollectionUtil.isEmpty(originalQuestions) || CollectionUtil.isEmpty(mQuestionList)){
            return false;
        }
        if (originalQuestions.size() != mQuestionList.size()){
            return false;
        }
        for (int i = 0; i < originalQuestions.size(); i++) {
            Question originalQuestion = originalQuestions.get(i);
            Question question = mQuestionList.get(i);
            // Composite questions compare only their children by index. The current question must
            // have at least as many children as the original.
            if (PaperUtil.isZongheti(originalQuestion)){
                for (int j = 0; j < originalQuestion.childQuestions.size(); j++) {
                    Question originalChildQuestion = originalQuestion.childQuestions.get(j);
                    Question childQuestion = question.childQuestions.get(j);
                    // null and "" count as the same empty value in every field checked with
                    // TextUtils.isEmpty.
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
                        // Both scores pass through formatZeroDecimalPoint before comparing, so
                        // equality is on the formatted strings.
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
                        if (!CollectionUtil.isEmpty(childQuestion.correctFileList)){
                            if (CollectionUtil.isEmpty(originalChildQuestion.correctFileList)){
                                return true;
                            }
                            if (childQuestion.correctFileList.size() != originalChildQuestion.correctFileList.size()){
                                return true;
                            }
                            // The sizes are equal and every current key maps to an equal value in
                            // the original, so the two maps hold the same entries. Current values
                            // must not be null.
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
                if (!TextUtils.isEmpty(question.answerSet)){
                    if (!question.answerSet.equals(originalQuestion.answerSet)){
                        return true;
                    }
                } else {
                    if (!TextUtils.isEmpty(originalQuestion.answerSet)){
                        return true;
                    }
                }
                // Same checks as for child questions, applied to a plain question.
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
     * Applies a pen point to a choice question's option zones. Only the stroke-start point is
     * acted on and later points of the same stroke are ignored, so one tap records one option.
     */
    private void handleOptionStroke(final PointData pointData, ExamBookTmatrix.TmatrixZoneBean bean, final PaperQuestionFragment fragment) {
        if (pointData.isStroke_start()) {
            //只在落笔时处理选项
            final Question question = getCurrentQuestion(bean.questionId);
            // Subjective questions and questions without a paper state are never marked through
            // option zones.
            if (PaperUtil.isSubjectiveQuestion(question) || question.getPaperStateBean() == null){
                return;
            }

            if(CollectionUtil.isEmpty(bean.optionSetTmatrixZones)) return;

            if(CollectionUtil.isEmpty(question.optionSet)) return;

            // The zone index i is also used as the option index. optionSetTmatrixZones must
            // therefore follow the order of question.optionSet, and any non-clear zone needs a
            // matching option.
            for (int i = 0; i < bean.optionSetTmatrixZones.size(); i++) {

                final ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean contentTmatrixZone = bean.optionSetTmatrixZones.get(i);
                if(isHitOption(pointData,contentTmatrixZone)){
                    if (fragment.mPaperQuestin instanceof ChoiceQuestion) {
                        if (question.getQuestionType().equals("a")
                                || question.getQuestionType().equals("j")) {
                            //单选或判断题
                            ((ChoiceQuestion) fragment.mPaperQuestin).clickSingleChoice(i);
                            // answerSet is read after clickSingleChoice, so the spoken text
                            // reflects the new choice.
                            speak(String.format("录入选项%s",question.answerSet));

                        } else {
                            // A zone whose action is "clear" empties the answer and deselects
                            // every option of a multiple-choice question.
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
                                // The flag is read after clickMultiChoice has changed it. "录入" is
                                // spoken when the option became selected and "取消" when it was
                                // deselected.
                                boolean isSelected = question.optionSet.get(i).isSelected;
                                String name = isSelected?"录入":"取消";
                                speak(String.format("%s选项%s",name,question.optionSet.get(i).name));
                            }
                        }
                    }
                    // The first hit zone ends the scan, even when the question view is not a
                    // ChoiceQuestion and nothing is recorded.
                    return;
                }
            }
        }
    }

    public static DrawView getDrawViewForQuestion(CorrectExamActivity activity) {
        return activity.drawView;
    }
}
