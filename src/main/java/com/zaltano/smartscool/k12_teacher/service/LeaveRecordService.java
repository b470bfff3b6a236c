/*
 * Retrofit calls for a teacher's leave records: a leave report, the leave list, submitting a leave
 * or undo-leave request, and recalling one. All request bodies are nested in LeaveRecordPresenter.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.response.LeaveListResponse;
import com.response.ReportLeaveResponse;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveRecordPresenter;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 请假记录
 */
public interface LeaveRecordService {
    @POST("leaveOa/getReportLeave")
    Observable<ReportLeaveResponse> getReportLeave(@Body LeaveRecordPresenter.ReportLeave reportLeave);

    @POST("leaveOa/getLeaveOaList")
    Observable<LeaveListResponse> getLeaveOaList(@Body LeaveRecordPresenter.LeaveOaListRuquest leaveOaListRuquest);

    /**
     * Shares its path with LeaveService.reportLeaveOrUndoLeave but sends LeaveRecordPresenter's
     * request type instead.
     */
    @POST("leaveOa/reportLeaveOrUndoLeave")
    Observable<CommonRespon> reportLeaveOrUndoLeave(@Body LeaveRecordPresenter.LeaveRequest leaveRequest);

    @POST("leaveOa/recallLeaveOrUndoLeave")
    Observable<CommonRespon> recallLeaveOrUndoLeave(@Body LeaveRecordPresenter.LeaveOrUndoLeaveRequest leaveOrUndoLeaveRequest);
}
