/*
 * Base RxJava observer for BaseResponse-wrapped values; it keeps the given Context for subclasses
 * and by default only prints errors' stack traces.
 */
package com.bravelin;

import android.content.Context;

import com.zaltano.acc369common.model.bean.BaseResponse;

import io.reactivex.Observer;

public abstract class YsObserver<T> implements Observer<BaseResponse<T>> {
    public Context mContext;

    public YsObserver(Context context) {
        this.mContext = context;
    }


    /**
     * 捕捉到错误的时候获取
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}
