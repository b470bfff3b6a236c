/*
 * Retrofit calls behind a single repair's detail screen: load details, list assignable employees,
 * assign the task, and revoke, finish, appraise or reset a repair. Every call is keyed by repairId
 * except getAssignEmployee, which is keyed by applyState. revokeRepair and finishRepair share the
 * RevokeRepair body and differ only in path.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.response.RepairDetailBean;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 报修详情：详情、分配、撤销、完成、评价、重新报修
 */
public interface RepairDetailService {
    @POST("repair/getRepairDetails")
    Observable<RepairDetailBean> getRepairDetails(@Body RepairDetails details);

    @POST("repair/getAssignEmployee")
    Observable<EmployeeResponse> getAssignEmployee(@Body AssignEmploye employe);

    @POST("repair/assignRepairTask")
    Observable<CommonRespon> assignRepairTask(@Body AssignRepairTask assignRepairTask);

    @POST("repair/revokeRepair")
    Observable<CommonRespon> revokeRepair(@Body RevokeRepair revokeRepair);

    @POST("repair/finishRepair")
    Observable<CommonRespon> finishRepair(@Body RevokeRepair revokeRepair);

    @POST("repair/appraiseRepair")
    Observable<CommonRespon> appraiseRepair(@Body AppraiseRepair appraiseRepair);

    /**
     * resetRepair answers with EmployeeResponse, the same type as getAssignEmployee, not
     * CommonRespon.
     */
    @POST("repair/resetRepair")
    Observable<EmployeeResponse> resetRepair(@Body ResetRepair resetRepair);

    class RepairDetails {
        public String repairId;

        public RepairDetails(String repairId) {
            this.repairId = repairId;
        }
    }

    /**
     * applyState: the repair's current state, by which the server picks the employees offered.
     */
    class AssignEmploye {
        public String applyState;

        public AssignEmploye(String applyState) {
            this.applyState = applyState;
        }
    }

    /**
     * repairTime is an Integer sent together with timeType. RepairListService.AssignRepairTask
     * sends repairDays instead, so the two bodies are not interchangeable even though they go to
     * the same endpoint.
     */
    class AssignRepairTask {
        public String repairId;
        public String no;
        public String assignUserId;
        public Integer repairTime;
        public String timeType;
    }

    /**
     * agree: TRUE agree / FALSE refuse the repair result; left null for revoke and finish.
     */
    class RevokeRepair {
        public String repairId;
        public Boolean agree;

        public RevokeRepair(String repairId) {
            this.repairId = repairId;
        }

        public RevokeRepair(String repairId, Boolean agree) {
            this.repairId = repairId;
            this.agree = agree;
        }
    }

    /**
     * The score and both evaluation texts are all strings; repairEvaluateUpdate is a field
     * separate from repairEvaluate, so both can travel in one request.
     */
    class AppraiseRepair {
        public String repairId;
        public String repairSorce;
        public String repairEvaluate;
        public String repairEvaluateUpdate;
    }

    class ResetRepair {
        public String repairId;

        public ResetRepair(String repairId) {
            this.repairId = repairId;
        }
    }
}
