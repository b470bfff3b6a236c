/*
 * Shows a loading dialog with a tip text when the observer subscribes and closes it when a value
 * or an error arrives. It then hands the result to the subclass's onSuccess or onFailure and ends
 * the pull-to-refresh of the owning activity or fragment. The tip and the dialog flag are fixed at
 * construction, and onComplete does nothing.
 */
package com.bravelin;

import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.base.YsRefreshActivity;
import com.base.YsRefreshFragment;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.framework.util.AspLog;

/**
 * 发送接受数据以显示对话框为基础
 */

public abstract class DialogObserver<T> extends BaseObserver<T> {
    /**
     * Default tip, used by every constructor that takes no tip argument.
     */
    private String tip = "拼命加载中...";
    /**
     * Defaults to true; when false, the dialog is neither shown nor closed.
     */
    private boolean isShowloadingDialog = true;
    /**
     * Set only by the fragment constructors; finishRefresh uses it when the context is not a
     * YsRefreshActivity.
     */
    private YsRefreshFragment fragment;

    public DialogObserver(Context mContext) {
        super(mContext);
    }

    public DialogObserver(YsRefreshFragment fragment) {
        // The fragment must be non-null, since its context is read before anything else.
        super(fragment.getContext());
        this.fragment = fragment;
    }

    public DialogObserver(YsRefreshFragment fragment, boolean isShowloadingDialog) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.isShowloadingDialog = isShowloadingDialog;
    }

    public DialogObserver(Context context, boolean isShowloadingDialog) {
        super(context);
        this.isShowloadingDialog = isShowloadingDialog;
    }

    public DialogObserver(Context context, String tip, boolean isShowloadingDialog) {
        super(context);
        this.tip = tip;
        this.isShowloadingDialog = isShowloadingDialog;
    }

    public DialogObserver(Context context, String tip) {
        super(context);
        this.tip = tip;
    }


    @Override
    public void onSubscribe(Disposable target) {
        if (isShowloadingDialog)
            LoadingDialogUtil.showLoadingDialog(mContext, tip);

    }

    @Override
    public void onNext(T t) {
        if (isShowloadingDialog)
            LoadingDialogUtil.closeLoadingDialog();
        onSuccess(t);
        finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        AspLog.e("onError_tag", e.getMessage());
        if (isShowloadingDialog)
            LoadingDialogUtil.closeLoadingDialog();
        onFailure(e);
        finishRefresh();
    }

    @Override
    public void onComplete() {
    }

    private void finishRefresh() {
        // The activity check wins, so when the context is a YsRefreshActivity, a fragment that was
        // also given is not told to finish refreshing.
        if (mContext instanceof com.base.YsRefreshActivity) {
            ((YsRefreshActivity) mContext).finishRefresh();
        } else if (fragment != null) {
            fragment.finishRefresh();
        }
    }

    /**
     * 拿到数据回调的方法
     *
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * 请求失败回调的方法
     *
     * @param e
     */
    public abstract void onFailure(Throwable e);

}
