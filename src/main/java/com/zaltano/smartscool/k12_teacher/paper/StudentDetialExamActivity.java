/*
 * Shows one student's answers to one exam subject on top of StudentDetialPaperActivity. initParams
 * reads the exam and subject ids from the intent. Both network paths send those ids together with
 * the inherited studentUserId. initNetData requests the question list and checks whether answer
 * pictures were uploaded, and selectStudentAnswerPicture fetches those pictures.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.QuestionPresent;

public class StudentDetialExamActivity extends StudentDetialPaperActivity {

    private String examId;
    private String subjectId;

    @Override
    public void initParams() {
        super.initParams();
        examId = getIntent().getStringExtra("examId");
        subjectId = getIntent().getStringExtra("subjectId");
    }

    @Override
    public void selectStudentAnswerPicture() {
        QuestionPresent.ClassTestService.StudentScoreGeneral studentScoreGeneral = new QuestionPresent.ClassTestService.StudentScoreGeneral();
        studentScoreGeneral.examId = examId;
        studentScoreGeneral.subjectId = subjectId;
        studentScoreGeneral.studentUserId = studentUserId;
        questionPresent.selectStudentExamPicture(this, studentScoreGeneral);
    }

    /**
     * 初始化网络数据
     *
     * @param loadTimes ：加载次数
     */
    @Override
    public void initNetData(int loadTimes) {

        // The same exam, subject and student triple drives both requests, which are issued one
        // after the other.
        ClassTaskListPresent.ClassTestDetailRequestBody requestBody = new ClassTaskListPresent.ClassTestDetailRequestBody(examId, subjectId, studentUserId);

        // 获取试卷题目列表
        questionPresent.getExamQuestionList(requestBody);

        // 查看是否上传过图片
        QuestionPresent.ClassTestService.StudentScoreGeneral studentScoreGeneral = new QuestionPresent.ClassTestService.StudentScoreGeneral();
        studentScoreGeneral.examId = examId;
        studentScoreGeneral.subjectId = subjectId;
        studentScoreGeneral.studentUserId = studentUserId;
        questionPresent.checkStudentExamPicture(this, studentScoreGeneral);
    }

    @Override
    public void openAnswerCardDialog() {
        mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(),
                mFontSize, getShowCata(), "", true);
        // Uses the no-score answer card and passes !isHideAllScore as its score-display flag, so
        // scores show only when isHideAllScore is false.
        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(StudentDetialExamActivity.this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean,
                mViewPager, !isHideAllScore, 0);
    }

}
