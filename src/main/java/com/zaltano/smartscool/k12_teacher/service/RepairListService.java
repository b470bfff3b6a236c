/*
 * Retrofit calls for the repair list and its statistics: a paged, filtered repair list, per-worker
 * and per-master statistics, assignment helpers, repair details, and the year and term options.
 * Several endpoints repeat those in RepairDetailService with their own nested body classes, so a
 * change to one endpoint's body may be needed in both places.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.response.RepairDetailBean;
import com.response.ResultListResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.RepairBean;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.RepairStatiBean;
import com.zaltano.smartscool.k12_teacher.entity.response.RepairStatis;
import com.zaltano.smartscool.k12_teacher.entity.response.YearAndTermResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 报修列表与统计
 */
public interface RepairListService {
    @POST("repair/repairPageList")
    Observable<ResultListResponse<RepairBean>> repairPageList(@Body RepairPage repairPage);

    /**
     * Worker statistics take an untyped Object body, while master statistics are paged and
     * filtered by year and term through MasterRequest.
     */
    @POST("repair/selectStatisticsByWorker")
    Observable<RepairStatis> selectStatisticsByWorker(@Body Object object);

    @POST("repair/selectStatisticsByMaster")
    Observable<ResultListResponse<RepairStatiBean>> selectStatisticsByMaster(@Body MasterRequest masterRequest);

    @POST("repair/getAssignEmployee")
    Observable<EmployeeResponse> getAssignEmployee(@Body AssignEmploye employe);

    @POST("repair/assignRepairTask")
    Observable<CommonRespon> assignRepairTask(@Body AssignRepairTask assignRepairTask);

    @POST("repair/getRepairDetails")
    Observable<RepairDetailBean> getRepairDetails(@Body RepairDetails details);

    @POST("repair/getYearAndTerm")
    Observable<YearAndTermResponse> getYearAndTerm(@Body Object object);

    /**
     * Every field is boxed or a String, so any filter left unset stays null; recently is a Long,
     * unlike the other filters.
     */
    class RepairPage {
        public Integer pageNum;
        public Integer pageSize;
        public String yearId;
        public String termId;
        public String applyState;
        public String repairType;
        public String keyword;
        public Long recently;
        public String statisticsAndQuery;
        public String repairUserId;
    }

    class MasterRequest {
        public String yearId;
        public String termId;
        public Integer pageNum;
        public Integer pageSize;
    }

    class AssignEmploye {
        public String applyState;

        public AssignEmploye(String applyState) {
            this.applyState = applyState;
        }
    }

    /**
     * Sends repairDays where RepairDetailService's body sends repairTime and timeType, though both
     * POST to repair/assignRepairTask.
     */
    class AssignRepairTask {
        public String repairId;
        public String no;
        public String assignUserId;
        public Integer repairDays;
    }

    class RepairDetails {
        public String repairId;

        public RepairDetails(String repairId) {
            this.repairId = repairId;
        }
    }
}
