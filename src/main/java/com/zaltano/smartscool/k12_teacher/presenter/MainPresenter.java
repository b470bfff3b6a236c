/*
 * Serves the main screen by loading the logged-in user's info and the class list for a
 * ClassListView, and school years, terms and quick-reply tags for MainActivity. The first two go
 * through MainManager methods that already set the schedulers. getSchoolYearAndTerm and
 * requestFastReply instead call the service returned by getBaseService and set the schedulers
 * themselves. Results of those last two go to a MainActivity, either passed in as a parameter or
 * obtained by casting the context.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.eldavik.VersionService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.httpservice.MainService;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.view.ClassListView;

public class MainPresenter extends BasePresent<ClassListView, MainPresenter.MainManager> {
    public MainPresenter(Context context) {
        super(context);
    }

    /**
     * Returns a new manager bound to the context. The presenter uses both its wrapped methods and
     * its getBaseService.
     */
    @Override
    public MainManager privadeManager() {
        return new MainManager(mContext);
    }


    /**
     * Sends the version-check bean as the login-info request. Any non-null reply reaches the view
     * whatever its state, whereas the other methods here check the state first.
     */
    public void getLoginUserInfo(VersionService.CheckVersionRequestBean checkVersionRequestBean) {
        mManager.getLoginUserInfo(checkVersionRequestBean)
                .subscribe(new DialogObserver<LoginUserInfoResponse>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Logs the failure message before the toast so it can be traced in the
                        // log.
                        AspLog.d("taggg_failure", e.getMessage());
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(LoginUserInfoResponse loginUserInfoResponse) {
                        if (loginUserInfoResponse != null) {
                            mBaseView.onGetLoginUserInfo(loginUserInfoResponse);
                        }
                    }
                });
    }

    /**
     * Wraps two main-screen service calls with scheduling. The presenter also calls getBaseService
     * on it directly for calls that have no wrapper here.
     */
    public class MainManager extends BaseManager<MainService> {
        public MainManager(Context context) {
            super(context);
        }

        @Override
        public MainService getBaseService() {
            RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
            return retrofitHelper.privideServer(MainService.class);
        }

        public Observable<LoginUserInfoResponse> getLoginUserInfo(VersionService.CheckVersionRequestBean checkVersionRequestBean) {
            return mService.getLoginUserInfo(checkVersionRequestBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }

        /**
         * Takes the request bean defined in ClassTaskListPresent, so both presenters share one
         * request shape for the class list.
         */
        public Observable<ClassListResponse> getClassList(ClassTaskListPresent.ClassListRequestBean classListRequestBean) {
            return mService.getClassList(classListRequestBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Loads the class list. On a false state the server's message is shown as a toast and the view
     * gets no callback.
     */
    public void requestClassList(ClassTaskListPresent.ClassListRequestBean classListRequestBean) {
        mManager.getClassList(classListRequestBean)
                .subscribe(new DialogObserver<ClassListResponse>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ClassListResponse classListResponse) {
                        if (classListResponse.isState()) {
                            mBaseView.onGetClassList(classListResponse);
                        } else {
                            Toast(classListResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取学年学段
     */
    public void getSchoolYearAndTerm(MainActivity activity) {
        // An empty Object serves as the request body because this call sends no parameters.
        Object o = new Object();
        // This bypasses the manager's wrappers, so the scheduling is set here. Without observeOn,
        // the callbacks below would run off the main thread while they call into the activity.
        Observable<BaseResponse<List<UserDataBean.ListBean>>> observable = mManager.getBaseService().getSchoolYearAndTerm(o)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new DialogObserver<BaseResponse<List<UserDataBean.ListBean>>>(mContext,
                false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<UserDataBean.ListBean>> listBaseResponse) {
                // A successful reply with a null or empty list is ignored, so the activity is
                // called only with at least one entry. A false state shows the server message
                // instead.
                if (listBaseResponse.state) {
                    if(!CollectionUtil.isEmpty(listBaseResponse.data)){
                        activity.handleSemesterList(listBaseResponse.data);
                    }
                } else {
                    Toast(listBaseResponse.message);
                }
            }
        });
    }

    /**
     * Fetches quick-reply strings using the caller's body. It uses the one-argument DialogObserver
     * constructor and does nothing on failure.
     */
    public void requestFastReply(Object map) {
        Observable<BaseResponse<List<String >>> observable = mManager.getBaseService().
                geFastReplyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new DialogObserver<BaseResponse<List<String>>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(BaseResponse<List<String>> stringBaseResponse) {
                // The cast in the success branch requires the presenter's context to be a
                // MainActivity. A successful list goes straight to updateTagList.
                if (stringBaseResponse.state) {
                    ((MainActivity)mContext).updateTagList(stringBaseResponse.data);
                } else {
                    Toast(stringBaseResponse.message);
                }
            }
        });
    }

}
