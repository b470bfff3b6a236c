/*
 * Loads the completion detail for one file of a job and passes it to the view.
 * requestJobFileDetail asks the inner manager for an observable. The manager wraps jobId and
 * fileId in a JobRequestBody and posts it with JobFileDetailService on the io scheduler,
 * delivering on the main thread. The observer shows no loading dialog, forwards the response to
 * the view's onSuccess, and shows a network-error toast on any failure.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.response.JobCompleteResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.JobFileDetailService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JobFileDetailPresent extends BasePresent<JobFileDetailPresent.JobFileDetailView,JobFileDetailPresent.JobFileDetailManager> {

    /**
     * Holds the last observable built by the manager and is overwritten on each request.
     */
    private Observable observable;
    public JobFileDetailPresent(Context mContext) {
        super(mContext);
    }

    @Override
    public JobFileDetailPresent.JobFileDetailManager privadeManager() {
        return new JobFileDetailManager(mContext);
    }

    /**
     * Any failure gives the same toast and the view receives no callback.
     */
    public void requestJobFileDetail(String jobId,String fileId){
        final DialogObserver dialogObserver = new DialogObserver<JobCompleteResponse>(mContext,false) {

            @Override
            public void onSuccess(JobCompleteResponse result) {
                mBaseView.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        };
        ((JobFileDetailManager)mManager).requestJobFileDetailApi(jobId,fileId)
                .subscribe(dialogObserver);
    }

    public class JobFileDetailManager extends BaseManager<JobFileDetailService>{

        public JobFileDetailManager(Context mContext) {
            super(mContext);
        }

        @Override
        public JobFileDetailService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(JobFileDetailService.class);
        }

        /**
         * jobId and fileId go into JobRequestBody in that argument order.
         */
        public Observable<JobCompleteResponse> requestJobFileDetailApi(String jobId,String fileId) {
            JobRequestBody jobRequestBody = new JobRequestBody(jobId,fileId);
            observable = mService.requestJobCompleteApi(jobRequestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

    }

    /**
     * View contract that receives a JobCompleteResponse through onSuccess.
     */
    public interface JobFileDetailView extends BaseView<JobCompleteResponse>{}
}
