/*
 * Declares the POST endpoint that fetches the in-class task list, taking the presenter's
 * TaskListRequestBean and emitting a TaskListResponse Observable.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates this interface's implementation, and the request runs when the Observable is
 * subscribed.
 */
public interface TeachService {
    /**
     * 获取课堂任务列表
     *
     * @param taskListRequestBean
     * @return
     */
    @POST("inclass/queryJobListApi")
    Observable<TaskListResponse> requestMessage(@Body ClassTaskListPresent.TaskListRequestBean taskListRequestBean);
}
