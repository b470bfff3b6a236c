/*
 * Drives the exam-correction screen's network calls: each public presenter method builds a
 * DialogObserver, asks the inner manager for an Observable that runs on an io thread and reports
 * on the Android main thread, then subscribes, so results reach the ExamCorrectView or, for quick
 * replies, the calling fragment. The manager wraps ids into request beans, calls
 * ExamCorrectService and stores each chain it builds in the presenter's shared observable field.
 * Failures mostly show a toast saying the network is abnormal and to check it; the
 * teacher-correction request instead passes that text to the view's onError.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.view.View;

import com.evnodor.RetrofitHelper;
import com.eldavik.PaperService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamAnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamAnswerRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamTeacherCorrectRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamAnswerResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamTeacherCorrectResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ExamCorrectService;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.paper.ExamCorrectFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamCorrectPresent extends BasePresent<ExamCorrectPresent.ExamCorrectView, ExamCorrectPresent.ExamCorrectManager> {
    /**
     * Holds the last request chain built by a manager method; each manager call overwrites it, and
     * because the manager is an inner class it writes the field directly.
     */
    private Observable observable;

    public ExamCorrectPresent(Context context) {
        super(context);
    }

    /**
     * Fetches the answer for one question on an answer card; only a successful response reaches
     * the view, while a failure shows a toast and nothing else.
     */
    public void requestExamAnswer(String cardId,String questionId) {
        DialogObserver<ExamAnswerResponse> o = new DialogObserver<ExamAnswerResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ExamAnswerResponse response) {
                mBaseView.onExamAnswer(response);
            }
        };

        mManager.requestExamAnswerApi(cardId,questionId).subscribe(o);
    }

    /**
     * Saves the teacher's correction. When the server reports state true, the view is told, and
     * the server message is toasted only if isToast is true; for example, isToast false saves
     * silently but still calls onSuccessSaveCorrect with false. When state is false, the message
     * is toasted and the view is not called.
     */
    public void requestExamSaveCorrect(boolean isToast,ExamAnswerBean bean) {
        DialogObserver<BaseResponse> o = new DialogObserver<BaseResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if(response.state){
                    if(isToast){
                        Toast(response.message);
                    }
                    mBaseView.onSuccessSaveCorrect(response,isToast);
                }else{
                    Toast(response.message);
                }
            }
        };

        mManager.requestExamSaveCorrectApi(bean).subscribe(o);
    }

    public void requestExamTeacherCorrect(String cardId,String questionId) {
        DialogObserver<ExamTeacherCorrectResponse> o = new DialogObserver<ExamTeacherCorrectResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
               // Unlike the other requests, a failure here is routed to the view's onError with
               // false rather than shown as a toast, so the view decides how to present the failed
               // load.
               mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ExamTeacherCorrectResponse response) {
                mBaseView.onExamTeacherCorrect(response);
            }
        };

        mManager.requestExamTeacherCorrectApi(cardId,questionId).subscribe(o);
    }

    /**
     * Saves quick-correction text. It skips the manager's wrapper methods, so it applies the io
     * and main-thread scheduling itself, and it reports a successful save to the given fragment
     * along with the clicked view instead of to mBaseView.
     */
    public void saveFastReply(ExamCorrectFragment fragment,View clickView,PaperService.QuickCorrectContent content) {
        // getBaseService asks RetrofitHelper for a service on each call rather than reusing
        // mService.
        mManager.getBaseService()
                .saveQuickCorrectContent(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            fragment.onSaveFastReplySuccess(clickView);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Loads the review-paper list for a job; the view receives the response as a BaseResponse
     * wrapping ReviewPaperListBean.
     */
    public void selectJobExamTeacherCorrect(String jobId) {
        // raw type: the manager's observable is declared with a different element type
        DialogObserver o = new DialogObserver<BaseResponse<ReviewPaperListBean>>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<ReviewPaperListBean> response) {
                 mBaseView.onSelectJobExamTeacherCorrect(response);
            }
        };

        mManager.selectJobExamTeacherCorrect(jobId).subscribe(o);
    }


    /**
     * Base-presenter hook that supplies the manager; each call builds a new ExamCorrectManager
     * bound to the presenter's context.
     */
    @Override
    public ExamCorrectPresent.ExamCorrectManager privadeManager() {
        return new ExamCorrectManager(mContext);
    }

    /**
     * Non-static inner class, so it can store into the presenter's observable field; it turns ids
     * into request beans and adds thread scheduling around each ExamCorrectService call.
     */
    public class ExamCorrectManager extends BaseManager<ExamCorrectService> {

        public ExamCorrectManager(Context mContext) {
            super(mContext);
        }

        public Observable<ExamAnswerResponse> requestExamAnswerApi(String cardId,String questionId) {
            ExamAnswerRequestBean bean = new ExamAnswerRequestBean(cardId,questionId);
            // Work is subscribed on Schedulers.io() and delivered on the Android main thread, so
            // the observer callbacks in the presenter can touch views and show toasts.
            observable = mService.requestExamAnswerApi(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Sends the bean exactly as given; unlike the other calls, no request bean is built here.
         */
        public Observable<BaseResponse> requestExamSaveCorrectApi(ExamAnswerBean bean) {
            observable = mService.requestExamSaveCorrectApi(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return  observable;
        }

        public Observable<ExamTeacherCorrectResponse> requestExamTeacherCorrectApi(String cardId,String questionId) {
            ExamTeacherCorrectRequestBean bean = new ExamTeacherCorrectRequestBean(cardId,questionId);
            observable = mService.requestExamTeacherCorrectApi(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        @Override
        public ExamCorrectService getBaseService() {
            // Obtains the service through the RetrofitHelper instance for this context.
            return RetrofitHelper.getInstance(mContext).privideServer(ExamCorrectService.class);
        }

        public Observable<ExamAnswerResponse> selectJobExamTeacherCorrect(String jobId) {
            // The request bean type is taken from ReviewPaperService, while the call itself goes
            // to ExamCorrectService.
            ReviewPaperService.SelectJobExamBean bean = new ReviewPaperService.SelectJobExamBean(jobId);
            observable = mService.selectJobExamTeacherCorrect(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
    }

    /**
     * Callbacks the presenter uses to hand results to the screen; onError, used for failed
     * teacher-correction loads, is not declared here and comes from BaseView.
     */
    public interface ExamCorrectView extends BaseView<BaseResponse> {
        void onExamAnswer(ExamAnswerResponse response);

        void onSuccessSaveCorrect(BaseResponse baseResponse,boolean isToast);

        void onExamTeacherCorrect(ExamTeacherCorrectResponse response);

        void  onSelectJobExamTeacherCorrect(BaseResponse<ReviewPaperListBean> response);
    }


}
