/*
 * Retrofit calls for filing a repair: check whether a general-affairs repair may be submitted,
 * save the repair, and delete an uploaded attachment. Each call POSTs its @Body and returns an
 * Observable that does nothing until subscribed.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.CommonRespon;
import com.response.RepairControlBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 报修：提交报修、删除附件、是否可提交总务报修
 */
public interface AddRepairService {
    @POST("repair/isGeneralAffairsSubmit")
    Observable<RepairControlBean> isGeneralAffairsSubmit(@Body Object object);

    @POST("repair/saveRepair")
    Observable<CommonRespon> saveRepair(@Body SaveRepair saveRepair);

    @POST("file/deleteFile")
    Observable<CommonRespon> deleteFile(@Body DeleteFileRequest deleteFileRequest);

    class SaveRepair {
        public String repairType;
        public String address;
        /**
         * fileIds is one String rather than a list, so several attachment ids must be packed into
         * it before saving.
         */
        public String fileIds;
        public String remark;
    }

    class DeleteFileRequest {
        public String fileId;

        public DeleteFileRequest(String fileId) {
            this.fileId = fileId;
        }
    }
}
