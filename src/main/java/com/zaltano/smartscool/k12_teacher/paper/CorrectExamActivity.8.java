package com.zaltano.smartscool.k12_teacher.paper;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.dalrilor.bpen.model.PointData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.response.BaseQuestionApiResponse;
import com.response.ClassListResponse;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerCardAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 试卷批改页面。
 */
public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {

    private CorrectExamPresent correctPresenter;

    private String paperId;

    private CommomDialog commonDialog;
    // 教师任教科目及班级信息
    private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
    public ArrayList<String> clickedPositions;
    private Question currentQuestion;
    //答案卡Adapter
    private AnswerCardAdapter questionAdapter;
    private TextView countdownView;
    public boolean canTeacherEntry;
    public ExamBookTmatrix currentBookTmatrix;
    public boolean isDirty = false;

    private ImageView hintImage;
    private boolean allowClear = true;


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
        // States are set on every item of mQuestionList, not on the questions argument. The DTOs
        // below read answerState only after this loop has run.
        for (Question subjectiveItem : this.mQuestionList) {
            if (!PaperUtil.isZongheti(subjectiveItem)) {
                if (PaperUtil.isSubjectiveQuestion(subjectiveItem)) {
                    // An empty score is stored as "0" because Double.parseDouble throws on an
                    // empty string. A null score throws here instead, so subjective items must
                    // carry a non-null curAnnotationsScore.
                    if (subjectiveItem.curAnnotationsScore.isEmpty()) {
                        subjectiveItem.curAnnotationsScore = "0";
                    }

                    // The stored score is rewritten into its canonical form, so the same text is
                    // later parsed into the DTO.
                    if (subjectiveItem.curAnnotationsScore.endsWith(".")) { //处理 2. =》2.0

                        subjectiveItem.curAnnotationsScore = subjectiveItem.curAnnotationsScore + "0";
                    } else if (subjectiveItem.curAnnotationsScore.startsWith(".")) {//处理 .5 =》 0.5
                        subjectiveItem.curAnnotationsScore = "0" + subjectiveItem.curAnnotationsScore;
                    }

                    // The checks run in this order, so a score equal to the full mark gives "r"
                    // even when both are 0. For a 10-point item, 10 gives "r", 0 gives "e", and
                    // 6.5 gives "h". answerScoreString must parse as a number, or this throws
                    // NumberFormatException.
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
                        // Composite children get the same normalization and state rules as
                        // top-level subjective items.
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


        ClassListResponse.DataBean.ClassListBean selectedClassData = MyApplication.getInstance().getCurrentClassBean();
        selectedClassData.getSubjectId();
        selectedClassData.getSubjectNo();



        List<StudentAnswerDTO> answerDTOs = new ArrayList();
        // A null or empty questions argument still submits a request, with an empty answer list.
        if (questions != null && !questions.isEmpty()) {

            for (int dataPosition = 0; dataPosition < questions.size(); ++dataPosition) {


                Question sharedChildQuestions = questions.get(dataPosition);
                if (!PaperUtil.isZongheti(sharedChildQuestions)) {//非综合题

                        String questionId = sharedChildQuestions.questionId;
                        String answerQuestionNoText = String.valueOf(sharedChildQuestions.questionNo);
                        String dataQuestionType = sharedChildQuestions.getQuestionType();
                        String dataOptionSet = sharedChildQuestions.answerSet;
                        // For judgement type "j", only "错" and "对" are mapped to "false" and
                        // "true". Any other answerSet passes through unchanged. Both lines test
                        // the original answerSet, so their order does not matter.
                        if ("j".equals(sharedChildQuestions.getQuestionType())) {
                            dataOptionSet = "错".equals(sharedChildQuestions.answerSet) ? "false" : dataOptionSet;
                            dataOptionSet = "对".equals(sharedChildQuestions.answerSet) ? "true" : dataOptionSet;
                        }
                        // Null or empty answers are sent as "" rather than null.
                        if (TextUtils.isEmpty(dataOptionSet)) {
                            dataOptionSet = "";
                        }

                        String dataDrawAnswerSet = sharedChildQuestions.fileId;
                        Double dataAnswerScore = Double.parseDouble(sharedChildQuestions.answerScoreString);
                        String dataAnswerState = sharedChildQuestions.answerState;
                        String answerCardId = sharedChildQuestions.cardId;
                        String answerParentId = sharedChildQuestions.parentId;
                        String childId = sharedChildQuestions.parentType;
                        String answerType = sharedChildQuestions.getQuestionType();
                        Double objectScore = sharedChildQuestions.objectScore;
                        String correctFileIds = sharedChildQuestions.correctFileIds;
                        String curAnnotationsDesc = sharedChildQuestions.curAnnotationsDesc;//老师改分说明

                        // Objective items send objectScore as the annotation score. Only
                        // subjective items send the teacher's parsed score.
                        Double curAnnotationsScore = objectScore;
                        if (PaperUtil.isSubjectiveQuestion(sharedChildQuestions)) {//主观题
                            curAnnotationsScore = Double.parseDouble(sharedChildQuestions.curAnnotationsScore);
                        }
                        // A non-composite item is sent as one DTO whose child-answer list is null.
                        answerDTOs.add(new StudentAnswerDTO(dataAnswerScore, dataAnswerState, this.studentUserId, dataOptionSet, dataDrawAnswerSet, answerCardId, questionId, curAnnotationsDesc, null, answerParentId,
                                childId, answerType, curAnnotationsScore, answerQuestionNoText, correctFileIds, null));


                } else {//综合题及其子题

                    // Child answers are collected first, so the parent DTO can be built with the
                    // finished list.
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
                        // The composite parent is sent with its own score, state and files, and
                        // its children nest inside it rather than appearing as separate top-level
                        // DTOs.
                        answerDTOs.add(new StudentAnswerDTO(dataAnswerScore, dataAnswerState, this.studentUserId, dataOptionSet, dataDrawAnswerSet, answerCardId, questionId, curAnnotationsDesc, null, answerParentId,
                                childId, answerType, curAnnotationsScore, answerQuestionNoText, correctFileIds, childAnswersBeanList));

                }

            }
        }


        CorrectExamPresent.AnswerCorrectRequestBody requestData = new CorrectExamPresent.AnswerCorrectRequestBody(this.paperId, this.studentUserId, answerDTOs);
        // teaSubAndClass must be set before this runs, or this line throws.
        requestData.subjectId = teaSubAndClass.subjectId;
        correctPresenter.submitAnswerAndCorrect(requestData, finalScore);
        //记录本次批改的学生
        AspLog.e("CorrectExamActivity", "studentUserId:" + studentUserId);

        // The dialog closes as soon as the request is handed to the presenter, without waiting for
        // the result.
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


    @Override
    public void updatePenSetting(boolean isPenConnect) {
        super.updatePenSetting(isPenConnect);
        // Nothing is updated while hintImage is null. The view changes are posted with
        // runOnUiThread so they run on the main thread whatever thread calls this.
        if (null != hintImage) {
            CorrectExamActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPenConnect) {
                        CorrectExamActivity.getPreviewImage(CorrectExamActivity.this).setImageResource(R.drawable.iv_pen_black_connected);
                        CorrectExamActivity.getJumpView(CorrectExamActivity.this).setText("已连接");
                    } else {
                        CorrectExamActivity.getPreviewImage(CorrectExamActivity.this).setImageResource(R.drawable.iv_pen_black);
                        CorrectExamActivity.getJumpView(CorrectExamActivity.this).setText("未连接");
                    }
                }
            });
        }
    }

    @Override
    public void updateQuestionClickState(final Question clickedQuestion) {
        super.updateQuestionClickState(clickedQuestion);
        LogUtil.e("翻页：" + clickedQuestion.position);


        // Only positions above 1 reset isDirty. Positions 0 and 1 leave it as it is.
        if (clickedQuestion.position > 1) {
            isDirty = false;
        }

        PaperFragment subPaperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());

        // The clear button on the current page's fragment is hidden for every subjective question.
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

        // Positions are stored as strings, and a position is added only once. Nothing is added
        // while the list is null or empty. The answer card refreshes only when a new position is
        // recorded.
        if (!CollectionUtil.isEmpty(clickedPositions) && !clickedPositions.contains(String.valueOf(clickedQuestion.position))) {
            clickedPositions.add(String.valueOf(clickedQuestion.position));
            questionAdapter.notifyDataSetChanged();
        }

        currentQuestion = clickedQuestion;

        // This runs last, so without teacher entry the clear button stays hidden whatever the
        // branches above set.
        if (!canTeacherEntry) {
            subPaperFragment.clear.setVisibility(View.GONE);
        }
    }


    /**
     * 将区域的坐标和宽高按 2.8346457（72/25.4，每毫米的点数）缩小换算。
     */
    public void scaleZoneCoordinates(ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean contentTmatrix) {

        // The value is divided as a float and truncated toward zero. For example, x = 283 becomes
        // 283 / 2.8346457 ≈ 99.8, which is stored as 99. The zone is changed in place, so scaling
        // the same zone twice shrinks it twice.
        contentTmatrix.x = (int) (contentTmatrix.x / 2.8346457F);
        contentTmatrix.y = (int) (contentTmatrix.y / 2.8346457F);
        contentTmatrix.w = (int) (contentTmatrix.w / 2.8346457F);
        contentTmatrix.h = (int) (contentTmatrix.h / 2.8346457F);
    }

    //清除当前试卷保存的批改点
    public void clearCorrectedDot() {
        // Saved dots are keyed by paper id at the top level, so only this paper's entry is
        // removed.
        String dotJson = SharedPrefsUserInfo.getInstance().getCorrectDot();
        Type mapType = new TypeToken<HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, List<YSPointData>>>>>() {
        }.getType();

        //将json解析成Map类型
        HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, List<YSPointData>>>> map =
                new Gson().fromJson(dotJson, mapType);
        // Gson returns null for empty JSON input. In that case an empty map is written back, so
        // the stored value becomes "{}".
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
    public void handleTmatrixResponse2(BaseResponse<ExamBookTmatrix> tmatrixResponse) {

        if (!CollectionUtil.isEmpty(tmatrixResponse.data.list)) {
            for (int i = 0; i < tmatrixResponse.data.list.size(); i++) {
                ExamBookTmatrix.TmatrixZoneBean questionInfo = tmatrixResponse.data.list.get(i);
                //题目分数区域
                ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean scoreTmatrixZone = questionInfo.scoreTmatrixZone;
                if (scoreTmatrixZone != null) {
                    // Each zone from a response is scaled exactly once here, and it is tagged with
                    // its question's id.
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
        // This is assigned even when the list is empty. tmatrixResponse.data must not be null,
        // because data.list is read above.
        currentBookTmatrix = tmatrixResponse.data;


    }

    @Override
    public void openAnswerCardDialog(boolean isOpened) {
        super.openAnswerCardDialog(isOpened);
    }


    /**
     * 持有单个笔迹点的异步任务。
     */
    public static class PenPointTask extends AsyncTask<PointData, String, Object> {
        private PointData point;

        public PenPointTask(PointData point) {

            this.point = point;
        }

        public static PointData getPoint(PenPointTask task) {
            return task.point;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_correct_exam;
    }
}
