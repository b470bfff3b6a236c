/*
 * Loads a file-type job submission and sends a teacher's annotation of it, and also saves
 * quick-reply correction text. The manager turns the string arguments into request beans and posts
 * them with JobFileAnnotationService on the io scheduler, delivering results on the main thread.
 * The detail result goes to the view's onSuccess and the annotation result to onSuccessAnnotation.
 * Failures in all three calls only produce a network-error toast. saveFastReply uses the manager's
 * service directly and reports success to the context only when that context is a
 * FileJobAnnotationActivity.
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
import com.zaltano.smartscool.k12_teacher.entity.natives.FileJobAnnotationRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.FileJobRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.response.FileJobResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.JobFileAnnotationService;
import com.zaltano.smartscool.k12_teacher.teach.homework.FileJobAnnotationActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JobFileAnnotationPresent extends BasePresent<JobFileAnnotationPresent.JobFileAnnotationView,JobFileAnnotationPresent.JobFileAnnotationManager> {

    /**
     * Overwritten by whichever manager request ran last.
     */
    private Observable observable;
    public JobFileAnnotationPresent(Context mContext) {
        super(mContext);
    }

    @Override
    public JobFileAnnotationPresent.JobFileAnnotationManager privadeManager() {
        return new JobFileAnnotationManager(mContext);
    }

    /**
     * No loading dialog is shown. The five strings are passed unchanged into
     * FileJobAnnotationRequestBean, and the response goes to onSuccessAnnotation so the view can
     * tell it apart from a detail load.
     */
    public void requestJobFileAnnotation(String jobId,String fileId,String submitId,String fileUrl,String paths){
        final DialogObserver dialogObserver = new DialogObserver<FileJobResponse>(mContext,false) {

            @Override
            public void onSuccess(FileJobResponse result) {
                mBaseView.onSuccessAnnotation(result);
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        };
        ((JobFileAnnotationManager)mManager).requestJobFileAnnotationApi(jobId,fileId,submitId,fileUrl,paths)
                .subscribe(dialogObserver);
    }

    /**
     * Success goes to the plain onSuccess callback; the annotation request uses the other one.
     */
    public void requestJobFileDetail(String jobId,String fileId){
        final DialogObserver dialogObserver = new DialogObserver<FileJobResponse>(mContext,false) {

            @Override
            public void onSuccess(FileJobResponse result) {
                mBaseView.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        };
        ((JobFileAnnotationManager)mManager).requestJobFileDetailApi(jobId,fileId)
                .subscribe(dialogObserver);
    }


    public class JobFileAnnotationManager extends BaseManager<JobFileAnnotationService>{

        public JobFileAnnotationManager(Context mContext) {
            super(mContext);
        }

        @Override
        public JobFileAnnotationService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(JobFileAnnotationService.class);
        }

        /**
         * Builds the annotation body, then subscribes on the io scheduler and observes on the main
         * thread.
         */
        public Observable<FileJobResponse> requestJobFileAnnotationApi(String jobId,String fileId,String submitId,String fileUrl,String paths) {
            FileJobAnnotationRequestBean jobRequestBody = new FileJobAnnotationRequestBean(jobId,fileId,submitId,fileUrl,paths);
            observable = mService.requestFileJobAnnotationApi(jobRequestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Same scheduling as the annotation call, using the two-field FileJobRequestBean.
         */
        public Observable<FileJobResponse> requestJobFileDetailApi(String jobId,String fileId) {
            FileJobRequestBean jobRequestBody = new FileJobRequestBean(jobId,fileId);
            observable = mService.requestFileJobApi(jobRequestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

    }

    /**
     * The view argument is carried through the callback unchanged so the activity knows which
     * control triggered the save.
     */
    public void saveFastReply(View view, PaperService.QuickCorrectContent fragmentRequestModel) {
        mManager.getBaseService().saveQuickCorrectContent(fragmentRequestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onSuccess(BaseResponse result) {
                // When state is true and the context is not a FileJobAnnotationActivity, nothing
                // happens.
                if (result.state) {
                    if(mContext instanceof FileJobAnnotationActivity){
                        ((FileJobAnnotationActivity)mContext).onSaveFastReplySuccess(view);
                    }
                } else {
                    Toast(result.message);
                }
            }

            // Failures are only toasted; no callback.
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        });
    }

    /**
     * Adds a second success callback for annotation results beside the inherited onSuccess for
     * detail results.
     */
    public interface JobFileAnnotationView extends BaseView<FileJobResponse>{
        void onSuccessAnnotation(FileJobResponse result);
    }
}
