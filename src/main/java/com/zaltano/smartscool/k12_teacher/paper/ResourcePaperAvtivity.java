/*
 * Shows the teacher a resource paper's questions with right answers and analysis, without
 * answering. initParams reads the paper name, resource id, screen-sharing flag and analysis flag
 * from the intent and attaches a QuestionPresent. initNetData shows loading and requests the
 * question list by resource id. onSuccess sorts and prepares the questions, wraps them in an
 * ExamResultInfo and posts it to netHandler. When screen sharing is requested, onResume and onStop
 * toggle the app's recording flag unless projection is already granted.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.MyApplication;
import com.response.BaseQuestionApiResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.presenter.QuestionPresent;

import java.util.ArrayList;
import java.util.List;

public class ResourcePaperAvtivity extends LazyloadPaperActivity implements QuestionPresent.QuestionView {
    private QuestionPresent presenter;
    private boolean needSyncScreen;//是否需要共享屏幕
    private String resourceId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_resource;
    }

    @Override
    public void initNetData(int what) {
        // The loading dialog shown here is closed by onSuccess, onError or onNoData, whichever
        // callback arrives.
        loadingHandler.sendEmptyMessage(R.id.doGetting);
        presenter.getQuestionList(null, resourceId, null);
    }

    @Override
    public void initParams() {
        super.initParams();
        // The answer card is not popped up automatically once the questions load.
        isPopAnswerCard = false;
        mPaperName = getIntent().getStringExtra("mPaperName");
        resourceId = getIntent().getStringExtra("resourceId");
        needSyncScreen = getIntent().getBooleanExtra("needSyncScreen", false);
        // Defaults to true, so analysis is shown unless the caller turns it off.
        mIsShowAnalysis = getIntent().getBooleanExtra("mIsShowAnalysis", true);
        presenter = new QuestionPresent(this);
        presenter.onCreate();
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        super.initView();
        //把笔清隐藏
        findViewById(R.id.ll_pen_setting).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped only if initParams created it.
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onSubmitAnswerSucceed(BaseQuestionApiResponse response) {

    }

    @Override
    public void onSubmitAnswerError(String msg) {

    }

    @Override
    public void onError(boolean bLoading, String msg) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, msg);
    }

    //------------------------------------------ 同屏相关 ------------------------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        //同屏
        if (needSyncScreen) {
            // Recording is switched on while the screen is visible and off again in onStop. When
            // projection is already granted, the flag is left untouched in both places.
            if (!MyApplication.isProjectionGranted()) {
                MyApplication.setRecording(true);
            }
        }
    }

    @Override
    public void onStop() {
        //同屏
        if (needSyncScreen) {
            if (!MyApplication.isProjectionGranted()) {
                MyApplication.setRecording(false);
            }
        }
        super.onStop();
    }

    @Override
    public void onNoData(String msg) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, msg);
    }


    @Override
    public void submitPaper(boolean isTimeOut) {

    }

    @Override
    public void onCommentAnswerSucceed(PaperCommentBean paperCommentBean, int index, int score) {

    }

    @Override
    public void onAnnotationsSucceed(QuestionAnnotationsResponse response) {

    }

    @Override
    public void onAnnotationsError(String msg) {

    }

    @Override
    public void openAnswerCardDialog() {
        openAnswerCardDialog(false);
    }

    @Override
    public void onSuccess(ClassTestQuestionListResponse response) {
        // A non-empty server message is shown as a toast even when the load succeeds.
        if (!TextUtils.isEmpty(response.message)) {
            Toast.makeText(ResourcePaperAvtivity.this, response.message, Toast.LENGTH_SHORT).show();
        }
        Message msg = new Message();
        msg.arg1 = 10006;
        ParadigmModelInfo model = new ExamResultInfo();
        model.result = new ExamResultInfo.Result();
        ((ExamResultInfo.Result) model.result).paperName = mPaperName;
        // A null list becomes an empty one, so the pager still receives a model with no questions.
        // Otherwise the list is replaced in place by the order sortQuetion returns.
        if (response.list == null) {
            response.list = new ArrayList<>();
        } else {
            List<Question> questions = PaperUtil.sortQuetion(response.paperQuestionBean, response.list);
            response.list.clear();
            response.list.addAll(questions);
        }


        // Unlike the statistics screen, isTeacherTask is false here, and the top-level question
        // always gets its right answer built, composite or not.
        if (response.list != null) {
            for (Question t1 : response.list) {
                t1.isHideRightAnswer = false;
                t1.isShowStudentAnswer = false;
                t1.isTeacherTask = false;
                PaperUtil.buildRightAnswer(t1);
                t1.isShowTeacherAnswer = true;
                // Children of a composite question get the same flags and built answers as the
                // parent.
                if (PaperUtil.isZongheti(t1)) {
                    for (Question t : t1.childQuestions) {
                        t.isHideRightAnswer = false;
                        t.isShowStudentAnswer = false;
                        t.isTeacherTask = false;
                        PaperUtil.buildRightAnswer(t);
                        t.isShowTeacherAnswer = true;
                    }

                }
                // rebuildInfo runs on each top-level question only after its children have been
                // prepared.
                PaperUtil.rebuildInfo(t1);
            }
        }
        // Scores and positions are written, and the paper structure attached, only when the
        // response includes paperQuestionBean.
        if (response.paperQuestionBean != null) {
            PaperUtil.inputScroe(response.list, response.paperQuestionBean);
            PaperUtil.inputPosition(response.list);
            ((ExamResultInfo.Result) model.result).paperQuestionBean = response.paperQuestionBean;
        }

        ((ExamResultInfo.Result) model.result).isHideAllScore = true;
        ((ExamResultInfo.Result) model.result).questions = response.list;
        // No what is set, so netHandler sees the Message default of 0.
        msg.obj = model;
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }
}
