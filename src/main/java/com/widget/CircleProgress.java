/*
 * Draws a square progress ring: onMeasure makes the view square, onSizeChanged fits the arc
 * rectangle inside it, and onDraw paints the grey ring, the coloured arc and up to three texts
 * around the centre. setSweepValue sets the arc at once, while animInvalidate replays it from zero
 * in a given colour. Call setMax before setSweepValue, because the value is clamped and turned
 * into degrees with the max in force at that call.
 */
package com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zaltano.acc369common.R;

import app.util.DensityUtil;

/**
 * Round progress: a grey full circle with a coloured arc from 12 o'clock whose angle is
 * sweepValue / max of 360 degrees, the value text in the centre (with an optional second value
 * text after it and a text above it) and a description under it. animInvalidate grows the arc from
 * zero to the current value in the arc colour given.
 */
public class CircleProgress extends View {

    /**
     * Value of a full circle; setMax keeps it above 0 so value2Angle never divides by zero.
     */
    protected float max = 100;
    protected float sweepValue;
    /**
     * Degrees onDraw sweeps, set directly by setSweepValue or stepped by the animator.
     */
    protected float sweepAngle;
    /**
     * Milliseconds of the animation started by animInvalidate.
     */
    protected long animDuration = 1000;

    protected RectF mArcRectF = new RectF();
    protected Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint despPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /* x and y of the centre: the view is square */
    protected float mCircleXY;
    protected float arcWidth;
    protected float valueTextSize;
    protected float despTextSize;

    protected boolean valueTextIsDisplayable = true;
    protected String valueText = "";
    protected String valueSuffix = "";
    protected String despText = "";
    protected String upText = "";

    private ValueAnimator mAnimator;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcWidth = DensityUtil.dpToPx(8);
        valueTextSize = DensityUtil.dpToPx(24);
        despTextSize = DensityUtil.dpToPx(12);

        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(arcWidth);
        mCirclePaint.setColor(Color.parseColor("#EEEEEE"));
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(arcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(getResources().getColor(R.color.green));

        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(getResources().getColor(R.color.black2));

        despPaint.setTextAlign(Paint.Align.CENTER);
        despPaint.setTextSize(despTextSize);
        despPaint.setColor(Color.parseColor("#999999"));

        upPaint.setTextAlign(Paint.Align.CENTER);
        upPaint.setTextSize(despTextSize);
        upPaint.setColor(Color.parseColor("#999999"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = DensityUtil.dpToPx(120);
        // Takes the smaller resolved side for both, e.g. 300 by 200 px allowed gives 200 by 200;
        // 120 dp is asked for when the specs leave room.
        int side = Math.min(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.min(w, h);
        mCircleXY = side / 2f;
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view, e.g. arcWidth 24 px and padding 0 give an inset of 12. The left padding is
        // used on all four sides.
        float inset = arcWidth / 2 + getPaddingLeft();
        mArcRectF.set(inset, inset, side - inset, side - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The full 360 degree ring sits behind the arc as its track.
        canvas.drawArc(mArcRectF, 0, 360, false, mCirclePaint);
        // -90 degrees is 12 o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(mArcRectF, -90, sweepAngle, false, mArcPaint);
        if (valueTextIsDisplayable) {
            String text = valueText + (valueSuffix == null ? "" : valueSuffix);
            // Moves the baseline down by a third of the text size so the text sits about the
            // centre.
            canvas.drawText(text, mCircleXY, mCircleXY + valueTextSize / 3, valuePaint);
        }
        if (!TextUtils.isEmpty(upText)) {
            // The up text's baseline is one value text size above the centre.
            canvas.drawText(upText, mCircleXY, mCircleXY - valueTextSize, upPaint);
        }
        if (!TextUtils.isEmpty(despText)) {
            // The description's baseline is two description sizes below the value text's baseline.
            canvas.drawText(despText, mCircleXY, mCircleXY + valueTextSize / 3 + despTextSize * 2, despPaint);
        }
    }

    public void setMax(float max) {
        // Zero or a negative max becomes 1.
        this.max = max > 0 ? max : 1;
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText == null ? "" : valueText;
        invalidate();
    }

    public void setValueSuffix(String valueSuffix) {
        this.valueSuffix = valueSuffix == null ? "" : valueSuffix;
        invalidate();
    }

    public void setDespText(String despText) {
        this.despText = despText;
        invalidate();
    }

    public void setUpText(String upText) {
        this.upText = upText;
        invalidate();
    }

    /**
     * Sets the value the arc shows, capped at max.
     */
    public void setSweepValue(float sweepValue) {
        // Clamps to 0..max, e.g. with max 100, 120 gives 100, -5 gives 0, and 75 gives 270
        // degrees.
        this.sweepValue = Math.min(Math.max(sweepValue, 0), max);
        sweepAngle = value2Angle(this.sweepValue);
        invalidate();
    }

    /**
     * Share of max as degrees of the full circle.
     */
    public float value2Angle(float value) {
        // E.g. 25 of max 100 gives 90 degrees.
        return value / max * 360;
    }

    /**
     * Draws the arc in the colour resource colorRes and animates it from zero to the current
     * value over the animation duration.
     */
    public void animInvalidate(int colorRes) {
        // Clears any shader so the flat colour is what shows.
        mArcPaint.setShader(null);
        mArcPaint.setColor(getResources().getColor(colorRes));
        // Cancels the running animation so only one animator writes sweepAngle.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The target angle is taken once, from the sweepValue current at this call.
        final float target = value2Angle(sweepValue);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(animDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction from 0 to 1 scales the target, e.g. 0.5 of 270 draws 135
                // degrees.
                sweepAngle = target * (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }
}
