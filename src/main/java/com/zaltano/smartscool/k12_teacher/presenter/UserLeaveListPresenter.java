/*
 * Handles a user's leave records: listing leaves, fetching one leave report, posting a leave id to
 * recallLeaveOrUndoLeave, and submitting a LeaveRequest. Each public method hands a request object
 * to UsrLeaveListManager, whose methods wrap the UserLeaveListService call with io and main-thread
 * scheduling. Each one subscribes a DialogObserver that reports network failures. The list call
 * and getReportLeave pass their results on: the list goes to mBaseView.onSuccess as a
 * BaseListResponse, and a successful report opens the detail on UserLeaveListActivity.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.CommonRespon;
import com.response.ReportLeaveResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.response.UserLeaveListResponse;
import com.zaltano.smartscool.k12_teacher.service.UserLeaveListService;
import com.zaltano.smartscool.k12_teacher.work.UserLeaveListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserLeaveListPresenter extends BasePresent<BaseView, UserLeaveListPresenter.UsrLeaveListManager> {

    public UserLeaveListPresenter(Context context) {
        super(context);
    }

    /**
     * Unlike the other calls, a failure here goes to mBaseView.onError(false, message) instead of
     * a toast.
     */
    public void getPassLeaveListByUser(UserLeavListRequest userLeavListRequest) {

        mManager.getPassLeaveListByUser(userLeavListRequest)
                .subscribe(new DialogObserver<UserLeaveListResponse>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(UserLeaveListResponse userLeaveListResponse) {
                        BaseListResponse listResponse = new BaseListResponse<>();
                        // total acts as a flag rather than a count: it is 1 whenever the state is
                        // true, even if getData() holds 20 entries. Otherwise it is 0 with a new
                        // empty list, so the false branch never hands the view a null list.
                        if(userLeaveListResponse.isState()) {
                            listResponse.total = 1;
                            listResponse.list = userLeaveListResponse.getData();
                        } else {
                            listResponse.total = 0;
                            listResponse.list = new ArrayList<>();
                        }
                        mBaseView.onSuccess(listResponse);
                    }
                });
    }


    /**
     * Opens the leave detail only when the server state is true; a false state ends with no
     * message. The cast requires mContext to be a UserLeaveListActivity.
     */
    public void getReportLeave(ReportLeave reportLeave) {
        mManager.getReportLeave(reportLeave)
                .subscribe(new DialogObserver<ReportLeaveResponse>(mContext,true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ReportLeaveResponse reportLeaveResponse) {
                        if(reportLeaveResponse.isState()) {
                            (( UserLeaveListActivity)mContext).openLeaveDetail(reportLeaveResponse);
                        }
                    }
                });

    }


    /**
     * Sends the same request through the same manager method as getReportLeave.
     */
    public void getReportLeaveForApproval(ReportLeave reportLeave) {
        mManager.getReportLeave(reportLeave)
                .subscribe(new DialogObserver<ReportLeaveResponse>(mContext,true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ReportLeaveResponse reportLeaveResponse) {
                        if(reportLeaveResponse.isState()) {
                        }
                    }
                });

    }


    /**
     * Posts only the leave id, wrapped in LeaveOrUndoLeaveRequest.
     */
    public void recallLeaveOrUndoLeave(LeaveOrUndoLeaveRequest leaveOrUndoLeaveRequest) {
        mManager.recallLeaveOrUndoLeave(leaveOrUndoLeaveRequest)
                .subscribe(new DialogObserver<CommonRespon>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon commonRespon) {
                        if(commonRespon.isState()) {

                        }

                    }
                });
    }

    /**
     * Sends the LeaveRequest exactly as the caller filled it in; nothing here checks or adjusts
     * its fields.
     */
    public void reportLeaveOrUndoLeave(LeaveRequest leaveRequest) {

        mManager.reportLeaveOrUndoLeave(leaveRequest)
                .subscribe(new DialogObserver<CommonRespon>(mContext,true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon commonRespon) {
                        if(commonRespon.isState()) {
                        }
                    }
                });

    }

    @Override
    public UsrLeaveListManager privadeManager() {
        return new UsrLeaveListManager(mContext);
    }


    /**
     * Request body for the leave list. The four-argument constructor takes processType, yearId,
     * termId and userId in that order, and stores userId as leaveUserId. The no-argument
     * constructor leaves every field null.
     */
    public static class UserLeavListRequest {
        public String leaveUserId;

        public String processType;

        public String termId;

        public String yearId;

        public UserLeavListRequest() {
        }

        public UserLeavListRequest(String processType, String yearId, String termId,String userId) {
            this.processType = processType;
            this.yearId = yearId;
            this.termId = termId;
            this.leaveUserId = userId;
        }

    }

    /**
     * Holds only the leave id; both getReportLeave and getReportLeaveForApproval send this type.
     */
    public static class ReportLeave {

        public String leaveId;

        public ReportLeave(String leaveId) {
            this.leaveId = leaveId;
        }
    }



    public static class LeaveOrUndoLeaveRequest {

        public String leaveId;

        public LeaveOrUndoLeaveRequest(String leaveId) {
            this.leaveId = leaveId;
        }
    }

    /**
     * Request body for reportLeaveOrUndoLeave, filled field by field because it has no
     * constructor. time is a double, so a value such as 1.5 periods can be expressed.
     */
    public static class LeaveRequest {

        public long beginTime;
        public long endTime;
        public List<String> fileIds;// 请假附件id
        public String leaveType;// 请假类型
        public String oldLeaveId;// 修改请假时传入原始请假id
        public String reason;// 请假原因
        public String sourceId;
        public String type;// 请假或销假
        public String userId;// 请假申请人用户id
        public double time;// 节数
    }



    /**
     * Each method returns a Retrofit Observable, which is cold, so no request is sent until a
     * presenter method subscribes to it.
     */
    public class UsrLeaveListManager extends BaseManager<UserLeaveListService> {

        public UsrLeaveListManager(Context context) {
            super(context);
        }

        /**
         * Every manager call subscribes on the Schedulers.io() scheduler and observes on the main
         * thread, so all presenter callbacks run on the UI thread.
         */
        public Observable<UserLeaveListResponse> getPassLeaveListByUser(UserLeavListRequest userLeavListRequest) {
            return mService.getPassLeaveListByUser(userLeavListRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }


        public Observable<ReportLeaveResponse> getReportLeave(ReportLeave reportLeave) {
            return mService.getReportLeave(reportLeave)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }

        public Observable<CommonRespon> recallLeaveOrUndoLeave(LeaveOrUndoLeaveRequest leaveOrUndoLeaveRequest) {
            return mService.recallLeaveOrUndoLeave(leaveOrUndoLeaveRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> reportLeaveOrUndoLeave(LeaveRequest leaveRequest) {
            return mService.reportLeaveOrUndoLeave(leaveRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public UserLeaveListService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(UserLeaveListService.class);
        }
    }



}
