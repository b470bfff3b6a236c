package com.bravelin;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * Observer of BaseResponse-wrapped requests without a loading dialog: a response whose state is
 * true hands its data to onSuccess; otherwise its message is shown as a toast. A request error is
 * only printed (by BaseObserver).
 */
public abstract class SimpleObserver<T> extends BaseObserver<BaseResponse<T>> {

    public SimpleObserver(Context context) {
        super(context);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response != null && response.state) {
            onSuccess(response.data);
        } else if (response != null && !TextUtils.isEmpty(response.message) && mContext != null) {
            ToastUtil.Toast(mContext, response.message);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 拿到数据回调的方法
     */
    public abstract void onSuccess(T t);
}
