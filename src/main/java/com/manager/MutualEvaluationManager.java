/*
 * Wraps the peer-evaluation requests. Each public method packs its ids, and for submit the comment
 * text, into the matching request bean, passes it to the service interface, and returns the
 * resulting Observable. The request runs on the io scheduler and results arrive on the Android
 * main thread. The service object comes from RetrofitHelper once, while the BaseManager
 * constructor runs, and every request method reuses it through mService.
 */
package com.manager;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.eldavik.MutualEvaluationService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MutualEvaluationManager extends BaseManager<MutualEvaluationService> {


    public MutualEvaluationManager(Context context) {
        super(context);
    }

    @Override
    public MutualEvaluationService getBaseService() {
        // Called from the BaseManager constructor after mContext is set, so mService is ready
        // before any request method can run.
        MutualEvaluationService service = RetrofitHelper.getInstance(mContext).privideServer(MutualEvaluationService.class);
        return service;
    }

    /**
     * 获取学生答案和评论列表
     *
     * @param bankExamId 试卷id
     * @param studentId  学生id
     * @param questionId 题目id
     */
    public Observable<MutualEvaluationService.StudentAnswerAndCommentResponse> getStudentAnswerAndCommentList(String bankExamId, String studentId, String questionId, String subjectId) {
        // Arguments go into the bean by position, so changing the parameter order changes which
        // field each id fills.
        MutualEvaluationService.StudentAnswerAndCommentRequestBean bean = new MutualEvaluationService.StudentAnswerAndCommentRequestBean(bankExamId, studentId, questionId, subjectId);

        return mService.getStudentAnswerAndCommentList(bean)
                //@Observable.subscribeOn规定被观察者执行任务的线程、后续操作的线程也在此处间接指定
                .subscribeOn(Schedulers.io())
                // 指定主线程
                //@Observable.observeOn指定观察者的线程、即线程切换（生产者/被观察者保持原线程工作、但是通知回调会切换线程）
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 表扬互评
     *
     * @param bankExamId   试卷id
     * @param studentId    学生id
     * @param questionId   题目id
     * @param mEvaluationId 评论id
     * @param answerId     答案id
     */
    public Observable<MutualEvaluationService.PraiseEvaluationResponse> praiseMutualEvaluation(String bankExamId, String studentId, String questionId, String mEvaluationId, String answerId, String subjectId) {
        // Built from six ids in signature order; swapping mEvaluationId and answerId here would
        // send each value in the other's field without any compile error, since both are strings.
        MutualEvaluationService.PraiseEvaluationRequestBean bean = new MutualEvaluationService.PraiseEvaluationRequestBean(bankExamId, studentId, questionId, mEvaluationId, answerId, subjectId);

        return mService.praiseMutualEvaluation(bean)
                //@Observable.subscribeOn规定被观察者执行任务的线程、后续操作的线程也在此处间接指定
                .subscribeOn(Schedulers.io())
                // 指定主线程
                //@Observable.observeOn指定观察者的线程、即线程切换（生产者/被观察者保持原线程工作、但是通知回调会切换线程）
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交评论
     *
     * @param bankExamId    试卷id
     * @param studentId     学生id
     * @param questionId    题目id
     * @param mEvaluationId 评论id
     * @param answerId      答案id
     * @param evaluation    评论内容
     */
    public Observable<MutualEvaluationService.SubmitEvaluationResponse> submitMutualEvaluation(String bankExamId, String studentId, String questionId, String mEvaluationId, String answerId, String subjectId, String evaluation) {
        // evaluation, the comment text, goes last in the bean, after the same six ids used for
        // praise.
        MutualEvaluationService.SubmitEvaluationRequestBean bean = new MutualEvaluationService.SubmitEvaluationRequestBean(bankExamId, studentId, questionId, mEvaluationId, answerId, subjectId, evaluation);

        return mService.submitMutualEvaluation(bean)
                //@Observable.subscribeOn规定被观察者执行任务的线程、后续操作的线程也在此处间接指定
                .subscribeOn(Schedulers.io())
                // 指定主线程
                //@Observable.observeOn指定观察者的线程、即线程切换（生产者/被观察者保持原线程工作、但是通知回调会切换线程）
                .observeOn(AndroidSchedulers.mainThread());
    }
}
