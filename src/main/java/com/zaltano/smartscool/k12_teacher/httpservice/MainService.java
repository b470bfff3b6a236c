/*
 * Defines the POST endpoints used by the main screen: class list, logged-in user info, quick-reply
 * texts, and school year and term lists, each returned as an RxJava Observable built by Retrofit.
 * Request bodies come from other types (a presenter bean and a VersionService bean), or are any
 * Object for the quick-reply and year/term calls. Paths without a leading slash resolve under the
 * base URL's path, while "/user/getSchoolYearAndTerm" resolves from the host root.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.eldavik.VersionService;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 主页Api
 */
public interface MainService {
    /**
     * 获取班级
     * @param classListRequestBean
     * @return
     */
    @POST("rest/class/classList")
    Observable<ClassListResponse> getClassList(@Body ClassTaskListPresent.ClassListRequestBean classListRequestBean);


    /**
     * 获取用户信息
     * @param requestBean
     * @return
     */
    @POST("user/getLoginUserInfo")
    Observable<LoginUserInfoResponse> getLoginUserInfo(@Body VersionService.CheckVersionRequestBean requestBean);

    /**
     * Body bean holding a single user id; getClassList above takes
     * ClassTaskListPresent.ClassListRequestBean, not this nested type.
     */
    class ClassListRequestBean {
        private String userId;
        /**
         * userId is fixed here and has no getter or setter.
         */
        public ClassListRequestBean(String userId){
            this.userId=userId;
        }
    }

    /**
     * 获取快速回复
     * @return
     */
    @POST("classtest/selectQuickCorrectContent")
    Observable<BaseResponse<List<String>>> geFastReplyList(@Body Object object);
    /**
     * 获得学年学季
     * @return
     */
    @POST("/user/getSchoolYearAndTerm")
    Observable<BaseResponse<List<UserDataBean.ListBean>>> getSchoolYearAndTerm( @Body Object object);
}
