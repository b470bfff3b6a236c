/*
 * Shows a paper in a read-only review mode with right answers and analysis visible. initParams
 * reads the job id and paper name from the launching intent, initView creates and attaches the
 * presenter, and initNetData uses both to request the paper detail. Given that response,
 * showPaperResult sets display flags on every question and passes the built result to the base
 * screen's netHandler. The score mode it derives is later passed to the answer card dialog.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperStaticServer;
import com.zaltano.smartscool.k12_teacher.presenter.PaperStaticPresent;

import java.util.List;

import com.view.PaperStaticView;

public class ToViewPaperAcrivity extends LazyloadPaperActivity implements PaperStaticView {

    /**
     * Starts at 0; showPaperResult sets it to 2 for score type "n" and to 1 for "h" or an empty
     * type, and leaves it unchanged for any other value.
     */
    private int scoreMode;
    public PaperStaticPresent presenter;

    public void showPaperResult(ClassTestQuestionListResponse response)
    {
        mIsShowAnalysis = true;
        isShowExplain = true;
        isPopAnswerCard = false;
        if("n".equals(response.scoreType))
        {
            scoreMode = 2;
        }
        else if("h".equals(response.scoreType))
        {
            scoreMode = 1;
        }
        else if(TextUtils.isEmpty(response.scoreType))
        {
            scoreMode = 1;
        }

        final Message message = new Message();
        message.arg1 = 10006;
        final ParadigmModelInfo testModel = new ExamResultInfo();
        ExamResultInfo.Result result = new ExamResultInfo.Result();
        testModel.result = result;
        result.isHideAllScore = true;
        result.paperName = mPaperName;

        List<Question> questions = response.list;

        if(questions == null)
        {
            return;
        }

        // The loop and the result use the sorted list, while the knowledge levels below are
        // applied through response.list.
        questions = PaperUtil.sortQuetion(response.paperQuestionBean, questions);

        // 设置 每道题的分数
        PaperUtil.inputScroe(questions, response.paperQuestionBean);
        // 设置知识点等级
        PaperUtil.inputKnowlodge(response.list, response.knowledges);

        // 设置答案
        for(int i = 0; i < questions.size(); i ++)
        {
            // Plain questions get the flags directly; for questions PaperUtil.isZongheti reports
            // true, the parent gets only isNoScoreMode and each child gets the full set. The flags
            // show right and teacher answers, hide the student answer and bar view, clear
            // teacher-task mode and attach the paper's job id.
            Question question = questions.get(i);
            if(!PaperUtil.isZongheti(question))
            {
                // 设置答案
                question.isHideRightAnswer = false;
                question.isShowStudentAnswer = false;
                question.isNoScoreMode = "n".equals(response.scoreType);
                question.isShowBarView = false;
                question.isTeacherTask = false;
                question.jobId = mJobId;
                PaperUtil.buildRightAnswer(question);
                question.isShowTeacherAnswer = true;
            }else
            {
                // 设置子题的答案
                question.isNoScoreMode = "n".equals(response.scoreType);
                for(Question childQuestion : question.childQuestions)
                {
                    childQuestion.isHideRightAnswer = false;
                    childQuestion.isShowStudentAnswer = false;
                    childQuestion.isNoScoreMode = "n".equals(response.scoreType);
                    childQuestion.isShowBarView = false;
                    childQuestion.isTeacherTask = false;
                    childQuestion.jobId = mJobId;
                    PaperUtil.buildRightAnswer(childQuestion);
                    childQuestion.isShowTeacherAnswer = true;
                }

            }
        }
        // 设置准确位置的得分框
        if(response.paperQuestionBean != null)
        {
            PaperUtil.inputScroe(response.list, response.paperQuestionBean);
            PaperUtil.inputPosition(response.list);
        }
        result.questions = questions;
        result.isHideAllScore = true;
        result.paperQuestionBean = response.paperQuestionBean;
        message.obj = testModel;
        message.what = 0;
        netHandler.sendMessage(message);
    }

    @Override
    public void showAnswerDetail(ClassTestQuestionListResponse response, int circleId, int classId, boolean isTeacherTask) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_resource;
    }

    @Override
    public void onSuccess(BaseListResponse response) {

    }

    @Override
    public void onError(boolean isNetError, String msg) {

    }

    @Override
    public void onNoData(String noData) {

    }

    @Override
    public void initNetData(int resouceId) {
        // Needs presenter from initView and mJobId from initParams to be set first.
        presenter.queryPaperResourceDetailApi(this, new PaperStaticServer.QueryPaperResourceDetailApi(mJobId));
    }

    @Override
    public void initParams() {
        super.initParams();
        // A missing extra leaves the field null.
        mJobId = getIntent().getStringExtra("jobId");
        mPaperName = getIntent().getStringExtra("paperName");
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new PaperStaticPresent(this);
        presenter.onCreate();
        presenter.attachView(this);
        TextView stuName = ( TextView )findViewById( R.id.tv_paper_name );
        stuName.setText( mPaperName );
        // Removes every compound drawable from the title label.
        stuName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

    }

    @Override
    public void openAnswerCardDialog()
    {
        // Opens the card with hide-show mode off.
        openAnswerCardDialog(false);
    }

    @Override
    public void openAnswerCardDialog(boolean hideShowMode) {
        // The paper state is rebuilt from the current display settings on each open, and the card
        // receives the scoreMode set by showPaperResult.
        mPaperStateBean = new PaperStateBean( mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true );
        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, hideShowMode, scoreMode);
    }

    @Override
    public void submitPaper(boolean isPublish) {

    }

}
