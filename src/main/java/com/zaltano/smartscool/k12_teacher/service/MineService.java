/*
 * Retrofit calls for the profile page: load the user's details and log out. Both take an untyped
 * Object body and return an Observable that does nothing until subscribed.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.zaltano.smartscool.k12_teacher.entity.response.UserMsgResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 我的：用户资料、退出登录
 */
public interface MineService {
    @POST("user/getUserMsgDetail")
    Observable<UserMsgResponse> getUserMsgDetail(@Body Object object);

    @POST("user/logoutApi")
    Observable<CommonRespon> logoutApi(@Body Object object);
}
