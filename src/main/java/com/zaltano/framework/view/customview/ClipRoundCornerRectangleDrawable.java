package com.zaltano.framework.view.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rectangle filled in one colour with all four corners rounded by radius, whose top-right corner
 * is cut off along the diagonal of a clipLength square (the triangle left there is where ArcDrawable
 * draws the corner mark). A clipLength of 0 draws the plain rounded rectangle.
 */
public class ClipRoundCornerRectangleDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final int mClipLength;

    public ClipRoundCornerRectangleDrawable(int color, float radius, int clipLength) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mRadius = radius;
        mClipLength = clipLength;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        RectF rect = new RectF(b);
        if (mClipLength <= 0) {
            canvas.drawRoundRect(rect, mRadius, mRadius, mPaint);
            return;
        }
        Path path = new Path();
        path.addRoundRect(rect, mRadius, mRadius, Path.Direction.CW);
        Path corner = new Path();
        corner.moveTo(rect.right - mClipLength, rect.top);
        corner.lineTo(rect.right, rect.top);
        corner.lineTo(rect.right, rect.top + mClipLength);
        corner.close();
        path.op(corner, Path.Op.DIFFERENCE);
        canvas.drawPath(path, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
