package com.zaltano.acc369common.presenter;

import com.zaltano.acc369common.model.ErrorInfo;

/**
 * A view told by NetHandler about a request: it started, it returned data, or it failed.
 */
public interface IViewCallBack<T> {

    void onGetting();

    void onSuccess(int requestCode, T data);

    void onError(int requestCode, ErrorInfo error);
}
