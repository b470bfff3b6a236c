/*
 * Drives the repair-detail screen. Each public presenter method builds or takes a request, sends
 * it through the inner RepairDetailManager, and subscribes with a DialogObserver whose callbacks
 * run on the main thread. Successful responses are pushed straight into the hosting
 * RepairDetailActivity by casting mContext, so results reach the screen only when the presenter
 * was created with that activity as its context. With any other context they are dropped. Changing
 * actions (revoke, finish, appraise) mark the activity result as OK and then reload the details,
 * so both this screen and the screen that launched it can see the new state. Every transport
 * failure shows the same fixed network-error toast.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.app.Activity;
import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.CommonRespon;
import com.response.RepairDetailBean;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;
import com.zaltano.smartscool.k12_teacher.service.RepairDetailService;
import com.zaltano.smartscool.k12_teacher.work.RepairDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Typed on the empty RepairDetailView, but no method here calls the view; results travel through
 * the activity cast instead.
 */
public class RepairDetailPresenter extends BasePresent<RepairDetailPresenter.RepairDetailView, RepairDetailPresenter.RepairDetailManager> {

    /**
     * Every callback below tests mContext against RepairDetailActivity, so pass that activity here
     * for any result to be displayed.
     */
    public RepairDetailPresenter(Context con) {
        super(con);
    }

    @Override
    public RepairDetailManager privadeManager() {
        // Returns a fresh manager bound to the same context each time it is called.
        return new RepairDetailManager(mContext);
    }

