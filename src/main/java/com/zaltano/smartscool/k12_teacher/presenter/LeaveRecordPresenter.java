/*
 * Drives the leave-record screens by sending leave requests through the inner manager and routing
 * each reply to a list view, a LeaveRecordFragment or a LeaveDetailActivity. Each public request
 * method takes one of the nested request objects and calls the matching manager method. It then
 * subscribes a DialogObserver whose onSuccess acts only when the reply's isState() is true.
 * getReportLeave, getReportLeaveForApproval and reportBackLeave send the same leave-detail request
 * and differ only in where a successful reply goes. The fragment field is shared state, and the
 * methods that call it directly need the presenter built with the two-argument constructor.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.CommonRespon;
import com.response.LeaveListResponse;
import com.response.ReportLeaveResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.main.frament.LeaveRecordFragment;
import com.zaltano.smartscool.k12_teacher.service.LeaveRecordService;
import com.zaltano.smartscool.k12_teacher.work.LeaveDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LeaveRecordPresenter extends BasePresent<BaseView, LeaveRecordPresenter.LeaveRecordManager> {
    /**
     * Receives most result callbacks. It stays null with the one-argument constructor, and then
     * getReportLeave falls back to the context instead.
     */
    public LeaveRecordFragment fragment;

    /**
     * Builds a presenter with no fragment. Only getReportLeave, when the context is a
     * LeaveDetailActivity, and getLeaveOaList deliver results in this mode.
     */
    public LeaveRecordPresenter(Context context) {
        super(context);
    }

    /**
     * Keeps the fragment, so the approval, report-back, recall and resubmit callbacks have a
     * target.
     */
    public LeaveRecordPresenter(Context context, LeaveRecordFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Returns a new manager bound to this presenter's context. The request methods below reach the
     * manager through mManager.
     */
    @Override
    public LeaveRecordManager privadeManager() {
        return new LeaveRecordManager(mContext);
    }

    /**
     * Fetches one leave record by ID. A successful reply goes to the fragment if one is set, with
     * type and isReapplyAppID passed through untouched, or else to the context if it is a
     * LeaveDetailActivity. A false state, or a context of another kind with no fragment, produces
     * no callback at all.
     */
    public void getReportLeave(ReportLeave reportLeave, String type, boolean isReapplyAppID) {
        mManager.getReportLeave(reportLeave)
                .subscribe(new DialogObserver<ReportLeaveResponse>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Failures here only show a toast and do not reach the view, unlike
                        // getLeaveOaList.
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ReportLeaveResponse reportLeaveResponse) {
                        if (reportLeaveResponse.isState()) {
                            if(fragment != null){
                                fragment.handleReportLeaveResult(reportLeaveResponse, type, isReapplyAppID);
                            }else if(mContext instanceof LeaveDetailActivity){
                                ((LeaveDetailActivity)mContext).updateReportLeave(reportLeaveResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of leave records and reports to mBaseView on both success and failure,
     * converting the reply into a BaseListResponse.
     */
    public void getLeaveOaList(LeaveOaListRuquest leaveOaListRuquest) {
        mManager.getLeaveOaList(leaveOaListRuquest)
                .subscribe(new DialogObserver<LeaveListResponse>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Network failures go to the list view's onError, so list screens get an
                        // error callback rather than just a toast.
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(LeaveListResponse leaveListResponse) {
                        // A reply with a false state becomes an empty page with total 0 rather
                        // than an error. For example, state false yields total 0 and an empty
                        // ArrayList, which the view receives like any other page.
                        BaseListResponse baseListResponse = new BaseListResponse();
                        if (leaveListResponse.isState()) {
                            baseListResponse.total = leaveListResponse.getData().getTotal();
                            baseListResponse.list = leaveListResponse.getData().getList();
                        } else {
                            baseListResponse.total = 0;
                            baseListResponse.list = new ArrayList<>();
                        }
                        mBaseView.onSuccess(baseListResponse);
                    }
                });
    }


    //获取请假单
    public void getReportLeaveForApproval(ReportLeave reportLeave) {
        // Sends the same detail request as getReportLeave. On a successful state it asks the
        // fragment to open the approval screen with the reply, so it requires a fragment.
        mManager.getReportLeave(reportLeave)
                .subscribe(new DialogObserver<ReportLeaveResponse>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ReportLeaveResponse reportLeaveResponse) {
                        if (reportLeaveResponse.isState()) {
                            fragment.openApprovalActivity(reportLeaveResponse);
                        }
                    }
                });
    }



    /**
     * Submits a leave built from LeaveRequest. On a successful state the reply is handed to the
     * fragment's onLeaveRecalled, and a false state produces no feedback.
     */
    public void reportLeaveOrUndoLeave(LeaveRequest leaveRequest) {
        mManager.reportLeaveOrUndoLeave(leaveRequest)
                .subscribe(new DialogObserver<CommonRespon>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon commonRespon) {
                        if (commonRespon.isState()) {
                                fragment.onLeaveRecalled(commonRespon);
                        }
                    }
                });
    }


    /**
     * Sends only a leave ID and passes false to DialogObserver, unlike the calls above. Failures
     * go to mBaseView.onError instead of a toast, and a successful state reaches the fragment's
     * onLeaveResubmitted.
     */
    public void recallLeaveOrUndoLeave(LeaveOrUndoLeaveRequest or) {
        mManager.recallLeaveOrUndoLeave(or)
                .subscribe(new DialogObserver<CommonRespon>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon commonRespon) {
                        if (commonRespon.isState()) {
                            fragment.onLeaveResubmitted(commonRespon);
                        }
                    }
                });
    }



    /**
     * A third use of the detail request: a successful reply opens the report-back screen through
     * the fragment.
     */
    public void reportBackLeave(ReportLeave reportLeave) {
        mManager.getReportLeave(reportLeave)
                .subscribe(new DialogObserver<ReportLeaveResponse>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ReportLeaveResponse reportLeaveResponse) {
                        if (reportLeaveResponse.isState()) {
                            fragment.openReportBackActivity(reportLeaveResponse);
                        }
                    }
                });
    }



    /**
     * Holds the service calls the presenter uses. Each one returns an Observable that sends
     * nothing until the presenter subscribes to it.
     */
    public class LeaveRecordManager extends BaseManager<LeaveRecordService> {
        public LeaveRecordManager(Context context) {
            super(context);
        }

        @Override
        public LeaveRecordService getBaseService() {
            // getBaseService keeps no reference itself and asks RetrofitHelper for the
            // LeaveRecordService every time it is called.
            RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
            return retrofitHelper.privideServer(LeaveRecordService.class);
        }

        /**
         * Every manager method subscribes on Schedulers.io() and observes on the Android main
         * thread, so the observers may touch views directly.
         */
        public Observable<ReportLeaveResponse> getReportLeave(ReportLeave reportLeave) {
            return mService.getReportLeave(reportLeave).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<LeaveListResponse> getLeaveOaList(LeaveOaListRuquest leaveOaListRuquest) {
            return mService.getLeaveOaList(leaveOaListRuquest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> reportLeaveOrUndoLeave(LeaveRequest leaveRequest) {
            return mService.reportLeaveOrUndoLeave(leaveRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> recallLeaveOrUndoLeave(LeaveOrUndoLeaveRequest leaveOrUndoLeaveRequest) {
            return mService.recallLeaveOrUndoLeave(leaveOrUndoLeaveRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * Request body for reportLeaveOrUndoLeave. The fields are public, filled by the caller and
     * sent as set, since this class adds no defaults or checks.
     */
    public static class LeaveRequest {

        public String type;
        public String leaveType;
        public String userId;
        public long beginTime;
        public long endTime;
        public String oldLeaveId;
        public double time;
        public String reason;
        public String sourceId;
        public List<String> fileIds;
    }

    //请假详情
    public static class ReportLeave {
        /**
         * Wraps the single leave ID that is the only input to the detail request shared by three
         * presenter methods.
         */
        public ReportLeave(String leaveId) {
            this.leaveId = leaveId;
        }

        public String leaveId;
    }

    /**
     * Filter and paging values for getLeaveOaList. pageNum and pageSize pass straight to the
     * server, so their base and limits are whatever the server expects.
     */
    public static class LeaveOaListRuquest {
        public String processType;
        public String leaveUserName;
        public boolean isAdmin;
        public int pageNum;
        public int pageSize;

        public LeaveOaListRuquest(String processType, String leaveUserName,
                                  boolean isAdmin, int pageNum, int pageSize) {
            this.processType = processType;
            this.leaveUserName = leaveUserName;
            this.isAdmin = isAdmin;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }

    /**
     * Carries only the leave ID needed by recallLeaveOrUndoLeave.
     */
    public static class LeaveOrUndoLeaveRequest {
        //请假或销假ID
        public String leaveId;

        public LeaveOrUndoLeaveRequest(String leaveId) {
            this.leaveId = leaveId;
        }
    }
}
