/*
 * Retrofit calls for a classroom interactive question: the answer summary for a job, each
 * student's answer to one question, and setting a question's answer. Requests are keyed by jobId,
 * and also by questionId where a single question is meant.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractAskSitution;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractStudentAnswer;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 课堂互动提问：答题情况、学生作答、设置答案
 */
public interface InteractAskService {
    /**
     * Unlike the other two calls, the summary response is not wrapped in BaseResponse.
     */
    @POST("rest/class/teacherInteractionAskSituation")
    Observable<InteractAskSitution> requestAskSitution(@Body AskSitutionBean requestBean);

    @POST("rest/class/teacherInteractionAskDetail")
    Observable<BaseResponse<InteractStudentAnswer>> requestAskDetial(@Body requestAskDetial requestBean);

    @POST("rest/class/setInteractionQuestionAnswer")
    Observable<BaseResponse<ResponseBody>> setQuestionAnswer(@Body SetQuestionAnswerBean requestBean);

    class AskSitutionBean {
        public String jobId;

        public AskSitutionBean(String jobId) {
            this.jobId = jobId;
        }
    }

    /**
     * Has no constructor, so the caller assigns jobId and questionId directly.
     */
    class requestAskDetial {
        public String jobId;
        public String questionId;
    }

    class SetQuestionAnswerBean {
        public String questionId;
        public String jobId;
        public String answer;

        public SetQuestionAnswerBean(String questionId, String jobId, String answer) {
            this.questionId = questionId;
            this.jobId = jobId;
            this.answer = answer;
        }
    }
}
