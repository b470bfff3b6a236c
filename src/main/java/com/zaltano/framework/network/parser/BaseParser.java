/*
 * Abstract callback target for a network request. It holds the model whose runtime class tells the
 * caller which type to parse a reply into, and it receives either the parsed model or an error
 * code. The constructors only store a context, a handler, the model, a resource id and a
 * background flag in different combinations. Within this class, only context and modelInfo are
 * ever read.
 */
package com.zaltano.framework.network.parser;

import android.content.Context;
import android.os.Handler;

import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.ModelInfo;

/**
 * 对http响应数据解析的基类
 */
public abstract class BaseParser<T extends ModelInfo> {
    public static final String TAG = "BaseParser";
    public Context context;
    public Handler mHandler;
    /**
     * RxNetwork reads getClass() from this instance to choose the parse target, and passes this
     * same instance back to parseErrorResponse. It must be non-null before a request starts.
     */
    public T modelInfo;
    public int mResId;
    public boolean mIsInBackground;

    public BaseParser(){

    }

    public BaseParser(Context context) {
        this.context = context;
    }

    public BaseParser(Context context, Handler handler, T modelInfo) {
        this.context = context;
        this.modelInfo = modelInfo;
        this.mHandler = handler;
    }

    public BaseParser(Context context, Handler handler, T modelInfo, int resId) {
        this.context = context;
        this.modelInfo = modelInfo;
        this.mHandler = handler;
        this.mResId = resId;
    }

    public BaseParser(Context context, Handler handler, T modelInfo, boolean isInBackground) {
        this.context = context;
        this.modelInfo = modelInfo;
        this.mHandler = handler;
        this.mIsInBackground = isInBackground;
    }

    public BaseParser(Context context, Handler handler, T modelInfo, int resId, boolean isInBackground) {
        this.context = context;
        this.modelInfo = modelInfo;
        this.mHandler = handler;
        this.mResId = resId;
        this.mIsInBackground = isInBackground;
    }

    /**
     * 响应成功
     *
     * @param modelInfo 解析后的数据
     */
    public abstract boolean parseResponse(T modelInfo);

    /**
     * 响应失败
     *
     * @param errorCode 错误码
     */
    public abstract boolean parseErrorResponse(int errorCode);

    /**
     * RxNetwork calls this variant on failure, passing the original model together with an HTTP
     * status code or 0.
     */
    public abstract boolean parseErrorResponse(T modelInfo, int errorCode);

    public T getModelInfo() {
        return modelInfo;
    }

    /**
     * RxNetwork calls this for error messages that are not numeric. The toast uses the context
     * given at construction.
     */
    public void showTip(String text) {
        ToastUtil.Toast(context, text);
    }
}
