/*
 * Presenter for account actions: login, password change, and three SMS-related calls that share
 * one response pattern. Each call goes through LoginManager or its service and is observed on the
 * main thread through a DialogObserver. sendSMS, resetPassword and bindMyMobile forward a
 * successful BaseResponse, together with the caller's flag, to YsMvpBindingActivity. modify and
 * login report to the attached view, and login maps the returned status code to view callbacks
 * while keeping per-username failure counts and times in SharedPrefsUserInfo.
 */
package com.renrofen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.base.YsMvpBindingActivity;
import com.evnodor.RetrofitHelper;
import com.eldavik.UserService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LoginPresent extends BasePresent<BaseView,LoginPresent.LoginManager>{
    /**
     * Starts true and becomes false after the first lock dialog, which selects the dialog text on
     * later E1005 responses. Nothing resets it, so it lasts for the presenter's lifetime.
     */
    private  boolean  isFailFist=true;

    public class LoginManager extends BaseManager<UserService> {

        public LoginManager(Context mContext) {
            super(mContext);
        }

        @Override
        public UserService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(UserService.class);
        }

        /**
         * These two helpers call mService inherited from BaseManager rather than getBaseService(),
         * and they already apply the IO and main-thread schedulers, so callers only subscribe.
         */
        public Observable<UserDataBean> requestLogin(UserService.LoginRequestBean requestBean) {
            return mService.requestLogin(requestBean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResponseBody> modifyPassword(UserService.ModifyRequestBean bean) {
            return mService.modifyPassword(bean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }
    }

    public LoginPresent(Context context) {
        super(context);
    }

    /**
     * The flag is passed through unchanged so the activity can tell which request produced the
     * response. The context must be a YsMvpBindingActivity, because a successful response is
     * delivered through a cast to it.
     */
    public void sendSMS(final String flag, UserService.BindMyMobile bean) {
        mManager.getBaseService().sendSMS(bean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                //请求失败
                Toast("网络异常，请检查您的网络");


            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.state){
                    ((YsMvpBindingActivity)mContext).getResponse(flag,baseResponse);

                }else{
                    Toast(baseResponse.message);

                }
            }
        });
    }

    /**
     * Same flow and preconditions as sendSMS, but against the service's useMobilebyType endpoint.
     */
    public void resetPassword(final String flag, UserService.BindMyMobile bean) {
        mManager.getBaseService().useMobilebyType(bean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                //请求失败
                Toast("网络异常，请检查您的网络");


            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.state){
                    ((YsMvpBindingActivity)mContext).getResponse(flag,baseResponse);

                }else{
                    Toast(baseResponse.message);

                }
            }
        });
    }

    /**
     * Same flow and preconditions as sendSMS, against the bindMyMobile endpoint.
     */
    public void bindMyMobile(final String flag, UserService.BindMyMobile bean) {
        mManager.getBaseService().bindMyMobile(bean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                //请求失败
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.state){
                    ((YsMvpBindingActivity)mContext).getResponse(flag,baseResponse);

                }else{
                    Toast(baseResponse.message);

                }
            }
        });
    }

    public void modify(UserService.ModifyRequestBean bean ) {
        // attachView must have been called, because the success path reports through mBaseView.
        mManager.modifyPassword(bean).subscribe(new DialogObserver<ResponseBody>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                //请求失败
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResponseBody bean) {
                // The raw body is read as a string and given to the view unparsed. If reading
                // fails, the exception is only printed and the view is not notified.
                try {
                    mBaseView.onSuccess(bean.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void login(UserService.LoginRequestBean bean) {
        mManager.requestLogin(bean).subscribe(new DialogObserver<UserDataBean>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                //请求失败
                mBaseView.onError(false, "网络异常，登录失败");
            }

            @Override
            public void onSuccess(UserDataBean userinfo) {
                // Only S1000 counts as success, and it resets the stored failure count for this
                // username to 0 before notifying the view. Every other status, including unknown
                // ones, ends in onNoData or the lock dialog.
                if ("S1000".equals(userinfo.getStatus())) {
                    //登录成功
                    SharedPrefsUserInfo.getInstance().setLoginFailureCount(0, bean.username);
                    mBaseView.onSuccess(userinfo);

                } else {
                    // Only E1002 and E1005 increase the stored failure count; the other error
                    // codes leave it unchanged.
                    if ("E1001".equals(userinfo.getStatus())) {
                        //账户不存在
                        mBaseView.onNoData("帐号不存在");
                    } else if ("E1002".equals(userinfo.getStatus())) {
                        //帐号或密码错误
                        countLoginFailure(bean.username);
                        mBaseView.onNoData("帐号或密码错误");

                    } else if ("E1003".equals(userinfo.getStatus())) {
                        //账号被锁定
                        mBaseView.onNoData("帐号被锁定");

                    } else if ("E1004".equals(userinfo.getStatus())) {
                        //系统异常
                        mBaseView.onNoData("系统异常");

                    } else if ("E1005".equals(userinfo.getStatus())) {
                        // The count and timestamp are updated before the dialog logic, so they
                        // advance whether or not a dialog can be shown.
                        countLoginFailure(bean.username);
                        // A dialog needs an Activity. For any other context the view gets the lock
                        // message through onNoData instead, and isFailFist stays unchanged.
                        if (mContext instanceof Activity) {
                            // The first lock dialog in this presenter's lifetime uses the longer
                            // text that also mentions the wrong password; later ones use the
                            // shorter text. Both buttons only dismiss the dialog.
                            DialogFactory.openTwoButtonDialog((Activity) mContext, isFailFist ? "密码错误，账号暂时被锁定，5分钟后重试" : "账号暂时被锁定，5分钟后重试", "确定", "取消", new IDialogListener.TwoButtonListener() {
                                @Override
                                public void clickLeft(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void clickRight(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }, "fail");
                            isFailFist=false;
                        } else
                            mBaseView.onNoData("帐号暂时被锁定，5分钟后重试");


                    } else if ("E1008".equals(userinfo.getStatus())) {
                        //版本过旧
                        mBaseView.onNoData("登录失败，请更新至最新版本");

                    } else {
                        //系统异常
                        mBaseView.onNoData("系统异常");

                    }
                }
            }

        });
    }
    /** A wrong password counts towards LoginActivity.checkAccountLocked's lock. */
    private static void countLoginFailure(String username) {
        // Reads the current count for this username and stores it plus one, then records the
        // current time in milliseconds. For example, a stored count of 2 becomes 3, stamped with
        // the time of this failure.
        SharedPrefsUserInfo prefs = SharedPrefsUserInfo.getInstance();
        prefs.setLoginFailureCount(prefs.getLoginFailureCount(username) + 1, username);
        prefs.setLoginFailureTime(System.currentTimeMillis(), username);
    }

    /**
     * Called from BasePresent.onCreate; each call creates a new LoginManager for the current
     * context.
     */
    @Override
    public LoginManager privadeManager() {
        return new LoginManager(mContext);
    }
}
