/*
 * Loads a student's challenge records and knowledge-point analysis for one job from two POST
 * endpoints declared in the nested StudentMarkService. Both requests take a JobParticular body,
 * subscribe on io and deliver on the main thread. Challenge records go straight to the fragment
 * passed in. The analysis is wrapped in a BaseListResponse and given to the presenter's view
 * first, and only then is the fragment told to refresh. A false state flag shows the server
 * message, and a failure shows a fixed network-error text.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.ChallengeRecord;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.ChallengeRecordFragment;
import app.studentmark.StudentMarkDetailFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class StudentMarkDetailPresent extends BasePresent<BaseView, StudentMarkDetailPresent.StudentMarkDetailManager> {
    public StudentMarkDetailPresent(Context context) {
        super(context);
    }

    @Override
    public StudentMarkDetailManager privadeManager() {
        // Supplies the manager whose service both request methods reach through mManager.
        return new StudentMarkDetailManager(mContext);
    }

    public class StudentMarkDetailManager extends BaseManager<StudentMarkService> {
        public StudentMarkDetailManager(Context context) {
            super(context);
        }

        @Override
        public StudentMarkService getBaseService() {
            // Builds the nested StudentMarkService below, not a service defined elsewhere.
            return RetrofitHelper.getInstance(mContext).privideServer(StudentMarkService.class);
        }
    }

    /**
     * 挑战记录
     * */
    public void challengeRecord(final ChallengeRecordFragment fragment, StudentMarkService.JobParticular particular) {
        // The fragment is final so the anonymous observer can call it when the response arrives.
        mManager.getBaseService().challengeRecord(particular)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ChallengeRecord>>>(mContext) {
                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ChallengeRecord>> response) {
                        if (response.state) {
                            // The data list is passed through as received, with no null or empty
                            // check here.
                            fragment.showRecords(response.data);
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * 获取学生知识点分析
     */
    public void gradesAnalyse(final StudentMarkDetailFragment fragment, StudentMarkService.JobParticular particular) {

        mManager.getBaseService().gradesAnalyse(particular)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<KnowledeAnalyse>>>(mContext) {
                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<KnowledeAnalyse>> jobExamResultResponse) {
                        if (jobExamResultResponse.state) {
                            BaseListResponse<KnowledeAnalyse> baseListResponse = new BaseListResponse<>();
                            // The total is set to 1 however many analyses come back; only the list
                            // carries the actual entries.
                            baseListResponse.total = 1;
                            baseListResponse.list = jobExamResultResponse.data;
                            // The view receives the list before the fragment refreshes, so the
                            // refresh runs after the new data has been handed over.
                            mBaseView.onSuccess(baseListResponse);
                            fragment.refreshList();
                        } else {
                            Toast(jobExamResultResponse.message);
                        }
                    }
                });
    }

    /**
     * Retrofit endpoints whose paths are relative to the Retrofit base URL; each posts a
     * JobParticular as the request body.
     */
    public interface StudentMarkService {

        @POST("aiJobApi/gradesAnalyse")
        Observable<BaseResponse<List<KnowledeAnalyse>>> gradesAnalyse(@Body JobParticular jobParticular);

        @POST("aiJobApi/challengeRecord")
        Observable<BaseResponse<List<ChallengeRecord>>> challengeRecord(@Body JobParticular jobParticular);

        /**
         * The request body. Fields that a constructor does not set stay null.
         */
        class JobParticular{
            public String jobId;
            public String studentUserId;
            public String aiPaperId;

            public JobParticular(String jobId, String studentUserId) {
                this.jobId = jobId;
                this.studentUserId = studentUserId;
            }

            /**
             * Sets only jobId; studentUserId and aiPaperId stay null.
             */
            public JobParticular(String jobId) {
                this.jobId = jobId;
            }

            /**
             * The only constructor that sets aiPaperId.
             */
            public JobParticular(String jobId, String studentUserId, String aiPaperId) {
                this.jobId = jobId;
                this.studentUserId = studentUserId;
                this.aiPaperId = aiPaperId;
            }
        }
    }




}
