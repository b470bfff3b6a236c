/*
 * Declares one Retrofit POST endpoint that sends a JobRequestBody and emits the in-class job
 * completion statistics as a JobCompleteResponse through an RxJava Observable.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.response.JobCompleteResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation from the annotations, and the request is sent only when
 * the returned Observable is subscribed.
 */
public interface JobFileDetailService {

    /**
     * 在课堂作业完成情况
     * @param classTaskListRequestBean
     * @return
     */
    @POST("inclass/doJobStatisticalListApi")
    Observable<JobCompleteResponse> requestJobCompleteApi(@Body JobRequestBody classTaskListRequestBean);
}
