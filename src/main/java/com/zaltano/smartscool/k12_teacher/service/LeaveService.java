/*
 * Retrofit calls used when applying for leave or leave cancellation. They fetch this month's leave
 * count, a day count, the teacher's leave types and the approval operators, and they submit or
 * resubmit a request. Request bodies come from LeavePresenter.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.zaltano.smartscool.k12_teacher.entity.response.LeaveTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ProcessResponse;
import com.zaltano.smartscool.k12_teacher.presenter.LeavePresenter;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 请假/销假申请
 */
public interface LeaveService {
    @POST("leaveOa/getCurrentMonthLeaveCount")
    Observable<CommonRespon> getCurrentMonthLeaveCount(@Body LeavePresenter.CurrentMonthLeaveCount currentMonthLeaveCount);

    @POST("leaveOa/getDayCount")
    Observable<CommonRespon> getDayCount(@Body LeavePresenter.GetDayCountBean bean);

    @POST("leaveOa/getTeacherLeaveTypeList")
    Observable<LeaveTypeResponse> getTeacherLeaveTypeList(@Body Object object);

    /**
     * reportAgain and reportLeaveOrUndoLeave both take LeavePresenter.LeaveRequest, so one filled
     * request can be sent to either path; only the URL differs.
     */
    @POST("leaveOa/reportAgain")
    Observable<CommonRespon> reportAgain(@Body LeavePresenter.LeaveRequest leaveRequest);

    @POST("leaveOa/reportLeaveOrUndoLeave")
    Observable<CommonRespon> reportLeaveOrUndoLeave(@Body LeavePresenter.LeaveRequest request);

    @POST("leaveOa/getApproveProcessOperators")
    Observable<ProcessResponse> getApproveProcessOperators(@Body LeavePresenter.ProcessRequest processRequest);
}
