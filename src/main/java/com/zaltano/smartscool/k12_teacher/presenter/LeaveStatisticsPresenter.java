/*
 * Loads leave statistics, and the filter conditions that feed them, through an inner manager over
 * LeaveStatiticsService. getLeaveOaStat sends the chosen filters and reports a list to the
 * BaseView on success or failure. getStatConditions fetches the available conditions and hands
 * them to the fragment stored at construction. Because getStatConditions calls that fragment
 * directly, the only constructor requires one.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.response.LeaveOaStatResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StatConditionRespon;
import com.zaltano.smartscool.k12_teacher.main.frament.LeaveStatisticsFragment;
import com.zaltano.smartscool.k12_teacher.service.LeaveStatiticsService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LeaveStatisticsPresenter extends BasePresent<BaseView, LeaveStatisticsPresenter.LeaveStatisticsManager> {
    /**
     * Target of the loaded filter conditions. It is set only by the constructor.
     */
    public LeaveStatisticsFragment fragment;

    public LeaveStatisticsPresenter(Context context, LeaveStatisticsFragment leaveStatisticsFragment) {
        super(context);
        this.fragment = leaveStatisticsFragment;
    }
    /**
     * Returns a new manager bound to this presenter's context. getLeaveOaStat and
     * getStatConditions reach it through mManager.
     */
    @Override
    public LeaveStatisticsManager privadeManager() {
        return new LeaveStatisticsManager(mContext);
    }

    /**
     * Sends the filter set and turns the reply into a BaseListResponse for mBaseView. total is set
     * to 1 on both branches, so the view sees the same total whether the data list is full or
     * empty. A false state gives an empty ArrayList rather than an error.
     */
    public void getLeaveOaStat(LeaveOaStatRequest oaStatRequest) {
        mManager.getLeaveOaStat(oaStatRequest)
                .subscribe(new DialogObserver<LeaveOaStatResponse>(mContext, true) {
                    @Override
                    public void onSuccess(LeaveOaStatResponse commonRespon) {
                        BaseListResponse baseListResponse = new BaseListResponse();
                        if (commonRespon.isState()) {
                            baseListResponse.list = commonRespon.getData();
                            baseListResponse.total = 1;
                        }else {
                            baseListResponse.list = new ArrayList<>();
                            baseListResponse.total = 1;
                        }
                        mBaseView.onSuccess(baseListResponse);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        // Network errors go to the view's onError rather than a toast, so the
                        // statistics list receives an error callback.
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Requests the conditions with an empty Object as the body. Only a successful state reaches
     * the fragment, and a false state gives no feedback.
     */
    public void getStatConditions() {
        mManager.getStatConditions(new Object())
                .subscribe(new DialogObserver<StatConditionRespon>(mContext, false) {
                    @Override
                    public void onSuccess(StatConditionRespon commonRespon) {
                        if(commonRespon.isState()){
                            fragment.onStatConditionsLoaded(commonRespon);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed conditions load only shows a toast, so the fragment is never
                        // notified and keeps whatever it showed before.
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Exposes the two statistics calls as Observables. getBaseService asks RetrofitHelper for the
     * LeaveStatiticsService each time it is called.
     */
    public class LeaveStatisticsManager extends BaseManager<LeaveStatiticsService> {
        public LeaveStatisticsManager(Context context) {
            super(context);
        }

        @Override
        public LeaveStatiticsService getBaseService() {
            RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
            return retrofitHelper.privideServer(LeaveStatiticsService.class);
        }

        public Observable<LeaveOaStatResponse> getLeaveOaStat(LeaveOaStatRequest leaveOaStatRequest) {
            // Subscribes on Schedulers.io() and delivers on the main thread, as the observers
            // update views.
            return mService.getLeaveOaStat(leaveOaStatRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Passes the body object through unchanged, with the same IO-then-main-thread scheduling
         * as getLeaveOaStat.
         */
        public Observable<StatConditionRespon> getStatConditions(Object obj) {
            return mService.getStatConditions(obj).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Statistics filters filled in by the caller before getLeaveOaStat. This class adds no
     * defaults or checks, so the fields are sent as set.
     */
    public static class LeaveOaStatRequest {
        public String yearId;
        public String termId;
        public String gradeId;
        public String subjectId;
        public String leaveType;
        public String userName;
    }

}
