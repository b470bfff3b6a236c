/*
 * Shows a two-button dialog with an optional title, body text and an optional custom background,
 * all taken from setInfo. initView takes the views from the data binding, binds one click listener
 * and fills the views. The title is hidden when it is empty, and the background is applied only
 * for a positive resource id. Taps on the left and right text views are routed by id to the
 * TwoButtonListener, which must be set through setInfo before either one is tapped.
 */
package com.zaltano.acc369common.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.DialogTwoButtonBinding;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;

public class AlertDialogFragmentTwoButtonTitle extends YsDataBindingDialogFragment<DialogTwoButtonBinding> {
    public LinearLayout mLlMain;
    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvLeft;
    public TextView mTvRight;

    /**
     * Zero or a negative value keeps the layout's own background.
     */
    public int mBgResId;

    public String mTitle;
    public String mContent;
    public String mLeftText;
    public String mRightText;

    public IDialogListener.TwoButtonListener mTowButtonClickListener;

    public static AlertDialogFragmentTwoButtonTitle newInstance() {
        return new AlertDialogFragmentTwoButtonTitle();
    }

    public void setInfo(int bgResId,
                        String title,
                        String content,
                        String leftText, String rightText,//设置左右两个按钮的名称
                        IDialogListener.TwoButtonListener towButtonClickListener//左右按钮的点击事件
    ) {
        this.mBgResId = bgResId;
        this.mTitle = title;
        this.mContent = content;
        this.mLeftText = leftText;
        this.mRightText = rightText;
        this.mTowButtonClickListener = towButtonClickListener;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_two_button;
    }

    @Override
    public void initView(View view) {
        mLlMain = getContentViewBinding().llMain;
        mTvTitle = getContentViewBinding().tvTitle;
        mTvContent = getContentViewBinding().tvContent;
        mTvLeft = getContentViewBinding().tvLeft;
        mTvRight = getContentViewBinding().tvRight;

        getContentViewBinding().setClickListener(mClickListener);
        setViewInfo();
    }

    private void setViewInfo() {
        if (mBgResId > 0) {
            mLlMain.setBackgroundResource(mBgResId);
        }
        // TextUtils.isEmpty treats null and empty alike; either one removes the title row from the
        // layout with GONE instead of leaving a blank line.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(mTitle);
            mTvTitle.setVisibility(View.VISIBLE);
        }
        mTvContent.setText(mContent);
        mTvLeft.setText(mLeftText);
        mTvRight.setText(mRightText);
    }

    public View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Neither branch dismisses the dialog; the listener gets mDialog and decides what to
            // do with it.
            if (v.getId() == R.id.tv_left) {
                mTowButtonClickListener.clickLeft(mDialog);
            } else if (v.getId() == R.id.tv_right) {
                mTowButtonClickListener.clickRight(mDialog);
            }
        }
    };
}
