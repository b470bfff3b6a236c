/*
 * Draws a bar chart in onDraw from two inputs. setArr gives the y-axis labels, spread evenly from
 * bottom to top. setmDatas gives the bars, each scaled against the largest of the top label and
 * all scores. Each draw stores the bar positions and width in fields. onTouchEvent then uses those
 * fields on ACTION_UP to find the tapped bar, so hit testing reflects the most recent draw.
 */
package com.zaltano.framework.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;

import java.util.List;

/**
 * Vertical bar chart of answer statistics: one bar per item (height from getScoreY, label from
 * getTitleX) over a y axis labelled with the values given to setArr, lowest first. Tapping a bar
 * reports its index to the OnBarViewClickListener.
 */
public class CustomBarView extends View {

    private static final int BAR_COLOR = Color.parseColor("#3B90FF");
    private static final int AXIS_COLOR = Color.parseColor("#E5E5E5");
    private static final int TEXT_COLOR = Color.parseColor("#666666");

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * Never null. setArr replaces null with an empty array, so onDraw can loop without checks.
     */
    private Object[] mArr = new Object[0];
    private List<AnswerStaticBean.ChartListBean> mDatas;
    private OnBarViewClickListener mBarViewClickListener;
    // Horizontal extent of each bar from the last draw, for hit testing.
    private float[] mBarLeft = new float[0];
    /**
     * Bar width from the last draw, shared by every bar and used in hit testing.
     */
    private float mBarWidth;

    public CustomBarView(Context context) {
        this(context, null);
    }

    public CustomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mBarPaint.setColor(BAR_COLOR);
        mLinePaint.setColor(AXIS_COLOR);
        mLinePaint.setStrokeWidth(Math.max(1, mDensity));
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextSize(12 * mDensity);
    }

    /**
     * Labels of the y axis from the bottom line up, e.g. {0, 10, 20, 30}; the last one is the
     * chart's top value.
     */
    public void setArr(Object[] arr) {
        mArr = arr == null ? new Object[0] : arr;
        invalidate();
    }

    public void setmDatas(List<AnswerStaticBean.ChartListBean> datas) {
        mDatas = datas;
        invalidate();
    }

    public void setBarViewClickListener(OnBarViewClickListener listener) {
        mBarViewClickListener = listener;
    }

    /**
     * Accepts any object through its text form. Non-numeric values, including null (which becomes
     * "null"), count as 0.
     */
    private static float toFloat(Object value) {
        try {
            return Float.parseFloat(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = mTextPaint.descent() - mTextPaint.ascent();
        float left = getPaddingLeft();
        for (Object label : mArr) {
            // The plot starts right of the widest y label plus 6 dp, or at the left padding when
            // there are no labels.
            left = Math.max(left, getPaddingLeft() + mTextPaint.measureText(String.valueOf(label)) + 6 * mDensity);
        }
        float top = getPaddingTop() + textHeight;
        // Leaves one and a half text lines under the plot for the bar titles.
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        float right = getWidth() - getPaddingRight();
        // The top label sets the scale, but a larger score raises it so no bar goes past the top
        // line.
        float maxValue = mArr.length > 0 ? toFloat(mArr[mArr.length - 1]) : 0;
        if (mDatas != null) {
            for (AnswerStaticBean.ChartListBean bean : mDatas) {
                maxValue = Math.max(maxValue, toFloat(bean.getScoreY()));
            }
        }
        // Axis lines with their labels.
        int steps = Math.max(1, mArr.length - 1);
        for (int i = 0; i < mArr.length; i++) {
            // Lines are evenly spaced from bottom to top. Example: bottom 300, top 20, four labels
            // (three steps) puts label 1 at about 206.7. A single label gives steps 1 and sits on
            // the bottom line.
            float y = bottom - (bottom - top) * i / steps;
            canvas.drawLine(left, y, right, y, mLinePaint);
            String label = String.valueOf(mArr[i]);
            // Right-aligns each label 4 dp left of the plot. Adding a third of the text height
            // roughly centres it on its line.
            canvas.drawText(label, left - mTextPaint.measureText(label) - 4 * mDensity, y + textHeight / 3, mTextPaint);
        }
        // Clearing the hit areas here keeps taps from matching bars that are no longer drawn. A
        // maximum of 0 or less would break the division below.
        if (mDatas == null || mDatas.isEmpty() || maxValue <= 0) {
            mBarLeft = new float[0];
            return;
        }
        // Each item gets an equal slot, and the bar is centred in it. The bar is half the slot
        // wide but at most 40 dp. Example: 560 px across 5 items gives 112 px slots and 56 px bars
        // at density 2.
        float slot = (right - left) / mDatas.size();
        mBarWidth = Math.min(slot / 2, 40 * mDensity);
        mBarLeft = new float[mDatas.size()];
        for (int i = 0; i < mDatas.size(); i++) {
            AnswerStaticBean.ChartListBean bean = mDatas.get(i);
            float barLeft = left + slot * i + (slot - mBarWidth) / 2;
            mBarLeft[i] = barLeft;
            // Bar height is proportional to the score over maxValue. Example: score 15 of 30
            // reaches halfway between bottom and top.
            float barTop = bottom - (bottom - top) * toFloat(bean.getScoreY()) / maxValue;
            canvas.drawRect(barLeft, barTop, barLeft + mBarWidth, bottom, mBarPaint);
            String title = bean.getTitleX() == null ? "" : bean.getTitleX();
            canvas.drawText(title, barLeft + (mBarWidth - mTextPaint.measureText(title)) / 2, bottom + textHeight, mTextPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBarViewClickListener == null) {
            // Without a listener the view behaves as a plain View.
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < mBarLeft.length; i++) {
                // The tap area runs from half a bar width left of the bar to half a bar width
                // right of it. The first bar whose area matches wins.
                if (event.getX() >= mBarLeft[i] - mBarWidth / 2 && event.getX() <= mBarLeft[i] + mBarWidth * 3 / 2) {
                    mBarViewClickListener.onBarClick(i);
                    break;
                }
            }
        }
        // Consuming every event, including ACTION_DOWN, is what lets the later ACTION_UP reach
        // this view.
        return true;
    }

    public interface OnBarViewClickListener {
        void onBarClick(int position);
    }
}
