/*
 * Android Handler that turns posted result messages into typed callbacks. handleMessage dispatches
 * on msg.what. Getting, success and error go to the subclass's abstract method, then to the
 * attached IViewCallBack if one is set. Data-error and bad-line only close the loading dialog by
 * default. For success and error, arg1 carries the request code and obj the result or ErrorInfo.
 */
package com.zaltano.acc369common.data.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.ModelInfo;
import com.zaltano.acc369common.presenter.IViewCallBack;

public abstract class NetHandler<T extends ModelInfo> extends Handler {

    /**
     * Optional view-side listener; when null, only the subclass callbacks run.
     */
    public IViewCallBack<T> mViewCallBack;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread.
     */
    public NetHandler() {
        super();
    }


    public NetHandler(Looper looper) {
        super(looper);
    }

    /**
     * Calls the implicit no-argument super constructor, so it also binds to the creating thread's
     * Looper.
     */
    public NetHandler(IViewCallBack<T> iViewCallBack) {
        this.mViewCallBack = iViewCallBack;
    }

    public void setIViewCallBack(IViewCallBack<T> iViewCallBack) {
        this.mViewCallBack = iViewCallBack;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.doGetting) {
            onGetting();
            if (this.mViewCallBack != null) {
                this.mViewCallBack.onGetting();
            }
        } else if (msg.what == R.id.doSuccess) {
            // The subclass hook runs before the view callback, so any state it sets is visible to
            // the view callback.
            onSuccess(msg.arg1, (T) msg.obj);
            if (null != this.mViewCallBack) {
                this.mViewCallBack.onSuccess(msg.arg1, (T) msg.obj);
            }
        } else if (msg.what == R.id.doError) {
            onError(msg.arg1, (ErrorInfo) msg.obj);
            if (null != this.mViewCallBack) {
                this.mViewCallBack.onError(msg.arg1, (ErrorInfo) msg.obj);
            }
        } else if (msg.what == R.id.doDataError) {
            // Data-error and bad-line messages are not forwarded to mViewCallBack, and messages
            // with any other what value are ignored.
            onDataError();
        } else if (msg.what == R.id.BadOnline) {
            onBadLine();
        }
    }

    public void onBadLine() {
        LoadingDialogUtil.closeLoadingDialog();
    }

    public abstract void onGetting();

    public abstract void onSuccess(int requestCode, T data);

    public abstract void onError(int requestCode, ErrorInfo error);

    public void onDataError() {
        LoadingDialogUtil.closeLoadingDialog();
    }
}
