package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalrilor.bpen.model.PointData;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswerCard;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.ChoiceQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.PaperQuestionFragment;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.adapter.ExamStudentAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import java.util.ArrayList;
import java.util.List;

/**
 * Correction screen for one exam: pen strokes select choice options, and the loaded questions are
 * prepared for teacher checking.
 */
public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {

    public ArrayList<String> clickedPositions;

    private ExamStudentAdapter studentAdapter;
    private ArrayList<ExamStudentBean.ListBean> studentList;
    private String cardId;

    public boolean finished;
    private boolean annotationEnabled;

    public long lastStrokeTime;

    public boolean canTeacherEntry;

    public boolean active;

    /**
     * Page index passed to showQuestionList when the question list loads.
     */
    public int currentIndex = 0;

    /**
     * Defaults to true, which keeps the auto-marking branch in onQuestionListLoaded from running.
     */
    private boolean allowClear = true;

    public ProgressDialog progressDialog;
    private int filterMode = 0;
    private boolean drawEnabled = true;


    public static LinearLayout getPaperContent(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static DrawView getDrawView(CorrectExamActivity activity) {
        return activity.drawView;
    }

    /**
     * Acts only on the stroke-start point, so one pen-down gives at most one click. It returns
     * silently for subjective questions, a missing paper state, or an empty zone or option list.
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
            // Zone j is taken as option j, so optionSetTmatrixZones must be in the same order as
            // the question's options. The first zone containing the point wins.
            for (int j = 0; j < tmatrixZoneBean.optionSetTmatrixZones.size(); j++) {
                if (isPointInOriginalZone(mPointData, tmatrixZoneBean.optionSetTmatrixZones.get(j))) {
                    if (paperQuestionFragment.mPaperQuestin instanceof ChoiceQuestion) {
                        // Types "a" and "j" use single choice. Every other type toggles one option
                        // of a multiple choice.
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

    public static LinearLayout getPaperContentLayout(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static boolean isAnnotationEnabled(CorrectExamActivity activity) {
        return activity.annotationEnabled;
    }

    private void onQuestionListLoaded(ClassTestQuestionListResponse response) {
        if (response == null)
            return;
        Message msg = new Message();
        msg.arg1 = 10006;
        ExamResultInfo info = new ExamResultInfo();
        info.result = new ExamResultInfo.Result();
        info.result.paperName = mPaperName;
        // A null list is replaced by an empty one, so the loops below never see null.
        if (response.list == null) {
            response.list = new ArrayList<>();
        } else {
            // The sorted result is copied back into the existing list, so response.list stays the
            // list used by every later step.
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
            // cardId is only assigned inside this block. Without a paperQuestionBean it keeps the
            // value from an earlier load.
            if (answerCardBean != null)
                cardId = answerCardBean.cardId;
            else
                cardId = null;
        }
        //向question添加答案
        PaperUtil.inputAnswerAndAnswerState(response.list, response.answerList, response.paperQuestionBean);
        //添加知识点
        PaperUtil.inputKnowlodge(response.list, response.knowledges);

        for (Question question : response.list) {
            question.isShowStudentAnswer = true;
            question.isTeacherCheck = true;
            question.canTeacherEntry = canTeacherEntry;
            question.isStudentDetial = false;
            question.isFinish = finished;
            question.jobId = mJobId;
            question.cardId = cardId;
            question.isShowComments = false;
            // correctState comes from the answer card when there is one. It falls back to
            // CORRECT_N when there is no card or the card's state is empty.
            if (response.answerCardBean != null)
                question.correctState = response.answerCardBean.correctState;
            else
                question.correctState = CORRECT_N;
            if (TextUtils.isEmpty(question.correctState))
                question.correctState = CORRECT_N;
            if (!PaperUtil.isZongheti(question)) {
                if (canTeacherEntry && !PaperUtil.isSubjectiveQuestion(question)) {
                    // Auto-marking runs only when allowClear is false, and allowClear starts as
                    // true. A match needs exact string equality, so "AB" against "BA" is not
                    // marked right. Double.valueOf throws if answerScoreString is null or not
                    // numeric.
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
                for (Question question1 : question.childQuestions) {
                    question1.isTeacherCheck = true;
                    question1.isStudentDetial = true;
                    question1.isShowStudentAnswer = true;
                    question1.canTeacherEntry = canTeacherEntry;
                    question1.isFinish = finished;
                    question1.jobId = mJobId;
                    question1.cardId = cardId;
                    question1.isShowComments = false;
                    // Unlike the parent, a child keeps its own correctState when there is no
                    // answer card, and falls back to CORRECT_N only if that is empty.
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
                    // Adds the child's 1-based position to its index: children starting at 0
                    // become 1, 2, 3 in list order.
                    question1.childIndex += i;
                    i++;
                }
            }
        }
        // clickedPositions is reset to "1" only when there are questions to show. Otherwise it
        // keeps its previous value.
        if (!CollectionUtil.isEmpty(response.list)) {
            clickedPositions = new ArrayList<>();
            clickedPositions.add("1");
            showQuestionList(response.list, currentIndex);
        }
        info.result.needAnnotation = 1;
        if (response.answerCardBean != null) {
            mAnswerCard = response.answerCardBean;
            info.result.startTime = response.answerCardBean.beginTime;
            info.result.submitTime = response.answerCardBean.submitTime;
            if (!TextUtils.isEmpty(response.answerCardBean.correctState))
                if (response.answerCardBean.correctState.equals(CORRECT_F)) {
                    // When correction is finished ("f"), scores come from the answer card.
                    // Subjective is the user score minus the objective part, e.g. 85 - 30 = 55. In
                    // every other case the scores are counted locally.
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
                PaperFragment item = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(0);
                if (CollectionUtil.isEmpty(mQuestionList))
                    return;
                Question question = mQuestionList.get(0);
                if (PaperUtil.isZongheti(question)) {
                    // While auto-save is active, the clear button and the default selection are
                    // left alone.
                    if (isAutoSaveStatic(CorrectExamActivity.this))
                        return;
                    if (PaperUtil.isSubjectiveQuestion(question.childQuestions.get(0))) {//非客观题
                    } else {
                        item.clear.setVisibility(View.VISIBLE);
                        // The first question becomes the default only when none is selected yet,
                        // so an existing selection is never overwritten.
                        if (peekCurrentQuestion(CorrectExamActivity.this) == null)
                            setCurrentQuestion(CorrectExamActivity.this, question.childQuestions.get(0));//阅卷默认是第一题
                    }
                } else {//普通题
                    if (isAutoSaveStatic(CorrectExamActivity.this))
                        return;
                    if (PaperUtil.isSubjectiveQuestion(question)) {//非客观题
                    } else {
                        // For a plain objective question the clear button also needs
                        // canTeacherEntry. For a composite question it does not.
                        if (canTeacherEntry) {
                            item.clear.setVisibility(View.VISIBLE);
                            if (peekCurrentQuestion(CorrectExamActivity.this) == null)
                                setCurrentQuestion(CorrectExamActivity.this, question);//阅卷默认是第一题
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * Correction-state codes: CORRECT_F means finished, CORRECT_N is the default for an unset or
     * empty state.
     */
    private static final String CORRECT_F = "f";
    private static final String CORRECT_N = "n";

    public static TextView getQuestionNoView(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    public static void openPenSettings(CorrectExamActivity activity) {
        activity.openPenSetting();
    }

    /**
     * Returns the value just assigned.
     */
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

    /**
     * Returns false for a null or empty list, and true at the first option whose title is empty.
     */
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

    public static TextView getHideView(CorrectExamActivity activity) {
        return activity.mTvHide;
    }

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
}
