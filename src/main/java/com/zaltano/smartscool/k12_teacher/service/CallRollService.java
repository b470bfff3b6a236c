/*
 * Retrofit call that praises a student during class roll call. It POSTs the request bean and
 * returns the raw ResponseBody, so the caller must parse the reply itself.
 */
package com.zaltano.smartscool.k12_teacher.service;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 课堂点名：为学生点赞
 */
public interface CallRollService {
    @POST("rest/class/praiseStudent")
    Observable<ResponseBody> praiseStudent(@Body PraiseStudentRequestBean requestBean);

    class PraiseStudentRequestBean {
        public String jobId;
        public String classId;
        public String userId;
        public String studentUserId;
    }
}
