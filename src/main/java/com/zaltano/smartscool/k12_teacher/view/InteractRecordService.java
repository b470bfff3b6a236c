/*
 * Declares two Retrofit POST endpoints that return RxJava Observables. The first fetches a page of
 * a teacher's interaction history, filtered by subject, class, time range and interaction type.
 * The second fetches the detail of one job. Each request bean is sent as the request body.
 */
package com.zaltano.smartscool.k12_teacher.view;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.InteractRecordDetial;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InteractRecordService {


    /**
     * Every field, the paging values included, is sent as a string.
     */
    class InteractionHistoryRequestBean {
        /**
         * @desc:学科ID
         **/
        public String subjectId;
        /**
         * @desc:班级ID
         **/
        public String classId;
        /**
         * @desc:开始时间
         **/
        public String startTime;
        /**
         * @desc:结束时间
         **/
        public String endTime;
        /**
         * @desc:互动类型
         **/
        public String interType;
        /**
         * @desc:起始页
         **/
        public String startPage;
        /**
         * @desc:每页条数
         **/
        public String pageSize;
    }

    @POST("rest/class/teacherInteractionHistory")
    Observable<InteractRecordBean> queryInteractHistory(@Body InteractionHistoryRequestBean requestBean);


    /**
     * Identifies the single history entry by its job id alone.
     */
    class InteractionHistoryDetialRequestBean {
        /**
         * @desc:教师提问工作ID
         **/
        public String jobId;


        public InteractionHistoryDetialRequestBean(String jobId) {
            this.jobId = jobId;
        }
    }

    @POST("rest/class/teacherInteractionHistoryDetail")
    Observable<BaseResponse< InteractRecordDetial>> queryInteractDetail(@Body InteractionHistoryDetialRequestBean request);


}
