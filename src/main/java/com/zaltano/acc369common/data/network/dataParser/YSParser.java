/*
 * Turns the outcome of a network request into a Handler message for the screen that started it.
 * parseResponse sends doSuccess or doError according to the model's own checkResult.
 * parseErrorResponse maps the HTTP status to doDataError or BadOnline, closes the shared loading
 * dialog and shows a toast unless the parser runs in the background. Every message carries the
 * model in obj and the caller's resource id in arg1, so one Handler can tell several requests
 * apart. The constructors only fill the inherited context, handler, model, resource-id and
 * background fields.
 */
package com.zaltano.acc369common.data.network.dataParser;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.ModelInfo;
import com.zaltano.framework.network.parser.BaseParser;

import java.net.HttpURLConnection;

public class YSParser<T extends ModelInfo> extends BaseParser<T> {

    /**
     * Sets only the context; handler, model, resource id and background flag are left as the base
     * class holds them, so the message-sending methods need mHandler set before they run.
     */
    public YSParser(Context acontext) {
        context = acontext;
    }

    /**
     * @param dataMsg 需要存储的对象
     */
    public YSParser(Context acontext, Handler handler, T dataMsg) {
        this.context = acontext;
        this.modelInfo = dataMsg;
        this.mHandler = handler;
    }

    public YSParser(Context acontext, Handler handler, T dataMsg, int resID) {
        this.context = acontext;
        this.modelInfo = dataMsg;
        this.mHandler = handler;
        this.mResId = resID;
    }

    public YSParser(Context acontext, Handler handler, T dataMsg, boolean isInBackground) {
        this.context = acontext;
        this.modelInfo = dataMsg;
        this.mHandler = handler;
        this.mIsInBackground = isInBackground;
    }

    public YSParser(Context acontext, Handler handler, T dataMsg, int resID, boolean isInBackground) {
        this.context = acontext;
        this.modelInfo = dataMsg;
        this.mHandler = handler;
        this.mResId = resID;
        this.mIsInBackground = isInBackground;
    }

    /**
     * Succeeds only when the model is non-null and its checkResult passes. A null result is still
     * sent, as doError with a null obj, so the receiver must null-check. Returns true exactly when
     * doSuccess was sent.
     */
    @Override
    public boolean parseResponse(T result) {
        if (result != null && result.checkResult()) {
            Message message = new Message();
            message.what = R.id.doSuccess;
            message.obj = result;
            message.arg1 = mResId;
            mHandler.sendMessage(message);
            return true;
        } else {
            Message message = new Message();
            message.what = R.id.doError;
            message.obj = result;
            message.arg1 = mResId;
            mHandler.sendMessage(message);
            return false;
        }
    }

    @Override
    public boolean parseErrorResponse(T result, int httpResCode) {
        Log.e("BaseParser", "BaseParser parseErrorResponse fail ... resCode:" + httpResCode + " isBackground:" + mIsInBackground);
        Message message = new Message();
        message.obj = result;
        message.arg1 = mResId;
        // Each branch closes the loading dialog before sending, so a dialog opened for the request
        // is dismissed whatever the code; only the toast text and the message id differ.
        switch (httpResCode) {
            // A 200 that reaches this error path is reported as doDataError, kept apart from the
            // BadOnline used for every other code.
            case HttpURLConnection.HTTP_OK:
                LoadingDialogUtil.closeLoadingDialog();
                if (!mIsInBackground) {
                    ToastUtil.Toast(context, context.getResources().getString(R.string.data_error));
                }
                message.what = R.id.doDataError;
                mHandler.sendMessage(message);
                break;
            case HttpURLConnection.HTTP_NOT_FOUND:
                LoadingDialogUtil.closeLoadingDialog();
                if (!mIsInBackground) {
                    ToastUtil.Toast(context, context.getResources().getString(R.string.request_url_not_found));
                }
                message.what = R.id.BadOnline;
                mHandler.sendMessage(message);
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                LoadingDialogUtil.closeLoadingDialog();
                if (!mIsInBackground) {
                    ToastUtil.Toast(context, context.getResources().getString(R.string.server_error));
                }
                message.what = R.id.BadOnline;
                mHandler.sendMessage(message);
                break;
            // no network ,default error
            default:
                LoadingDialogUtil.closeLoadingDialog();
                if (!mIsInBackground) {
                    ToastUtil.Toast(context, context.getResources().getString(R.string.network_error));
                }
                message.what = R.id.BadOnline;
                mHandler.sendMessage(message);
        }

        // False in every branch, even after the error has been reported, so the caller treats the
        // request as failed.
        return false;
    }

    @Override
    public boolean parseErrorResponse(int httpResCode) {
        return false;
    }


}
