package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.model.LineInterval;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

/**
 * Chart body of AiLineIntervalView: one column BAR_INTERVAL dp wide per TwoLevelData item, and one
 * coloured line per series (dataName) through the items' totalScore values, scaled from 0 at the
 * bottom to the given maximum at the top. A tap on a column reports that item to the listener.
 */
public class LineIntervalView extends View {

    /**
     * Width of one item column in dp; the titles under the chart use the same width.
     */
    public static final int BAR_INTERVAL = 60;

    /**
     * One entry per series, in first-seen order; a series whose isHide is set is not drawn.
     */
    public List<LineInterval> intervals = new ArrayList<>();

    private List<TwoLevelData> mDatas = new ArrayList<>();
    private double mMax = 100;
    private boolean mShowPoint = true;
    private OnLineChartListener mLineChartListener;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineIntervalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(DensityUtil.dpToPx(2));
        mPointPaint.setStyle(Paint.Style.FILL);
        mGridPaint.setColor(Color.parseColor("#E5E5E5"));
        mGridPaint.setStrokeWidth(1);
    }

    /**
     * Called when a column is tapped: anchor is this view, x and y the touch point inside it, data
     * the item of that column.
     */
    public interface OnLineChartListener {
        void onClick(View anchor, float x, float y, TwoLevelData data);
    }

    public void setLineChartListener(OnLineChartListener lineChartListener) {
        mLineChartListener = lineChartListener;
    }

    /**
     * Replaces the items and rebuilds the series list. max is the value drawn at the top edge (at
     * least 1 is used).
     */
    public void setBarDatas(boolean showPoint, List<TwoLevelData> datas, double max) {
        mShowPoint = showPoint;
        mDatas = datas == null ? new ArrayList<TwoLevelData>() : datas;
        mMax = max > 0 ? max : 1;
        intervals = new ArrayList<>();
        for (TwoLevelData item : mDatas) {
            if (CollectionUtil.isEmpty(item.dataStatVoList)) {
                continue;
            }
            for (TwoLevelData.DataStatVoListBean bean : item.dataStatVoList) {
                if (findInterval(bean.dataName) == null) {
                    intervals.add(new LineInterval(bean.dataName, false,
                            ChartColorParams.COLOR[intervals.size() % ChartColorParams.COLOR.length]));
                }
            }
        }
        requestLayout();
        invalidate();
    }

    private LineInterval findInterval(String name) {
        for (LineInterval interval : intervals) {
            if (interval.indexName == null ? name == null : interval.indexName.equals(name)) {
                return interval;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = DensityUtil.dpToPx(BAR_INTERVAL) * Math.max(mDatas.size(), 1);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? DensityUtil.dpToPx(200) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float xOf(int index) {
        int column = DensityUtil.dpToPx(BAR_INTERVAL);
        return column * index + column / 2f;
    }

    private float yOf(float value) {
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
            float y = yOf((float) (mMax * i / 5));
            canvas.drawLine(0, y, getWidth(), y, mGridPaint);
        }
        float radius = DensityUtil.dpToPx(3);
        for (LineInterval interval : intervals) {
            if (interval.isHide) {
                continue;
            }
            int color = getResources().getColor(interval.color);
            mLinePaint.setColor(color);
            mPointPaint.setColor(color);
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < mDatas.size(); i++) {
                TwoLevelData.DataStatVoListBean bean = valueOf(mDatas.get(i), interval.indexName);
                if (bean == null) {
                    continue;
                }
                float x = xOf(i);
                float y = yOf(bean.totalScore);
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
                if (mShowPoint) {
                    canvas.drawCircle(x, y, radius, mPointPaint);
                }
            }
            canvas.drawPath(path, mLinePaint);
        }
    }

    private TwoLevelData.DataStatVoListBean valueOf(TwoLevelData item, String name) {
        if (item == null || CollectionUtil.isEmpty(item.dataStatVoList)) {
            return null;
        }
        for (TwoLevelData.DataStatVoListBean bean : item.dataStatVoList) {
            if (bean.dataName == null ? name == null : bean.dataName.equals(name)) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLineChartListener == null || mDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / DensityUtil.dpToPx(BAR_INTERVAL));
            if (index >= 0 && index < mDatas.size()) {
                mLineChartListener.onClick(this, event.getX(), event.getY(), mDatas.get(index));
            }
        }
        return true;
    }
}
