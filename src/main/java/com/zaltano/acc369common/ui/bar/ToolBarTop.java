/*
 * Implements a reusable top bar with left, middle and right slots, inflated from toolbar_top into
 * this LinearLayout. Each left or right setter makes its slot visible, shows one child kind (plain
 * image, circle image or text) and hides the others, then sets the content and click listener. The
 * title setters only write the middle text. The hide methods make a whole slot invisible while
 * keeping its space.
 */
package com.zaltano.acc369common.ui.bar;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CircleImageView;

public class ToolBarTop extends LinearLayout {

    //Context
    private Context mContext;

    //视图
    private View mRootView;

    //左侧
    private LinearLayout mLlLeft;
    private ImageView mIvLeft;
    private TextView mTvLeft;
    private CircleImageView mCivLeft;

    //中间
    private ImageView mIvMiddle;
    private TextView mTvMiddle;

    //右侧
    private LinearLayout mLlRight;
    private ImageView mIvRight;
    private TextView mTvRight;


    public ToolBarTop(Context context) {
        this(context, null);
    }

    public ToolBarTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors land here. mContext must be set before initView inflates the
     * layout.
     */
    public ToolBarTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context);
        initView();
    }

    /**
     * 初始化参数
     *
     * @param context
     */
    private void initParams(Context context) {
        this.mContext = context;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // These ids must exist in toolbar_top, because every setter dereferences the fields
        // without null checks.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_top, this);

        //获取控件
        mLlLeft = mRootView.findViewById(R.id.ll_left);
        mIvLeft = mRootView.findViewById(R.id.iv_left);
        mTvLeft = mRootView.findViewById(R.id.tv_left);
        mCivLeft = mRootView.findViewById(R.id.civ_left);
        mIvMiddle = mRootView.findViewById(R.id.iv_middle);
        mTvMiddle = mRootView.findViewById(R.id.tv_middle);
        mLlRight = mRootView.findViewById(R.id.ll_right);
        mIvRight = mRootView.findViewById(R.id.iv_right);
        mTvRight = mRootView.findViewById(R.id.tv_right);
    }

    /**
     * Shows only the plain image on the left. The listener replaces any earlier one on mIvLeft,
     * null included.
     */
    public void setLeftImageView(int imageRes, OnClickListener onClickListener) {
        mLlLeft.setVisibility(VISIBLE);
        mIvLeft.setVisibility(VISIBLE);
        mCivLeft.setVisibility(GONE);
        mTvLeft.setVisibility(GONE);

        mIvLeft.setImageResource(imageRes);
        mIvLeft.setOnClickListener(onClickListener);
    }

    /**
     * Circle-image mode: the plain image and the text are hidden.
     */
    public void setLeftCircleImageView(int imageRes, OnClickListener onClickListener) {
        mLlLeft.setVisibility(VISIBLE);
        mIvLeft.setVisibility(GONE);
        mCivLeft.setVisibility(VISIBLE);
        mTvLeft.setVisibility(GONE);

        mCivLeft.setImageResource(imageRes);
        mCivLeft.setOnClickListener(onClickListener);
    }

    /**
     * Text mode also turns on the marquee, so long labels scroll.
     */
    public void setLeftTextView(String str, OnClickListener onClickListener) {
        mLlLeft.setVisibility(VISIBLE);
        mIvLeft.setVisibility(GONE);
        mCivLeft.setVisibility(GONE);
        mTvLeft.setVisibility(VISIBLE);

        mTvLeft.setText(str);
        setTextMarquee(mTvLeft);
        mTvLeft.setSelected(true);
        // With no listener, an empty one is installed, so the text still consumes taps and does
        // nothing.
        if (onClickListener != null) {
            mTvLeft.setOnClickListener(onClickListener);
        } else {
            mTvLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //屏蔽点击事件
                }
            });
        }

    }

    /**
     * Unlike the String overload, this leaves mCivLeft's visibility and the marquee settings
     * unchanged. A null listener keeps any previous one on mTvLeft.
     */
    public void setLeftTextView(int stringRes, OnClickListener onClickListener) {
        mLlLeft.setVisibility(VISIBLE);
        mIvLeft.setVisibility(GONE);
        mTvLeft.setVisibility(VISIBLE);

        mTvLeft.setText(stringRes);
        if (onClickListener != null) {
            mTvLeft.setOnClickListener(onClickListener);
        }
    }

    public void hideLeft() {
        // Uses INVISIBLE rather than GONE, so the slot keeps its space in the bar.
        mLlLeft.setVisibility(INVISIBLE);
    }

    /**
     * Only replaces mIvLeft's listener with one that calls onBackPressed. No visibility changes,
     * so the left image must already be shown, for example via setLeftImageView.
     */
    public void setLeftBack(final Activity activity) {
        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * The right slot shows only the image. The listener is set even when null, replacing any
     * earlier one.
     */
    public void setRightImageView(int imageRes, OnClickListener onClickListener) {
        mLlRight.setVisibility(VISIBLE);
        mIvRight.setVisibility(VISIBLE);
        mTvRight.setVisibility(GONE);

        mIvRight.setImageResource(imageRes);
        mIvRight.setOnClickListener(onClickListener);
    }

    public void setRightText(String str, OnClickListener onClickListener) {
        mLlRight.setVisibility(VISIBLE);
        mIvRight.setVisibility(GONE);
        mTvRight.setVisibility(VISIBLE);

        mTvRight.setText(str);
        // A null listener keeps whatever listener mTvRight had before.
        if (onClickListener != null) {
            mTvRight.setOnClickListener(onClickListener);
        }
    }

    public void setRightText(int stringRes, OnClickListener onClickListener) {
        mLlRight.setVisibility(VISIBLE);
        mIvRight.setVisibility(GONE);
        mTvRight.setVisibility(VISIBLE);

        mTvRight.setText(stringRes);
        if (onClickListener != null) {
            mTvRight.setOnClickListener(onClickListener);
        }
    }

    public void hideRight() {
        // Like hideLeft: invisible, with the space kept.
        mLlRight.setVisibility(INVISIBLE);
    }

    /**
     * Only sets the text; the middle view's visibility stays as the layout defines it.
     */
    public void setTitle(String str) {
        mTvMiddle.setText(str);
    }

    public void setTitle(int stringRes) {
        mTvMiddle.setText(stringRes);
    }

    /**
     * TextView.setTextSize(float) treats the value as scaled pixels (sp).
     */
    public void setTextSize(float textSize) {
        mTvMiddle.setTextSize(textSize);
    }

    /**
     * 设置水平移动
     *
     * @param textView
     */
    public void setTextMarquee(TextView textView) {
        // The marquee animates only on a single line while selected. Focusability is enabled as
        // well.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);  //跑马灯效果
        textView.setSingleLine(true);   //单行模式
        textView.setSelected(true);      //Selected跑马灯才会转动，否则不会转，所以始终设置true为自动滚动
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setMarqueeRepeatLimit(-1);     //-1为永远循环
    }

}
