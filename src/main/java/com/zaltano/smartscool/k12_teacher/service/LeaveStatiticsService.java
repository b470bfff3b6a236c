/*
 * Retrofit calls for leave statistics: the statistics themselves, built from a LeaveOaStatRequest,
 * and the statistic conditions.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.zaltano.smartscool.k12_teacher.entity.response.LeaveOaStatResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StatConditionRespon;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveStatisticsPresenter;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 请假统计
 */
public interface LeaveStatiticsService {
    @POST("leaveOa/getLeaveOaStat")
    Observable<LeaveOaStatResponse> getLeaveOaStat(@Body LeaveStatisticsPresenter.LeaveOaStatRequest leaveOaStatRequest);

    /**
     * Takes an untyped Object body, which is serialized as passed.
     */
    @POST("leaveOa/getStatConditions")
    Observable<StatConditionRespon> getStatConditions(@Body Object obj);
}
