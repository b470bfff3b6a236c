/*
 * Draws a progress gauge on a 270-degree arc: a full background arc, then a gradient arc whose
 * sweep comes from the current value, then optional value text and a fixed caption below the
 * centre. setSweepValue and setAnimSweepValue both store the value, turn it into an angle through
 * value2Angle and request a redraw for onDraw to pick up. setAnimSweepValue also lifts a zero
 * angle to 5 degrees so a sliver stays visible.
 */
package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.zaltano.acc369common.R;

public class CircleProgress270 extends CircleProgress {

    public CircleProgress270(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /* 保存原始的sweepValue值 */
    private float originalSweepValue;

    /**
     * 设置扫过的角度
     *
     * @param curValue 当前数值
     */
    private void setAnimSweepValue(final float curValue) {
        sweepValue = curValue;
        sweepAngle = value2Angle(sweepValue);
        if (sweepAngle == 0) {
            // A zero angle would draw nothing, so 5 degrees keeps a small visible stub at value 0.
            sweepAngle = 5;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Android angles run clockwise from three o'clock, so starting at 135 and sweeping 270
        // leaves the 90-degree gap centred at the bottom.
        canvas.drawArc(mArcRectF, 135, 270, false, mCirclePaint);
        int[] colors = new int[] {
                getContext().getResources().getColor(R.color.c1),
                getContext().getResources().getColor(R.color.c1),
                getContext().getResources().getColor(R.color.g12)
        };
        float[] positions = new float[]{0,0.2f,1f};
        // The gradient runs across the view's width: the first 20% is solid c1, then it blends to
        // g12, and CLAMP holds the end colours beyond that.
        LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, colors,positions, Shader.TileMode.CLAMP);
        mArcPaint.setShader(linearGradient);
        canvas.drawArc(mArcRectF, 135, sweepAngle, false, mArcPaint);
        if (valueTextIsDisplayable) {
            final String text = valueText;
            // Shifting the baseline down by a quarter of the text size roughly centres the digits
            // on the circle centre.
            canvas.drawText(text, 0, text.length(), mCircleXY, mCircleXY + valueTextSize / 4, valuePaint);
        }
        canvas.drawText("完成题数", 0, "完成题数".length(), mCircleXY, mCircleXY + despTextSize * 5, despPaint);
    }

    /**
     * 设置扫过的角度
     *
     * @param changedSweepValue 当前属性已经发生改变的value值
     */
    @Override
    public void setSweepValue(float changedSweepValue) {
        originalSweepValue = changedSweepValue;
        sweepValue = changedSweepValue;
        // Unlike setAnimSweepValue there is no 5-degree minimum here, so a value of 0 gives an
        // empty arc.
        sweepAngle = value2Angle(originalSweepValue);
        invalidate();
    }

    @Override
    public float value2Angle(float value) {
        // 占比例*270度
        float angle = (value / max) * 270;
        return angle;
    }
}
