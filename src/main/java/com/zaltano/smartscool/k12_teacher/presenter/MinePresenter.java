/*
 * Handles the profile screen's two server calls, logout and user details, and reports them through
 * the MineView interface declared at the end. Each method sends an empty Object body through
 * MineManager and calls the view only for a non-null reply with a true state. Failures are only
 * logged, so the view receives nothing on a network error.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.CommonRespon;
import com.view.BaseView;
import com.zaltano.framework.util.AspLog;
import com.zaltano.smartscool.k12_teacher.entity.response.UserMsgResponse;
import com.zaltano.smartscool.k12_teacher.service.MineService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePresenter extends BasePresent<MinePresenter.MineView, MinePresenter.MineManager> {
    public MinePresenter(Context context) {
        super(context);
    }

    /**
     * Returns a new MineManager bound to the context. Both request methods reach it through
     * mManager.
     */
    @Override
    public MineManager privadeManager() {
        return new MineManager(mContext);
    }


    /**
     * Logs out on the server. The view's logoutApi runs only when the state is true, and otherwise
     * the server message is shown as a toast.
     */
    public void logoutApi() {
        Object o = new Object();
        mManager.logoutApi(o)
                .subscribe(new DialogObserver<CommonRespon>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A network failure during logout produces no toast and no view callback,
                        // so the screen stays as it was.
                        AspLog.e("网络异常，请检查您的网络", e.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonRespon respon) {
                        if (respon != null) {
                            if (respon.isState()) {
                                mBaseView.logoutApi(respon);
                            } else {
                                Toast(respon.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * Loads the user's details, passing false to DialogObserver unlike logoutApi. A null reply or
     * a false state is dropped without a message.
     */
    public void getUserMsgDetail() {
        Object o = new Object();
        mManager.getUserMsgDetail(o)
                .subscribe(new DialogObserver<UserMsgResponse>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("网络异常，请检查您的网络", e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserMsgResponse userMsgResponse) {
                        if (userMsgResponse != null && userMsgResponse.isState()) {
                            mBaseView.onUserMsgDetail(userMsgResponse);
                        }
                    }
                });
    }

    /**
     * getBaseService asks RetrofitHelper for the MineService each time it is called.
     */
    public class MineManager extends BaseManager<MineService> {
        public MineManager(Context context) {
            super(context);
        }

        @Override
        public MineService getBaseService() {
            RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
            return retrofitHelper.privideServer(MineService.class);
        }

        public Observable<UserMsgResponse> getUserMsgDetail(Object object) {
            // Subscribes on Schedulers.io() and delivers on the main thread, as the view callbacks
            // touch the UI.
            return mService.getUserMsgDetail(object).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Uses the same scheduling as getUserMsgDetail: the request runs on IO and the callbacks
         * run on the main thread.
         */
        public Observable<CommonRespon> logoutApi(Object object) {
            return mService.logoutApi(object).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }


    }

    /**
     * Callbacks the profile screen implements. logoutApi is the success callback for logout, and
     * onUserMsgDetail receives only replies whose state is true.
     */
    public interface MineView extends BaseView {
        void onUserMsgDetail(UserMsgResponse userMsgResponse);
        void logoutApi(CommonRespon commonRespon);
    }
}
