/*
 * Base dialog fragment that builds its dialog from the same base_view shell as the activity base.
 * createDialog inflates the shell, puts the content layout in rlContainer and an optional top bar
 * in flTitle, and wraps the result in a Dialog styled by getDialogStyle and sized by
 * getDialogLayoutParams. It then wires the retry tap, sets the empty tip and gravity, calls
 * initView, applies the cancel flags and shows the dialog. The show*View state methods are empty
 * here, so the shell's empty and error areas change only if a subclass overrides them.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.databinding.BaseViewBinding;

public abstract class YsDataBindingDialogFragment<VDB extends ViewDataBinding> extends DialogFragment implements IBaseViewShow{
    public Activity mActivity;
    public Dialog mDialog;
    private BaseViewBinding mBaseViewBinding;
    private VDB mContentViewBinding;
    private ViewDataBinding mTopbarViewBinding;
    /**
     * The default of -1 makes setGravity do nothing; set a positive Gravity value before the
     * dialog is created.
     */
    public int gravity = -1;
    /**
     * Applied to both the Dialog and the fragment when the dialog is created.
     */
    public boolean mCancelable = true;
    public boolean mHasTopbar = true;
    public String mEmptyTip;

    public abstract void initView(View rootView);

    public abstract void loadData();

    public abstract int getContentViewId();

    /**
     * Returns 0 by default, so no top bar is inflated unless a subclass overrides this.
     */
    public int getTopbarViewId() {
        return 0;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    public Dialog createDialog(Bundle savedInstanceState) {
        // Taken from getActivity each time the dialog is built; the loading helpers use it.
        mActivity = getActivity();

        LayoutInflater inflater = mActivity.getLayoutInflater();
        // Inflated without a parent; the Dialog becomes its parent through setContentView below.
        mBaseViewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view, null, false);
        mContentViewBinding = DataBindingUtil.inflate(inflater, getContentViewId(), mBaseViewBinding.rlContainer, true);
        if (getTopbarViewId() > 0 && mHasTopbar) {
            mTopbarViewBinding = DataBindingUtil.inflate(inflater, getTopbarViewId(), mBaseViewBinding.flTitle, true);
        }
        View rootView = mBaseViewBinding.getRoot();
        mDialog = new Dialog(mActivity, getDialogStyle());
        // A hook called after the Dialog exists but before its content and layout params are set.
        setOrientation();
        mDialog.setContentView(rootView, getDialogLayoutParams());

        mBaseViewBinding.llNetworkError.llNetworkInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoadData();
            }
        });

        setEmptyTip();
        setGravity();
        initView(rootView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(mCancelable);
        setCancelable(mCancelable);
        // The dialog is already shown here, inside onCreateDialog.
        mDialog.show();
        return mDialog;
    }

    //预留接口，子类重写可自定义方向
    public void setOrientation() {

    }

    public VDB getContentViewBinding() {
        return mContentViewBinding;
    }

    public View getRootView() {
        // Returns the content layout's root, not the shell root that initView receives.
        return mContentViewBinding.getRoot();
    }

    public BaseViewBinding getRootViewBinding() {
        return mBaseViewBinding;
    }

    private void setGravity() {//设置对话框位置
        if (gravity > 0) {
            Window window = mDialog.getWindow();
            if (window != null)
                window.setGravity(gravity);
        }
    }

    //设置对话框大小,子类可重写定制
    public ViewGroup.LayoutParams getDialogLayoutParams() {
        // The width is the full display width (for example 1080 px on a 1080-wide display) and the
        // height wraps the content.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        return params;
    }

    public int getDialogStyle() {
        return R.style.Theme_dialog;
    }

    public void retryLoadData() {
        loadData();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showEmptyView(boolean showTip) {
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showContentView() {

    }

    public void showLoadingView(int txt) {
        // Uses mActivity, so it works only after createDialog has run.
        LoadingDialogUtil.showLoadingDialog(mActivity, txt);
    }



    @Override
    public void showLoadingView(String txt) {
        LoadingDialogUtil.showLoadingDialog(mActivity, txt);
    }

    @Override
    public void closeLoadingView() {
        LoadingDialogUtil.closeLoadingDialog();
    }

    public void setEmptyTip() {
        // Called once from createDialog, so mEmptyTip must be set before the dialog is created to
        // take effect there.
        if (TextUtils.isEmpty(mEmptyTip)) {
            mEmptyTip = getResources().getString(R.string.no_data);
        }
        mBaseViewBinding.setEmptyTip(mEmptyTip);
    }
}
