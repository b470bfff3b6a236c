/*
 * Retrofit calls for leave approval: auditing a leave, reading the approval process operators,
 * reading a leave report, resubmitting a request, and reporting back. Request bodies are nested
 * classes of LeaveApprovalPresenter, except for getReportLeave, which reuses
 * LeaveRecordPresenter.ReportLeave.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.response.ReportLeaveResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ProcessResponse;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveApprovalPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveRecordPresenter;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 请假审批
 */
public interface LeaveApprovalService {
    @POST("leaveOa/auditLeave")
    Observable<CommonRespon> auditLeave(@Body LeaveApprovalPresenter.AuditLeaveRequest leave);

    @POST("leaveOa/getApproveProcessOperators")
    Observable<ProcessResponse> getApproveProcessOperators(@Body LeaveApprovalPresenter.ProcessRequest processRequest);

    /**
     * Same path and body type as LeaveRecordService.getReportLeave.
     */
    @POST("leaveOa/getReportLeave")
    Observable<ReportLeaveResponse> getReportLeave(@Body LeaveRecordPresenter.ReportLeave leave);

    @POST("leaveOa/reportAgain")
    Observable<CommonRespon> reportAgain(@Body LeaveApprovalPresenter.ReportAgainRequest oldRequest);

    @POST("leaveOa/reportLeave")
    Observable<CommonRespon> reportLeave(@Body LeaveApprovalPresenter.ReportBackLeaveRequest reportBackLeaveRequest);
}
