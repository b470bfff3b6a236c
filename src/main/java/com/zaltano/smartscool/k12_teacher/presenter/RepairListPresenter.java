/*
 * Serves several repair list and statistics screens from one presenter. Each constructor stores at
 * most one fragment, and each callback picks its target by checking which fragment field is
 * non-null, falling back to testing mContext against RepairListByStatisticsActivity and
 * SearchRepairListActivity. The paged list and master statistics report through mBaseView, while
 * the other calls push data into fragment or activity methods directly. Requests go through the
 * inner RepairListManager, which forwards them to RepairListService and returns Observables
 * delivered on the main thread. Responses whose state is false are dropped without a message, and
 * most network failures show a fixed toast.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.view.View;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.CommonRespon;
import com.response.RepairDetailBean;
import com.response.ResultListResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.bean.RepairBean;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.RepairStatiBean;
import com.zaltano.smartscool.k12_teacher.entity.response.RepairStatis;
import com.zaltano.smartscool.k12_teacher.entity.response.YearAndTermResponse;
import com.zaltano.smartscool.k12_teacher.main.frament.RepairListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.RepairStatisFragment;
import com.zaltano.smartscool.k12_teacher.service.RepairListService;
import com.zaltano.smartscool.k12_teacher.work.RepairListByStatisticsActivity;
import com.zaltano.smartscool.k12_teacher.work.SearchRepairListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.ui.RepairStatisticsFragment;

public class RepairListPresenter extends BasePresent<BaseView, RepairListPresenter.RepairListManager> {

    /**
     * Set only by the list-fragment constructor. When non-null it takes precedence over activity
     * routing for assignment, detail and year/term results.
     */
    private RepairListFragment repairListFragment;
    /**
     * Set only by the master-statistics constructor. It gates master statistics results and
     * receives year/term data when no list fragment is set.
     */
    private RepairStatisFragment repairMasterStatiFragment;
    /**
     * Set only by the worker-statistics constructor. Without it, worker statistics results are
     * ignored and a failure only shows the toast.
     */
    private RepairStatisticsFragment repairStatisticsFragment;
    /**
     * Leaves all three fragment fields null, so results go only to mBaseView or to the activity
     * that mContext turns out to be.
     */
    public RepairListPresenter(Context con) {
        super(con);
    }

    public RepairListPresenter(Context con, RepairListFragment listFragment) {
        super(con);
        this.repairListFragment = listFragment;

    }

    public RepairListPresenter(Context mContext, RepairStatisFragment repairMasterStatiFragment) {
        super(mContext);
        this.repairMasterStatiFragment = repairMasterStatiFragment;
    }

    public RepairListPresenter(Context mContext, RepairStatisticsFragment repairStatisticsFragment) {
        super(mContext);
        this.repairStatisticsFragment = repairStatisticsFragment;
    }

    @Override
    public RepairListManager privadeManager() {
        return new RepairListManager(mContext);
    }

    /**
     * 获得维修列表
     */
    public void repairPageList(RepairListService.RepairPage repairPage) {
        mManager.repairPageList(repairPage).subscribe(new DialogObserver<ResultListResponse<RepairBean>>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {

                // Failures report through onError with false and an empty message instead of a
                // toast, so the view decides what to show.
                mBaseView.onError(false, "");

            }

            @Override
            public void onSuccess(ResultListResponse<RepairBean> listResultListResponse) {
                // A false state calls neither onSuccess nor onError, so the view gets no callback
                // at all in that case.
                if (listResultListResponse.state) {
                    mBaseView.onSuccess(listResultListResponse.data);
                }

            }
        });
    }

    public void selectStatisticsByWorker() {
        mManager.selectStatisticsByWorker().subscribe(new DialogObserver<RepairStatis>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
                // The refresh indicator is stopped on failure as well as on success, so the
                // fragment's pull-to-refresh does not keep spinning after an error.
                if (repairStatisticsFragment != null) {
                    repairStatisticsFragment.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(RepairStatis repairStatis) {
                if (repairStatisticsFragment != null) {
                    repairStatisticsFragment.refreshLayout.finishRefresh();
                    // Data is shown only on a true state; the refresh has already been finished
                    // either way.
                    if (repairStatis.isState()) {
                        repairStatisticsFragment.showStatistics(repairStatis.getData());
                    }
                }
            }
        });
    }

    /**
     * 大师列表统计
     */
    public void selectStatisticsByMaster(RepairListService.MasterRequest masterRequest) {

        mManager.selectStatisticsByMaster(masterRequest).subscribe(new DialogObserver<ResultListResponse<RepairStatiBean>>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                // Failure goes to onError even without a master fragment, but success is delivered
                // only when the presenter was built with one and the state is true.
                mBaseView.onError(false, "");
            }

            @Override
            public void onSuccess(ResultListResponse<RepairStatiBean> response) {
                if (repairMasterStatiFragment != null) {
                    if (response.state) {
                        mBaseView.onSuccess(response.data);

                    }
                }
            }
        });

    }

    /**
     * The view argument is captured by the observer and handed back unchanged to whichever screen
     * opens the assignment dialog.
     */
    public void getAssignEmployee(View view, String repairId) {
        RepairListService.AssignEmploye employe = new RepairListService.AssignEmploye(repairId);
        mManager.getAssignEmployee(employe).subscribe(new DialogObserver<EmployeeResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(EmployeeResponse response) {
                if (response.isState()) {
                    if (repairListFragment != null) {
                        repairListFragment.showAssignDialog(response.getData(), view);
                    } else {
                        // Activities are tried in order, RepairListByStatisticsActivity then
                        // SearchRepairListActivity; any other context drops the employee list.
                        if (mContext instanceof RepairListByStatisticsActivity) {
                            ((RepairListByStatisticsActivity) mContext).showAssignEmployeeDialog(response.getData(), view);
                        } else if (mContext instanceof SearchRepairListActivity) {
                            ((SearchRepairListActivity) mContext).showAssignEmployeeDialog(response.getData(), view);
                        }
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
    public void assignRepairTask(RepairListService.AssignRepairTask assignRepairTask) {
        mManager.assignRepairTask(assignRepairTask).subscribe(new DialogObserver<CommonRespon>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon assignResponse) {
                if (assignResponse.isState()) {
                    if (repairListFragment != null) {
                        // The response data goes to the list fragment when present. Note that
                        // SearchRepairListActivity is told through onRepairAssigned, not
                        // onAssignSuccess. A false state is ignored with no message.
                        repairListFragment.onRepairChanged(assignResponse.getData());
                    } else {
                        if (mContext instanceof RepairListByStatisticsActivity) {
                            ((RepairListByStatisticsActivity) mContext).onAssignSuccess(assignResponse.getData());
                        } else if (mContext instanceof SearchRepairListActivity) {
                            ((SearchRepairListActivity) mContext).onRepairAssigned(assignResponse.getData());
                        }

                    }
                }

            }
        });
    }

    /**
     * isCanAssign is not sent to the server; the observer captures it and passes it through to
     * openRepairDetail on whichever screen is chosen.
     */
    public void getRepairDetails(RepairListService.RepairDetails details, boolean isCanAssign) {
        mManager.getRepairDetails(details).subscribe(new DialogObserver<RepairDetailBean>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(RepairDetailBean appraiseBean) {
                if (appraiseBean.isState()) {
                    if (repairListFragment != null) {
                        repairListFragment.openRepairDetail(appraiseBean.getData(), isCanAssign);
                    } else {
                        if (mContext instanceof RepairListByStatisticsActivity) {
                            ((RepairListByStatisticsActivity) mContext).openRepairDetail(appraiseBean.getData(), isCanAssign);
                        } else if (mContext instanceof SearchRepairListActivity) {
                            ((SearchRepairListActivity) mContext).openRepairDetail(appraiseBean.getData(), isCanAssign);
                        }
                    }
                }
            }
        });
    }

    public void getYearAndTerm() {
        mManager.getYearAndTerm().subscribe(new DialogObserver<YearAndTermResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(YearAndTermResponse response) {
                if (response.isState()) {
                    // The list fragment takes precedence. A presenter built for worker statistics,
                    // or with no fragment, ignores the loaded year and term.
                    if (repairListFragment != null) {
                        repairListFragment.onYearAndTermLoaded(response.getData());
                    } else if (repairMasterStatiFragment != null) {
                        repairMasterStatiFragment.applyYearAndTerm(response.getData());
                    }
                }
            }
        });
    }

    /**
     * Mirrors RepairDetailManager for RepairListService: each method forwards its request
     * unchanged, runs the call on the io scheduler and delivers on the main thread.
     */
    public class RepairListManager extends BaseManager<RepairListService> {

        public RepairListManager(Context con) {
            super(con);
        }

        @Override
        public RepairListService getBaseService() {
            // Looks up the Retrofit-backed RepairListService through RetrofitHelper.getInstance
            // for this context.
            return RetrofitHelper.getInstance(mContext).privideServer(RepairListService.class);
        }

        public Observable<ResultListResponse<RepairBean>> repairPageList(RepairListService.RepairPage repairPage) {
            return mService.repairPageList(repairPage).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<RepairStatis> selectStatisticsByWorker() {
            // The service method takes a request argument, but this query sends a new bare Object
            // with no fields set.
            return mService.selectStatisticsByWorker(new Object()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResultListResponse<RepairStatiBean>> selectStatisticsByMaster(RepairListService.MasterRequest masterRequest) {
            return mService.selectStatisticsByMaster(masterRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<EmployeeResponse> getAssignEmployee(RepairListService.AssignEmploye employe) {
            return mService.getAssignEmployee(employe).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> assignRepairTask(RepairListService.AssignRepairTask assignRepairTask) {
            return mService.assignRepairTask(assignRepairTask).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<RepairDetailBean> getRepairDetails(RepairListService.RepairDetails details) {
            return mService.getRepairDetails(details).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<YearAndTermResponse> getYearAndTerm() {
            // As with worker statistics, a new bare Object with no fields is sent as the request.
            return mService.getYearAndTerm(new Object()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
