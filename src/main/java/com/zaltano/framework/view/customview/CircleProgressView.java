/*
 * Draws a percentage as a light full-circle track, an arc over it running clockwise from the top
 * whose sweep follows the progress, and the number with a percent sign centred inside. setProgress
 * clamps the value and requests a redraw, and onDraw lays out the ring from the current view size
 * each time.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage: a grey track, a coloured arc from the top for the progress and the
 * percentage in the middle.
 */
public class CircleProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Both ring paints share one 6dp round-capped stroke so the arc sits exactly on the track.
        for (Paint paint : new Paint[]{mTrackPaint, mArcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6 * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        mTrackPaint.setColor(Color.parseColor("#E5E5E5"));
        mArcPaint.setColor(Color.parseColor("#3B90FF"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress 0 to 100
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 130 shows as 100% and -5 as 0%.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the stroke fits inside the centred square: a
        // 200x100 view with a 12px stroke gives size 100 and an oval from x 56 to 144, y 6 to 94.
        float half = mArcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        // -90 degrees is the top, and 25 percent sweeps 90 degrees clockwise from there.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mArcPaint);
        // drawText takes a baseline and ascent is negative, so subtracting the mean of descent and
        // ascent centres the glyphs vertically.
        float textY = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", getWidth() / 2f, textY, mTextPaint);
    }
}
