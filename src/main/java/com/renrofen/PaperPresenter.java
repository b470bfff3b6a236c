/*
 * Sends requests about papers and questions to the server and hands the results to a PaperView:
 * replies to student answers, answer and comment lists, exam and job answer details, student
 * answer lists and quick replies. Most presenter methods go through the inner PaperManager, whose
 * fetch methods take a call from mService, run it on the io scheduler and deliver it on the
 * Android main thread. requestExamAnswerDetialApi and saveFastReply instead call getBaseService()
 * and apply the same two schedulers inline. Each presenter method subscribes with a DialogObserver
 * that checks the response and either passes it to the view or shows a toast, and shows the
 * network-error toast when the request fails.
 */
package com.renrofen;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.evnodor.RetrofitHelper;
import com.eldavik.PaperService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.response.ClassTestQuestionListResponse;
import com.view.PaperView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStudentAnswerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class PaperPresenter extends BasePresent<PaperView, PaperPresenter.PaperManager> {

    public PaperPresenter(Context context) {
        super(context);
    }


    /**
     * Returns a new PaperManager tied to this presenter's context.
     */
    @Override
    public PaperManager privadeManager() {
        return new PaperManager(mContext);
    }


    /**
     * A non-static inner class, so each PaperManager instance keeps a reference to the
     * PaperPresenter that created it.
     */
    public class PaperManager extends BaseManager<PaperService> {

        public PaperManager(Context context) {
            super(context);
        }

        /**
         * Builds the PaperService through RetrofitHelper for this context; the presenter also
         * calls this directly for the endpoints the manager does not wrap.
         */
        @Override
        public PaperService getBaseService() {
            return RetrofitHelper.getInstance(mContext).
                    privideServer(PaperService.class);
        }


        //回复学生的答案
        public Observable<PaperCommentBean> fetchStudentComment(PaperService.StudentCommentBean studentCommentBean) {
            // subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) lets subscribers touch views in their callbacks; every fetch
            // method below repeats this pair.
            return mService.requestStudentComment(studentCommentBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // 详情页面答案与评论列表
         public Observable<PaperCommentBean> fetchOtherAnswerAndCommentList(PaperService.QueryOtherAnswerAndCommentBean queryOtherAnswerAndCommentBean) {
            return mService.queryOtherAnswerAndCommentList(queryOtherAnswerAndCommentBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        //试卷答案详情页面
        public Observable<ClassTestQuestionListResponse> fetchJobAnswerDetail(PaperService.QuestionAnswerDetailRequestBean questionAnswerDetailRequestBean) {
            return mService.requestJobAnswerDetialApi(questionAnswerDetailRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        //学生作答答案列表页面
        public Observable<PaperStudentAnswerBean> fetchStudentAnswers(PaperService.QuestionAnswerDetailRequestBean questionAnswerDetailRequestBean) {
            return mService.requestStudentAnswersList(questionAnswerDetailRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Yields the raw ResponseBody rather than a parsed bean, so a caller must read the body
         * itself; no presenter method here subscribes to it.
         */
        public Observable<ResponseBody> updateQuestionClickState(PaperService.QuestionAnswerDetailRequestBean questionAnswerDetailRequestBean) {
            return mService.updateQuestionClickState(questionAnswerDetailRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public void getStudengComment(PaperService.StudentCommentBean studentCommentBean) {
        mManager.fetchStudentComment(studentCommentBean)
                .subscribe(new DialogObserver<PaperCommentBean>(mContext,false) {
                    @Override
                    public void onSuccess(PaperCommentBean paperCommentBean) {
                        // A response that arrives but has its state flag false counts as a
                        // refusal: the server's own message is shown instead of calling the view.
                        if (paperCommentBean.isState()){
                            mBaseView.onCommentAnswerSucceed(paperCommentBean);
                        }else{
                            PaperPresenter.this.Toast(paperCommentBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        PaperPresenter.this.Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 获取题目的答案及评论列表
     */
    public void queryOtherAnswerAndCommentList(PaperService.QueryOtherAnswerAndCommentBean queryOtherAnswerAndCommentBean) {
        mManager.fetchOtherAnswerAndCommentList(queryOtherAnswerAndCommentBean)
                .subscribe(new DialogObserver<PaperCommentBean>(mContext,false) {
                    @Override
                    public void onSuccess(PaperCommentBean paperCommentBean) {
                        // Unlike getStudengComment, only a non-null response is checked here, so
                        // the view also receives responses whose state flag is false.
                        if (paperCommentBean !=null){
                            mBaseView.onStudengQueryCommentAnswerSucceed(paperCommentBean);
                        }else{
                            ToastUtil.Toast(mContext,paperCommentBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    public void requestExamAnswerDetialApi(PaperService.QuestionAnswerDetailRequestBean paperAnswerDetialBean) {
        // Goes straight to the service rather than through a manager fetch method, so the io and
        // main-thread schedulers have to be set here.
        mManager.getBaseService().requestExamAnswerDetialApi(paperAnswerDetialBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<ClassTestQuestionListResponse>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast.makeText(mContext,"网络异常，请检查您的网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ClassTestQuestionListResponse o) {
                        // The view is called only when the response and its list are both present;
                        // a response without a list gets the system-error toast instead.
                        if (o!=null && o.list !=null){
                            mBaseView.onGetQuestionStatic(o);
                        }else{
                            Toast.makeText(mContext,"系统异常",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void requestJobAnswerDetialApi(PaperService.QuestionAnswerDetailRequestBean paperAnswerDetialBean) {
        // Uses the same request bean type and the same view callback, onGetQuestionStatic, as
        // requestExamAnswerDetialApi, so the view cannot tell from the callback which endpoint
        // answered.
        mManager.fetchJobAnswerDetail(paperAnswerDetialBean)
                .subscribe(new DialogObserver<ClassTestQuestionListResponse>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast.makeText(mContext,"网络异常，请检查您的网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ClassTestQuestionListResponse o) {
                        if (o !=null && o.list !=null){
                            mBaseView.onGetQuestionStatic(o);
                        }else{
                            Toast.makeText(mContext,"系统异常",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void requestStudentAnswers(PaperService.QuestionAnswerDetailRequestBean questionAnswerDetailRequestBean) {
        mManager.fetchStudentAnswers(questionAnswerDetailRequestBean)
                .subscribe(new DialogObserver<PaperStudentAnswerBean>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(PaperStudentAnswerBean classEntity) {
                        // Needs both a non-null response and a true state flag before the answers
                        // reach onGetStudentAnswers.
                        if (classEntity!=null && classEntity.isState()){
                            mBaseView.onGetStudentAnswers(classEntity);
                        }else{
                            ToastUtil.Toast(mContext,classEntity.getMessage());
                        }
                    }
                });
    }


    /**
     * The clicked view is carried through to onSaveFastReplySuccess so the caller knows which
     * control the saved reply belongs to; this is the only call here built with the one-argument
     * DialogObserver constructor.
     */
    public void saveFastReply(View view,
                              PaperService.QuickCorrectContent quickCorrectContent){
        mManager.getBaseService().saveQuickCorrectContent(quickCorrectContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        PaperPresenter.this.Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // state and message are read as public fields of BaseResponse here, where
                        // the other methods use isState() and getMessage() on their beans.
                        if (baseResponse.state){
                            mBaseView.onSaveFastReplySuccess(view);
                        }else {
                            PaperPresenter.this.Toast(baseResponse.message);
                        }
                    }
                });
    }



}
