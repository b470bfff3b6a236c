/*
 * Drives the pen offline-upload screen: it loads a class roster, loads dot-matrix coordinate info
 * for a student, and uploads pen dot data sent as a Base64 string. The three endpoints are
 * declared in PenOfflineService and reached through BPenOfflineManager. The two lookups call the
 * service directly and add the io and main-thread schedulers inline, while the upload uses the
 * manager's uploadData, which adds them. The lookups cast mBaseView to TeacherPenUploadActivity,
 * while the upload checks mContext with instanceof before calling back.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.CommonRespon;
import com.response.RosterTmatrixBean;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.RosterBean;
import com.zaltano.smartscool.k12_teacher.paper.TeacherPenUploadActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class TeacherPenPresent extends BasePresent<BaseView, TeacherPenPresent.BPenOfflineManager> {

    public TeacherPenPresent(Context context) {
        super(context);
    }

    /**
     * Posts classId wrapped in StudentInfoTmatrix. A null response shows a not-found toast; any
     * other response is passed unchanged to onRosterResponse.
     */
    public void selectClassStudentByClassId(String classId) {
        mManager.getBaseService()
                .selectClassStudentByClassId(new StudentInfoTmatrix(classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<RosterBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RosterBean>> response) {

                        if (response == null) {
                            Toast("学生不存在");
                            return;
                        }
                        ((TeacherPenUploadActivity)mBaseView).onRosterResponse(response);
                    }
                });
    }

    /**
     * 查询班级学生点阵坐标信息
     *
     * @param userId
     */
    public void selectTmatrixClassStudentInfo(String userId) {
        // Mirrors selectClassStudentByClassId: a null response gives a toast, and anything else
        // reaches onTmatrixResponse on the main thread.
        mManager.getBaseService()
                .selectTmatrixClassStudentInfo(new StudentInfoTmatrix(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<RosterTmatrixBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<RosterTmatrixBean> response) {

                        if (response == null) {
                            Toast("坐标不存在");
                            return;
                        }
                        ((TeacherPenUploadActivity)mBaseView).onTmatrixResponse(response);
                    }
                });

    }


    /**
     * 上传离线数据
     *
     * @param requestBean
     */
    public void uploadData(UploadDataRequestBean requestBean, String currentStudentUserId) {
        // currentStudentUserId is not sent to the server; the callback captures it and passes it
        // to onUploadSuccess together with the response.
        mManager.uploadData(requestBean).subscribe(new DialogObserver<CommonRespon>(mContext,"上传离线数据...", true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");

                // Each of the three outcomes (network failure here, plus a true or false server
                // state below) calls setSelectionBusy(false) when the context is the upload
                // activity.
                if(mContext instanceof TeacherPenUploadActivity) {
                    ((TeacherPenUploadActivity)mContext).setSelectionBusy(false);
                }
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                if (respon.isState()) {
                    // onUploadSuccess runs before the flag is cleared, so the activity handles the
                    // result while it is still marked busy.
                    if(mContext instanceof TeacherPenUploadActivity) {
                        ((TeacherPenUploadActivity)mContext).onUploadSuccess(respon,currentStudentUserId);
                        ((TeacherPenUploadActivity)mContext).setSelectionBusy(false);
                    }
                } else {
                    Toast("上传失败，请稍候重试");
                    if(mContext instanceof TeacherPenUploadActivity) {
                        ((TeacherPenUploadActivity)mContext).setSelectionBusy(false);
                    }
                }
            }
        });
    }


    public interface PenOfflineService {
        // 离线数据上传
        @POST("api/penOffline/uploadData")
        Observable<CommonRespon> uploadData(@Body UploadDataRequestBean param);

        // 查询班级学生
        @POST("inclass/selectClassStudentByClassId")
        Observable<BaseResponse<List<RosterBean>>> selectClassStudentByClassId(@Body StudentInfoTmatrix param);

        // 查询班级学生点阵坐标信息
        @POST("preview/selectTmatrixClassStudentInfo")
        Observable<BaseResponse<RosterTmatrixBean>> selectTmatrixClassStudentInfo(@Body StudentInfoTmatrix param);

    }


    public class BPenOfflineManager extends BaseManager<PenOfflineService> {

        public BPenOfflineManager(Context context) {
            super(context);
        }

        /**
         * Subscribes on the Schedulers.io() scheduler and delivers on the main thread, so the
         * uploadData callbacks can touch the activity directly.
         */
        public Observable<CommonRespon> uploadData(UploadDataRequestBean requestBean) {
            return mService
                    .uploadData(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }



        @Override
        public PenOfflineService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(PenOfflineService.class);
        }
    }

    @Override
    public TeacherPenPresent.BPenOfflineManager privadeManager() {
        return new TeacherPenPresent.BPenOfflineManager(mContext);
    }


    /**
     * Request body for uploadData. Both constructors fix dotsZipBase64Type to "txt" and never set
     * dataId. The three-argument constructor also leaves studentUserId unset.
     */
    public static class UploadDataRequestBean implements Serializable {

        public String action;
        public String dataId;
        public String dotsZipBase64;
        public String dotsZipBase64Type;
        public String penMac;
        public String studentUserId;

        /**
         * The argument order differs from the field layout: the third argument becomes penMac and
         * the fourth becomes action.
         */
        public UploadDataRequestBean(String dotsZipBase64, String studentUserId, String macAddress, String actionAuto_work) {
            this.dotsZipBase64 = dotsZipBase64;
            this.studentUserId = studentUserId;
            this.action = actionAuto_work;
            this.penMac = macAddress;
            dotsZipBase64Type = "txt";
        }

        public UploadDataRequestBean(String dotsZipBase64, String penMac, String actionAuto_work) {
            this.dotsZipBase64 = dotsZipBase64;
            this.penMac = penMac;
            this.action = actionAuto_work;
            dotsZipBase64Type = "txt";
        }
    }

    /**
     * Because this is an inner, non-static class, it can only be created from a TeacherPenPresent
     * instance, as both lookups do.
     */
    public class StudentInfoTmatrix implements Serializable {

        public String classId;

        public StudentInfoTmatrix(String classId) {
            this.classId = classId;
        }
    }
}
