/*
 * Paper screen for a homework job, built on LazyloadPaperActivity. startJobPaper packs the launch
 * extras with paper type 6. initNetData requests the graded result when analysis is shown and the
 * question list otherwise, each under its own request code for netHandler. submitAnswer and
 * submitPaper both send answers through ApiJob.answerSubmit, told apart by the flag argument 0 or
 * 1 and by request codes 2009 and 2003.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiJob;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;

public class JobPaperActivity extends LazyloadPaperActivity {

    private static final String TAG = "JobPaperActivity";

    public static void startJobPaper(Activity activity, int subjectId, String jobId, String paperId, String cardId
            , String paperName, String useFor, boolean isShowAnalysis, int requestCode) {
        Intent intent = new Intent(activity, JobPaperActivity.class);
        intent.putExtra("paperType", 6);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("jobId", jobId);
        intent.putExtra("paperId", paperId);
        intent.putExtra("cardId", cardId);
        intent.putExtra("isShowAnalysis", isShowAnalysis);
        intent.putExtra("useFor", useFor);
        intent.putExtra("paperName", paperName);
        // The result returns to the caller's onActivityResult under the given requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initNetData(int type) {
        // The loading message goes out before either request; the reply reaches netHandler tagged
        // 10007 or 10006.
        loadingHandler.sendEmptyMessage(R.id.doGetting);
        if (isShowAnalysis()) { // 查看解析
            ApiJob.getInstance().getPaperResult(mContext, netHandler, mSessionId, mJobId, 10007);
        } else {
            ApiJob.getInstance().questionListGet(mContext, netHandler, mSessionId, mJobId, mPaperId, mUseFor, isShowAnalysis(), 10006);
        }
    }

    @Override
    public void initParams() {
        super.initParams();
    }

    @Override
    public void sendUmengMsg() {
        // Set before the base call so that the call sees it; useFor "A" gives "PT_JOB_A".
        moudleName = "PT_JOB_" + mUseFor;
        super.sendUmengMsg();
    }

    @Override
    public void submitAnswer() {
        super.submitAnswer();
        try {
            // A missing job id is only logged here; the check below then returns.
            if (TextUtils.isEmpty(mJobId)) {
                AspLog.e(TAG, " server have something problem...");
            }
            // Nothing is sent without job and card ids, when PaperUtil finds the answers empty, or
            // in analysis mode.
            if (TextUtils.isEmpty(mJobId) || TextUtils.isEmpty(mCardId) || PaperUtil.isEmptyAnswer(mQuestionList)
                    || isShowAnalysis()) {
                return;// 空答案不用提交
            }
            // 更新小题的数据
            oldIndex = currIndex;
            updateQuestion();
            ApiJob.getInstance().answerSubmit(mContext, netHandler, mSessionId, mJobId, mCardId, mQuestionList, 0, 2009);
        } catch (Exception e) {
            // Any exception on the way is reported instead of thrown.
            reportPaperActivityError(e);
        }
    }

    @Override
    public void submitPaper(boolean isFade) {
        // The stop flag is set before the network check, so it stays set even when a missing
        // network aborts the submission.
        mStopTread = true;// 交卷结束标识
        if (!AppUtil.isNetworkAvailable(mContext)) {
            ToastUtil.Toast(mContext, R.string.checkNetwork);
            return;
        }
        // isFade only decides whether the loading message is posted; the submission is sent either
        // way.
        if (isFade) {
            Message msg = new Message();
            msg.what = R.id.doGetting;
            loadingHandler.sendMessage(msg);
        }

        ApiJob.getInstance().answerSubmit(mContext, netHandler, mSessionId, mJobId, mCardId, mQuestionList, 1, 2003);
    }

}
