/*
 * Fetches the details of one AI job and shows them. getJobParticularsById posts a JobParticular to
 * aiJobApi/getJobParticularsById through the service that the nested manager obtains from
 * RetrofitHelper. It runs the call on the IO scheduler and handles the result on the main thread.
 * On state true the data goes straight to the AiTaskDetialActivity held in mContext; otherwise the
 * server's message is shown as a toast.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.JobParticularsResult;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.teach.homework.AiTaskDetialActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class AiTaskPresent extends BasePresent<BaseView, AiTaskPresent.AiTaskManager> {

    public interface AiTaskService {
        @POST("aiJobApi/getJobParticularsById")
        Observable<BaseResponse<JobParticularsResult>> getJobParticularsById(@Body AiTaskService.JobParticular jobParticular);

        class JobParticular {
            public String jobId;
            public String studentUserId;

            /**
             * The one-argument form leaves studentUserId null.
             */
            public JobParticular(String jobId) {
                this.jobId = jobId;
            }

            public JobParticular(String jobId, String studentUserId) {
                this.jobId = jobId;
                this.studentUserId = studentUserId;
            }
        }
    }

    public class AiTaskManager extends BaseManager<AiTaskService> {

        public AiTaskManager(Context context) {
            super(context);
        }

        @Override
        public AiTaskService getBaseService() {
            // Looks the service up through RetrofitHelper on every call rather than holding it in
            // a field.
            return RetrofitHelper.getInstance(mContext).privideServer(AiTaskService.class);
        }
    }

    public AiTaskPresent(Context context) {
        super(context);
    }

    @Override
    public AiTaskManager privadeManager() {
        return new AiTaskManager(mContext);
    }

    /**
     * 获取Job任务的详情
     */
    public void getJobParticularsById(AiTaskService.JobParticular jobParticular) {
        // Precondition: mContext must be an AiTaskDetialActivity, or the cast in onSuccess throws
        // ClassCastException. A network failure shows only a toast and leaves the screen
        // unchanged.
        mManager.getBaseService()
                .getJobParticularsById(jobParticular)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<JobParticularsResult>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<JobParticularsResult> baseResponse) {
                        if (baseResponse.state) {
                            ((AiTaskDetialActivity)mContext).bindJobParticulars(baseResponse.data);
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }
}
