/*
 * Sends two teacher requests, approving an error book and completing a QR-code login, through a
 * Retrofit service. Each request runs on an IO thread and its reply is handled on the Android main
 * thread. Each call subscribes a DialogObserver bound to the presenter's context. On failure it
 * toasts a fixed network-error message, and on a reply whose state is false it toasts the server's
 * message. The nested manager builds the service object that each request is sent through.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.main.user.ScanLoginActivity;
import com.zaltano.smartscool.k12_teacher.paper.CheckErrorBookActivity;
import com.zaltano.smartscool.k12_teacher.service.CommomService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommomPresent extends BasePresent<BaseView, CommomPresent.CommomManager> {

    public CommomPresent(Context context) {
        super(context);
    }

    /**
     * The activity is passed in so that only a reply with state true calls its onExamineSuccess; a
     * failure or a false state only shows a toast.
     */
    public void examineErrorBook(final CheckErrorBookActivity activity, CommomService.ExamineErrorBook request) {
        mManager.getBaseService().examineErrorBook(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        CommomPresent.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                            activity.onExamineSuccess();
                        } else {
                            CommomPresent.this.Toast(response.message);
                        }
                    }
                });
    }


    /**
     * On success the context is cast to ScanLoginActivity before goBack. This presenter must
     * therefore be built with that activity as its context, or the cast throws ClassCastException.
     */
    public void setTokenByQrCodeKey(CommomService.QrCodeKey request) {
        mManager.getBaseService().setTokenByQrCodeKey(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        CommomPresent.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                            CommomPresent.this.Toast("登陆成功");
                            ((ScanLoginActivity) mContext).goBack();
                        } else {
                            CommomPresent.this.Toast(response.message);
                        }
                    }
                });
    }

    @Override
    public CommomManager privadeManager() {
        return new CommomManager(mContext);
    }

    /**
     * As a non-static inner class, each manager keeps a reference to the presenter that created
     * it.
     */
    public class CommomManager extends BaseManager<CommomService> {
        public CommomManager(Context context) {
            super(context);
        }

        @Override
        public CommomService getBaseService() {
            // Asks RetrofitHelper for a CommomService on every call instead of caching one in a
            // field.
            return RetrofitHelper.getInstance(mContext).privideServer(CommomService.class);
        }
    }
}
