/*
 * Drives a teacher's leave application screen. It fetches the leave types, the day count between
 * two times, this month's leave count and the approval process operators, and it submits leave
 * requests to two endpoints. Each public method subscribes a DialogObserver to the matching
 * LeaveManager call, which runs the LeaveService request on the IO scheduler and delivers the
 * reply on the main thread. Failures show a network-error toast and replies whose isState() is
 * false are dropped. Successful replies are unpacked where needed and passed to a LeaveView
 * callback, and both submissions share the view's generic onSuccess.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.MyApplication;
import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.CommonRespon;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.response.LeaveTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ProcessResponse;
import com.zaltano.smartscool.k12_teacher.service.LeaveService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LeavePresenter extends BasePresent<LeavePresenter.LeaveView, LeavePresenter.LeaveManager> {

    public LeavePresenter(Context context) {
        super(context);
    }

    @Override
    public LeaveManager privadeManager() {
        return new LeaveManager(mContext);
    }

    /**
     * Callbacks run on the main thread and only for replies whose state is true; submission
     * results come through the onSuccess inherited from BaseView, which this interface does not
     * declare.
     */
    public interface LeaveView extends BaseView {

        void OnGetDayCount(double data);
        void getTeacherLeaveTypeList(LeaveTypeResponse response);
        void onCurrentMonthLeaveCount(int result);

        void onApproveProcess(ProcessResponse response);

    }

    /**
     * Each method wraps one LeaveService call with subscribeOn(Schedulers.io()) and
     * observeOn(AndroidSchedulers.mainThread()), which the presenter callbacks rely on when they
     * touch views.
     */
    public class LeaveManager extends BaseManager<LeaveService> {

        public LeaveManager(Context context) {
            super(context);
        }

        @Override
        public LeaveService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(LeaveService.class);
        }


        public Observable<CommonRespon> getCurrentMonthLeaveCount(CurrentMonthLeaveCount currentMonthLeaveCount) {
            return mService.getCurrentMonthLeaveCount(currentMonthLeaveCount).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 获取请假或撤销请假天数
         */
        public Observable<CommonRespon> getDayCount(GetDayCountBean bean) {
            return mService.getDayCount(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<LeaveTypeResponse> getTeacherLeaveTypeList() {
            // The service method takes a body argument, and a fresh Object with no fields is
            // passed because this call sends no parameters of its own.
            return  mService.getTeacherLeaveTypeList(new Object()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Takes the same LeaveRequest body as reportLeaveOrUndoLeave; the two differ only in the
         * service method they call.
         */
        public Observable<CommonRespon> reportAgain(LeaveRequest leaveRequest) {
            return  mService.reportAgain(leaveRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> reportLeaveOrUndoLeave(LeaveRequest request) {
            return  mService.reportLeaveOrUndoLeave(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ProcessResponse> getApproveProcessOperators(ProcessRequest processRequest) {
            return mService.getApproveProcessOperators(processRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * A non-static inner class, so it is created from inside the presenter, as getDayCount does,
     * or through a presenter instance.
     */
    public class GetDayCountBean {
        public long beginTime;
        public long endTime;

        public GetDayCountBean(long beginTime, long endTime) {
            this.beginTime = beginTime;
            this.endTime = endTime;
        }
    }

    /**
     * One body type serves both reportAgain and reportLeaveOrUndoLeave, so the caller decides per
     * endpoint which fields to fill; unset numbers stay 0 and unset references stay null.
     */
    public static class LeaveRequest{
        public String userId;
        public String sourceId;
        public String type;
        public double time;
        public long endTime;
        public long beginTime;
        public String leaveType;
        public String reason;
        public List<String> fileIds;
        public String oldLeaveId;
    }

    public static class CurrentMonthLeaveCount{
        public String userType;
        public String type;
        public String userId;

        /**
         * Arguments come in the order (userId, type, userType), which is not the field order, so
         * check call sites when reordering.
         */
        public CurrentMonthLeaveCount(String userId, String type, String userType) {
            this.userId = userId;
            this.type = type;
            this.userType = userType;
        }

    }

    public void getCurrentMonthLeaveCount(CurrentMonthLeaveCount currentMonthLeaveCount) {
        mManager.getCurrentMonthLeaveCount(currentMonthLeaveCount).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                if (respon.isState()) {
                    // The cast unboxes getData() as a Double, so the data must be a Double at
                    // runtime; the int cast then truncates, e.g. 3.0 becomes 3 and 2.5 becomes 2.
                    double data = (double) respon.getData();
                    mBaseView.onCurrentMonthLeaveCount((int) data);
                }
            }
        });
    }

    /**
     * 获取假期天数
     */
    public void getDayCount(long startTimeLong, long endTimeLong) {
        // Both times are sent unchanged, in whatever unit the caller uses, and the server returns
        // the day count.
        final GetDayCountBean bean = new GetDayCountBean(startTimeLong, endTimeLong);
        mManager.getDayCount(bean).subscribe(new DialogObserver<CommonRespon>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                if (respon.isState()) {
                    // Going through a string accepts any data whose text form is a number, e.g.
                    // 1.5 or "1.5" both give 1.5; null data becomes "null" and makes
                    // Double.valueOf throw NumberFormatException.
                    Double data = Double.valueOf("" + respon.getData());
                    mBaseView.OnGetDayCount(data);
                }
            }
        });
    }

    public void getTeacherLeaveTypeList() {
        mManager.getTeacherLeaveTypeList().subscribe(new DialogObserver<LeaveTypeResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(LeaveTypeResponse response) {
                if (response.isState()) {
                    // The whole response object is passed on, so the view unpacks the type list
                    // itself.
                    mBaseView.getTeacherLeaveTypeList(response);
                }
            }
        });
    }

    public void reportAgain(LeaveRequest leaveRequest) {
        mManager.reportAgain(leaveRequest).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                if (respon.isState()) {
                   // Both submission methods report through the same onSuccess, so the view cannot
                   // tell from the callback alone which request completed.
                   mBaseView.onSuccess(respon);
                }
            }
        });
    }

    public void reportLeaveOrUndoLeave(LeaveRequest request) {
        mManager.reportLeaveOrUndoLeave(request).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon respon) {
                if (respon.isState()) {
                    mBaseView.onSuccess(respon);
                }
            }
        });
    }

    public void getApproveProcessOperators(final String approvalNodeType) {
        // The user id is read from the application singleton at call time, so only the node type
        // comes from the caller.
        ProcessRequest processRequest = new ProcessRequest(MyApplication.getInstance().getUserIdString(), approvalNodeType);
        mManager.getApproveProcessOperators(processRequest).subscribe(new DialogObserver<ProcessResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ProcessResponse response) {
                if (response.isState()) {
                    mBaseView.onApproveProcess(response);
                }
            }
        });
    }

    /**
     * Declared separately from the ProcessRequest in LeaveApprovalPresenter with the same two
     * fields; as a non-static inner class it needs an enclosing LeavePresenter instance.
     */
    public class ProcessRequest {
        public String userId;
        public String type;

        public ProcessRequest(String userId, String type) {
            this.userId = userId;
            this.type = type;
        }
    }
}
