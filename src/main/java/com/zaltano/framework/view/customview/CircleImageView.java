/*
 * Draws the image clipped to the largest circle centred in the view, then strokes a 2dp ring just
 * inside that circle's edge. The ring colour starts transparent, so no ring shows until
 * setBorderColor is called, and each call repaints.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a circle with a ring around it (e.g. the colour swatches of the palette,
 * whose ring marks the chosen one).
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The 2dp width is converted to pixels, e.g. 4px at density 2.
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mBorderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The path is shared across frames, so it is reset and rebuilt from the current size;
        // without the reset, circles would pile up.
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saving and restoring limits the clip to the image, so the ring after it is drawn
        // unclipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        // Pulling the radius in by half the stroke keeps the whole stroke inside the view: for a
        // 100px square and a 4px stroke, radius 48 paints from 46 to 50.
        canvas.drawCircle(cx, cy, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
    }
}
