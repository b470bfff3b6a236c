/*
 * Draws a percentage ring: a reached arc running clockwise from the top, the unreached remainder
 * in a second color, and the number with a smaller "%" centered inside. onMeasure makes the view
 * square and caches the text and symbol metrics that onDraw uses, so drawing depends on an earlier
 * measure pass. Colors are read on every draw, but the stroke width and text sizes are copied into
 * the paints once in the constructor. After construction, setCircleWidth changes only the ring
 * inset and the measured size, and setTextSize and setSymbolSize change nothing that is drawn.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.zaltano.framework.view.util.TextTwoColorUtils;

public class YsProgressView extends View {
    /**
     * Progress is a percentage of this maximum; above it, the sweep is clamped to a full circle.
     */
    private static final int MAX_PROGRESS = 100;
    private int circleWidth = 20;
    private int textSize = 50;
    private int symbolSize = 20;
    /**
     * Space kept between the ring and the text, counted only when the width is measured with
     * AT_MOST.
     */
    private int minInPadding = 100;
    private int textColor = 0xff00a1fc;
    private int reachColor = 0xff00a1fc;
    private int unReachColor = 0xffd8d8d8;
    private int symbolColor = 0xffd8d8d8;

    private int viewWidth;
    private int viewHeight;
    /**
     * Written by onDraw and read by onMeasure, so the first measure pass sees 0 for the number's
     * width.
     */
    private int percentTextWidth;
    private int textHeight;
    private int symbolWidth;
    private int symbolHeight;
    private Paint arcPaint;
    private Paint textPaint;
    private Paint symbolPaint;
    private int progress = 0;// 当前显示的progress
    private int lastProgress = 0;
    
    public YsProgressView(Context context) {
        this(context, null);
    }

    public YsProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YsProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
    private void initPaints(){
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(circleWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getCircleWidth()));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(16);
        textPaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getTextSize()));

        symbolPaint = new Paint();
        symbolPaint.setAntiAlias(true);
        symbolPaint.setStrokeWidth(8);
        symbolPaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getSymbolSize()));
    }
    public YsProgressView setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        return this;
    }
    public YsProgressView setMinInPadding(int minInPadding) {
        this.minInPadding = minInPadding;
        return this;
    }
    /**
     * When animated, counts from 0 up to progress over 1000 ms on an accelerating curve and
     * redraws each frame; it always restarts at 0, not at the current value. Otherwise it sets the
     * value and redraws at once.
     */
    public void setProgressAnimated(int progress, boolean animated){
        if(animated){
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, progress);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setAnimatedProgress(YsProgressView.this, ((Integer)animation.getAnimatedValue()));
                    invalidate();
                }
            });
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.start();
        }else{
            setProgress(progress);
        }
    }
    public YsProgressView setReachColor(int reachColor) {
        this.reachColor = reachColor;
        return this;
    }

    public YsProgressView setSymbolColor(int symbolColor) {
        this.symbolColor = symbolColor;
        return this;
    }
    public int getCircleWidth() {
        return circleWidth;
    }

    public int getMinInPadding() {
        return minInPadding;
    }

    public int getReachColor() {
        return reachColor;
    }

    public int getSymbolColor() {
        return symbolColor;
    }

    public int getSymbolSize() {
        return symbolSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getUnReachColor() {
        return unReachColor;
    }

    public YsProgressView setSymbolSize(int symbolSize) {
        this.symbolSize = symbolSize;
        return this;
    }

    public YsProgressView setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public YsProgressView setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public YsProgressView setUnReachColor(int unReachColor) {
        this.unReachColor = unReachColor;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1. 已到达部分
        int sweep = progress * 360 / MAX_PROGRESS;
        if(sweep > 360){
            sweep = 360;
        }

        // Inset by padding plus circleWidth on every side so the stroke stays inside the view.
        RectF rect = new RectF(getPaddingLeft() + circleWidth, getPaddingTop() + circleWidth, viewWidth - getPaddingRight() - circleWidth, viewHeight - getPaddingBottom() - circleWidth);
        arcPaint.setColor(getReachColor());
        // Canvas angles run clockwise from 3 o'clock, so 270 is 12 o'clock.
        canvas.drawArc(rect, 270, sweep, false, arcPaint);
        //2. 未到达部分
        arcPaint.setColor(getUnReachColor());
        // Starts where the reached arc ends. With a sweep of 133 it begins at 43 degrees (270 +
        // 133, wrapped) and covers the remaining 227.
        canvas.drawArc(rect, sweep - 90, 360 - sweep, false,arcPaint);

        //3. text
        textPaint.setColor(getTextColor());
        percentTextWidth = (int) textPaint.measureText("" + progress);
        // Centers the number and "%" together: a viewWidth of 400, number width 60 and symbol
        // width 20 give baseX 200 - 40 = 160.
        int baseX = viewWidth / 2 - (percentTextWidth + symbolWidth) / 2;
        int baseY = viewHeight / 2 + textHeight / 4;
        canvas.drawText("" + progress, baseX, baseY, textPaint);

        symbolPaint.setColor(getSymbolColor());
        // The symbol goes right after the digits, on a baseline below center by half the text
        // height minus three quarters of the symbol height.
        canvas.drawText("%", baseX + percentTextWidth, viewHeight / 2 + textHeight / 2 - symbolHeight * 3 /4 , symbolPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller given size, which keeps the view square.
        viewWidth = viewHeight = Math.min(viewWidth, viewHeight);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = (int)(fm.bottom - fm.top);

        symbolWidth = (int)symbolPaint.measureText("%");
        Paint.FontMetrics symbolFontMetrics = symbolPaint.getFontMetrics();
        symbolHeight = (int)(symbolFontMetrics.bottom - symbolFontMetrics.top);
        // The width mode alone decides this. With AT_MOST, the side becomes the larger of two
        // needs: across, the paddings, two ring widths, two minInPadding and the number plus
        // symbol width; down, the same with the text and symbol heights. Example with no padding,
        // circleWidth 20, minInPadding 100 and widths 60 + 20: the horizontal need is 40 + 200 +
        // 80 = 320.
        if(sizeModeWidth == MeasureSpec.AT_MOST){
            viewWidth = viewHeight = Math.max(getPaddingLeft() + getPaddingRight() + circleWidth * 2 + minInPadding * 2 + percentTextWidth + symbolWidth,
                    getPaddingBottom() + getPaddingTop()+ circleWidth * 2 + minInPadding * 2 + textHeight + symbolHeight);
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }
    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }

    /**
     * Sets the field without invalidating, because the animator callback invalidates itself; it
     * returns the value it set.
     */
    public static int setAnimatedProgress(YsProgressView view, int tem) {
        view.progress = tem;
        return tem;
    }
}
