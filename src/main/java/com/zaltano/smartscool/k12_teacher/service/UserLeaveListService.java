/*
 * Declares the Retrofit calls of the personal leave screen: four POST endpoints under leaveOa,
 * each sending one request type nested in UserLeaveListPresenter as the request body. Each call
 * returns an RxJava Observable, so the request runs only once something subscribes to it.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.response.ReportLeaveResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.UserLeaveListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.UserLeaveListPresenter;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 个人的请假列表
 */
public interface UserLeaveListService {
    @POST("leaveOa/getPassLeaveListByUser")
    Observable<UserLeaveListResponse> getPassLeaveListByUser(@Body UserLeaveListPresenter.UserLeavListRequest userLeavListRequest);

    @POST("leaveOa/getReportLeave")
    Observable<ReportLeaveResponse> getReportLeave(@Body UserLeaveListPresenter.ReportLeave reportLeave);

    /**
     * Recall and report both answer with the shared CommonRespon shape rather than leave data.
     */
    @POST("leaveOa/recallLeaveOrUndoLeave")
    Observable<CommonRespon> recallLeaveOrUndoLeave(@Body UserLeaveListPresenter.LeaveOrUndoLeaveRequest leaveOrUndoLeaveRequest);

    @POST("leaveOa/reportLeaveOrUndoLeave")
    Observable<CommonRespon> reportLeaveOrUndoLeave(@Body UserLeaveListPresenter.LeaveRequest leaveRequest);
}
