/*
 * Connects the mutual-evaluation screen to its manager. Each public method passes its ids to the
 * matching manager call and subscribes a DialogObserver bound to mContext. The response goes to
 * the view only while mBaseView is non-null. Every failure shows the same network-error toast, and
 * the view gets no failure callback.
 */
package com.renrofen;

import android.content.Context;

import com.eldavik.MutualEvaluationService;
import com.manager.MutualEvaluationManager;
import com.bravelin.DialogObserver;
import com.view.MutualEvaluationView;

public class MutualEvaluationPresent extends BasePresent<MutualEvaluationView,
        MutualEvaluationManager> {

    public MutualEvaluationPresent(Context context) {
        super(context);
    }

    @Override
    public MutualEvaluationManager privadeManager() {
        // Overrides the base hook; each call returns a fresh manager built on mContext.
        return new MutualEvaluationManager(mContext);
    }

    /**
     * 获取学生评语列表
     */
    public void getStudentAnswerAndCommentList(String paperId, String questionId, String
            markingStudentId, String groupId) {
        // The ids pass through unchanged and in the same order; nothing here checks for null or
        // empty values.
        mManager.getStudentAnswerAndCommentList(paperId, questionId, markingStudentId, groupId)
                .subscribe(new DialogObserver<MutualEvaluationService
                        .StudentAnswerAndCommentResponse>(mContext) {
            @Override
            public void onSuccess(MutualEvaluationService.StudentAnswerAndCommentResponse response) {
                // The view may be null by the time the response arrives, so this check avoids a
                // NullPointerException.
                if(mBaseView!=null){
                    mBaseView.onSuccessGetStudentAnswerAndCommentList(response);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Any Throwable, not only a network error, produces this same toast.
                Toast("网络异常，请检查您的网络");
            }
        });
    }

    /**
     * 点赞
     */
    public void praiseEvaluation(String paperId, String questionId, String markingStudentId,
                                 String groupId, String answerStudentId, String evaluationId) {
        // Takes the same ids as the list call plus answerStudentId and evaluationId, forwarded in
        // this order.
        mManager.praiseMutualEvaluation(paperId, questionId, markingStudentId, groupId,
                answerStudentId, evaluationId).subscribe(new DialogObserver<MutualEvaluationService
                .PraiseEvaluationResponse>(mContext) {
            @Override
            public void onSuccess(MutualEvaluationService.PraiseEvaluationResponse response) {
                if(mBaseView!=null){
                    mBaseView.onSuccessPraiseEvaluation(response);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        });
    }

    /**
     * --互评， 提交评论
     */
    public void submitEvaluation(String paperId, String questionId, String markingStudentId,String groupId,String answerStudentId,String evaluationId, String
            content) {

        // Unlike the other two calls, this observer is also given the text "提交中.." for its dialog.
        mManager.submitMutualEvaluation(paperId, questionId, markingStudentId, groupId,
                answerStudentId, evaluationId, content).subscribe(new DialogObserver<MutualEvaluationService.SubmitEvaluationResponse>(mContext,
                "提交中..") {

            @Override
            public void onSuccess(MutualEvaluationService.SubmitEvaluationResponse response) {
                if(mBaseView!=null){
                    // Delivered through the view's generic onSuccess rather than a dedicated
                    // callback like the other two methods use.
                    mBaseView.onSuccess(response);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        });
    }
}
