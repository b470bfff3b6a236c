/*
 * Handles version checks, login user info, student and teacher learning-situation data, logout and
 * a request to change the user's sex. VersionManager wraps most VersionService calls with the io
 * scheduler for the work and the main thread for delivery, while changSex calls getBaseService()
 * and sets the schedulers itself. Most results reach the VersionView through mBaseView, but
 * changSex reports to the context, cast to YsMvpBindingActivity, under the caller's tag. Failures
 * of the learning-situation requests are only logged and logout ignores its outcome entirely, so
 * those paths show no toast.
 */
package com.renrofen;

import android.content.Context;

import com.base.YsMvpBindingActivity;
import com.evnodor.RetrofitHelper;
import com.eldavik.VersionService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.response.CommonRespon;
import com.response.LearnSituationRespon;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.framework.util.AspLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class VersionPresenter extends BasePresent<VersionView, VersionPresenter.VersionManager> {
    public VersionPresenter(Context context) {
        super(context);
    }

    @Override
    public VersionManager privadeManager() {
        return new VersionManager(mContext);
    }

    public class VersionManager extends BaseManager<VersionService> {
        public VersionManager(Context context) {
            super(context);
        }

        @Override
        public VersionService getBaseService() {
            return RetrofitHelper.getInstance(mContext).
                    privideServer(VersionService.class);
        }

        /**
         * Wraps the two strings in a CheckVersionRequestBean, so callers do not build the request
         * body themselves.
         */
        public  Observable<VersionUpdateBean> checkVersion(String versionCode,String versionType){
            return mService.checkVersion(
                    new VersionService.CheckVersionRequestBean(versionCode,versionType)
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 学生端学习请求
         */
        public Observable<LearnSituationRespon> fetchStudentLearnSituation(Object object){
            // The body is an arbitrary Object; the presenter passes a fresh empty Object, so the
            // request carries no fields of its own.
            return mService.getStudentLearnSituation(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 老师端学习数据
         */
        public Observable<LearnSituationRespon> fetchTeacherLearnSituation(Object object){
            return mService.getTeacherLearnSituation(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Reuses CheckVersionRequestBean as the body for the user-info request.
         */
        public Observable<LoginUserInfoResponse> getLoginUserInfo(VersionService.CheckVersionRequestBean bean){
            return mService.getLoginUserInfo(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }


        public Observable<CommonRespon> logoutApi(Object object){
            return mService.logoutApi(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }


    /**
     * The tag is echoed back to the activity with the response so it can tell which call answered.
     * mContext must be a YsMvpBindingActivity, or the cast in onSuccess throws ClassCastException.
     */
    public void changSex(String tag, VersionService.ChangeSex changeSex){
        mManager.getBaseService().
                changSex(changeSex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        VersionPresenter.this.Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state){
                            ((YsMvpBindingActivity)mContext).getResponse(tag,baseResponse);
                        }else {
                            VersionPresenter.this.Toast(baseResponse.message);
                        }
                    }
                });
    }

    public void checkVersion(String versionCode,String versionType){
        mManager.checkVersion(versionCode,versionType)
                .subscribe(new DialogObserver<VersionUpdateBean>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("taggg_failure",e.getMessage());
                        VersionPresenter.this.Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(VersionUpdateBean versionUpdateBean) {
                        // The view hears back only when the bean and its version iteration are
                        // both present; otherwise nothing happens and no toast appears.
                        if (versionUpdateBean !=null && versionUpdateBean.getVersionIteration() !=null){
                            mBaseView.onSuccess(versionUpdateBean);
                        }
                    }
                });
    }

    public void getLoginUserInfo(VersionService.CheckVersionRequestBean bean) {
        mManager.getLoginUserInfo(bean)
                .subscribe(new DialogObserver<LoginUserInfoResponse>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("taggg_failure",e.getMessage());
                        VersionPresenter.this.Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(LoginUserInfoResponse o) {
                        if (o!=null){
                            mBaseView.onGetLoginUserInfo(o);
                        }
                    }
                });
    }

    public void getStudentLearnSituation(){
        // Both learning-situation methods deliver through the same onSuccess overload taking
        // LearnSituationRespon, so the view cannot tell student data from teacher data by the
        // callback.
        mManager.fetchStudentLearnSituation(new Object())
                .subscribe(new DialogObserver<LearnSituationRespon>(mContext,false) {
                    @Override
                    public void onSuccess(LearnSituationRespon o) {
                        if (o !=null){
                            mBaseView.onSuccess(o);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failure is only logged, here with the network-error text as the log tag,
                        // and the user sees no message.
                        AspLog.e("网络异常，请检查您的网络",e.getMessage());
                    }
                });
    }

    public void getTeacherLearnSituation(){
        mManager.fetchTeacherLearnSituation(new Object())
                .subscribe(new DialogObserver<LearnSituationRespon>(mContext,false) {
                    @Override
                    public void onSuccess(LearnSituationRespon o) {
                        if (o!=null){
                            mBaseView.onSuccess(o);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("taggg_failure",e.getMessage());
                    }
                });
    }
    /**
     * Subscribing is what sends the logout request; both callbacks are empty, so success and
     * failure are treated the same.
     */
    public void logoutApi(){
        mManager.logoutApi(new Object())
                .subscribe(new DialogObserver<CommonRespon>(mContext,false) {
                    @Override
                    public void onSuccess(CommonRespon o) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
