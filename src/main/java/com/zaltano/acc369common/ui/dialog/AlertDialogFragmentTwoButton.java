/*
 * Shows a tip dialog with content text and left and right buttons, sized to three quarters of the
 * screen width. setInfo stores the content, the button labels, a cancelable flag and two
 * listeners. initView takes the views from the data binding, clears the root background, binds one
 * click listener and copies the stored values into the views. Taps are routed by view id to
 * clickLeft or clickRight, and dismissal notifies the dismiss listener after the base class has
 * handled it.
 */
package com.zaltano.acc369common.ui.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.DialogTipBoxTwoButtonBinding;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;

public class AlertDialogFragmentTwoButton extends YsDataBindingDialogFragment<DialogTipBoxTwoButtonBinding> {
    public TextView mTvContent;
    public Button mBtnLeft;
    public Button mBtnRight;

    public CharSequence mContent;
    public String mLeftText;
    public String mRightText;

    public IDialogListener.TwoButtonListener mTowButtonClickListener;
    public IDialogListener.DismissListener mDismissListener;

    public static AlertDialogFragmentTwoButton newInstance() {
        return new AlertDialogFragmentTwoButton();
    }

    public void setInfo(CharSequence content,
                        String leftText, String rightText,//设置左右两个按钮的名称
                        boolean cancelable,//是否可以点击空白处回撤
                        IDialogListener.TwoButtonListener towButtonClickListener,//左右按钮的点击事件
                        IDialogListener.DismissListener dismissListener) {//dialog 点击消失后的动作
        this.mContent = content;
        this.mLeftText = leftText;
        this.mRightText = rightText;
        this.mCancelable = cancelable;
        this.mTowButtonClickListener = towButtonClickListener;
        this.mDismissListener = dismissListener;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_tip_box_two_button;
    }

    @Override
    public void initView(View view) {
        mTvContent = getContentViewBinding().tvContent;
        mBtnLeft = getContentViewBinding().btnLeft;
        mBtnRight = getContentViewBinding().btnRight;
        getRootViewBinding().llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Hands the listener to the binding variable; clicks reach it only from views that the
        // layout wires to that variable.
        getContentViewBinding().setClickListener(mClickListener);
        setViewInfo();
    }

    //设置宽度为屏幕宽度的 3/4
    @Override
    public ViewGroup.LayoutParams getDialogLayoutParams() {
        // Example: on a display 1080 pixels wide the dialog is 1080 * 3 / 4 = 810 pixels wide;
        // integer math drops the fraction, so 1081 also gives 810. mActivity must be set when the
        // base class asks for these params.
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels * 3 / 4;
        return new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setViewInfo() {
        mTvContent.setText(mContent);
        mBtnLeft.setText(mLeftText);
        mBtnRight.setText(mRightText);
    }

    public View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each button only reports its click and leaves dismissing to the listener; with a
            // null listener both buttons do nothing.
            if (v.getId() == R.id.btn_left) {
                if (mTowButtonClickListener != null) {
                    mTowButtonClickListener.clickLeft(mDialog);
                }
            } else if (v.getId() == R.id.btn_right) {
                if (mTowButtonClickListener != null) {
                    mTowButtonClickListener.clickRight(mDialog);
                }
            }
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the base class finishes the dismissal before the listener hears of
        // it; the listener gets mDialog, not the dialog argument.
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(mDialog);
        }
    }
}