    /**
     * Loads one repair record. When state is false nothing is shown and no message appears, so the
     * screen keeps whatever it displayed before.
     */
    public void getRepairDetails(RepairDetailService.RepairDetails details) {
        mManager.getRepairDetails(details).subscribe(new DialogObserver<RepairDetailBean>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(RepairDetailBean repairDetailBean) {
                if (repairDetailBean.isState()) {
                    if (mContext instanceof RepairDetailActivity) {
                        ((RepairDetailActivity) mContext).setDetail(repairDetailBean.getData());
                    }
                }
            }
        });
    }

    /**
     * Builds the request from the id here so callers pass only a string; on a true state the
     * employee list opens the assignment dialog in the activity.
     */
    public void getAssignEmployee(String repairId) {
        RepairDetailService.AssignEmploye employe = new RepairDetailService.AssignEmploye(repairId);
        mManager.getAssignEmployee(employe).subscribe(new DialogObserver<EmployeeResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(EmployeeResponse response) {
                if (response.isState()) {
                    if (mContext instanceof RepairDetailActivity) {
                        ((RepairDetailActivity) mContext).showAssignEmployeeDialog(response.getData());
                    }
                }
            }

        });
    }

    /**
     * 分派repair
     *
     * @param assignRepairTask
     */
    public void assignRepairTask(RepairDetailService.AssignRepairTask assignRepairTask) {
        mManager.assignRepairTask(assignRepairTask).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon assignResponse) {
                if (assignResponse.isState()) {
                    if (mContext instanceof RepairDetailActivity) {
                        ((RepairDetailActivity) mContext).onAssignSuccess();
                    }
                } else {
                    // Unlike the other actions, a rejected assignment shows the server's own
                    // message rather than staying silent.
                    Toast(assignResponse.getMessage());
                }

            }
        });
    }

    /**
     * 撤销repair
     *
     * @param repairId
     */
    public void revokeRepair(String repairId) {
        // Wraps the id in a RevokeRepair request before sending it.
        RepairDetailService.RevokeRepair revokeRepair = new RepairDetailService.RevokeRepair(repairId);
        mManager.revokeRepair(revokeRepair).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon commonRespon) {
                if (commonRespon.isState()) {
                    if (mContext instanceof RepairDetailActivity) {
                        // setResult(RESULT_OK) reports a change to the screen that started this
                        // activity once it finishes, and loadRepairDetails re-fetches so this
                        // screen shows the revoked state. A false state leaves both untouched and
                        // shows nothing.
                        Toast("撤销成功");
                        ((RepairDetailActivity) mContext).setResult(Activity.RESULT_OK);
                        ((RepairDetailActivity) mContext).loadRepairDetails();
                    }
                }
            }
        });
    }

    /**
     * 完成工单
     *
     * @param revokeRepair
     */
    public void finishRepair(RepairDetailService.RevokeRepair revokeRepair) {
        // Completion reuses the RevokeRepair request type; only the manager call differs, going to
        // the service's separate finishRepair method.
        mManager.finishRepair(revokeRepair).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon commonRespon) {
                if (commonRespon.isState()) {
                    if (mContext instanceof RepairDetailActivity) {
                        Toast("提交成功");
                        ((RepairDetailActivity) mContext).setResult(Activity.RESULT_OK);
                        ((RepairDetailActivity) mContext).loadRepairDetails();
                    }
                }
            }
        });
    }

    /**
     * 评价
     *
     * @param finish
     */
    public void appraiseRepair(RepairDetailService.AppraiseRepair finish) {
        mManager.appraiseRepair(finish).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon commonRespon) {
                if (commonRespon.isState()) {
                    if (mContext instanceof RepairDetailActivity) {
                        ((RepairDetailActivity) mContext).setResult(Activity.RESULT_OK);
                        // Same result-then-reload sequence as revoke and finish; the toast sits
                        // between the two calls here, but all three run together only on a true
                        // state.
                        Toast("评价成功");
                        ((RepairDetailActivity) mContext).loadRepairDetails();
                    }
                }
            }
        });
    }

    /**
     * 重做repair
     *
     * @param repairId
     */
    public void resetRepair(String repairId) {
        // The reset response is typed as an employee list, not a plain result.
        RepairDetailService.ResetRepair resetRepair = new RepairDetailService.ResetRepair(repairId);
        mManager.resetRepair(resetRepair).subscribe(new DialogObserver<EmployeeResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(EmployeeResponse employeeResponse) {
                // The whole response is handed to the activity without checking its state, so
                // onAssignResponse must itself handle a failed reset.
                if (mContext instanceof RepairDetailActivity) {
                    ((RepairDetailActivity) mContext).onAssignResponse(employeeResponse);
                }
            }
        });
    }


    /**
     * Inner class, so each manager keeps a reference to its presenter. Every call returns an
     * Observable that runs on Schedulers.io() and delivers on the Android main thread, so observers
     * can touch views directly.
     */
    public class RepairDetailManager extends BaseManager<RepairDetailService> {

        public RepairDetailManager(Context con) {
            super(con);
        }

        @Override
        public RepairDetailService getBaseService() {
            // Looks up the Retrofit-backed RepairDetailService through RetrofitHelper.getInstance
            // for this context.
            return RetrofitHelper.getInstance(mContext).privideServer(RepairDetailService.class);
        }

        /**
         * Each manager method forwards its request unchanged to the matching service method; none
         * of them inspect or alter the payload.
         */
        public Observable<RepairDetailBean> getRepairDetails(RepairDetailService.RepairDetails details) {
            return mService.getRepairDetails(details).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<EmployeeResponse> getAssignEmployee(RepairDetailService.AssignEmploye employe) {
            return mService.getAssignEmployee(employe).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> assignRepairTask(RepairDetailService.AssignRepairTask assignRepairTask) {
            return mService.assignRepairTask(assignRepairTask).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> revokeRepair(RepairDetailService.RevokeRepair revokeRepair) {
            return mService.revokeRepair(revokeRepair).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> finishRepair(RepairDetailService.RevokeRepair revokeRepair) {
            return mService.finishRepair(revokeRepair).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> appraiseRepair(RepairDetailService.AppraiseRepair finish) {
            return mService.appraiseRepair(finish).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<EmployeeResponse> resetRepair(RepairDetailService.ResetRepair resetRepair) {
            return mService.resetRepair(resetRepair).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Marker view type with no methods; this presenter never calls it and updates
     * RepairDetailActivity directly instead.
     */
    public interface RepairDetailView extends BaseView {

    }
}
