package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.MyApplication;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.AbstractPaperQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import java.util.ArrayList;
import java.util.List;
import vm.ToastHelper;

/**
 * Teacher-side screen for correcting one student's exam paper. It receives presenter callbacks
 * through CorrectExamPresent.QuestionView and builds the correction request from mQuestionList.
 */
public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {

    private TextView countdownView;
    private TextView studentNameView;
    private String paperId;
    public boolean canTeacherEntry;
    private PaperTMatrixDataResponse paperTmatrixData;

    private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
    private CorrectExamPresent correctPresenter;
    private CommomDialog commonDialog;

    /**
     * Every error closes the loading dialog and shows the network message, whatever isNetworkError
     * says.
     */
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

    @Override
    public void onGetPaperTmatrixData(PaperTMatrixDataResponse paperTMatrixDataResponse) {
        // Stored before the base class handles the same response.
        this.paperTmatrixData = paperTMatrixDataResponse;
        super.onGetPaperTmatrixData(paperTMatrixDataResponse);
    }

    @Override
    public void onNoData(String message) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "获取题目失败");
    }

    @Override
    public void onPaperCommentImageClick(int position, List<String> urlList) {
        // Copied into an ArrayList because putStringArrayListExtra accepts only that type. The
        // index tells the gallery which image to open first.
        ArrayList<String> imagePathList = new ArrayList<String>();
        imagePathList.addAll(urlList);
        Intent intent = new Intent(this, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList",
                imagePathList);
        intent.putExtra("imageType", 1);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only the first.
        MyApplication.getInstance().syncing = true;
    }

    @Override
    public void onSaveHandwritingRecord(BaseResponse baseResponse) {
        super.onSaveHandwritingRecord(baseResponse);
    }

    /**
     * scoreResult is read as the points to deduct from the current question, not the points
     * awarded. A value of "0" gives full marks and speaks "对". A value equal to the full score
     * gives 0 and speaks "错". A non-numeric value that reaches the Float branches throws
     * NumberFormatException.
     */
    @Override
    public void onScoreResponse(String scoreResult) {
        PaperFragment fragment = null;
        ChildPaperFragment childPaperFragment = null;
        String score = "";
        String rightScore = "";
        String speakContent = "";

        // For a composite question the score goes to the child question on the visible inner page.
        // Both pager adapters must therefore be the cast types, and setViewInfo installs the outer
        // one.
        if (PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()))) {
            fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            childPaperFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter)
                    .getItem(fragment.mChildViewPager.getCurrentItem());
            if (childPaperFragment != null && childPaperFragment.mPaperQuestin != null && getCurrentQuestion() != null) {
                score = (scoreResult);
                rightScore = getCurrentQuestion().answerScoreString;
                // Both sides pass through the same formatZeroDecimalPoint call, so the match is
                // made on the formatted text rather than on the numeric value.
                if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(score))) {
                    ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore(rightScore);
                    speak("对");
                } else if (StringUtil.formatZeroDecimalPoint(rightScore).equals(StringUtil.formatZeroDecimalPoint(score))) {
                    ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore("0");
                    speak("错");
                } else {
                    // Worked deductions with a full score of 10: "3" leaves 7.0 and speaks 扣3分.
                    // With a full score of 3, "15" is above 3, so the trailing 5 is read as a half
                    // point: 1.5 is deducted and 1.5 remains. "35" gives 3.5, which is still above
                    // 3, so the score drops to 0 and the full 3 is spoken as the deduction.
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

                    // The spoken amount goes through the same formatting as the comparisons,
                    // whether it came from a float result such as "1.5" or from rightScore.
                    // Nothing is spoken when it ends up empty.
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
     * student.no is one-based, and the index passed on is one less. A student missing from the
     * seat lookup stops here with a toast and nothing is submitted. Integer.valueOf throws if no
     * is not numeric.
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
     * Teacher entry is offered only while there are unsaved corrections; with nothing changed the
     * card always opens without it.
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
     * Only fileId and handwritingRes are taken from the arguments. The record is keyed by the job
     * and the current studentUserId.
     */
    @Override
    public void saveHandwritingRecord(String filePath, String fileId, String broadData, String aDataType, QuestionHandwritingBean handwritingRes) {
        correctPresenter.saveHandwritingRecord(mJobId, fileId, studentUserId, "c", handwritingRes);
    }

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
                        // The second PaperStateBean argument takes the place that isShowAnalysis()
                        // fills for the composite parent. Subjective questions always get true;
                        // objective ones get false only when canTeacherEntry is set.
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

        // mPagerAdapter must stay a LazyloadPaperFragmentPagerAdapter, because onScoreResponse
        // casts it to that type.
        mPagerAdapter = new LazyloadPaperFragmentPagerAdapter(getSupportFragmentManager(), mJobId, 0L, mQuestionList,
                mPaperStateBean);
        mViewPager.setAdapter(mPagerAdapter);
        // The current page is selected by hand because attaching a listener does not fire for the
        // page already showing.
        LazyloadPaperActivity.MyOnPageChangeListener onPageChangeListener = new LazyloadPaperActivity.MyOnPageChangeListener();
        //默认调用一次PageSelected
        onPageChangeListener.onPageSelected(currIndex);
        mViewPager.setOnPageChangeListener(onPageChangeListener);
        // isBegin is set only after the adapter and listener are in place.
        isBegin = true;
    }

    /**
     * Derives answerState for subjective questions only, and only when a user id is present. It is
     * r when the annotation score equals the full score, e when it is 0, and h otherwise. The
     * equality test runs first, so a question worth 0 that is marked 0 becomes r. Unlike
     * submitCorrectAnswers, the score is not completed first, so an empty curAnnotationsScore
     * throws NumberFormatException. Objective questions keep their existing state.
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

    @Override
    public void submitPaper(boolean isFinish) {
        LogUtil.e("提交答案+++++++++++++++");
        // The network is checked before anything else, so a tap while offline changes nothing.
        if (!AppUtil.isNetworkAvailable(mContext)) {
            ToastUtil.Toast(mContext, R.string.checkNetwork);
            return;
        }

        // -1 is passed in place of the student position that onSeatNoResponse supplies.
        if (hasUnsavedChanges()) {
            submitCorrectedAnswers(mQuestionList, -1);
        }else {
            Toast("批阅内容不变，不需提交");
        }
    }

    /**
     * Answer states are updated on mQuestionList, but the DTOs are built from list, so they agree
     * only when list holds the same Question objects. Requires teaSubAndClass to be non-null.
     */
    public void submitCorrectAnswers(List<Question> list) {
        ExamResultInfo resultInfo = new ExamResultInfo();
        resultInfo.result = new ExamResultInfo.Result();

        nativeCountScore(resultInfo, list);

        double score = ((ExamResultInfo.Result) resultInfo.result).score;

        for (Question question : mQuestionList) {
            if (!PaperUtil.isZongheti(question)) {
                if (PaperUtil.isSubjectiveQuestion(question)) {//主观题
                    // Score strings are completed and stored back before parsing. "" becomes "0",
                    // "4." becomes "4.0" and ".5" becomes "0.5". A lone "." becomes ".0", which
                    // parses as 0.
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
                    // For judgement questions ("j") the displayed 对/错 is sent as "true"/"false";
                    // any other value goes through unchanged.
                    if ("j".equals(question.getQuestionType())) {
                        if ("错".equals(question.answerSet)) {
                            quesAnswerSet = "false";
                        }
                        if ("对".equals(question.answerSet)) {
                            quesAnswerSet = "true";
                        }
                    }
                    // Null or empty answers are sent as "".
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
                    // Subjective questions report the teacher's annotation score as
                    // recognitionScore; others keep objectScore, which may be null.
                    if (PaperUtil.isSubjectiveQuestion(question)) {
                        recognitionScore = Double.parseDouble(question.curAnnotationsScore);
                    }

                    StudentAnswerDTO studentAnswerDTO = new StudentAnswerDTO(quesScore, answerState, studentUserId,
                            quesAnswerSet, correctFileUrl, indexStatus, answerId, answer, null, templateId, mlType,
                            questionType, recognitionScore, order, manualFileUrl, null);
                    studentAnswerDTOList.add(studentAnswerDTO);
                } else {
                    // For a composite question the child answers are collected first and attached
                    // to the parent DTO. Each child's answerId is sent as its parent id.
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
        // The dialog closes as soon as the request is handed to the presenter, before any reply
        // arrives.
        if (commonDialog != null)
            commonDialog.dismiss();
    }


}
