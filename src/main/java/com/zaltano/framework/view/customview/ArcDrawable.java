/*
 * Fills a square of side clipLength in the top-right corner of its bounds, rounding its top-right
 * and bottom-left corners with the given radius and leaving the other two sharp. setBounds caches
 * the bounds as a RectF that draw reads, so bounds must be set before the first draw.
 */
package com.zaltano.framework.view.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArcDrawable extends Drawable {
	
	/**
	 * 四角半径
	 */
	private float mRadius = 20.0f;
	
	/**
	 * 填充颜色
	 */
	private Paint mPaint;
	
	private RectF mRectF;
	
	private int mClipLength;
	
	public ArcDrawable(int bgColor,float radius,int clipLength) {
		mPaint = new Paint();
		mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // Set after setColor, this alpha replaces the color's own alpha, so the fill starts
        // translucent, which is what getOpacity reports.
        mPaint.setAlpha(150);
        
        mRadius = radius;
        mClipLength = clipLength;
	}
	
	
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        mRectF = new RectF(left, top, right, bottom);
    }

	@Override
	public void draw(@NonNull Canvas canvas) {
		Path bubblePath = new Path();
        bubblePath.reset();
        
		// Example: bounds 0,0,200,100 with clipLength 60 give a shape spanning x 140 to 200 and y
		// 0 to 60.
		float left = mRectF.right - mClipLength;
		float right = mRectF.right;
		float top = mRectF.top;
		float bottom = mRectF.top + mClipLength;
        bubblePath.moveTo(left, top);
        bubblePath.lineTo(right-mRadius, top);
        // Quarter arc from straight up, clockwise to straight right, ending at (right, top +
        // radius); the two arcs fit inside the square only while radius is at most half of
        // clipLength.
        bubblePath.arcTo(new RectF(right - mRadius * 2, top, right, mRadius*2+top), -90, 90);
        bubblePath.lineTo(right, bottom);
        bubblePath.lineTo(left+mRadius, bottom);
        bubblePath.arcTo(new RectF(left, bottom - mRadius * 2, mRadius * 2 + left, bottom), 90, 90);
        bubblePath.lineTo(left, top);
        bubblePath.close();
        canvas.drawPath(bubblePath, mPaint);
	}

	@Override
	public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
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
