/*
 * Sends a teacher's leave workflow requests and routes each reply to the screen that asked. The
 * requests are: auditing a leave, fetching the approval process operators, loading a leave record,
 * resubmitting a leave and reporting back from leave. Each public presenter method passes a
 * request body to the inner manager, which wraps the matching LeaveApprovalService call, and then
 * subscribes a DialogObserver to it. A failure shows a network-error toast, a reply whose
 * isState() is false is dropped silently, and a true one goes to mBaseView or to the hosting
 * activity cast from mContext. Several methods therefore need the presenter to be built with a
 * ReportBackLeaveActivity context.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.MyApplication;
import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.CommonRespon;
import com.response.ReportLeaveResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.response.ProcessResponse;
import com.zaltano.smartscool.k12_teacher.service.LeaveApprovalService;
import com.zaltano.smartscool.k12_teacher.work.LeaveApprovalActivity;
import com.zaltano.smartscool.k12_teacher.work.ReportBackLeaveActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LeaveApprovalPresenter extends BasePresent<LeaveApprovalPresenter.LeaveApprovalView, LeaveApprovalPresenter.LeaveApprovalManager> {

    public interface LeaveApprovalView extends BaseView {
        /**
         * Receives only audit replies whose state is true, delivered on the main thread.
         */
        void OnAuditLeave(CommonRespon respon);
    }

    public LeaveApprovalPresenter(Context context) {
        super(context);
    }

    /**
     * 审核请假
     */
    public void auditLeave(AuditLeaveRequest leave) {
        // The audit result is the one reply here that goes through mBaseView; all the other
        // methods hand their replies straight to an activity.
        mManager.auditLeave(leave).subscribe(new DialogObserver<CommonRespon>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                // A reply with state false produces neither a callback nor a toast, so the screen
                // stays as it was.
                if (respon.isState()) {
                    mBaseView.OnAuditLeave(respon);
                }
            }
        });
    }

    /**
     * 获得审批流
     *
     * @param approvalNodeType 审批流节点类型
     */
    public void getApproveProcessOperators(final String approvalNodeType) {
        // The user id is read from the application singleton at call time, so the caller supplies
        // only the node type.
        ProcessRequest processRequest = new ProcessRequest(MyApplication.getInstance().getUserIdString(), approvalNodeType);
        mManager.getApproveProcessOperators(processRequest).subscribe(new DialogObserver<ProcessResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ProcessResponse response) {
                // The cast has no instanceof guard, so mContext must be a ReportBackLeaveActivity;
                // any other host throws ClassCastException once a successful reply arrives.
                if (response.isState()) {
                    ((ReportBackLeaveActivity) mContext).onApproveProcess(response);
                }
            }
        });
    }

    /**
     * 获取请假审批数据
     */
    public void getReportLeaveForApproval(LeaveRecordPresenter.ReportLeave leave) {
        mManager.getReportLeave(leave).subscribe(new DialogObserver<ReportLeaveResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ReportLeaveResponse response) {
                if (response.isState()) {
                    // With this check, a presenter hosted by any activity other than
                    // LeaveApprovalActivity ignores the reply instead of failing on a cast.
                    if (mContext instanceof LeaveApprovalActivity) {
                        ((LeaveApprovalActivity) mContext).updateReportLeave(response);
                    }
                }
            }
        });
    }


    /**
     * 请假,撤销请假
     */
    public void reportAgain(ReportAgainRequest oldRequest) {
        // Success is reported through onReportSuccess, while reportLeave below reports through
        // onReportAgainSuccess; keep that pairing in mind when changing either activity callback.
        mManager.reportAgain(oldRequest).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                if (respon.isState()) {
                    ((ReportBackLeaveActivity) mContext).onReportSuccess(respon);
                }
            }
        });
    }

    /**
     * 获取销假条数据
     */
    public void reportBackLeave(final LeaveRecordPresenter.ReportLeave reportLeave) {
        // Uses the same getReportLeave manager call as getReportLeaveForApproval; only the
        // receiver differs, and the reply is kept only when mContext is a ReportBackLeaveActivity.
        mManager.getReportLeave(reportLeave).subscribe(new DialogObserver<ReportLeaveResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ReportLeaveResponse response) {
                if (response.isState()) {
                    if (mContext instanceof ReportBackLeaveActivity) {
                        ((ReportBackLeaveActivity) mContext).onLeaveLoaded(response);
                    }
                }
            }
        });
    }

    /**
     * 销假,提交撤销请假
     */
    public void reportLeave(ReportBackLeaveRequest reportBackLeaveRequest) {
        // Like reportAgain, this casts mContext without a check, so it needs a
        // ReportBackLeaveActivity host.
        mManager.reportLeave(reportBackLeaveRequest).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                if (respon.isState()) {
                    ((ReportBackLeaveActivity) mContext).onReportAgainSuccess(respon);
                }
            }
        });
    }


    /**
     * Overrides the BasePresent hook with a new manager bound to this presenter's context.
     */
    @Override
    public LeaveApprovalManager privadeManager() {
        return new LeaveApprovalManager(mContext);
    }

    /**
     * Each method forwards its argument unchanged to the same-named LeaveApprovalService method
     * and adds only thread scheduling; it holds no state of its own.
     */
    public class LeaveApprovalManager extends BaseManager<LeaveApprovalService> {

        public LeaveApprovalManager(Context context) {
            super(context);
        }

        /**
         * 审核请假
         */
        public Observable<CommonRespon> auditLeave(AuditLeaveRequest leave) {
            // The call is subscribed on Schedulers.io() and observed on the main thread. Every
            // manager method uses this same pair, and the presenter callbacks rely on it to touch
            // views.
            return mService.auditLeave(leave).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 获得审批流
         */
        public Observable<ProcessResponse> getApproveProcessOperators(ProcessRequest processRequest) {
            return mService.getApproveProcessOperators(processRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 获取请假数据
         */
        public Observable<ReportLeaveResponse> getReportLeave(LeaveRecordPresenter.ReportLeave leave) {
            return mService.getReportLeave(leave).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 请假,撤销请假
         */
        public Observable<CommonRespon> reportAgain(ReportAgainRequest oldRequest) {
            return mService.reportAgain(oldRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 销假,提交撤销请假
         */
        public Observable<CommonRespon> reportLeave(ReportBackLeaveRequest reportBackLeaveRequest) {
            return mService.reportLeave(reportBackLeaveRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }


        @Override
        public LeaveApprovalService getBaseService() {
            // Builds the service implementation through RetrofitHelper for this context; the
            // manager methods call it through mService.
            return RetrofitHelper.getInstance(mContext).privideServer(LeaveApprovalService.class);
        }
    }

    /**
     * Body for auditLeave; all three fields start null, so the caller fills them before sending.
     */
    public static class AuditLeaveRequest {
        public String operatorId;   //审核人ID
        public String auditState;
        public String auditContent;   //审核意见

    }

    /**
     * A non-static inner class, so it can only be created with an enclosing presenter instance, as
     * getApproveProcessOperators does; LeavePresenter declares its own type of the same shape,
     * which is not interchangeable with this one.
     */
    public class ProcessRequest {
        public String userId;
        public String type;

        public ProcessRequest(String userId, String type) {
            this.userId = userId;
            this.type = type;
        }
    }

    /**
     * Has every field of ReportBackLeaveRequest plus oldLeaveId; the numeric fields default to 0
     * and the others to null when the caller leaves them unset.
     */
    public static class ReportAgainRequest {
        public long beginTime;
        public long endTime;
        public String userId;
        public String sourceId;
        public String type;
        public String oldLeaveId;
        public double time;
        public String leaveType;
        public String reason;
        public List<String> fileIds;
    }

    public static class ReportBackLeaveRequest {
        public long beginTime;
        public long endTime;
        public String userId;
        public String sourceId;
        public String type;
        public double time;
        public String reason;
        public String leaveType;
        public List<String> fileIds;
    }

}
