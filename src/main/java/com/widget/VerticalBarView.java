package com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

/**
 * Chart body of AiVerticalBarView: one column BAR_INTERVAL dp wide per TwoLevelData item, with a
 * vertical bar for the item's first value (dataStatVoList.get(0).totalScore) scaled from 0 at the
 * bottom to the given maximum at the top, and the value's label (totalScoreStr) above the bar. A
 * tap on a column reports its position and item to the listener.
 */
public class VerticalBarView extends View {

    /**
     * Width of one item column in dp; the titles under the chart use the same width.
     */
    public static final int BAR_INTERVAL = LineIntervalView.BAR_INTERVAL;

    /**
     * Called when the column at position is tapped.
     */
    public interface OnVerticalBarClick {
        void VerticalBarClick(int position, TwoLevelData data);
    }

    private List<TwoLevelData> mDatas = new ArrayList<>();
    private List<String> mRightNames = new ArrayList<>();
    private double mMax = 100;
    private float mProgress = 1f;
    private boolean mUseAnimation = true;
    private OnVerticalBarClick mBarClick;
    private ValueAnimator mAnimator;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DensityUtil.dpToPx(10));
        mTextPaint.setColor(getResources().getColor(R.color.black2));
        mGridPaint.setColor(Color.parseColor("#E5E5E5"));
        mGridPaint.setStrokeWidth(1);
    }

    public void setOnVerticalBarClick(OnVerticalBarClick barClick) {
        mBarClick = barClick;
    }

    public void setUseAnimation(boolean useAnimation) {
        mUseAnimation = useAnimation;
    }

    /**
     * Names (indexName) of the columns drawn as right answers, in green; null or empty draws all
     * columns in their own colour.
     */
    public void setRightNames(List<String> rightNames) {
        mRightNames = rightNames == null ? new ArrayList<String>() : rightNames;
    }

    /**
     * Replaces the items; max is the value drawn at the top edge (at least 1 is used). With
     * animation on, the bars grow from the bottom.
     */
    public void setBarDatas(List<TwoLevelData> datas, double max) {
        mDatas = datas == null ? new ArrayList<TwoLevelData>() : datas;
        mMax = max > 0 ? max : 1;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        requestLayout();
        if (mUseAnimation) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(600);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mProgress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = DensityUtil.dpToPx(BAR_INTERVAL) * Math.max(mDatas.size(), 1);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? DensityUtil.dpToPx(200) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float yOf(double value) {
        float top = getPaddingTop() + DensityUtil.dpToPx(4);
        float bottom = getHeight() - getPaddingBottom() - DensityUtil.dpToPx(4);
        float ratio = (float) Math.min(Math.max(value / mMax, 0), 1);
        return bottom - (bottom - top) * ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Horizontal grid lines at the six scale labels (0, 20%, ... 100% of the maximum).
        for (int i = 0; i <= 5; i++) {
            float y = yOf(mMax * i / 5);
            canvas.drawLine(0, y, getWidth(), y, mGridPaint);
        }
        int column = DensityUtil.dpToPx(BAR_INTERVAL);
        float halfBar = DensityUtil.dpToPx(12);
        float bottom = yOf(0);
        for (int i = 0; i < mDatas.size(); i++) {
            TwoLevelData item = mDatas.get(i);
            if (item == null || CollectionUtil.isEmpty(item.dataStatVoList)) {
                continue;
            }
            TwoLevelData.DataStatVoListBean bean = item.dataStatVoList.get(0);
            float center = column * i + column / 2f;
            float top = bottom - (bottom - yOf(bean.totalScore)) * mProgress;
            mBarPaint.setColor(getResources().getColor(colorOf(item, bean)));
            canvas.drawRect(center - halfBar, top, center + halfBar, bottom, mBarPaint);
            if (!TextUtils.isEmpty(bean.totalScoreStr)) {
                canvas.drawText(bean.totalScoreStr, center, top - DensityUtil.dpToPx(3), mTextPaint);
            }
        }
    }

    private int colorOf(TwoLevelData item, TwoLevelData.DataStatVoListBean bean) {
        if (!mRightNames.isEmpty()) {
            return mRightNames.contains(item.indexName) ? R.color.green : ChartColorParams.COLOR[0];
        }
        return bean.color != 0 ? bean.color : ChartColorParams.COLOR[0];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBarClick == null || mDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / DensityUtil.dpToPx(BAR_INTERVAL));
            if (index >= 0 && index < mDatas.size()) {
                mBarClick.VerticalBarClick(index, mDatas.get(index));
            }
        }
        return true;
    }
}
